/*
 * Reacts to a Firebase Remote Config fetchAndActivate finishing, with the action code choosing the
 * follow-up. Actions 0 and 1, set up by StartupRunnable, save the fetched s_key through
 * FirstActivity's prefManager when the fetch succeeded. They then open OnboardingActivity or
 * SignInActivity whatever the outcome. Any other code compares new_version_code with
 * MainActivity's version and, if it is newer, shows an update dialog that cannot be cancelled.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralranor.FEvolve.Activity.FirstActivity;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.OnboardingActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final AppCompatActivity activity;
    public final int action;

    public RemoteConfigCompleteListener(AppCompatActivity appCompatActivity, int action) {
        this.action = action;
        this.activity = appCompatActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.action) {
            case 0:
                boolean isSuccessful = task.isSuccessful();
                FirstActivity firstActivity = (FirstActivity) this.activity;
                if (isSuccessful) {
                    String keys = firstActivity.remoteConfig.getString("s_key");
                    firstActivity.prefManager.saveKeys(keys);
                }
                // A failed fetch skips the save but still navigates, so the next screen opens with
                // whatever keys were stored before.
                firstActivity.startActivity(new Intent(firstActivity, (Class<?>) OnboardingActivity.class));
                firstActivity.finish();
                return;
            case 1:
                boolean isSuccessful2 = task.isSuccessful();
                FirstActivity firstActivity2 = (FirstActivity) this.activity;
                if (isSuccessful2) {
                    String keys2 = firstActivity2.remoteConfig.getString("s_key");
                    firstActivity2.prefManager.saveKeys(keys2);
                }
                firstActivity2.startActivity(new Intent(firstActivity2, (Class<?>) SignInActivity.class));
                firstActivity2.finish();
                return;
            default:
                if (task.isSuccessful()) {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    String newVersionCode = mainActivity.remoteConfig.getString("new_version_code");
                    // parseInt throws NumberFormatException if the value is not a whole number,
                    // and that propagates out of onComplete. Example: a config value of 12 against
                    // an installed version of 10 shows the dialog, while 10 or lower returns
                    // silently.
                    if (Integer.parseInt(newVersionCode) > mainActivity.getVersionCode()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity).setTitle("Update");
                        String message = "This version can not be used.Please visit Google Play and update F-Evolve.: ".concat(newVersionCode);
                        builder.setMessage(message);
                        builder.setPositiveButton("UPDATE", null);
                        AlertDialog dialog = builder.show();
                        dialog.setCancelable(false);
                        // The button was given a null listener and gets its handler afterward on
                        // the button view itself. Pressing it therefore runs MainClickHandler
                        // action 0 without the dialog dismissing on its own, and with
                        // setCancelable(false) the dialog stays up.
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MainClickHandler(mainActivity, 0));
                        return;
                    }
                    return;
                }
                // A failed fetch is only logged, and the app continues with no version check.
                Log.e("MYLOG", "mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
                return;
        }
    }
}
