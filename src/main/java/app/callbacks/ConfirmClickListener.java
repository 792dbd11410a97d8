/*
 * Handles a dialog button press in one of three ways picked by kind, casting the stored activity
 * to the type that branch needs. Kinds 0 and 1 answer a storage permission prompt on a
 * ScanActivity, and any other kind ends the Firebase session from a MainActivity.
 */
package app.callbacks;

import tasks.LogoutTask;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.ScanActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final AppCompatActivity activity;

    public ConfirmClickListener(AppCompatActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // If a kind is paired with the wrong activity class, the cast throws ClassCastException.
        switch (kind)
        {
            case 0:
            dialog.dismiss();
            Toast.makeText(((ScanActivity)activity), "Permission Denied!", Toast.LENGTH_SHORT).show();
            return;

            case 1:
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Request code 100 is the same code ScanClickListener kind 7 uses.
            ActivityCompat.requestPermissions(((ScanActivity)activity), permissions, 100);
            return;

            default:
            MainActivity mainActivity = ((MainActivity)activity);
            if (!mainActivity.alertDialog.isShowing())
            {
                mainActivity.alertDialog.show();
            }
            // Sign-out happens before the delayed LogoutTask is queued. The no-argument Handler
            // below posts to the current thread's looper, and LogoutTask receives this listener
            // with kind 2.
            FirebaseAuth.getInstance().signOut();

            // follow-up runs after 1.5s
            new Handler().postDelayed(new LogoutTask(this, 2), 1500);
        }
    }
}
