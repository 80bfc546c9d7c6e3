/*
 * Tests the registration screen under Robolectric. At start it launches the Google account chooser
 * and copies the picked email into the form with every space removed. The submit helper fills the
 * three fields, clicks sign-up and reports the first field error in email, name, password order,
 * so each attempt can be checked against one message.
 */
package com.norravia.acts.initials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.norravia.AppTest;
import com.norravia.acts.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

public class RegActTest extends AppTest {

    /**
     * Returns "entryName: error" for the first of the three fields that holds an error after the
     * click, or null when none does. The loop stops at the first hit, so errors on later fields
     * are never reported; for example, an empty email gives "fieldEmail: Required".
     */
    private static String submit(RegAct act, String email, String name, String pass) {
        ((EditText) act.findViewById(R.id.fieldEmail)).setText(email);
        ((EditText) act.findViewById(R.id.fieldName)).setText(name);
        ((EditText) act.findViewById(R.id.fieldPass)).setText(pass);
        act.findViewById(R.id.btnSignUp).performClick();
        for (int id : new int[]{R.id.fieldEmail, R.id.fieldName, R.id.fieldPass}) {
            CharSequence err = ((EditText) act.findViewById(id)).getError();
            if (err != null) return act.getResources().getResourceEntryName(id) + ": " + err;
        }
        return null;
    }

    @Test
    public void pickedGoogleAccountFillsEmailAndRegisterEndsOnServerError() throws Exception {
        // The progress dialog for the token request is captured right after start, before the
        // chooser's result arrives, so the test can wait on it closing later.
        RegAct act = start(RegAct.class);
        Dialog tokenPd = ShadowDialog.getLatestDialog();
        IntentForResult picker = shadowOf(act).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", picker.intent.getAction());

        // The returned name has spaces inside and around it, and the email field must end up with
        // all of them removed.
        shadowOf(act).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, " rahim @gmail.com "));
        assertEquals("rahim@gmail.com", text(act, R.id.fieldEmail));
        // the FCM token request runs on Firebase's threads; its end, token or failure, closes the dialog
        waitFor(() -> !tokenPd.isShowing());

        // A null result means no field carries an error, so the form passed its checks and the
        // register request starts.
        assertNull(submit(act, "rahim@gmail.com", "Rahim Uddin", "secret12"));
        assertProgress("Registering...");
        assertServerError(act);
    }

    @Test
    public void emailNameAndPasswordAreCheckedInOrder() {
        // Each case starts a fresh screen so that an error left by an earlier attempt can't be the
        // one reported, and each case breaks only one field while the others stay valid.
        assertEquals("fieldEmail: Required", submit(start(RegAct.class), "", "Rahim", "secret12"));
        assertEquals("fieldEmail: Invalid email", submit(start(RegAct.class), "rahim@", "Rahim", "secret12"));
        assertEquals("fieldName: Name not allowed", submit(start(RegAct.class), "rahim@gmail.com", "R ", "secret12"));
        assertEquals("fieldPass: Password is too short", submit(start(RegAct.class), "rahim@gmail.com", "Rahim", "abc"));
    }
}
