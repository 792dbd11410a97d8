package app.listeners;

import app.referral.AdActionRunnable;
import app.referral.AdRewardFragment;
import app.referral.CoinsHistoryFragment;
import app.referral.InstantHistoryFragment;
import app.referral.WithdrawalHistoryFragment;

import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralranor.FEvolve.Activity.AuthActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;
import com.unity3d.ads.UnityAds;

/**
 * Routes clicks by type; target must be the class that type casts to, or onClick throws
 * ClassCastException.
 */
public final class ClickRouter implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int i = AuthActivity.RC_ONE_TAP;
                AuthActivity authActivity = (AuthActivity) target;
                Log.d("OneTap", "Trying to start sign-in");
                // Both callbacks are registered with the activity, so they stop firing once it is
                // destroyed.
                authActivity.signInClient.beginSignIn(authActivity.signInRequest).addOnSuccessListener(authActivity, new SuccessRouter(authActivity,0)).addOnFailureListener(authActivity, new FailureRouter(authActivity,0));
                return;
            // Sign-up pairs success type 4 with failure type 2; each dismisses the dialog shown
            // just below if sign-in cannot proceed.
            case 1:
                ((SignUpActivity) target).signInClient.beginSignIn(((SignUpActivity) target).signInRequest).addOnSuccessListener(((SignUpActivity) target), new SuccessRouter(((SignUpActivity) target),4)).addOnFailureListener(((SignUpActivity) target), new FailureRouter(((SignUpActivity) target),2));
                ((SignUpActivity) target).progressDialog.show();
                return;
            case 2:
                final CoinsHistoryFragment frag = (CoinsHistoryFragment) target;
                frag.loadCoinsHistory(frag.userId);
                return;
            case 3:
                final InstantHistoryFragment frag2 = (InstantHistoryFragment) target;
                frag2.loadHistory(frag2.userId);
                return;
            case 4:
                final WithdrawalHistoryFragment frag4 = (WithdrawalHistoryFragment) target;
                frag4.loadHistory(frag4.userId);
                return;

            case 5:
                ((AdRewardFragment) target).loadingDialog.show();

                UnityAds.load("Rewarded_Android");

                // Handler() binds to the looper of the thread running onClick; after 2000 ms the
                // runnable runs with mode 1 while the loading dialog stays up.
                Handler h = new Handler();
                h.postDelayed(new AdActionRunnable(((AdRewardFragment) target), 1), 2000);

                return;

            case 6:
                final N3.d_2 frag6 = (N3.d_2) target;

                // When the field is null, the text is not cleared and q() is not called either.
                EditText ett = frag6.i;
                if (ett != null) {
                    Editable text = ett.getText();
                    if (text != null) {
                        text.clear();
                    }
                    frag6.q();
                }
                return;

            case 7:
                final N3.i_2 frag7 = (N3.i_2) target;
                frag7.u();
                return;

            case 8:
                final N3.u_2 frag444 = (N3.u_2) target;
                TextView tv = frag444.f;
                if (tv != null) {
                    // Captured before the toggle so the cursor can be put back; -1 means no
                    // selection and is not restored.
                    int selectionEnd = tv.getSelectionEnd();
                    TextView visa = frag444.f;
                    // A PasswordTransformationMethod means the text is masked, so each click flips
                    // between masked and plain.
                    if (visa != null && visa.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod) {
                        // Show password
                        frag444.f.setTransformationMethod(null);
                    } else {
                        // Hide password
                        frag444.f.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
                    }
                    // Reset cursor position
                    if (selectionEnd >= 0) {
                        frag444.f.setSelection(selectionEnd);
                    }
                    frag444.q();
                }
                return;

            // Any type outside 0 to 8 lands here and, after g(), always ends by throwing
            // NullPointerException.
            default:
                ((com.google.android.material.datepicker.l_2) target).g();
                throw null;
        }
    }

}
