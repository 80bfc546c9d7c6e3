/*
 * Tests the invitation-code bottom sheet in MainAct, found by its fragment tag. It covers opening
 * the sheet from its button, the code check made before any request, and the locked state for a
 * user who already has a referrer. It also covers the automatic offer to a newly registered user,
 * which is made once and remembered in Prefs.
 */
package com.norravia.frags.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.norravia.AppTest;
import com.norravia.acts.MainAct;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.TimeUtils;

import org.junit.Test;

import shop.bostami.R;

public class InviteCodeFragTest extends AppTest {

    /**
     * idle lets the fragment transaction run so the sheet can be found by its tag.
     */
    private InviteCodeFrag openSheet(MainAct act) {
        act.findViewById(R.id.btnApplyInviteCode).performClick();
        idle();
        return sheet(act);
    }

    private static InviteCodeFrag sheet(MainAct act) {
        return (InviteCodeFrag) act.getSupportFragmentManager().findFragmentByTag("Apply invitation code");
    }

    @Test
    public void shortCodeIsRefusedAndAValidOneGoesToTheServer() throws Exception {
        signIn("0");
        MainAct act = startMain();
        View view = openSheet(act).requireView();
        EditText field = view.findViewById(R.id.fieldInviteCode);
        View submit = view.findViewById(R.id.btnSubmit);
        assertEquals(View.GONE, view.findViewById(R.id.layoutSuccess).getVisibility());
        // Clears the activities MainAct started by itself, so the later check sees only what
        // submit causes.
        shadowOf(act).clearNextStartedActivities();

        // An empty code sets no error.
        submit.performClick();
        assertNull(field.getError());
        field.setText("RAH7");
        submit.performClick();
        // "RAH7" is refused with a field error, and no request or screen follows.
        assertEquals("Invalid code", field.getError().toString());
        assertNull(shadowOf(act).getNextStartedActivity());

        field.setText("RAH 77X");
        submit.performClick();
        // A code that passes the check locks the form while the request runs: progress shown,
        // submit hidden, field disabled.
        assertEquals(View.VISIBLE, view.findViewById(R.id.mProgressBar).getVisibility());
        assertEquals(View.GONE, submit.getVisibility());
        assertFalse(field.isEnabled());
        assertServerError(act);
        // the failed request gives the field back
        waitFor(() -> submit.getVisibility() == View.VISIBLE);
        assertTrue(field.isEnabled());
    }

    @Test
    public void userWithAReferrerSeesItAlreadyApplied() {
        signIn("0");
        UserModel user = User.get(ctx);
        // A non-empty referrer id puts the sheet in its already-applied state, with the button row
        // gone and the field disabled.
        user.setRefBy("3");
        User.set(ctx, user);
        MainAct act = startMain();
        shadowOf(act).clearNextStartedActivities();
        View view = openSheet(act).requireView();

        assertEquals("Already applied", text(view, R.id.txtStatus));
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutSuccess).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.layoutBtn).getVisibility());
        assertFalse(view.findViewById(R.id.fieldInviteCode).isEnabled());
        assertServerError(act);
    }

    @Test
    public void newUserIsOfferedTheSheetOnlyOnce() {
        signIn("0");
        UserModel user = User.get(ctx);
        // Registration ten minutes ago makes MainAct offer the sheet by itself on start.
        user.setRegOn(String.valueOf(TimeUtils.currentTimeSeconds() - 10 * 60));
        User.set(ctx, user);
        MainAct act = startMain();

        // Closing the sheet with back records in Prefs that the code was asked for, so a second
        // MainAct doesn't show it again.
        sheet(act).requireView().findViewById(R.id.btnBack).performClick();
        idle();
        assertNull(sheet(act));
        assertTrue(Prefs.isInvitationCodeAsked(ctx));
        assertNull(sheet(startMain()));
    }
}
