/*
 * Volley callbacks for the sign-up request. The reply is parsed as JSON, and both status and
 * message are read up front. Status "success" dismisses the progress dialog, shows a success alert
 * and moves to SignInActivity, finishing sign-up. Any other status shows the server's message.
 * Parse failures and network errors dismiss the dialog and show generic alerts.
 */
package app.listeners;

import android.content.Intent;

import app.alerts.AlertUtil;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;
import com.ralranor.FEvolve.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignUpResponseListener implements Response.Listener, Response.ErrorListener {
    public final SignUpActivity activity;

    public SignUpResponseListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        SignUpActivity signUpActivity = this.activity;
        try {
            JSONObject json = new JSONObject(body);
            String status = json.getString("status");
            // message is read even on success, so a success reply without it throws JSONException
            // and is reported as "Something went wrong".
            String message = json.getString("message");
            if (status.equals("success")) {
                signUpActivity.progressDialog.dismiss();
                AlertUtil.show(signUpActivity, "Success", "Account created successfully", 1, ContextCompat.getColor(signUpActivity, R.color.alert_color));
                // The intent is built with the application context; the alert is shown on this
                // activity just before finish() is called.
                signUpActivity.startActivity(new Intent(signUpActivity.getApplicationContext(), SignInActivity.class));
                signUpActivity.finish();
                return;
            }
            signUpActivity.progressDialog.dismiss();
            AlertUtil.show(signUpActivity, "Error", message, 2, ContextCompat.getColor(signUpActivity, R.color.alert_color));
        } catch (JSONException e) {
            signUpActivity.progressDialog.dismiss();
            e.printStackTrace();
            AlertUtil.show(signUpActivity, "Error", "Something went wrong, try again later", 2, ContextCompat.getColor(signUpActivity, R.color.alert_color));
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SignUpActivity signUpActivity = this.activity;
        AlertUtil.show(signUpActivity, "Error", "Network error", 2, ContextCompat.getColor(signUpActivity, R.color.alert_color));
        signUpActivity.progressDialog.dismiss();
    }
}
