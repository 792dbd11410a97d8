/*
 * Volley callbacks for the login request. The response body is parsed as JSON. When status is
 * "success", the nested user object's userid, full_name, username, number, email and profile are
 * saved through the activity's preferences. A toast then confirms the login and MainActivity
 * replaces the sign-in screen. Any other status shows the server's message in an alert. Unparsable
 * JSON and network errors dismiss the progress dialog and show a generic message.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.alerts.AlertUtil;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInResponseListener implements Response.Listener, Response.ErrorListener {
    public final SignInActivity activity;

    public SignInResponseListener(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast assumes the request delivers a String body; any other type throws
        // ClassCastException.
        String body = (String) response;
        SignInActivity signInActivity = this.activity;
        try {
            JSONObject json = new JSONObject(body);
            if (json.getString("status").equals("success")) {
                JSONObject user = json.getJSONObject("user");
                // getString throws JSONException on a missing key, which skips the remaining saves
                // and jumps to the catch block; values saved before that point stay saved.
                String id = user.getString("userid");
                signInActivity.preferences.saveid(id);
                String name = user.getString("full_name");
                signInActivity.preferences.saveName(name);
                String username = user.getString("username");
                signInActivity.preferences.saveUsername(username);
                String number = user.getString("number");
                signInActivity.preferences.saveNumber(number);
                String email = user.getString("email");
                signInActivity.preferences.saveEmail(email);
                String profilePic = user.getString("profile");
                signInActivity.preferences.saveProfile(profilePic);
                Toast.makeText(signInActivity.getApplicationContext(), "Login successful", Toast.LENGTH_SHORT).show();
                // On success the progress dialog is not dismissed directly; finish() ends the
                // activity that owns it.
                signInActivity.startActivity(new Intent(signInActivity, MainActivity.class));
                signInActivity.finish();
            } else {
                // A non-success reply still needs a message key, or the catch block reports "JSON
                // Error" instead.
                String message = json.getString("message");
                AlertUtil.show(signInActivity, "Error", message, 2, ContextCompat.getColor(signInActivity, R.color.alert_color));
                signInActivity.progressDialog.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AlertUtil.show(signInActivity, "Error", "JSON Error", 2, ContextCompat.getColor(signInActivity, R.color.alert_color));
            signInActivity.progressDialog.dismiss();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SignInActivity signInActivity = this.activity;
        signInActivity.progressDialog.dismiss();
        Toast.makeText(signInActivity, "response error, check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
