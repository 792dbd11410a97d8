/*
 * Handles a failed Task by type: types 0 to 2 show the exception message in a long toast on the
 * target activity, with type 0 also logging it and type 2 first dismissing the sign-up progress
 * dialog. Any other type treats the target as a TaskCompletionSource and passes the exception on,
 * so the derived task fails with the same cause.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ralranor.FEvolve.Activity.AuthActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;

public final class FailureRouter implements OnFailureListener {

    public final int type;
    public final Object target;

    public FailureRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {

        switch (type) {
            case 0:
                AuthActivity authActivity = (AuthActivity) target;
                Log.e("OneTap", "One Tap Sign-In failed: " + e.getMessage());
                Toast.makeText(authActivity, "One Tap Failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 1:
                SignInActivity signInActivity = (SignInActivity) target;
                Toast.makeText(signInActivity, "Failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 2:
                ((SignUpActivity)target).progressDialog.dismiss();
                Toast.makeText(((SignUpActivity)target), "Failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                return;

            // Every unlisted type lands here, so a target of the wrong class throws
            // ClassCastException.
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                taskCompletionSource.setException(e);
        }
    }
}
