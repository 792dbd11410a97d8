/*
 * Routes clicks to one of several actions picked by actionId, and each action casts target to the
 * type it expects. Action 0 spins the prize wheel on a SpinsActivity, action 2 opens a slider
 * item's link in a custom tab, and actions 4, 5 and 6 send coin redeem requests from an
 * OptionClickListener for a typed amount, 10000 coins or 50000 coins. The three redeem actions
 * share one path: they require a UPI id, check the owner fragment's coin balance against a
 * minimum, build the URL from its baseUrl and queue a PayoutRequest. Any failed check shows a red
 * alert instead.
 */
package app.callbacks;

import app.referral.OptionClickListener;
import app.referral.PayoutRequest;
import app.referral.AdRewardFragment;

import app.alerts.AlertUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ralranor.FEvolve.R;
import com.ralranor.FEvolve.SpinsActivity;

import java.util.Random;

import androidx.browser.customtabs.CustomTabsIntent;

import app.ui.SliderAdapterBase;

import app.databinding.DialogOptionsBinding;

import androidx.core.content.ContextCompat;

import queue.RequestQueueProvider;

import com.android.volley.Request;

import androidx.browser.customtabs.CustomTabColorSchemeParams;

import intro.SliderLinkTarget;

import app.referral.DialogClickListener;

import callbacks.DelegateListener;

import com.ralranor.FEvolve.Model.LinkModel;

