// Stand-in for Firebase Authentication: a plain sign-in service on this machine. Email sign-in
// signs in the user given; provider sign-in signs in the account held below for that provider
// and fails for any other provider.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    // The account each provider signs in: uid, email and display name.
    private static final Map<String, FirebaseUser> PROVIDER_ACCOUNTS = Map.of(
            "twitter.com", new FirebaseUser("twitter-4815162342", "nadia.rahman@example.com", "Nadia Rahman"));

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String uid = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
        FirebaseUser user = new FirebaseUser(uid, email, null);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    // Nothing is ever left pending: provider sign-in never leaves this process.
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        FirebaseUser user = PROVIDER_ACCOUNTS.get(provider.getProviderId());
        if (user == null) return Tasks.forException(new Exception("No account for sign-in provider " + provider.getProviderId()));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}
