// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth): signs in the account given in sign-in.properties (system property sign_in.<key> overrides a line) when the credential carries its id token.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String idToken = setting("id_token");
        if (idToken == null || idToken.isEmpty() || !idToken.equals(credential.idToken))
            return Tasks.forException(new IllegalArgumentException("The credential does not carry the id token of the configured account"));
        String photo = setting("photo_url");
        FirebaseUser user = new FirebaseUser(setting("uid"), setting("email"), setting("display_name"),
                photo == null || photo.isEmpty() ? null : Uri.parse(photo));
        // Held only in memory, so it is gone after a restart; Firebase keeps the signed-in user
        // across restarts.
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    private static String setting(String key) {
        String value = System.getProperty("sign_in." + key);
        if (value != null) return value;
        Properties properties = new Properties();
        try (InputStream in = FirebaseAuth.class.getResourceAsStream("/sign-in.properties")) {
            if (in != null) properties.load(in);
        } catch (IOException e) {
            return null;
        }
        return properties.getProperty(key);
    }
}
