// Stand-in for One Tap's SignInCredential: the account picked in the sign-in stand-in.
package com.google.android.gms.auth.api.identity;

import android.net.Uri;

/**
 * Play services' class also gives a password and phone number; this stub has neither.
 */
public class SignInCredential {
    private final String id;
    private final String displayName;
    private final Uri profilePictureUri;
    private final String googleIdToken;

    SignInCredential(String id, String displayName, Uri profilePictureUri, String googleIdToken) {
        this.id = id;
        this.displayName = displayName;
        this.profilePictureUri = profilePictureUri;
        this.googleIdToken = googleIdToken;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getProfilePictureUri() {
        return profilePictureUri;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
