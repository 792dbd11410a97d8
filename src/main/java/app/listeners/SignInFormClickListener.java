/*
 * Handles clicks on the sign-in screen, with the action chosen by type. Type 0 switches to
 * AuthActivity and type 1 to SignUpActivity, each finishing the sign-in activity so it leaves the
 * back stack. Any other type submits the form: it shows the progress dialog and checks email, then
 * password, for emptiness. The first empty field gets an error and the dialog is hidden. Otherwise
 * a request to login.php under baseUrl is queued, and SignInResponseListener handles the reply.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.callbacks.UtrStatusRequest;
import util.StringBuilderHelper;

import com.android.volley.Request;
import queue.RequestQueueProvider;
import com.ralranor.FEvolve.Activity.AuthActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;

import java.util.Objects;

public final class SignInFormClickListener implements View.OnClickListener {
    public final int type;
    public final SignInActivity activity;

    public SignInFormClickListener(SignInActivity signInActivity, int type) {
        this.type = type;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SignInActivity signInActivity = this.activity;
                signInActivity.startActivity(new Intent(signInActivity, AuthActivity.class));
                signInActivity.finish();
                return;
            }
            case 1: {
                SignInActivity signInActivity = this.activity;
                signInActivity.startActivity(new Intent(signInActivity, SignUpActivity.class));
                signInActivity.finish();
                return;
            }
            default: {
                SignInActivity signInActivity = this.activity;
                signInActivity.progressDialog.show();
                EditText emailText = signInActivity.binding.emailLayout.getEditText();
                Objects.requireNonNull(emailText);
                // Email is checked without trimming, so a field holding only spaces passes this
                // check.
                if (emailText.getText().toString().isEmpty()) {
                    signInActivity.binding.emailLayout.setError("Enter email address");
                    signInActivity.progressDialog.dismiss();
                    return;
                }
                EditText passwordText = signInActivity.binding.passwordLayout.getEditText();
                Objects.requireNonNull(passwordText);
                if (passwordText.getText().toString().isEmpty()) {
                    signInActivity.binding.passwordLayout.setError("Enter password");
                    // Clearing the email error removes a message left from an earlier attempt, now
                    // that email is filled in.
                    signInActivity.binding.emailLayout.setError(null);
                    signInActivity.progressDialog.dismiss();
                    return;
                } else {
                    signInActivity.binding.emailLayout.setError(null);
                    signInActivity.binding.passwordLayout.setError(null);
                    // The URL is baseUrl followed directly by login.php, so baseUrl has to supply
                    // any separating slash.
                    String url = StringBuilderHelper.concat(new StringBuilder(), signInActivity.baseUrl, "login.php");
                    SignInResponseListener signInResponseListener = new SignInResponseListener(signInActivity);
                    // Two listener instances are passed; the class implements both the Volley
                    // success and error callbacks, and both share this activity.
                    SignInResponseListener signInResponseListener2 = new SignInResponseListener(signInActivity);
                    Request<?> stringRequest = new UtrStatusRequest(signInActivity, url, signInResponseListener, signInResponseListener2, 1);
                    // Caching is turned off so every submission reaches the server.
                    stringRequest.setShouldCache(false);
                    RequestQueueProvider.getQueue(signInActivity).add(stringRequest);
                    // The dialog stays up until SignInResponseListener dismisses it or the
                    // activity finishes.
                    signInActivity.progressDialog.show();
                    return;
                }
            }
        }
    }
}
