/*
 * Checks the password-recovery form. A valid email starts a request under a Submitting progress
 * dialog, which closes after the server error. Empty or malformed emails set an error on the field
 * without opening any dialog.
 */
package com.norravia.acts.initials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.norravia.AppTest;
import com.norravia.acts.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ForgotPassActTest extends AppTest {

    /**
     * Types the email and presses submit, then returns the field's error. The result is null when
     * the email passed the check.
     */
    private static CharSequence submit(ForgotPassAct act, String email) {
        EditText field = act.findViewById(R.id.fieldEmail);
        field.setText(email);
        act.findViewById(R.id.btnSubmit).performClick();
        return field.getError();
    }

    @Test
    public void submitShowsProgressThenRequestEndsOnServerErrorAndTheProgressCloses() throws Exception {
        ForgotPassAct act = start(ForgotPassAct.class);

        assertNull(submit(act, "rahim@example.com"));
        assertProgress("Submitting...");
        // The dialog is captured while it is showing, so the test can wait for this same dialog to
        // close.
        Dialog pd = ShadowDialog.getLatestDialog();
        assertServerError(act);
        waitFor(() -> !pd.isShowing());

        act.findViewById(R.id.btnSignIn).performClick();
        // The sign-in button just finishes this screen.
        assertTrue(act.isFinishing());
    }

    @Test
    public void emailIsChecked() {
        assertEquals("Required", submit(start(ForgotPassAct.class), "").toString());
        assertEquals("Invalid email", submit(start(ForgotPassAct.class), "rahim.example.com").toString());
        // No dialog at all means neither invalid email started a request.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
