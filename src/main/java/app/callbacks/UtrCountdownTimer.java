/*
 * Counts down in one-second steps while a UTR is being verified, updating a dialog's timer and
 * status text and polling the payment screen on each tick. Kind selects the type of screen held in
 * target: 0 is a ScanActivity, 1 an UpiPaymentFragment, and any other value a QrPaymentFragment.
 * When time runs out, it tells the user the UTR is under review, checks once more, removes endTime
 * from the screen's timerPrefs and starts MainActivity.
 */
package app.callbacks;

import app.referral.QrPaymentFragment;
import app.referral.UpiPaymentFragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.ScanActivity;

import layouts.DialogLayoutBinding;

import java.util.Locale;

public final class UtrCountdownTimer extends CountDownTimer
{
    public final int kind;
    public final Object target;
    public final DialogLayoutBinding views;

    public UtrCountdownTimer(Object target, long millisInFuture, DialogLayoutBinding views, int kind)
    {
        // The 1000 ms interval makes onTick fire about once a second, so checkUtrStatus is called
        // at that rate until the timer finishes or is cancelled.
        super(millisInFuture, 1000);
        this.kind = kind;
        this.target = target;
        this.views = views;
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {
        switch (kind)
        {
            case 0:
            // Integer division truncates: 125400 ms gives 125 s, which is 2 minutes and 5 seconds
            // and is shown as 02:05. With under one second left, the text shows 00:00.
            int totalSeconds = (int) (millisUntilFinished / 1000);
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;

            // %02d pads to at least two digits but sets no upper limit, so 100 minutes or more
            // prints three digits.
            String time =  String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
            views.timerText.setText(time);
            views.statusText.setText("UTR verifying in: " + time);

            ScanActivity.checkUtrStatus((ScanActivity) target);
            return;

            case 1:
            int totalSeconds1 = (int) (millisUntilFinished / 1000);
            int minutes1 = totalSeconds1 / 60;
            int seconds1 = totalSeconds1 % 60;

            String time1 =  String.format(Locale.getDefault(), "%02d:%02d", minutes1, seconds1);
            views.timerText.setText(time1);
            views.statusText.setText("UTR verifying in: " + time1);

            UpiPaymentFragment.checkUtrStatus((UpiPaymentFragment) target);
            return;

            default:
            int totalSeconds3 = (int) (millisUntilFinished / 1000);
            int minutes3 = totalSeconds3 / 60;
            int seconds3 = totalSeconds3 % 60;

            String time3 =  String.format(Locale.getDefault(), "%02d:%02d", minutes3, seconds3);
            views.timerText.setText(time3);
            views.statusText.setText("UTR verifying in: " + time3);

            QrPaymentFragment.checkUtrStatus((QrPaymentFragment) target);
        }
    }

    @Override
    public final void onFinish()
    {
        switch (kind)
        {
            case 0:
            ScanActivity a = (ScanActivity)target;
            Toast.makeText(a, "⏳ Your UTR is currently under review. We’ll notify you once it’s verified.", Toast.LENGTH_LONG).show();
            ScanActivity.checkUtrStatus(a);
            // apply updates the preferences in memory at once and writes to disk in the
            // background, before the screen is left.
            a.timerPrefs.edit().remove("endTime").apply();
            a.startActivity(new Intent(a, MainActivity.class));
            // Only the activity branch calls finish. The fragment branches start MainActivity and
            // do not finish their host activity.
            a.finish();
            return;

            case 1:
            UpiPaymentFragment a2 = (UpiPaymentFragment)target;
            Toast.makeText(a2.requireActivity(), "⏳ Your UTR is currently under review. We’ll notify you once it’s verified.", Toast.LENGTH_LONG).show();
            UpiPaymentFragment.checkUtrStatus(a2);
            a2.timerPrefs.edit().remove("endTime").apply();
            a2.startActivity(new Intent(a2.requireActivity(), MainActivity.class));
            return;

            default:
            QrPaymentFragment a3 = (QrPaymentFragment)target;
            Toast.makeText(a3.requireActivity(), "⏳ Your UTR is currently under review. We’ll notify you once it’s verified.", Toast.LENGTH_LONG).show();
            QrPaymentFragment.checkUtrStatus(a3);
            a3.timerPrefs.edit().remove("endTime").apply();
            a3.startActivity(new Intent(a3.requireActivity(), MainActivity.class));
        }
    }
}
