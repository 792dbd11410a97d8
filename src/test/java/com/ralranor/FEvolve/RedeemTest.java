/*
 * Opens the Rewards tab's redeem sheet, picks one of three options, fills in the UPI id and
 * amount, and confirms. It then follows the on-screen coin balance down by each accepted amount.
 * It also checks the alerts for a missing amount, a missing UPI id and a balance that is too
 * small.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.referral.AdRewardFragment;

/** Redeem coins by UPI from the Rewards tab (coins_withdrawal_requests.php). */
public class RedeemTest extends AppTestBase {

    /** Opens the redeem sheet, picks option {@code option} (0 typed, 1 and 2 fixed), fills it and confirms. */
    private static Dialog redeem(AdRewardFragment f, int option, String upi, String amount) {
        f.binding.actionButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Index 0 picks optionView1, the typed amount, and 1 and 2 pick the fixed amounts. Any
        // other index throws ArrayIndexOutOfBoundsException.
        sheet.findViewById(new int[] {R.id.optionView1, R.id.optionView2, R.id.optionView3}[option]).performClick();
        ((TextInputLayout) sheet.findViewById(R.id.upiInput)).getEditText().setText(upi);
        ((TextView) sheet.findViewById(R.id.optionsTitle)).setText(amount);
        sheet.findViewById(R.id.confirmButton).performClick();
        return sheet;
    }

    private static int coins(AdRewardFragment f) {
        // Parses the on-screen balance, so the text must be a plain integer or
        // NumberFormatException is thrown.
        return Integer.parseInt(f.binding.currentEarningText.getText().toString());
    }

    @Test
    public void redeemsATypedAmountAndBothFixedAmounts() throws Exception {
        // The field update for user 1 is posted before the tab opens, so start already includes
        // it.
        HistoryTest.post(baseUrl, "update_user_field.php", "userid=1&data=%7B%22current_ad_earning%22%3A%7B%22type%22%3A%22plus%22%2C%22value%22%3A60250%7D%7D");
        AdRewardFragment f = RewardedAdTest.open(this, "1", "asha");
        int start = coins(f);
        redeem(f, 0, "asha@upi", "");
        assertEquals("Enter amount", RewardedAdTest.alert());
        int[] spent = {250, 10000, 50000};
        for (int option = 0, total = 0; option < 3; option++) {
            Dialog sheet = redeem(f, option, "asha@upi", "250");
            // total changes on every pass and cannot be captured by the lambda, so expected holds
            // this pass's target: start minus 250, then minus 10250, then minus 60250, since the
            // fixed options ignore the typed 250.
            int expected = start - (total += spent[option]);
            waitFor(() -> coins(f) == expected);
            assertEquals("Withdrawal request submitted", ShadowToast.getTextOfLatestToast());
            assertFalse(sheet.isShowing());
        }
    }

    @Test
    public void aMissingUpiIdOrTooFewCoinsIsRefused() {
        AdRewardFragment f = RewardedAdTest.open(this, "4", "john");
        redeem(f, 0, "", "250");
        assertEquals("Enter upi id", RewardedAdTest.alert());
        for (int option = 0; option < 3; option++) {
            redeem(f, option, "john@upi", "250");
            assertEquals("You not have enough R coins balance for make redeem request.", RewardedAdTest.alert());
        }
    }
}
