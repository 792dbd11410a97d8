package callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralranor.FEvolve.R;

import app.alerts.AlertUtil;
import app.referral.ActionClickListener;
import app.referral.AdRewardFragment;
import app.referral.ArticlesFragment;
import app.referral.EarnFragment;
import app.referral.ReferralClickListener;

/**
 * Volley error handler. With an owner it puts the owner's screen back and tells the user: the
 * reward screen's balance load (AdRewardFragment), the referral code and spin withdrawal requests
 * (ActionClickListener, kinds 3 and 4), the articles balance load (ArticlesFragment). Without one
 * (the int-only constructor) the error is only logged.
 */
public final class ErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object owner;

    /**
     * No owner: errors are only logged.
     */
    public ErrorListener(int kind) {
        this(null, kind);
    }

    public ErrorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        if (owner instanceof AdRewardFragment) {
            AdRewardFragment fragment = (AdRewardFragment) owner;
            // Hides the spinner and brings back the logo and watch button so the user can try
            // again.
            fragment.binding.loadingView.setVisibility(View.INVISIBLE);
            fragment.binding.logoImage.setVisibility(View.VISIBLE);
            fragment.binding.watchAdButton.setVisibility(View.VISIBLE);
            Toast.makeText(fragment.getContext(), "Network error", Toast.LENGTH_SHORT).show();
        } else if (owner instanceof ActionClickListener) {
            ActionClickListener listener = (ActionClickListener) owner;
            // Kind 3 holds EarnFragment directly; other kinds reach it through
            // ReferralClickListener. Only kind 3 closes customDialog.
            EarnFragment fragment = kind == 3 ? (EarnFragment) listener.target : ((ReferralClickListener) listener.target).owner;
            if (kind == 3) {
                fragment.customDialog.dismiss();
            }
            // requireActivity throws if the fragment is detached by the time the error arrives.
            AlertUtil.show(fragment.requireActivity(), "Error", "Request Failed", 2, ContextCompat.getColor(fragment.requireActivity(), R.color.alert_color));
        } else if (owner instanceof ArticlesFragment) {
            Toast.makeText(((ArticlesFragment) owner).getContext(), "Network error", Toast.LENGTH_SHORT).show();
        }
    }
}
