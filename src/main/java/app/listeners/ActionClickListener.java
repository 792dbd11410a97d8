/*
 * Handles clicks for three actions chosen by number: copying a string to the clipboard from a
 * ShareActivity, and two kinds of payout submission from a withdraw dialog. For the payouts, owner
 * is a ReferralClickListener whose own owner supplies the activity, base URL and withdrawable
 * balance, and data is the dialog binding. The inputs are checked in order: UPI field, amount
 * field, a balance of at least 450, then a numeric amount. Only then is an uncached PayoutRequest
 * added to the shared request queue, with listeners built around this instance.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import app.alerts.AlertUtil;

import app.referral.PayoutRequest;
import app.referral.PayoutResponseListener;
import app.referral.ReferralClickListener;
import app.referral.WithdrawResponseListener;

import app.databinding.WithdrawDialogBinding;

import com.ralranor.FEvolve.Activity.ShareActivity;
import com.ralranor.FEvolve.R;

import util.StringBuilderHelper;

import androidx.core.content.ContextCompat;

import queue.RequestQueueProvider;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The string to copy for action 0, or the withdraw dialog binding for actions 1 and 2.
     */
    public final Object data;
    /**
     * A ShareActivity for action 0, or a ReferralClickListener for actions 1 and 2.
     */
    public final Object owner;
    /**
     * Selects the onClick branch; values outside 0 to 2 do nothing.
     */
    public final int action;

    /**
     * action 0 copies a UPI string, and 1 and 2 request a payout.
     */
    public ActionClickListener(int action, Object owner, Object data) {
        this.action = action;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object tag=this.owner;
        Object obj=this.data;
        switch (action){
            case 0:
                ShareActivity shareActivity=(ShareActivity)tag;
                // "clipboard" is the Context.CLIPBOARD_SERVICE name.
                ClipboardManager clipboardManager = (ClipboardManager) shareActivity.getSystemService("clipboard");
                String upiId = (String)obj;
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", upiId));
                Toast.makeText(shareActivity, upiId + "...UPI Copied Successfully", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                WithdrawDialogBinding withdrawDialogBinding = (WithdrawDialogBinding) obj;
                // An empty UPI field is reported first and nothing is sent.
                if (withdrawDialogBinding.upiLayout.getEditText().getText().toString().isEmpty()) {
                    AlertUtil.show(((ReferralClickListener) tag).owner.requireActivity(), "Error", "Enter UPI Id", 2, ContextCompat.getColor(((ReferralClickListener) tag).owner.requireActivity(), R.color.alert_color));
                    break;
                } else if (withdrawDialogBinding.amountLayout.getEditText().getText().toString().isEmpty()) {
                    AlertUtil.show(((ReferralClickListener) tag).owner.requireActivity(), "Error", "Enter Amount", 2, ContextCompat.getColor(((ReferralClickListener) tag).owner.requireActivity(), R.color.alert_color));
                    break;
                } else if (((ReferralClickListener) tag).owner.withdrawableBalance >= 450) {
                    try {
                        // Parses the trimmed text; input such as "12a" falls to the catch and
                        // shows the same amount error.
                        int amount = Integer.parseInt(withdrawDialogBinding.amountLayout.getEditText().getText().toString().trim());
                        // Posts to withdrawal_requests.php under the base URL. The same listener
                        // type handles success and error, and the last argument is 1 here but 2 in
                        // the instant branch.
                        PayoutRequest payoutRequest = new PayoutRequest(this, StringBuilderHelper.concat(new StringBuilder(), ((ReferralClickListener) tag).owner.baseUrl, "withdrawal_requests.php"), new WithdrawResponseListener(this), new WithdrawResponseListener(this), amount, 1);
                        // Caching is off so each submission reaches the server.
                        payoutRequest.setShouldCache(false);
                        RequestQueueProvider.getQueue(((ReferralClickListener) tag).owner.requireActivity()).add(payoutRequest);
                    } catch (NumberFormatException e) {
                        AlertUtil.show(((ReferralClickListener) tag).owner.requireActivity(), "Error", "Enter Amount", 2, ContextCompat.getColor(((ReferralClickListener) tag).owner.requireActivity(), R.color.alert_color));
                    }
                    break;
                } else {
                    // A balance under 450 gets the minimum message, with alert kind 3 instead of
                    // the 2 used for input errors.
                    AlertUtil.show(((ReferralClickListener) tag).owner.requireActivity(), "ReferCash", "Minimum redeem 450", 3, ContextCompat.getColor(((ReferralClickListener) tag).owner.requireActivity(), R.color.alert_color));
                    break;
                }
            // Runs the same checks as action 1, but posts to instant_requests.php with
            // PayoutResponseListener and last argument 2.
            case 2:
                WithdrawDialogBinding withdrawDialogBinding2 = (WithdrawDialogBinding) obj;
                if (withdrawDialogBinding2.upiLayout.getEditText().getText().toString().isEmpty()) {
                    AlertUtil.show(((ReferralClickListener) tag).owner.requireActivity(), "Error", "Enter UPI Id", 2, ContextCompat.getColor(((ReferralClickListener) tag).owner.requireActivity(), R.color.alert_color));
                    break;
                } else if (withdrawDialogBinding2.amountLayout.getEditText().getText().toString().isEmpty()) {
                    AlertUtil.show(((ReferralClickListener) tag).owner.requireActivity(), "Error", "Enter Amount", 2, ContextCompat.getColor(((ReferralClickListener) tag).owner.requireActivity(), R.color.alert_color));
                    break;
                } else if (((ReferralClickListener) tag).owner.withdrawableBalance >= 450) {
                    try {
                        int amount2 = Integer.parseInt(withdrawDialogBinding2.amountLayout.getEditText().getText().toString().trim());
                        PayoutRequest instantPayoutRequest = new PayoutRequest(this, StringBuilderHelper.concat(new StringBuilder(), ((ReferralClickListener) tag).owner.baseUrl, "instant_requests.php"), new PayoutResponseListener(this), new PayoutResponseListener(this), amount2, 2);
                        instantPayoutRequest.setShouldCache(false);
                        RequestQueueProvider.getQueue(((ReferralClickListener) tag).owner.requireActivity()).add(instantPayoutRequest);
                    } catch (NumberFormatException e) {
                        AlertUtil.show(((ReferralClickListener) tag).owner.requireActivity(), "Error", "Enter Amount", 2, ContextCompat.getColor(((ReferralClickListener) tag).owner.requireActivity(), R.color.alert_color));
                    }
                    break;
                } else {
                    AlertUtil.show(((ReferralClickListener) tag).owner.requireActivity(), "ReferCash", "Minimum redeem 450", 3, ContextCompat.getColor(((ReferralClickListener) tag).owner.requireActivity(), R.color.alert_color));
                    break;
                }
        }
    }
}
