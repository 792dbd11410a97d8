package app.listeners;

import android.app.ProgressDialog;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

/** A Holder class for a {@link ProgressDialog}. */
public final class ProgressHolder implements OnProgressListener<UploadTask.TaskSnapshot> {

  /**
   * Final, so the held dialog is fixed at construction.
   */
  public final ProgressDialog dialog;

  /**
   * Create a new instance used to hold a {@linkplain ProgressDialog dialog}.
   *
   * @param dialog The {@link ProgressDialog}
   */
  public ProgressHolder(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onProgress(UploadTask.TaskSnapshot snapshot) {
    dialog.setMessage("Uploaded " + (int) (100.0 * snapshot.getBytesTransferred() / snapshot.getTotalByteCount()) + "%");
  }

}
