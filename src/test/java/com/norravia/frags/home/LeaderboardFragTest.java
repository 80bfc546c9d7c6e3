/*
 * Drives the main screen's leaderboard tab in a Robolectric test: after a click on its button, it
 * checks which views show and hide as the tabs switch. It also checks that each list falls back to
 * its no-data text once the server request fails, and that the share and info buttons start their
 * screens.
 */
package com.norravia.frags.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.norravia.AppTest;
import com.norravia.acts.LBoardInfoAct;
import com.norravia.acts.MainAct;
import com.norravia.acts.ShareAppAct;

import org.junit.Test;

import shop.bostami.R;

public class LeaderboardFragTest extends AppTest {

    /**
     * Reads a view's visibility by id, so each assertion names only the view; an id missing from
     * the layout throws a NullPointerException here.
     */
    private static int visibility(MainAct act, int id) {
        return act.findViewById(id).getVisibility();
    }

    @Test
    public void leaderboardTabSwitchesListsOpensShareAndInfoAndAsksTheServer() throws Exception {
        signIn("0");
        MainAct act = startMain();
        // Drops intents queued while the main screen opened, so they cannot sit ahead of the ones
        // from the share and info clicks.
        shadowOf(act).clearNextStartedActivities();
        act.findViewById(R.id.btnLeaderboard).performClick();
        idle();

        assertEquals(View.GONE, visibility(act, R.id.toolbar));
        assertEquals(View.VISIBLE, visibility(act, R.id.layoutTab1));
        assertEquals(View.VISIBLE, visibility(act, R.id.txtTab1Chkd));
        assertEquals(View.GONE, visibility(act, R.id.layoutTab3));
        act.findViewById(R.id.btnTab3).performClick();
        assertEquals(View.GONE, visibility(act, R.id.layoutTab1));
        assertEquals(View.GONE, visibility(act, R.id.txtTab1Chkd));
        assertEquals(View.VISIBLE, visibility(act, R.id.layoutTab3));
        assertEquals(View.VISIBLE, visibility(act, R.id.txtTab3Chkd));
        assertServerError(act);
        // with no answer, each list ends on its no-data text
        waitFor(() -> visibility(act, R.id.txtNoDataTab1) == View.VISIBLE && visibility(act, R.id.txtNoDataTab2) == View.VISIBLE
                && visibility(act, R.id.txtNoDataTab3) == View.VISIBLE);
        assertEquals(View.GONE, visibility(act, R.id.pbTab3));

        act.findViewById(R.id.btnShare).performClick();
        assertOpened(act, ShareAppAct.class);
        act.findViewById(R.id.btnInfo).performClick();
        assertOpened(act, LBoardInfoAct.class);
    }
}
