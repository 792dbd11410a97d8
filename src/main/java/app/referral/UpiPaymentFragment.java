/*
 * Runs the pay-by-UPI screen. It shows the UPI id and amount handed in by the hosting activity and
 * lets the user open a payment app, copy either value, and submit the payment's UTR, after which a
 * waiting dialog with a countdown stays on screen. Every control gets an UpiActionClickListener
 * with its own action number, and a saved UTR comes back through UpiUtrResponseListener, which
 * calls showUtrDialog. The countdown end time is kept in the "UTRTimerPrefs" preferences, so
 * onCreateView reopens the dialog while time remains. onDestroy cancels queued requests, the timer
 * and the dialog.
 */
package app.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import queue.RequestQueueProvider;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.Model.MyApplication;
import com.ralranor.FEvolve.Model.PreferencesManager;
import com.ralranor.FEvolve.R;

import app.callbacks.DialogBackgroundListener;
import app.callbacks.UtrCountdownTimer;
import app.callbacks.UtrStatusRequest;
import app.databinding.SignUpBinding;
import layouts.DialogLayoutBinding;
import app.util.ViewLookup;
import util.StringBuilderHelper;
import callbacks.DelegateListener;
import callbacks.ErrorListener;

public class UpiPaymentFragment extends Fragment {
    /**
     * Payment amount from the intent's "amount" extra. It is 699 when the extra is absent and
     * stays 0 when the activity or its intent is missing.
     */
    public int amount;
    public SignUpBinding binding;
    /**
     * Server prefix from the session. checkUtrStatus and the UTR save request build their script
     * URLs from it, so it must be set before either runs.
     */
    public String baseUrl;
    /**
     * Set by showUtrDialog and cancelled in onDestroy.
     */
    public CountDownTimer countdownTimer;
    /**
     * Preferences file holding "endTime", the wall-clock millisecond at which the current
     * countdown ends.
     */
    public SharedPreferences timerPrefs;
    public PreferencesManager session;
    /**
     * UPI id from the intent's "upiId" extra, or null when that extra is absent.
     */
    public String upiId;
    public String userId;
    /** The waiting dialog on screen, dismissed with the fragment. */
    public BottomSheetDialog utrDialog;

    /**
     * Asks the status script about the submitted UTR and passes the reply to a DelegateListener
     * for this fragment. The request carries a tag so it can be cancelled as a group. It waits up
     * to 25000 ms per attempt, with Volley's default retry count and backoff. requireActivity
     * throws if the fragment is detached, so the fragment passed in must be attached.
     */
    public static void checkUtrStatus(UpiPaymentFragment fragment) {
        Request jsonRequest = new UtrStatusRequest(fragment, StringBuilderHelper.concat(new StringBuilder(), fragment.baseUrl, "get_utr_status.php"), new DelegateListener(fragment), new ErrorListener(4), 3);
        jsonRequest.setTag("CheckUTRStatus");
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueueProvider.getQueue(fragment.requireActivity()).add(jsonRequest);
    }