public final class ViewActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must be of the type that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int actionId;
    public final Object target;

    public ViewActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Ids other than 0, 2, 4, 5 and 6 match no case, so the click does nothing.
        switch (actionId) {
            //0 - SpinsActivity
            case 0:
                SpinsActivity activity = (SpinsActivity) target;
                // Integer division gives each prize's slice in degrees, e.g. 8 prizes give 45.
                // Zero prizes throw ArithmeticException, and more than 360 prizes give 0, which
                // nextInt rejects with IllegalArgumentException.
                int prizeAngle = 360 / activity.prizes.length;
                int randomOffset = new Random().nextInt(prizeAngle);
                int newAngle = 360 * 6;
                // The stop angle is six full turns minus two whole slices and a random part of a
                // third. With 8 prizes and an offset of 10, the wheel turns to 2160 - 100 = 2060
                // degrees, so the randomness only moves where it stops inside that band, matching
                // the fixed prizes[2] shown when the animation ends.
                int newAngleCount = randomOffset + 2 * prizeAngle;
                //rotate the view
                activity.spinImageView.setRotation(0);
                // rotation() animates to an absolute angle, so the reset to 0 above makes every
                // spin cover the full distance; without it, a repeat spin would start near 2000
                // degrees and barely move. The listener with action 0 shows and reports the prize
                // once the 4-second decelerating turn ends.
                activity.spinImageView.animate().rotation(newAngle - newAngleCount).setDuration(4000).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorActionListener(activity, 0));
                break;
            //2 - open the link in a custom tab
            case 2:
                SliderLinkTarget link = (SliderLinkTarget) target;
                CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
                // The toolbar color is resolved from the adapter's context, the same context used
                // to start the tab below.
                int color = ContextCompat.getColor(((SliderAdapterBase) link.adapter).context, R.color.webBrown);
                // OR-ing with -16777216 (0xFF000000) sets the alpha byte, so the toolbar color is
                // fully opaque.
                customTabsIntentBuilder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(color | (-16777216)).build());
                Intent intent = customTabsIntentBuilder.build().intent;
                // The adapter's context need not be an Activity, and starting an activity from a
                // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = ((SliderAdapterBase) link.adapter).context;
                // The link's model must be a LinkModel; its URL is parsed as is into the intent's
                // data.
                intent.setData(Uri.parse(((LinkModel) link.model).getUrl()));
                context.startActivity(intent, null);
                break;
            //4 - redeem the entered amount of coins
            case 4:
                OptionClickListener optionsDialogListener = (OptionClickListener) target;
                DialogOptionsBinding views = optionsDialogListener.views;
                // The UPI id check comes first, so an empty UPI field shows that alert even when
                // the balance or the amount would also fail.
                if (views.upiInputLayout.getEditText().getText().toString().isEmpty()) {
                    //show error alert
                    AlertUtil.show(optionsDialogListener.dialog.owner.requireActivity(), "ReferCash", "Enter upi id", 3, ContextCompat.getColor(optionsDialogListener.dialog.owner.requireActivity(), R.color.red));
                } else {
                    AdRewardFragment rewardFragment = optionsDialogListener.dialog.owner;
                    // The 200 minimum is checked against the fragment's coin balance before the
                    // typed amount is parsed.
                    if (rewardFragment.coinBalance >= 200) {
                        //sufficient balance
                        try {
                            // trim() lets surrounding spaces pass. An empty or non-integer field,
                            // or one beyond int range, throws NumberFormatException and shows the
                            // Enter amount alert instead.
                            int amount = Integer.parseInt(views.amountInput.getText().toString().trim());
                            StringBuilder sb = new StringBuilder();
                            String baseUrl = optionsDialogListener.dialog.owner.baseUrl;
                            String endpoint = "coins_withdrawal_requests.php";
                            sb.append(baseUrl);
                            // The endpoint is appended straight onto baseUrl, so baseUrl must end
                            // with a separator.
                            sb.append(endpoint);
                            String url = sb.toString();
                            DialogClickListener progressDialog = optionsDialogListener.parent;
                            // The response and error listeners get codes 2 and 6 and the request
                            // gets code 3. The fixed-amount cases use 3/7/4 and 4/8/5, so each
                            // redeem path keeps its own set. The parent DialogClickListener is
                            // also handed to the response listener.
                            DelegateListener responseListener = new DelegateListener(2, this, progressDialog);
                            DelegateListener errorListener = new DelegateListener(this, 6);
                            Request payoutRequest = new PayoutRequest(this, url, responseListener, errorListener, amount, 3);
                            // Caching is turned off, so Volley neither stores this request's
                            // response nor answers it from cache.
                            payoutRequest.setShouldCache(false);
                            Context context2 = optionsDialogListener.dialog.owner.requireActivity();
                            // The queue comes from the owning activity via requireActivity(),
                            // which throws IllegalStateException if the fragment is no longer
                            // attached.
                            RequestQueueProvider.getQueue(context2).add(payoutRequest);
                        } catch (NumberFormatException e) {
                            //no whole amount entered
                            AlertUtil.show(rewardFragment.requireActivity(), "ReferCash", "Enter amount", 3, ContextCompat.getColor(optionsDialogListener.dialog.owner.requireActivity(), R.color.red));
                        }
                    } else {
                        //insufficient balance
                        AlertUtil.show(rewardFragment.requireActivity(), "ReferCash", "You not have enough R coins balance for make redeem request.", 3, ContextCompat.getColor(optionsDialogListener.dialog.owner.requireActivity(), R.color.red));
                    }
                }
                break;
            //5 - redeem 10000 coins
            case 5:
                OptionClickListener optionsDialogListener2 = (OptionClickListener) target;
                // Same path as case 4, but with a fixed 10000 amount, so there is no amount field
                // to parse and no NumberFormatException to catch.
                if (optionsDialogListener2.views.upiInputLayout.getEditText().getText().toString().isEmpty()) {
                    //show error alert
                    AlertUtil.show(optionsDialogListener2.dialog.owner.requireActivity(), "ReferCash", "Enter upi id", 3, ContextCompat.getColor(optionsDialogListener2.dialog.owner.requireActivity(), R.color.red));
                } else {
                    AdRewardFragment rewardFragment2 = optionsDialogListener2.dialog.owner;
                    // Here the balance minimum equals the amount requested, e.g. a balance of 9999
                    // shows the insufficient balance alert.
                    if (rewardFragment2.coinBalance >= 10000) {
                        //sufficient balance
                        int amount2 = Integer.parseInt("10000");
                        StringBuilder sb2 = new StringBuilder();
                        String baseUrl2 = optionsDialogListener2.dialog.owner.baseUrl;
                        String endpoint2 = "coins_withdrawal_requests.php";
                        sb2.append(baseUrl2);
                        sb2.append(endpoint2);
                        String url2 = sb2.toString();
                        DialogClickListener progressDialog2 = optionsDialogListener2.parent;
                        DelegateListener responseListener2 = new DelegateListener(3, this, progressDialog2);
                        DelegateListener errorListener2 = new DelegateListener(this, 7);
                        // Codes 3, 7 and 4 tell this path apart from the typed and 50000 redeems.
                        Request payoutRequest2 = new PayoutRequest(this, url2, responseListener2, errorListener2, amount2, 4);
                        payoutRequest2.setShouldCache(false);
                        Context context3 = optionsDialogListener2.dialog.owner.requireActivity();
                        RequestQueueProvider.getQueue(context3).add(payoutRequest2);
                    } else {
                        //insufficient balance
                        AlertUtil.show(rewardFragment2.requireActivity(), "ReferCash", "You not have enough R coins balance for make redeem request.", 3, ContextCompat.getColor(optionsDialogListener2.dialog.owner.requireActivity(), R.color.red));
                    }
                }
                break;
            //6 - redeem 50000 coins
            case 6:
                OptionClickListener optionsDialogListener3 = (OptionClickListener) target;
                // Same as case 5, with 50000 coins as both the minimum balance and the amount
                // sent.
                if (optionsDialogListener3.views.upiInputLayout.getEditText().getText().toString().isEmpty()) {
                    //show error alert
                    AlertUtil.show(optionsDialogListener3.dialog.owner.requireActivity(), "ReferCash", "Enter upi id", 3, ContextCompat.getColor(optionsDialogListener3.dialog.owner.requireActivity(), R.color.red));
                } else {
                    AdRewardFragment rewardFragment3 = optionsDialogListener3.dialog.owner;
                    if (rewardFragment3.coinBalance >= 50000) {
                        //sufficient balance
                        int amount3 = Integer.parseInt("50000");
                        StringBuilder sb3 = new StringBuilder();
                        String baseUrl3 = optionsDialogListener3.dialog.owner.baseUrl;
                        String endpoint3 = "coins_withdrawal_requests.php";
                        sb3.append(baseUrl3);
                        sb3.append(endpoint3);
                        String url3 = sb3.toString();
                        DialogClickListener progressDialog3 = optionsDialogListener3.parent;
                        DelegateListener responseListener3 = new DelegateListener(4, this, progressDialog3);
                        DelegateListener errorListener3 = new DelegateListener(this, 8);
                        // Codes 4, 8 and 5 mark this path.
                        Request payoutRequest3 = new PayoutRequest(this, url3, responseListener3, errorListener3, amount3, 5);
                        payoutRequest3.setShouldCache(false);
                        Context context4 = optionsDialogListener3.dialog.owner.requireActivity();
                        RequestQueueProvider.getQueue(context4).add(payoutRequest3);
                    } else {
                        //insufficient balance
                        AlertUtil.show(rewardFragment3.requireActivity(), "ReferCash", "You not have enough R coins balance for make redeem request.", 3, ContextCompat.getColor(optionsDialogListener3.dialog.owner.requireActivity(), R.color.red));
                    }
                }
                break;
        }
    }
}
