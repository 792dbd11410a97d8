/*
 * Handles sign-in screen clicks. Action 0 shows a support alert; any other action starts a sign-in
 * request through the activity's client and shows the progress dialog. Success and failure go to
 * SuccessRouter and FailureRouter. These are registered with the activity as scope, so they are
 * removed when the activity stops.
 */
package app.listeners;

import android.view.View;

import app.alerts.AlertUtil;

import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.R;

import androidx.core.content.ContextCompat;

public final class SignInClickListener implements View.OnClickListener {
    public final int action;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int action) {
        this.action = action;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(View view) {
        SignInActivity signInActivity=this.activity;
        switch (action){
            case 0:
                AlertUtil.show(signInActivity, "ReferCash", "Contact customer support!", 4, ContextCompat.getColor(signInActivity, R.color.alert_color));
                return;
            default:
                signInActivity.signInClient.beginSignIn(signInActivity.signInRequest)
                                .addOnSuccessListener(signInActivity, new SuccessRouter(signInActivity, 3))
                                .addOnFailureListener(signInActivity, new FailureRouter(signInActivity, 1));
                signInActivity.progressDialog.show();
                break;
        }
    }
}
