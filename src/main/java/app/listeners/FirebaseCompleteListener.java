/*
 * Handles completion of a Play services Task for one of several targets, chosen by type. For the
 * three activities it reads the signed-in FirebaseUser from the activity's auth on success and
 * shows it in the UI: a welcome toast, the sign-in email field, or the sign-up email, name and
 * photo. On failure each activity branch reports "Authentication Failed." The sign-in and sign-up
 * branches dismiss the activity's progressDialog on both outcomes. The fallback type cancels a
 * ScheduledFuture without interrupting it.
 */
package app.listeners;

import android.net.Uri;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.alerts.AlertUtil;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.ralranor.FEvolve.Activity.AuthActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;
import com.ralranor.FEvolve.R;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

/**
 * The class of target depends on type: 0 AuthActivity, 1 SignInActivity, 2 SignUpActivity, and
 * any other value ScheduledFuture. A mismatched pair throws
 * ClassCastException.
 */
public final class FirebaseCompleteListener<T> implements OnCompleteListener<T> {
    public final Object target;
    public final int type;

    public FirebaseCompleteListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        Object target = this.target;
        switch (type) {
            case 0: {
                AuthActivity activity = (AuthActivity) target;
                if (task.isSuccessful()) {
                    // The user is read from the activity's FirebaseAuth, not from the task's
                    // result.
                    FirebaseUser currentUser = activity.auth.getCurrentUser();
                    String displayName = currentUser.getDisplayName();
                    String email = currentUser.getEmail();
                    String uid = currentUser.getUid();
                    // fall back to the email, then the uid, when no display name is set
                    if (displayName == null || displayName.isEmpty()) {
                        if (email != null) {
                            displayName = email;
                        } else {
                            displayName = uid;
                        }
                    }
                    // These log lines print the raw account values, so a missing display name is
                    // logged as null even though the toast shows the fallback name.
                    Log.d("USER", "Name: " + currentUser.getDisplayName());
                    Log.d("USER", "Email: " + currentUser.getEmail());
                    Log.d("USER", "UID: " + currentUser.getUid());
                    Log.d("USER", "PhotoURL: " + currentUser.getPhotoUrl());
                    // For a user with an empty display name and no email, the toast shows the uid.
                    Toast.makeText(activity, "Welcome: " + displayName, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Authentication Failed.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                SignInActivity activity = (SignInActivity) target;
                if (task.isSuccessful()) {
                    // Only the email field is filled in here; the form is not submitted.
                    String email = activity.auth.getCurrentUser().getEmail();
                    TextView editText = activity.binding.emailLayout.getEditText();
                    // requireNonNull throws NullPointerException if the layout has no EditText,
                    // before any text is set or the dialog is dismissed.
                    Objects.requireNonNull(editText);
                    editText.setText(email);
                    activity.progressDialog.dismiss();
                } else {
                    activity.progressDialog.dismiss();
                    AlertUtil.show(activity, "Failed", "Authentication Failed.", 2, ContextCompat.getColor(activity, R.color.alert_color));
                }
                return;
            }
            case 2: {
                SignUpActivity activity = (SignUpActivity) target;
                if (task.isSuccessful()) {
                    FirebaseUser currentUser = activity.auth.getCurrentUser();
                    String displayName = currentUser.getDisplayName();
                    String email = currentUser.getEmail();
                    String uid = currentUser.getUid();
                    // fall back to the email, then the uid, when no display name is set
                    if (displayName == null || displayName.isEmpty()) {
                        if (email != null) {
                            displayName = email;
                        } else {
                            displayName = uid;
                        }
                    }
                    // An account without a photo leaves photoUri as it was.
                    if (currentUser.getPhotoUrl() != null) {
                        // The photo URL is parsed again into an android.net.Uri and stored in the
                        // activity's photoUri field.
                        activity.photoUri = Uri.parse(currentUser.getPhotoUrl().toString());
                    }
                    TextView emailText = activity.binding.emailLayout.getEditText();
                    Objects.requireNonNull(emailText);
                    emailText.setText(email);
                    TextView nameText = activity.binding.fullNameLayout.getEditText();
                    Objects.requireNonNull(nameText);
                    // The name field gets the fallback name, so it is never left empty when an
                    // email or uid exists.
                    nameText.setText(displayName);
                    activity.progressDialog.dismiss();
                } else {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, "Authentication Failed.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                ((ScheduledFuture) target).cancel(false);
                return;
        }
    }
}
