// Stand-in for Google Identity Services (One Tap) entry point com.google.android.gms.auth.api.identity.Identity.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class Identity {
    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }
}
