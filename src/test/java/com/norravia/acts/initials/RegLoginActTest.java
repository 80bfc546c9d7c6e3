/*
 * Tests the social and phone sign-in screen, whose provider is chosen by the "type" extra. Each
 * test starts it for one provider, answers the sign-in screen it opens, and checks whether it goes
 * on to the server request or finishes with an "Authentication failed!" toast. signInScreen waits
 * because the sign-in intent may be started after start returns. assertFailed waits for the finish
 * before it reads the toast. Without a type, the screen fails at once.
 */
package com.norravia.acts.initials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.norravia.AppTest;
import com.norravia.acts.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegLoginActTest extends AppTest {

    /**
     * Puts the provider constant under "type", the only extra these tests pass.
     */
    private RegLoginAct start(String type) {
        return start(RegLoginAct.class, new Intent(ctx, RegLoginAct.class).putExtra("type", type));
    }

    /**
     * Polls with peek, which leaves the intent queued, then takes it with get, so the caller
     * answers the very intent that was started.
     */
    private static IntentForResult signInScreen(RegLoginAct act) throws InterruptedException {
        waitFor(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
        return shadowOf(act).getNextStartedActivityForResult();
    }

    /**
     * The finish is awaited first, so the toast is read only after the failure path has run.
     */
    private static void assertFailed(RegLoginAct act) throws InterruptedException {
        waitFor(act::isFinishing);
        assertEquals("Authentication failed!", toast());
    }

    @Test
    public void googleAccountHandedBackGoesToTheServer() throws Exception {
        RegLoginAct act = start(RegLoginAct.AUTH_GOOGLE);
        IntentForResult google = signInScreen(act);
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.intent.getComponent().getClassName());

        // The status and account go under the extra keys the Google sign-in result is read from,
        // and a success status with an account lets the flow go on to the server.
        shadowOf(act).receiveResult(google.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("rahim@gmail.com", "com.google"))));
        assertServerError(act);
    }

    @Test
    public void googleSignInCancelledFails() throws Exception {
        RegLoginAct act = start(RegLoginAct.AUTH_GOOGLE);
        IntentForResult google = signInScreen(act);
        // A cancelled result carrying the sign-in-cancelled status code must end in failure rather
        // than a silent return.
        shadowOf(act).receiveResult(google.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        assertFailed(act);
    }

    @Test
    public void facebookLoginCancelledFails() throws Exception {
        RegLoginAct act = start(RegLoginAct.AUTH_FACEBOOK);
        IntentForResult facebook = signInScreen(act);
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());

        // Facebook's cancel arrives with no data intent at all, and the null must still lead to
        // failure.
        shadowOf(act).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        assertFailed(act);
    }

    @Test
    public void twitterAccountFromFirebaseAuthGoesToTheServer() throws Exception {
        RegLoginAct act = start(RegLoginAct.AUTH_TWITTER);
        // This provider starts a plain activity rather than one for result, so the wait peeks the
        // ordinary started-activity queue.
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertServerError(act);
    }

    @Test
    public void phoneNumberHintFailsWithApiExceptionWithoutPlayServices() throws Exception {
        RegLoginAct act = start(RegLoginAct.AUTH_MOBILE);
        waitFor(() -> toast() != null);

        // Without Play services the phone hint request fails, its exception message is toasted,
        // and no hint screen is started for result.
        assertTrue(toast(), toast().startsWith("17: API: Auth.Api.Identity.SignIn.API is not available"));
        assertNull(shadowOf(act).peekNextStartedActivityForResult());
        // a hint's result passes through onActivityResult as well, where only Google's and Facebook's are handled
        act.onActivityResult(0x10001, Activity.RESULT_CANCELED, null);
        assertFalse(act.isFinishing());

        // Instead, a dialog says no numbers were found, and only its OK button leads to the
        // failure finish.
        Dialog noNumbers = ShadowDialog.getLatestDialog();
        assertEquals("No phone numbers found. Make sure your device has sim cards in it.", text(noNumbers, R.id.txtMsg));
        noNumbers.findViewById(R.id.btnOk).performClick();
        assertFailed(act);
        assertEquals(2, ShadowToast.shownToastCount()); // the hint's error, then one "Authentication failed!"
    }

    @Test
    public void withoutATypeItFails() throws Exception {
        // Started from the plain class intent, so there is no type extra at all.
        assertFailed(start(RegLoginAct.class));
    }
}
