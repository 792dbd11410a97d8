package app.listeners;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ralranor.FEvolve.Activity.AuthActivity;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.ShareActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;

/**
 * Success counterpart of ClickRouter; type fixes both the class of target and the class the result
 * is cast to.
 */
public final class SuccessRouter implements OnSuccessListener {

    public final int type;
    public final Object target;

    public SuccessRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * listener is ignored; this always builds the type 1 update path for the activity.
     */
    public SuccessRouter(MainActivity mainActivity, Q3.e_2 listener) {
        this.type = 1;
        this.target = mainActivity;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {
            case 0:
                int i = AuthActivity.RC_ONE_TAP;
                AuthActivity authActivity = (AuthActivity) target;
                Log.d("OneTap", "beginSignIn success, launching UI...");
                try {
                    // The result arrives in onActivityResult with request code 2; a launch failure
                    // is only logged, so the user sees nothing.
                    authActivity.startIntentSenderForResult(((BeginSignInResult)o).getPendingIntent().getIntentSender(), 2, null, 0, 0, 0);
                } catch (Exception e) {
                    Log.e("OneTap", "Couldn't start One Tap UI: " + e.getLocalizedMessage());
                }
                return;
            case 1:
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.getClass();
                Q3.a_2 updateInfo = (Q3.a_2)o;
                // Only a equal to 2 starts the flow; any other value returns without action.
                if (updateInfo.a == 2) {
                    Q3.j_2.a();
                    PendingIntent showAppUpdateFlow = updateInfo.b;
                    if (showAppUpdateFlow != null) {
                        try {
                            Q3.j_2.a();
                            // Launch the update flow only once
                            if (showAppUpdateFlow != null && !updateInfo.c) {
                                updateInfo.c = true;
                                mainActivity.startIntentSenderForResult(showAppUpdateFlow.getIntentSender(), 1612, null, 0, 0, 0, null);
                                return;
                            }
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            Log.d("TAG", "callingInAppUpdate: " + e.getMessage());
                            return;
                        }
                    }
                    return;
                }
                return;
            case 2:
                int initialState = ShareActivity.INITIAL_STATE;
                ((ProgressDialog) target).dismiss();
                return;
            case 3:
                int signInNoRequest = SignInActivity.NO_REQUEST;
                SignInActivity signInActivity = (SignInActivity) target;
                signInActivity.getClass();
                try {
                    signInActivity.startIntentSenderForResult(((BeginSignInResult)o).getPendingIntent().getIntentSender(), 2, null, 0, 0, 0);
                    return;
                } catch (Exception e3) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(signInActivity, "Couldn't start error", 0).show();
                    return;
                }
            case 4:
                int signUpNoRequest = SignUpActivity.NO_REQUEST;
                SignUpActivity signUpActivity = (SignUpActivity) target;
                signUpActivity.getClass();
                try {
                    signUpActivity.startIntentSenderForResult(((BeginSignInResult)o).getPendingIntent().getIntentSender(), 2, null, 0, 0, 0);
                    return;
                } catch (Exception e4) {
                    // Dismissed first so the dialog shown on click does not stay up after the
                    // failed launch.
                    signUpActivity.progressDialog.dismiss();
                    Toast.makeText(signUpActivity, "Couldn't start error", 0).show();
                    return;
                }
            case 5:
                P6.c_2 source = (P6.c_2) target;
                Object t = source.get();
                J6.a_2 disposed1 = J6.a_2.DISPOSED;
                // Swapping in DISPOSED lets only the first caller that finds a live value deliver;
                // later calls skip straight to onComplete.
                if (t != disposed1) {
                    G6.b_2 andSet = (G6.b_2)source.getAndSet(disposed1);
                    G6.b_2 disposed = andSet;
                    if (andSet != disposed1) {
                        E6.h_2 downstream = (E6.h_2) source.b;
                        try {
                            // A null result reaches downstream as a NullPointerException instead
                            // of a value.
                            if (o == null) {
                                downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                downstream.onSuccess(o);
                            }
                        } finally {
                            // The swapped-out value is disposed even if downstream throws.
                            if (disposed != null) {
                                disposed.dispose();
                            }
                        }
                    }
                }
                source.onComplete();
                return;
            // Types 6 to 9 behave identically: the result is passed to invoke.
            case 6:
                int i3 = HiddenActivity.c;
                ((a0.c_2) target).invoke(o);
                return;
            case 7:
                int i4 = HiddenActivity.c;
                ((a0.c_2) target).invoke(o);
                return;
            case 8:
                int i5 = HiddenActivity.c;
                ((a0.c_2) target).invoke(o);
                return;
            case 9:
                int i6 = HiddenActivity.c;
                ((a0.c_2) target).invoke(o);
                return;

            // A TaskCompletionSource may be completed only once; a second setResult throws.
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                taskCompletionSource.setResult(o);
                return;
        }
    }
}
