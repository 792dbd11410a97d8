/*
 * Routes button clicks on a ScanActivity by kind. Most kinds open an installed payment app by
 * package name, kind 6 shows the QR code in a dialog, kind 7 saves the QR image, and kind 8
 * submits the typed UTR number. Kind 8 sends a SaveUtrRequest of kind 0, which reads the merchant
 * id back through this listener, and the reply goes to a UtrResponseListener that holds this
 * listener. The activity's imgQrUrl, imageDownloader, binding and baseUrl are read when the click
 * happens, not at construction.
 */
package app.callbacks;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.databinding.OnboardingBinding;

import com.ralranor.FEvolve.R;
import com.ralranor.FEvolve.ScanActivity;

import java.util.Objects;

public final class ScanClickListener implements View.OnClickListener
{
    public final int kind;
    public final ScanActivity activity;

    public ScanClickListener(ScanActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        ScanActivity a = activity;
        switch (kind)
        {
            case 0:
            // getLaunchIntentForPackage returns null when the package is not installed. The
            // exception the launch then throws is caught, so the user sees the toast instead of a
            // crash.
            try
            {
                Intent launchIntent = a.getApplicationContext().getPackageManager().getLaunchIntentForPackage("net.one97.paytm");
                a.getApplicationContext().startActivity(launchIntent);
            }
            catch (Exception e)
            {
                Toast.makeText(a, "No Paytm app found, please install one to continue", Toast.LENGTH_LONG).show();
            }
            return;

            // Kinds 1 to 5, 9 and the default follow the kind 0 pattern and differ only in package
            // name and toast text.
            case 1:
            try
            {
                Intent launchIntent = a.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.naviapp");
                a.getApplicationContext().startActivity(launchIntent);
            }
            catch (Exception e)
            {
                Toast.makeText(a, "No Navi app found, please install one to continue", Toast.LENGTH_LONG).show();
            }
            return;

            case 2:
            try
            {
                Intent launchIntent = a.getApplicationContext().getPackageManager().getLaunchIntentForPackage("in.amazon.mShop.android.shopping");
                a.getApplicationContext().startActivity(launchIntent);
            }
            catch (Exception e)
            {
                Toast.makeText(a, "No amazon app found, please install one to continue", Toast.LENGTH_LONG).show();
            }
            return;

            case 3:
            try
            {
                Intent launchIntent = a.getApplicationContext().getPackageManager().getLaunchIntentForPackage("in.org.npci.upiapp");
                a.getApplicationContext().startActivity(launchIntent);
            }
            catch (Exception e)
            {
                Toast.makeText(a, "No Bhim UPI app found, please install one to continue", Toast.LENGTH_LONG).show();
            }
            return;

            case 4:
            try
            {
                Intent launchIntent = a.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.freecharge.android");
                a.getApplicationContext().startActivity(launchIntent);
            }
            catch (Exception e)
            {
                Toast.makeText(a, "No Freecharge UPI app found, please install one to continue", Toast.LENGTH_LONG).show();
            }
            return;

            case 5:
            try
            {
                Intent launchIntent = a.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.mobikwik_new");
                a.getApplicationContext().startActivity(launchIntent);
            }
            catch (Exception e)
            {
                Toast.makeText(a, "No MobiKwik UPI app found, please install one to continue", Toast.LENGTH_LONG).show();
            }
            return;

            case 6:
            // The binding is inflated anew on each click, so every tap builds a separate dialog.
            OnboardingBinding binding = OnboardingBinding.inflate(a.getLayoutInflater());
            AlertDialog dialog = new AlertDialog.Builder(a, R.style.CustomAlertDialog).setView((ConstraintLayout) binding.root).create();
            // requireNonNull throws if the dialog has no window. A transparent window background
            // leaves only the inflated layout visible.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();

            // The image starts loading after the dialog is shown. Glide.with(a) ties the request
            // to the activity's lifecycle.
            com.bumptech.glide.Glide.with(a).load(a.imgQrUrl).into(binding.qrImage);

            // The close button dismisses this exact dialog through DialogDismissListener.
            binding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 0));
            return;

            case 7:
            int sdkInt = Build.VERSION.SDK_INT;
            Log.d("ButtonClick", "Download button clicked!");

            // From Android 10 (API 29) on, no write permission is requested before the download.
            if (sdkInt >= Build.VERSION_CODES.Q)
            {
                Log.d("PermissionCheck", "No permission needed for Android 10+, starting download...");

                // imageDownloader may not have been set on the activity. The null case only logs
                // and shows the user nothing.
                if (a.imageDownloader != null)
                {
                    a.imageDownloader.download(a.imgQrUrl);
                }
                else
                {
                    Log.e("Error", "imageDownloader object is null!");
                }
            }
            else
            {

                if (sdkInt >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(a, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                {
                    Log.d("PermissionCheck", "Permission already granted, starting download...");

                    if (a.imageDownloader != null)
                    {
                        a.imageDownloader.download(a.imgQrUrl);
                    }
                    else
                    {
                        Log.e("Error", "imageDownloader object is null!");
                    }
                }
                else
                {
                    Log.d("PermissionCheck", "Requesting storage permission...");

                    // When the system reports that a rationale should be shown, which happens
                    // after an earlier denial, the activity's own dialog comes first. Otherwise
                    // the system prompt is requested directly with code 100.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(a, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    {
                        a.showStoragePermissionDialog();
                    }
                    else
                    {
                        ActivityCompat.requestPermissions(a, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    }
                }
            }
            return;

            case 8:
            EditText utr = a.binding.utrInput.getEditText();
            // Because of trim, whitespace-only input counts as empty, and the same trimmed text is
            // what gets sent.
            if (utr.getText().toString().trim().isEmpty())
            {
                Toast.makeText(a,"Enter UTR Number", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // Separate UtrResponseListener instances handle the success and error paths. Both
                // point back to this listener so the reply can reach the activity.
                SaveUtrRequest stringRequest = new SaveUtrRequest(this,
                        a.baseUrl + "save_utr.php", new UtrResponseListener(this), new UtrResponseListener(this), utr.getText().toString().trim(), 0);

                // A new Volley request queue is created for every submission.
                com.android.volley.toolbox.Volley.newRequestQueue(a).add(stringRequest);
            }
            return;

            case 9:
            try
            {
                Intent launchIntent = a.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.phonepe.app");
                a.getApplicationContext().startActivity(launchIntent);
            }
            catch (Exception e)
            {
                Toast.makeText(a, "No PhonePe app found, please install one to continue", Toast.LENGTH_LONG).show();
            }
            return;

            // Any kind above 9 or below 0 opens this last app.
            default:
            try
            {
                Intent launchIntent = a.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.google.android.apps.nbu.paisa.user");
                a.getApplicationContext().startActivity(launchIntent);
            }
            catch (Exception e)
            {
                Toast.makeText(a, "No gPay app found, please install one to continue", Toast.LENGTH_LONG).show();
            }
        }
    }
}
