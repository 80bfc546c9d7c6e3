// Stand-in for Firebase Authentication: a plain sign-in service on this machine. Email sign-in
// signs in the user given; there is no identity provider behind it, so provider sign-in fails.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {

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
        return Tasks.forException(new Exception("No sign-in provider is available for " + provider.getProviderId()));
    }

    public void signOut() {
        currentUser = null;
    }
}
