/*
 * Follows a new user with no deposit from the earn tab into SubActivity, then into
 * PaymentOptionActivity, and tests its QR page (page 0) and its UPI id page (page 1). On each page
 * the UTR form is driven by submit, which types a value, clicks, and waits for the toast the
 * server's reply produces. The replies are checked in a fixed order: empty, saved, reused, pending
 * and failed. After a save a countdown dialog appears, and the looper is advanced in simulated
 * time to read its text. On the UPI page the countdown is left to run out, which leads back to
 * MainActivity.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.referral.EarnFragment;
import app.referral.QrPaymentFragment;
import app.referral.UpiPaymentFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.SubActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The deposit screen, its QR and UPI id pages, the UTR sent to save_utr.php and the countdown. */
public class DepositTest extends AppTestBase {

    /** A new user without deposit goes from the earn tab through SubActivity to page {@code page} of PaymentOptionActivity. */
    private Fragment depositPage(int page) throws Exception {
        // A deposit of 0 is what makes the earn tab start the deposit gate rather than stay put.
        EarnTest.newUser(this, "payer", 0, 0);
        Intent gate = shadowOf(EarnTest.openEarn().requireActivity()).getNextStartedActivity();
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, gate).setup().get();
        // The gate shows the amount of 99 that the earn tab put in its intent.
        assertEquals("99", ((TextView) sub.findViewById(R.id.amountText)).getText().toString());
        sub.findViewById(R.id.button3).performClick();
        Intent pay = shadowOf(sub).getNextStartedActivity();
        assertEquals(PaymentOptionActivity.class.getName(), pay.getComponent().getClassName());
        PaymentOptionActivity options = Robolectric.buildActivity(PaymentOptionActivity.class, pay).setup().get();
        ((ViewPager2) options.findViewById(R.id.viewPager)).setCurrentItem(page, false);
        ShadowLooper.idleMainLooper();
        // ViewPager2's fragment adapter tags each page "f" followed by its item id, which is the
        // position here; page 1 is therefore found as "f1".
        return options.getSupportFragmentManager().findFragmentByTag("f" + page);
    }

    private static void submit(TextInputLayout input, String utr, android.view.View button, String reply) {
        input.getEditText().setText(utr);
        button.performClick();
        // The reply arrives some time after the click, so this waits until the latest toast
        // matches instead of checking straight away.
        waitFor(() -> reply.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void qrPageSavesTheUtrCountsDownAndAnswersEachReply() throws Exception {
        QrPaymentFragment qr = (QrPaymentFragment) depositPage(0);
        // nanoTime makes the UTR differ on every run, so the first save is not refused as already
        // used.
        String utr = "UTR" + System.nanoTime();
        submit(qr.binding.utrInput, "", qr.binding.submitButton, "Enter UTR Number");
        submit(qr.binding.utrInput, utr, qr.binding.submitButton, "UTR Saved Successfully");
        Dialog timer = ShadowDialog.getLatestDialog();
        assertEquals(utr, ((TextView) timer.findViewById(R.id.utrText)).getText().toString());
        // After three simulated seconds the countdown must read a minute value between 01:00 and
        // 01:59.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(((TextView) timer.findViewById(R.id.statusText)).getText().toString().matches("UTR verifying in: 01:[0-5]\\d"));
        // The saved UTR is read back from get_utr_status.php, as another screen would read it, and
        // must still be pending.
        assertEquals("pending", EarnTest.post(baseUrl, "get_utr_status.php", "userid=" + qr.userId));

        // Order matters here: the same UTR is now refused as used, and a new one is refused while
        // the first is still pending.
        submit(qr.binding.utrInput, utr, qr.binding.submitButton, "This UTR Number is already used");
        submit(qr.binding.utrInput, utr + "2", qr.binding.submitButton, "You already have a pending UTR request");
        // With userId set to "0", the save gets the failure message.
        qr.userId = "0";
        submit(qr.binding.utrInput, utr + "3", qr.binding.submitButton, "Failed to save UTR");
    }

    @Test
    public void upiPageCopiesTheIdAndAmountAndSavesTheUtr() throws Exception {
        UpiPaymentFragment upi = (UpiPaymentFragment) depositPage(1);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        ((TextInputLayout) upi.binding.upiLayout).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("Upi Id Copied!", EarnTest.alert());
        assertEquals("rewards@examplebank", clipboard.getText().toString());
        // The amount field's end icon copies the deposit amount, 99.
        upi.binding.amountLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("99", clipboard.getText().toString());

        TextInputLayout utr = (TextInputLayout) upi.binding.utrLayout;
        submit(utr, "", upi.binding.submitButton, "Enter UTR Number");
        submit(utr, "UPI" + System.nanoTime(), upi.binding.submitButton, "UTR Saved Successfully");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.timerText)).getText().toString().matches("01:[0-5]\\d"));
        // Two simulated minutes run the countdown out; the page then toasts a review notice and
        // starts MainActivity.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Your UTR is currently under review"));
        assertEquals(MainActivity.class.getName(), shadowOf(upi.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
