/*
 * Holds the QR payment state that its listeners share, and drives UTR verification.
 * showUtrTimerDialog shows the entered UTR in a non-cancellable sheet and starts a countdown whose
 * end time is kept in UTRTimerPrefs. checkUtrStatus posts a status request, and its
 * DelegateListener cancels timer and clears endTime once the reply is final.
 * showStoragePermissionDialog asks for storage access before the QR download.
 */
package com.ralranor.FEvolve;

import android.content.SharedPreferences;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks.ConfirmClickListener;
import app.callbacks.DialogBackgroundListener;
import app.callbacks.UtrCountdownTimer;
import app.callbacks.UtrStatusRequest;
import app.databinding.SignUpBinding;
import app.download.ImageDownloader;
import callbacks.DelegateListener;
import callbacks.ErrorListener;
import layouts.DialogLayoutBinding;

/**
 * Activity form of the QR payment page (the app shows QrPaymentFragment inside
 * PaymentOptionActivity instead, and nothing starts this one). It holds what its listeners use:
 * ScanClickListener, UtrResponseListener, UtrCountdownTimer 0, ConfirmClickListener 0/1.
 */
public class ScanActivity extends AppCompatActivity {
    public String baseUrl;
    public String merchantId;
    public String imgQrUrl;
    public SignUpBinding binding;
    public ImageDownloader imageDownloader;
    public SharedPreferences timerPrefs;
    public CountDownTimer timer;

    public static void checkUtrStatus(ScanActivity activity) {
        // DelegateListener(activity) gets kind 2 and routes the reply, by owner type, to its UTR
        // status handling; the error listener has no owner, so failures are only logged.
        Volley.newRequestQueue(activity).add(new UtrStatusRequest(activity, activity.baseUrl + "get_utr_status.php", new DelegateListener(activity), new ErrorListener(4), 0));
    }

    public final void showStoragePermissionDialog() {
        new AlertDialog.Builder(this).setTitle("Storage Permission Required")
                .setMessage("This app needs storage access to download the QR code. Please allow the permission.")
                .setPositiveButton("Allow", new ConfirmClickListener(this, 1))
                .setNegativeButton("Cancel", new ConfirmClickListener(this, 0))
                .setCancelable(false).show();
    }

    public final void showUtrTimerDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        DialogLayoutBinding dialogBinding = DialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.root);
        dialog.setOnShowListener(new DialogBackgroundListener(0));
        dialog.show();
        dialog.setCancelable(false);
        dialogBinding.utrText.setText(binding.utrInput.getEditText().getText().toString());
        // The stored end time lets the countdown resume where it was if the sheet is shown again
        // before it ran out.
        timerPrefs = getSharedPreferences("UTRTimerPrefs", MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long endTime = timerPrefs.getLong("endTime", 0);
        // A missing (0) or past end time opens a new 120000 ms window. For example, a time 1000 ms
        // in the past gives now + 120000.
        if (endTime < now) {
            endTime = now + 120000L;
            timerPrefs.edit().putLong("endTime", endTime).apply();
        }
        // The remaining time is endTime - now; a window opened 45 s ago leaves 75000 ms. The
        // started timer is stored so the status reply can cancel it.
        timer = new UtrCountdownTimer(this, endTime - now, dialogBinding, 0).start();
    }
}
