/*
 * Handles every click on the QR payment screen with one listener class, where the actionId fixed
 * at construction picks the branch of a switch. Ids 0 to 5, 9 and any other value open an
 * installed payment app by package name. Id 6 shows the QR image in a dialog, 7 saves the QR image
 * (asking for storage permission on older Android versions), and 8 sends the typed UTR to the
 * server. Every branch reads state owned by QrPaymentFragment, such as its binding, base URL, QR
 * image URL and image downloader, so onCreateView must set these before any click can arrive.
 */
package app.referral;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import queue.RequestQueueProvider;
import com.bumptech.glide.Glide;
import com.unity3d.services.core.properties.ClientProperties;

import java.util.Objects;

import app.callbacks.DialogDismissListener;
import app.callbacks.SaveUtrRequest;
import app.databinding.OnboardingBinding;
import util.StringBuilderHelper;
import com.ralranor.FEvolve.R;

public final class PaymentActionListener implements View.OnClickListener {
    /**
     * Chosen by QrPaymentFragment when it wires each view: 0 to 8 and 9 have their own cases,
     * while the 10 given to one icon has none and so runs the default branch.
     */
    public final int actionId;
    public final QrPaymentFragment fragment;

    public PaymentActionListener(QrPaymentFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch ends in its own return, so no case falls through into the next.
        switch (this.actionId) {
            case 0:
                try {
                    // The app is started from the application context from ClientProperties, not
                    // from the fragment's activity. If the package is not installed,
                    // getLaunchIntentForPackage gives null and starting it fails. The catch turns
                    // that, or any other exception from the lookup or start, into a long toast,
                    // and the click ends there. Cases 1 to 5, 9 and default repeat this pattern
                    // and differ only in the package name and the toast text.
                    Intent intent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("net.one97.paytm");
                    ClientProperties.getApplicationContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No Paytm app found, please install one to continue", Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                try {
                    Intent intent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.naviapp");
                    ClientProperties.getApplicationContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No Navi app found, please install one to continue", Toast.LENGTH_LONG).show();
                    return;
                }
            case 2:
                try {
                    Intent intent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("in.amazon.mShop.android.shopping");
                    ClientProperties.getApplicationContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No amazon app found, please install one to continue", Toast.LENGTH_LONG).show();
                    return;
                }
            case 3:
                try {
                    Intent intent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("in.org.npci.upiapp");
                    ClientProperties.getApplicationContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No Bhim UPI app found, please install one to continue", Toast.LENGTH_LONG).show();
                    return;
                }
            case 4:
                try {
                    Intent intent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.freecharge.android");
                    ClientProperties.getApplicationContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No Freecharge UPI app found, please install one to continue", Toast.LENGTH_LONG).show();
                    return;
                }
            case 5:
                try {
                    Intent intent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.mobikwik_new");
                    ClientProperties.getApplicationContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No MobiKwik UPI app found, please install one to continue", Toast.LENGTH_LONG).show();
                    return;
                }
            case 6:
                QrPaymentFragment qrPaymentFragment = this.fragment;
                // A new layout is inflated on every tap, so each tap builds a separate dialog with
                // its own views and close button.
                OnboardingBinding onboardingBinding = OnboardingBinding.inflate(qrPaymentFragment.getLayoutInflater());
                AlertDialog dialog = new AlertDialog.Builder(qrPaymentFragment.requireActivity(), R.style.CustomAlertDialog).setView((ConstraintLayout) onboardingBinding.root).create();
                Window window = dialog.getWindow();
                // This throws before anything is shown if the created dialog has no window. The
                // transparent background then replaces the default dialog frame, so only the
                // inflated layout is visible.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // After show(), the same qrImageUrl the main screen uses is loaded into the
                // dialog's image view. The close button then gets a DialogDismissListener that
                // holds this dialog.
                Glide.with(qrPaymentFragment.requireActivity()).load(qrPaymentFragment.qrImageUrl).into((ImageView) onboardingBinding.qrImage);
                ((ImageView) onboardingBinding.closeButton).setOnClickListener(new DialogDismissListener(dialog, 1));
                return;
            case 7:
                Log.d("ButtonClick", "Download button clicked!");
                // Below Android 10 (API 29), writing the image goes through
                // WRITE_EXTERNAL_STORAGE. From Android 10 on, this whole block is skipped and the
                // download starts directly after it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // With the permission already granted, the download starts at once and no
                    // request is made.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this.fragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.d("PermissionCheck", "Permission already granted, starting download...");
                        // imageDownloader is created in onCreateView. If it is null, the click
                        // only logs an error and nothing is downloaded.
                        if (this.fragment.imageDownloader != null) {
                            this.fragment.imageDownloader.download(this.fragment.qrImageUrl);
                            return;
                        } else {
                            Log.e("Error", "imageDownloader object is null!");
                            return;
                        }
                    }
                    Log.d("PermissionCheck", "Requesting storage permission...");
                    // Android reports that a rationale is due when the user has refused before. In
                    // that case the fragment's explanation dialog comes first, and its Allow
                    // button makes the same request with code 100. Otherwise the system prompt is
                    // requested directly.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this.fragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        this.fragment.showStoragePermissionDialog();
                        return;
                    } else {
                        // Request code 100 must match the check in
                        // QrPaymentFragment.onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(this.fragment.requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                        return;
                    }
                }
                // On Android 10 and later the same null check guards the download as in the
                // granted branch above.
                Log.d("PermissionCheck", "No permission needed for Android 10+, starting download...");
                if (this.fragment.imageDownloader != null) {
                    this.fragment.imageDownloader.download(this.fragment.qrImageUrl);
                    return;
                } else {
                    Log.e("Error", "imageDownloader object is null!");
                    return;
                }
            case 8:
                QrPaymentFragment paymentFragment = this.fragment;
                // An empty field stops here with a short toast, and no request is built.
                if (paymentFragment.binding.utrInput.getEditText().getText().toString().isEmpty()) {
                    Toast.makeText(paymentFragment.requireActivity(), "Enter UTR Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both the success and the error callback go to QrUtrResponseListener. The UTR is
                // sent trimmed.
                SaveUtrRequest saveUtrRequest = new SaveUtrRequest(this, StringBuilderHelper.concat(new StringBuilder(), paymentFragment.baseUrl, "save_utr.php"), new QrUtrResponseListener(this), new QrUtrResponseListener(this), paymentFragment.binding.utrInput.getEditText().getText().toString().trim(), 6);
                // The save request goes on the queue from RequestQueueProvider. The URL is baseUrl
                // with save_utr.php appended and no separator, so a base of api/ gives
                // api/save_utr.php. The reply arrives later in QrUtrResponseListener, which may
                // open the countdown sheet.
                RequestQueueProvider.getQueue(paymentFragment.requireActivity()).add(saveUtrRequest);
                return;
            case 9:
                try {
                    // Case 9 sits after the non-launch cases but keeps the same launch-or-toast
                    // pattern.
                    Intent intent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.phonepe.app");
                    ClientProperties.getApplicationContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No PhonePe app found, please install one to continue", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                try {
                    // Reached by actionId 10, the value onCreateView gives one icon, and by any id
                    // that has no case of its own.
                    Intent intent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.google.android.apps.nbu.paisa.user");
                    ClientProperties.getApplicationContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No gPay app found, please install one to continue", Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
