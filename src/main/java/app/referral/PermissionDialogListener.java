/*
 * Answers the two buttons of the storage permission dialog built by
 * QrPaymentFragment.showStoragePermissionDialog. Action 0, given to Cancel, dismisses the dialog
 * and shows a denial toast. Any other value, such as the 1 given to Allow, asks again for
 * WRITE_EXTERNAL_STORAGE with request code 100, which onRequestPermissionsResult checks.
 */
package app.referral;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final QrPaymentFragment fragment;

    public PermissionDialogListener(QrPaymentFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        switch (this.actionId) {
            case 0:
                dialogInterface.dismiss();
                Toast.makeText(this.fragment.requireActivity(), "Permission Denied!", Toast.LENGTH_SHORT).show();
                return;
            default:
                ActivityCompat.requestPermissions(this.fragment.requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                return;
        }
    }
}
