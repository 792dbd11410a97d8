package tasks;

import android.view.View;

import app.referral.EarnFragment;
import app.referral.ReferralClickListener;

/**
 * Runs a while after a balance reload started from the earn screen (kinds 5 and 7, one per
 * reload control) and brings the reload control back in place of the loading views.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final ReferralClickListener owner;

    public DelayedTask(ReferralClickListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // kind is not read: both reload controls finish the same way.
        EarnFragment fragment = owner.owner;
        // The loading views become INVISIBLE, not GONE, so they keep their space and the controls
        // that reappear do not shift the layout.
        fragment.binding.loadingIndicator.setVisibility(View.INVISIBLE);
        fragment.binding.loadingLabel.setVisibility(View.INVISIBLE);
        fragment.binding.actionButton.setVisibility(View.VISIBLE);
        fragment.binding.actionLabel.setVisibility(View.VISIBLE);
    }
}
