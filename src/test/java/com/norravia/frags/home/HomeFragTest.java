/*
 * Tests the home screen inside MainAct. The headline comes from the saved setting and is hidden
 * when empty, while the content load shows the progress bar and ends in the server-error path. The
 * search and wallet buttons open their own screens.
 */
package com.norravia.frags.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.norravia.AppTest;
import com.norravia.acts.MainAct;
import com.norravia.acts.SearchProdsAct;
import com.norravia.payments.acts.WalletAct;

import org.junit.Test;

import shop.bostami.R;

public class HomeFragTest extends AppTest {

    /**
     * Settings are saved before start so the screen reads them when it is created. The headline is
     * inserted into the JSON as is, so it must not contain quotes or backslashes.
     */
    private MainAct startHome(String headline) {
        signIn("1");
        saveSetting("{\"alert_on\":\"0\",\"headline\":\"" + headline + "\"}");
        return start(MainAct.class);
    }

    @Test
    public void homeShowsTheStoredHeadlineOpensSearchAndWalletAndLoadsFromServer() {
        MainAct act = startHome("Eid sale: 20% off");
        TextView headline = act.findViewById(R.id.textHeadline);

        // A non-empty headline is shown with the toolbar visible and the load in progress.
        assertEquals(View.VISIBLE, act.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, headline.getVisibility());
        assertEquals("Eid sale: 20% off", headline.getText().toString());
        assertEquals(View.VISIBLE, act.findViewById(R.id.mProgressBar).getVisibility());
        assertServerError(act);

        act.findViewById(R.id.btnSearchProds).performClick();
        assertOpened(act, SearchProdsAct.class);
        act.findViewById(R.id.btnWallet).performClick();
        assertOpened(act, WalletAct.class);
    }

    @Test
    public void emptyHeadlineIsHidden() {
        MainAct act = startHome("");

        assertEquals(View.GONE, act.findViewById(R.id.textHeadline).getVisibility());
    }
}
