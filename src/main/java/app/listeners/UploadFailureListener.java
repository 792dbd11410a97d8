/*
 * When an upload task fails, closes the progress dialog and shows a toast that appends the
 * exception message to a fixed hint.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralranor.FEvolve.Activity.ShareActivity;

public final class UploadFailureListener implements OnFailureListener {
    public final ShareActivity activity;
    public final ProgressDialog dialog;

    public UploadFailureListener(ShareActivity shareActivity, ProgressDialog progressDialog) {
        this.activity=shareActivity;
        this.dialog=progressDialog;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Dereferencing activity throws at once if it is null, before the dialog is touched.
        this.activity.getClass();
        dialog.dismiss();
        Toast.makeText(this.activity, "Upload failed:please use gmail option" + exc.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
