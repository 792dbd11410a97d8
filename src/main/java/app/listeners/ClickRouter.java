/*
 * Dispatches a view click by the integer type fixed at construction, casting the target to the
 * class that type expects, so a mismatched pair throws ClassCastException only when clicked. Types
 * 0 and 1 start One Tap sign-in and attach SuccessRouter and FailureRouter codes, types 2 to 4
 * reload a history fragment for its stored user id, and type 5 requests a rewarded ad and hands
 * off to AdActionRunnable.
 */
package app.listeners;

import app.referral.AdActionRunnable;
import app.referral.AdRewardFragment;
import app.referral.CoinsHistoryFragment;
import app.referral.InstantHistoryFragment;
import app.referral.WithdrawalHistoryFragment;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.ralranor.FEvolve.Activity.AuthActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;
import com.unity3d.ads.UnityAds;

public final class ClickRouter implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any type outside 0 to 5 matches no case, so the click does nothing.
        switch (type) {
            case 0:
                AuthActivity authActivity = (AuthActivity) target;
                Log.d("OneTap", "Trying to start sign-in");
                // Passing the activity as listener owner ties both callbacks to its lifecycle.
                authActivity.signInClient.beginSignIn(authActivity.signInRequest).addOnSuccessListener(authActivity, new SuccessRouter(authActivity,0)).addOnFailureListener(authActivity, new FailureRouter(authActivity,0));
                return;
            // Failure code 2 and the launch-error branch of success code 4 are what dismiss the
            // progress dialog shown below.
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

                Handler handler = new Handler();
                // Code 1 runs after a 2000 ms delay; the no-argument Handler binds to the calling
                // thread's looper, the UI thread for a click.
                handler.postDelayed(new AdActionRunnable(((AdRewardFragment) target), 1), 2000);

                return;
        }
    }

}
