/*
 * Handles a dialog button click for MainActivity, with the action code fixed at construction
 * choosing the outcome. Code 0 opens a web page in any viewing app and then closes the activity.
 * Any other code closes every activity in the task.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralranor.FEvolve.Activity.MainActivity;

public final class AppExitListener implements DialogInterface.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public AppExitListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                MainActivity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://referral.example/"));
                activity.startActivity(intent);
                // finish runs right after startActivity, so the activity closes while the viewer
                // comes up; the user does not return to it with Back.
                activity.finish();
                return;
            default:
                this.activity.finishAffinity();
                return;
        }
    }
}
