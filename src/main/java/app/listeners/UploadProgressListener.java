package app.listeners;

import android.app.ProgressDialog;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

/** Shows an upload's progress as the message of a {@link ProgressDialog}. */
public final class UploadProgressListener implements OnProgressListener<UploadTask.TaskSnapshot> {

  /**
   * Final, so the dialog is fixed at construction.
   */
  public final ProgressDialog dialog;

  /**
   * Create a new instance that reports to a {@linkplain ProgressDialog dialog}.
   *
   * @param dialog The {@link ProgressDialog}
   */
  public UploadProgressListener(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onProgress(UploadTask.TaskSnapshot snapshot) {
    // The cast truncates. For example, 1,023 of 2,048 bytes gives 49.95, which shows as "Uploaded
    // 49%". 0 of 0 bytes gives NaN, which casts to 0.
    dialog.setMessage("Uploaded " + (int) (100.0 * snapshot.getBytesTransferred() / snapshot.getTotalByteCount()) + "%");
  }

}
