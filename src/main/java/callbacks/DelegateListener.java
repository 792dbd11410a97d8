package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.R;
import com.ralranor.FEvolve.ScanActivity;
import com.ralranor.FEvolve.SpinsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.alerts.AlertUtil;
import app.callbacks.AnimatorActionListener;
import app.callbacks.ViewActionListener;
import app.referral.ActionClickListener;
import app.referral.DialogClickListener;
import app.referral.EarnFragment;
import app.referral.OptionClickListener;
import app.referral.ReferralClickListener;
import app.referral.QrPaymentFragment;
import app.referral.UpiPaymentFragment;

/**
 * Volley listener for the app's own requests, told apart by owner and kind:
 * <ul>
 * <li>SpinsActivity's spin.php (owner AnimatorActionListener): shows the server's message.</li>
 * <li>coins redemption (kinds 2-4, owner ViewActionListener, extra the DialogClickListener of the
 * reward screen): shows the message, on success closes the options sheet and reloads balances;
 * as error listener (kinds 6-8) tells that the request failed.</li>
 * <li>refer.php (kind 0) and spin_withdrawal.php (kind 1), owner ActionClickListener, extra the
 * bottom sheet: the same, reloading the earn screen.</li>
 * <li>get_utr_status.php (owner QrPaymentFragment, UpiPaymentFragment or ScanActivity): plain-text status;
 * "approved" ends the countdown and goes home, "failed" or "rejected" ends it with a notice,
 * anything else (pending) keeps polling.</li>
 * <li>save_token.php (int-only constructor): the reply is not used.</li>
 * </ul>
 */
public final class DelegateListener implements Response.Listener, Response.ErrorListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public DelegateListener(Object owner, int kind) {
        this(kind, owner, null);
    }

    /**
     * Defaults kind to 2, one of the redemption kinds. ScanActivity's status poll also uses this
     * form, and there kind is never read.
     */
    public DelegateListener(Object owner) {
        this(2, owner, null);
    }

    /**
     * With no owner, onResponse returns at once and onErrorResponse only logs.
     */
    public DelegateListener(int kind) {
        this(kind, null, null);
    }

    public DelegateListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onResponse(Object response) {
        // Status replies are plain text, not JSON, so they are routed before any parsing. trim
        // drops surrounding whitespace and newlines.
        if (owner instanceof QrPaymentFragment || owner instanceof UpiPaymentFragment || owner instanceof ScanActivity) {
            onUtrStatus(((String) response).trim());
            return;
        }
        if (owner == null) {
            return;
        }
        Activity activity = activity();
        try {
            JSONObject json = new JSONObject((String) response);
            Toast.makeText(activity, json.getString("message"), Toast.LENGTH_SHORT).show();
            // A missing "message" or "success" key throws JSONException. The message toast is
            // shown before success is read, whatever its value.
            if (json.getBoolean("success")) {
                // Redemption closes the options sheet and reloads balances. Other owners, such as
                // the spin, only get the toast.
                if (owner instanceof ViewActionListener) {
                    ((OptionClickListener) ((ViewActionListener) owner).target).sheet.dismiss();
                    ((DialogClickListener) extra).owner.loadUserInfo();
                } else if (owner instanceof ActionClickListener) {
                    ((BottomSheetDialog) extra).dismiss();
                    earnFragment().loadUserInfo();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Parsing error occurred.", Toast.LENGTH_SHORT).show();
        } finally {
            // In finally, so the earn screen's dialog closes for refer.php whether or not the
            // reply parsed.
            if (owner instanceof ActionClickListener && kind == 0) {
                earnFragment().customDialog.dismiss();
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Only redemption errors reach the user; every other owner's error is just logged.
        error.printStackTrace();
        if (owner instanceof ViewActionListener) {
            Activity activity = activity();
            AlertUtil.show(activity, "Error", "Request Failed", 2, ContextCompat.getColor(activity, R.color.alert_color));
        }
    }

    private Activity activity() {
        if (owner instanceof AnimatorActionListener) {
            return (SpinsActivity) ((AnimatorActionListener) owner).target;
        }
        if (owner instanceof ViewActionListener) {
            return ((OptionClickListener) ((ViewActionListener) owner).target).parent.owner.requireActivity();
        }
        return earnFragment().requireActivity();
    }

    private EarnFragment earnFragment() {
        ActionClickListener listener = (ActionClickListener) owner;
        // Kind 0 (refer.php) holds EarnFragment directly; other kinds reach it through
        // ReferralClickListener.
        return kind == 0 ? (EarnFragment) listener.target : ((ReferralClickListener) listener.target).owner;
    }

    private void onUtrStatus(String status) {
        Activity activity = owner instanceof ScanActivity ? (Activity) owner : ((Fragment) owner).getActivity();
        boolean approved = status.equals("approved");
        // Anything but the three final statuses, including pending and empty text, leaves the
        // countdown running for the next poll. A detached fragment has no activity and is skipped.
        if (activity == null || !(approved || status.equals("failed") || status.equals("rejected"))) {
            return;
        }
        CountDownTimer timer = owner instanceof QrPaymentFragment ? ((QrPaymentFragment) owner).timer
                : owner instanceof UpiPaymentFragment ? ((UpiPaymentFragment) owner).countdownTimer : ((ScanActivity) owner).timer;
        if (timer != null) {
            timer.cancel();
        }
        // With endTime removed, the next timer dialog reads 0 and starts a fresh window rather
        // than resuming this one.
        activity.getSharedPreferences("UTRTimerPrefs", Context.MODE_PRIVATE).edit().remove("endTime").apply();
        if (approved) {
            Toast.makeText(activity, "Payment verified successfully", Toast.LENGTH_LONG).show();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, "Your UTR was rejected, please check it and submit again", Toast.LENGTH_LONG).show();
        }
    }
}
