/*
 * Handles a successful Task result by type, casting both the target and the untyped result to what
 * that type expects. Types 0, 3 and 4 launch the One Tap pending intent from an auth, sign-in or
 * sign-up activity, type 1 checks in-app update info and may start an immediate update, type 2
 * dismisses a progress dialog, and any other type completes a TaskCompletionSource with the
 * result. Only the MainActivity constructor sets updateManager, so type 1 must be built through
 * it.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ralranor.FEvolve.Activity.AuthActivity;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;

public final class SuccessRouter implements OnSuccessListener {

    public final int type;
    public final Object target;
    /**
     * Stays null under the general constructor; case 1 dereferences it.
     */
    public AppUpdateManager updateManager;

    public SuccessRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * This always builds the type 1 update path for the activity.
     */
    public SuccessRouter(MainActivity mainActivity, AppUpdateManager listener) {
        this.type = 1;
        this.target = mainActivity;
        this.updateManager = listener;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {
            case 0:
                AuthActivity authActivity = (AuthActivity) target;
                Log.d("OneTap", "beginSignIn success, launching UI...");
                try {
                    // The result returns to the activity under RC_ONE_TAP; a launch failure is
                    // only logged, so no result arrives.
                    authActivity.startIntentSenderForResult(((BeginSignInResult)o).getPendingIntent().getIntentSender(), AuthActivity.RC_ONE_TAP, null, 0, 0, 0);
                } catch (Exception e) {
                    Log.e("OneTap", "Couldn't start One Tap UI: " + e.getLocalizedMessage());
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                AppUpdateInfo updateInfo = (AppUpdateInfo)o;
                // Only an available update starts the flow; any other value returns without action.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        // A SendIntentException is logged and the callback returns without
                        // retrying.
                        try {
                            // Launch the update flow only once
                            if (updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, mainActivity, MainActivity.REQ_CODE_VERSION_UPDATE)) {
                                return;
                            }
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            Log.d("TAG", "callingInAppUpdate: " + e.getMessage());
                            return;
                        }
                }
                return;
            case 2:
                ((ProgressDialog) target).dismiss();
                return;
            case 3:
                SignInActivity signInActivity = (SignInActivity) target;
                try {
                    // Sign-in and sign-up both launch with request code 2, so their result
                    // handlers must expect that code.
                    signInActivity.startIntentSenderForResult(((BeginSignInResult)o).getPendingIntent().getIntentSender(), 2, null, 0, 0, 0);
                    return;
                } catch (Exception e3) {
                    Toast.makeText(signInActivity, "Couldn't start error", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 4:
                SignUpActivity signUpActivity = (SignUpActivity) target;
                try {
                    signUpActivity.startIntentSenderForResult(((BeginSignInResult)o).getPendingIntent().getIntentSender(), 2, null, 0, 0, 0);
                    return;
                } catch (Exception e4) {
                    // Keeps the dialog shown by ClickRouter type 1 from staying up when the UI
                    // cannot launch.
                    signUpActivity.progressDialog.dismiss();
                    Toast.makeText(signUpActivity, "Couldn't start error", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                // setResult throws IllegalStateException on an already completed source, so each
                // source should be finished once.
                taskCompletionSource.setResult(o);
                return;
        }
    }
}