    /**
     * Shows a non-cancellable bottom sheet that echoes the typed UTR, and starts or resumes the
     * countdown inside it. It reads binding.utrLayout, so it needs the binding built in
     * onCreateView. The dialog is kept in utrDialog so onDestroy can dismiss it.
     */
    public final void showUtrDialog() {
        BottomSheetDialog alertDialog = new BottomSheetDialog(requireActivity(), R.style.AppBottomSheetTheme);
        utrDialog = alertDialog;
        DialogLayoutBinding dialogLayoutBinding = DialogLayoutBinding.inflate(getLayoutInflater());
        alertDialog.setContentView((ConstraintLayout) dialogLayoutBinding.root);
        alertDialog.setOnShowListener(new DialogBackgroundListener(1));
        alertDialog.show();
        // Made non-cancellable, so the back key and outside taps do not close it while the
        // countdown runs.
        alertDialog.setCancelable(false);
        // The dialog echoes the raw field text, not the trimmed value that was sent.
        String obj = ((TextInputLayout) this.binding.utrLayout).getEditText().getText().toString();
        ((TextView) dialogLayoutBinding.utrText).setText(obj);
        // The file is private to the app. The end time lives in preferences rather than
        // a field, so the countdown carries over when the fragment or process is recreated.
        this.timerPrefs = requireActivity().getSharedPreferences("UTRTimerPrefs", Context.MODE_PRIVATE);
        long j = this.timerPrefs.getLong("endTime", 0L);
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Resume a stored countdown, or start a new two-minute one when none is running
        if (j == 0 || j < jCurrentTimeMillis) {
            // With no stored end (0) or one already past, the end becomes now + 120000 ms, so now
            // 1,000,000 gives 1,120,000. A stored end of 1,050,000 at now 1,000,000 is kept,
            // leaving 50,000 ms. An end equal to now is also kept and gives a zero-length
            // countdown.
            j = 120000 + jCurrentTimeMillis;
            // apply updates the in-memory preferences at once and writes the file in the
            // background, so a later read of "endTime" sees the new value immediately.
            this.timerPrefs.edit().putLong("endTime", j).apply();
        }
        // The timer runs for the remaining milliseconds and starts at once. start returns the
        // timer itself, which is stored so onDestroy can cancel it.
        this.countdownTimer = new UtrCountdownTimer(this, j - jCurrentTimeMillis, dialogLayoutBinding, 1).start();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = getLayoutInflater().inflate(2131558489, null, false);
        // i holds the id of the view being checked, so a null lookup ends in the exception at the
        // bottom naming that view. Some required views, such as the text views, are only checked
        // and not kept in the binding.
        int i = 2131361793;
        ImageView amazonIcon = (ImageView) ViewLookup.findChildView(2131361793, viewInflate);
        if (amazonIcon != null) {
            i = 2131361883;
            TextView amountText = (TextView) ViewLookup.findChildView(2131361883, viewInflate);
            if (amountText != null) {
                i = 2131361885;
                TextInputLayout amountLayout = (TextInputLayout) ViewLookup.findChildView(2131361885, viewInflate);
                if (amountLayout != null) {
                    i = 2131361929;
                    ImageView bhimIcon = (ImageView) ViewLookup.findChildView(2131361929, viewInflate);
                    if (bhimIcon != null) {
                        i = 2131361959;
                        Button submitButton = (Button) ViewLookup.findChildView(2131361959, viewInflate);
                        if (submitButton != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            i = 2131362202;
                            ImageView freechargeIcon = (ImageView) ViewLookup.findChildView(2131362202, viewInflate);
                            if (freechargeIcon != null) {
                                i = 2131362205;
                                ImageView gPayIcon = (ImageView) ViewLookup.findChildView(2131362205, viewInflate);
                                if (gPayIcon != null) {
                                    i = 2131362349;
                                    if (((LinearLayout) ViewLookup.findChildView(2131362349, viewInflate)) != null) {
                                        i = 2131362400;
                                        ImageView naviIcon = (ImageView) ViewLookup.findChildView(2131362400, viewInflate);
                                        if (naviIcon != null) {
                                            i = 2131362461;
                                            ImageView paytmIcon = (ImageView) ViewLookup.findChildView(2131362461, viewInflate);
                                            if (paytmIcon != null) {
                                                i = 2131362531;
                                                ImageView phonePeIcon = (ImageView) ViewLookup.findChildView(2131362531, viewInflate);
                                                if (phonePeIcon != null) {
                                                    i = 2131362552;
                                                    ImageView mobikwikIcon = (ImageView) ViewLookup.findChildView(2131362552, viewInflate);
                                                    if (mobikwikIcon != null) {
                                                        i = 2131362581;
                                                        if (((TextView) ViewLookup.findChildView(2131362581, viewInflate)) != null) {
                                                            i = 2131362587;
                                                            if (((TextView) ViewLookup.findChildView(2131362587, viewInflate)) != null) {
                                                                i = 2131362774;
                                                                if (((TextView) ViewLookup.findChildView(2131362774, viewInflate)) != null) {
                                                                    i = 2131362778;
                                                                    if (((TextView) ViewLookup.findChildView(2131362778, viewInflate)) != null) {
                                                                        i = 2131362946;
                                                                        TextInputLayout upiLayout = (TextInputLayout) ViewLookup.findChildView(2131362946, viewInflate);
                                                                        if (upiLayout != null) {
                                                                            i = 2131362949;
                                                                            TextInputLayout utrLayout = (TextInputLayout) ViewLookup.findChildView(2131362949, viewInflate);
                                                                            if (utrLayout != null) {
                                                                                i = 2131362963;
                                                                                View divider = ViewLookup.findChildView(2131362963, viewInflate);
                                                                                if (divider != null) {
                                                                                    this.binding = new SignUpBinding(constraintLayout, amazonIcon, amountText, amountLayout, bhimIcon, submitButton, freechargeIcon, gPayIcon, naviIcon, paytmIcon, phonePeIcon, mobikwikIcon, upiLayout, utrLayout, divider);
                                                                                    // baseUrl comes from getKeys and is the prefix for
                                                                                    // every script URL this screen uses. userId comes
                                                                                    // from getid.
                                                                                    this.session = new PreferencesManager(requireActivity());
                                                                                    this.baseUrl = this.session.getKeys();
                                                                                    this.userId = this.session.getid();
                                                                                    // Without an activity or intent the fields keep
                                                                                    // their defaults, amount 0 and upiId null. The UPI
                                                                                    // field then shows the text "null", because
                                                                                    // String.valueOf turns a null reference into that
                                                                                    // word.
                                                                                    if (getActivity() != null && getActivity().getIntent() != null) {
                                                                                        this.upiId = getActivity().getIntent().getStringExtra("upiId");
                                                                                        this.amount = getActivity().getIntent().getIntExtra("amount", 699);
                                                                                    }
                                                                                    ((TextView) this.binding.amountText).setText(String.valueOf(this.amount));
                                                                                    ((TextInputLayout) this.binding.upiLayout).getEditText().setText(String.valueOf(this.upiId));
                                                                                    // The amount field gets a rupee prefix, so 699 shows
                                                                                    // as "₹699", while action 3 copies just the number.
                                                                                    this.binding.amountLayout.getEditText().setText("₹" + this.amount);
                                                                                    // Reopen the waiting dialog while a countdown is still running
                                                                                    if (requireActivity().getSharedPreferences("UTRTimerPrefs", Context.MODE_PRIVATE).getLong("endTime", 0L) > System.currentTimeMillis()) {
                                                                                        // The test is strictly later than now, so an end
                                                                                        // time at or before now does not reopen the dialog.
                                                                                        // This call must stay after the binding is built,
                                                                                        // because showUtrDialog reads binding.utrLayout.
                                                                                        showUtrDialog();
                                                                                    }
                                                                                    // Glide is tied to the activity, so pending icon
                                                                                    // loads stop when the activity is destroyed.
                                                                                    Glide.with(requireActivity()).load("https://play-lh.googleusercontent.com/6iyA2zVz5PyyMjK5SIxdUhrb7oh9cYVXJ93q6DZkmx07Er1o90PXYeo6mzL4VC2Gj9s").into((ImageView) this.binding.phonePeIcon);
                                                                                    Glide.with(requireActivity()).load("https://play-lh.googleusercontent.com/HArtbyi53u0jnqhnnxkQnMx9dHOERNcprZyKnInd2nrfM7Wd9ivMNTiz7IJP6-mSpwk").into((ImageView) this.binding.gPayIcon);
                                                                                    Glide.with(requireActivity()).load("https://cdn.freelogovectors.net/wp-content/uploads/2023/09/paytm-logo-freelogovectors.net_.png").into((ImageView) this.binding.paytmIcon);
                                                                                    Glide.with(requireActivity()).load("https://play-lh.googleusercontent.com/5BlEJb1cF_r6dSCvPkeIcBaWbdBgmIId5ZiNmpeT3cPEV8ojj5LAKpg0wIWAg88b6q4").into((ImageView) this.binding.naviIcon);
                                                                                    Glide.with(requireActivity()).load("https://cdn-icons-png.flaticon.com/512/5968/5968269.png").into((ImageView) this.binding.amazonIcon);
                                                                                    Glide.with(requireActivity()).load("https://play-lh.googleusercontent.com/B5cNBA15IxjCT-8UTXEWgiPcGkJ1C07iHKwm2Hbs8xR3PnJvZ0swTag3abdC_Fj5OfnP").into((ImageView) this.binding.bhimIcon);
                                                                                    Glide.with(requireActivity()).load("https://play-lh.googleusercontent.com/l_7fl4HP1a-lspMA3I3tkcQVvUqzoZZd4XNPo-WbHFChj7Z7--aklMLygX9x8et5Pg").into((ImageView) this.binding.freechargeIcon);
                                                                                    Glide.with(requireActivity()).load("https://play-lh.googleusercontent.com/WvOdfNjs3hNB8I3NiJyeCfB90mnra9GmsBUK60RuD92xOBgHctVGbMvBGJeOYbKAg5I").into((ImageView) this.binding.mobikwikIcon);
                                                                                    ((ImageView) this.binding.phonePeIcon).setOnClickListener(new UpiActionClickListener(this, 5));
                                                                                    ((ImageView) this.binding.gPayIcon).setOnClickListener(new UpiActionClickListener(this, 6));
                                                                                    ((ImageView) this.binding.paytmIcon).setOnClickListener(new UpiActionClickListener(this, 7));
                                                                                    ((ImageView) this.binding.naviIcon).setOnClickListener(new UpiActionClickListener(this, 8));
                                                                                    ((ImageView) this.binding.amazonIcon).setOnClickListener(new UpiActionClickListener(this, 9));
                                                                                    ((ImageView) this.binding.bhimIcon).setOnClickListener(new UpiActionClickListener(this, 10));
                                                                                    ((ImageView) this.binding.freechargeIcon).setOnClickListener(new UpiActionClickListener(this, 0));
                                                                                    ((ImageView) this.binding.mobikwikIcon).setOnClickListener(new UpiActionClickListener(this, 1));
                                                                                    ((TextInputLayout) this.binding.upiLayout).setEndIconOnClickListener(new UpiActionClickListener(this, 2));
                                                                                    // Actions 0, 1 and 5 to 10 set above each open one
                                                                                    // payment app. The end icons copy values: 2 copies
                                                                                    // the UPI id and 3 copies the amount.
                                                                                    this.binding.amountLayout.setEndIconOnClickListener(new UpiActionClickListener(this, 3));
                                                                                    // Action 4 validates the UTR field and sends it to
                                                                                    // the save script.
                                                                                    this.binding.submitButton.setOnClickListener(new UpiActionClickListener(this, 4));
                                                                                    return (ConstraintLayout) this.binding.root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. getResourceName turns the last id tried
        // into its resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Every request in the application queue is cancelled, because the filter accepts all of
        // them. Then the countdown is stopped and the waiting dialog closed. "endTime" is left in
        // preferences, so a recreated fragment resumes the remaining countdown.
        super.onDestroy();
        // The application queue may not exist yet, so it is checked for null before cancelling.
        if (MyApplication.getRequestQueue() != null) {
            MyApplication.getRequestQueue().cancelAll(request -> true);
        }
        CountDownTimer countDownTimer = this.countdownTimer;
        // The timer and the dialog exist only after showUtrDialog has run, hence the null checks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (utrDialog != null) {
            utrDialog.dismiss();
        }
    }
}
