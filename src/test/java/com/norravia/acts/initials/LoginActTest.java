/*
 * Checks the login screen: field checks in their order, the logging-in progress and failed
 * request, prefilling from a remembered login with a warning about another device, and where each
 * button leads. The submit helper returns the first field error as a labelled string, so a single
 * comparison shows which field failed and why.
 */
package com.norravia.acts.initials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;

import com.norravia.AppTest;
import com.norravia.acts.R;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginActTest extends AppTest {

    /**
     * Fills both fields and taps sign in, then reads the errors left on the fields.
     */
    private static String submit(LoginAct act, String email, String pass) {
        ((EditText) act.findViewById(R.id.fieldEmail)).setText(email);
        ((EditText) act.findViewById(R.id.fieldPass)).setText(pass);
        act.findViewById(R.id.btnSignIn).performClick();
        CharSequence emailErr = ((EditText) act.findViewById(R.id.fieldEmail)).getError();
        CharSequence passErr = ((EditText) act.findViewById(R.id.fieldPass)).getError();
        // Email errors win over password errors, and null means both fields passed. For an empty
        // email with a good password, this yields email: Required.
        return emailErr != null ? "email: " + emailErr : passErr != null ? "pass: " + passErr : null;
    }

    @Test
    public void signInShowsProgressThenRequestEndsOnServerError() {
        LoginAct act = start(LoginAct.class);

        assertNull(submit(act, "rahim@example.com", "secret12"));
        assertProgress("Logging you in...");
        assertServerError(act);
    }

    @Test
    public void emailThenPasswordAreChecked() {
        assertEquals("email: Required", submit(start(LoginAct.class), "", "secret12"));
        assertEquals("email: Invalid email address", submit(start(LoginAct.class), "rahim@", "secret12"));
        // The email is checked first, so these two password cases use a valid email to reach the
        // password rules.
        assertEquals("pass: Password is too short", submit(start(LoginAct.class), "rahim@example.com", "abc"));
        assertEquals("pass: Required", submit(start(LoginAct.class), "rahim@example.com", ""));
        // None of the invalid inputs opened a progress dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rememberedLoginIsPrefilledAndAnotherDeviceIsWarnedOf() {
        signIn("2");
        // Stores the signed-in user's credentials, which the screen is expected to prefill. The
        // login-id error flag set next goes with the warning dialog asserted below.
        User.rememberLogin(ctx);
        Prefs.setLoginIdError(ctx, true);
        LoginAct act = start(LoginAct.class);

        assertEquals("rahim@example.com", text(act, R.id.fieldEmail));
        assertEquals("secret12", text(act, R.id.fieldPass));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Multiple device detected!", text(dialog, R.id.txtTitle));
        // The OK button only dismisses the warning.
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void buttonsOpenRecoveryRegistrationAndEachSocialLogin() {
        LoginAct act = start(LoginAct.class);

        act.findViewById(R.id.btnPwRecovery).performClick();
        assertOpened(act, ForgotPassAct.class);
        act.findViewById(R.id.btnSignUp).performClick();
        assertOpened(act, RegAct.class);
        // Array order matters here, because each button's index is the type extra RegLoginAct must
        // receive: 0 for the first button, up to 3 for the last.
        int[] socials = {R.id.btnMobiLogin, R.id.btnGooLogin, R.id.btnFbLogin, R.id.btnTwtLogin};
        for (int type = 0; type < socials.length; type++) {
            act.findViewById(socials[type]).performClick();
            assertEquals(String.valueOf(type), assertOpened(act, RegLoginAct.class).getStringExtra("type"));
        }
    }
}
