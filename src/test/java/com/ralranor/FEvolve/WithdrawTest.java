/*
 * Exercises the Earn screen's withdraw dialogs: the UPI withdrawal opened from thirdImage, the
 * instant one from fourthImage, and the spin earnings sheet opened from actionButton. fill and
 * withdraw type into a dialog's TextInputLayouts and press submit. Each test then checks the alert
 * or toast shown for empty fields, a balance below the minimum, an amount above the balance and a
 * successful request. Each account starts from EarnTest.newUser, whose last argument appears as
 * the starting balance. Results are read back from the header balance or from the server's user
 * info.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.referral.EarnFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

/** Withdrawing the balance by UPI (normal and instant) and withdrawing spin earnings. */
public class WithdrawTest extends AppTestBase {

    /**
     * The id must name a TextInputLayout, since the text goes into its inner EditText.
     */
    private static void fill(Dialog d, int input, String text) {
        ((TextInputLayout) d.findViewById(input)).getEditText().setText(text);
    }

    /** Fills the open withdraw dialog and submits it. */
    private static void withdraw(Dialog d, String upi, String amount) {
        fill(d, R.id.upiInput, upi);
        fill(d, R.id.amountInput, amount);
        // Both fields are filled before submitting, so each call fully replaces the previous
        // input.
        d.findViewById(R.id.redeemSubmitButton).performClick();
    }

    @Test
    public void balanceBelowTheMinimumIsRefused() throws Exception {
        // The account starts with 400, which the dialog shows in balanceText.
        EarnTest.newUser(this, "small", 199, 400);
        EarnFragment earn = EarnTest.openEarn();
        earn.binding.thirdImage.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("400", ((TextView) d.findViewById(R.id.balanceText)).getText().toString());
        // The checks run in order, UPI id first and then amount; an empty UPI id is reported even
        // when the amount is valid.
        withdraw(d, "", "100");
        assertEquals("Enter UPI Id", EarnTest.alert());
        withdraw(d, "me@upi", "");
        assertEquals("Enter Amount", EarnTest.alert());
        withdraw(d, "me@upi", "100");
        // An amount of 100 passes both empty checks and is then refused by the minimum of 450.
        assertEquals("Minimum redeem 450", EarnTest.alert());
    }

    @Test
    public void normalAndInstantWithdrawalsArePostedAndTheBalanceRefreshed() throws Exception {
        EarnTest.newUser(this, "saver", 199, 900);
        EarnFragment earn = EarnTest.openEarn();
        View[] buttons = {earn.binding.thirdImage, earn.binding.fourthImage};
        // Expected balances are 900 − 300 = 600 after the normal withdrawal and 600 − 100 = 500
        // after the instant one, so both draw on one balance.
        String[] left = {"600", "500"};
        for (int i = 0; i < 2; i++) {
            buttons[i].performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            // A single space counts as no amount, so the input is trimmed before the empty check.
            withdraw(d, "me@upi", " ");
            assertEquals("Enter Amount", EarnTest.alert());
            withdraw(d, "me@upi", "1000");
            // An amount of 1000 is above the 900 balance; that refusal comes back asynchronously
            // as a toast, so it is polled for.
            waitFor(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
            withdraw(d, "me@upi", i == 0 ? "300" : "100");
            waitFor(() -> "Withdrawal request submitted".equals(ShadowToast.getTextOfLatestToast()));
            // A successful request leaves a BottomSheetDialog as the latest dialog.
            assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
            String expected = left[i];
            waitFor(() -> !earn.customDialog.isShowing());
            // The test waits until customDialog closes, then runs 1.5 s of looper time so the
            // refreshed balance reaches the header.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            assertEquals(expected, earn.binding.headerBalanceText.getText().toString());
            // Clearing the toasts keeps the next round's waits from matching this round's
            // messages.
            ShadowToast.reset();
        }
    }

    @Test
    public void spinEarningsAreWithdrawnToTheUpiId() throws Exception {
        String id = EarnTest.newUser(this, "lucky", 199, 0);
        // A plus change of 30 to daily_spin_earning is sent as URL-encoded JSON, so the account
        // has spin earnings to withdraw.
        EarnTest.post(baseUrl, "update_user_field.php", "userid=" + id + "&data="
                + URLEncoder.encode("{\"daily_spin_earning\":{\"type\":\"plus\",\"value\":30}}", "UTF-8"));
        EarnFragment earn = EarnTest.openEarn();
        assertEquals("30", earn.binding.dailySpinEarningText.getText().toString());
        earn.binding.actionButton.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // Pressing cancelButton with the UPI field empty raises the alert; pressing it again after
        // filling sends the request.
        sheet.findViewById(R.id.cancelButton).performClick();
        assertEquals("Please enter UPI Id", EarnTest.alert());
        fill(sheet, R.id.inputPanel, "me@upi");
        sheet.findViewById(R.id.cancelButton).performClick();
        waitFor(() -> "Withdrawal request submitted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isShowing());
        // The whole 30 is withdrawn, so the server's daily_spin_earning falls to 0.
        assertEquals(0, EarnTest.info(this, id).getInt("daily_spin_earning"));
    }
}
