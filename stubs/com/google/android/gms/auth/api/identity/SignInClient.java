// Stand-in for One Tap's SignInClient: offers the account given in sign-in.properties (system property sign_in.<key> overrides a line).
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SignInClient {
    private static final String[] ACCOUNT = {"id_token", "email", "display_name", "photo_url"};
    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * The result's PendingIntent stands for the account chooser: its Intent carries the configured
     * account, and handing that Intent back as the result data picks the account.
     */
    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        if (!request.getGoogleIdTokenRequestOptions().isSupported())
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "No sign-in option is supported by the request")));
        String idToken = setting("id_token");
        if (idToken == null || idToken.isEmpty())
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "No account is set up for sign-in")));
        Intent chooser = new Intent("com.google.android.gms.auth.api.identity.SIGN_IN").setPackage(activity.getPackageName());
        for (String key : ACCOUNT) chooser.putExtra(key, setting(key));
        // The Task returned is already complete, unlike the real client, which completes it later
        // after asking Play services.
        return Tasks.forResult(new BeginSignInResult(PendingIntent.getActivity(activity, 0, chooser,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        if (data == null || data.getStringExtra("id_token") == null)
            throw new ApiException(Status.RESULT_CANCELED);
        String photo = data.getStringExtra("photo_url");
        return new SignInCredential(data.getStringExtra("email"), data.getStringExtra("display_name"),
                photo == null || photo.isEmpty() ? null : Uri.parse(photo), data.getStringExtra("id_token"));
    }

    private static String setting(String key) {
        String value = System.getProperty("sign_in." + key);
        if (value != null) return value;
        Properties properties = new Properties();
        try (InputStream in = SignInClient.class.getResourceAsStream("/sign-in.properties")) {
            if (in != null) properties.load(in);
        } catch (IOException e) {
            return null;
        }
        return properties.getProperty(key);
    }
}
