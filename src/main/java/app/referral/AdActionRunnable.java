/*
 * Runs one of two deferred actions on the ad reward screen, chosen by kind. Kind 0 asks the
 * fragment's rewarded ad to load again. Any other kind tries to show that ad after checking the
 * remaining daily count and whether an ad is ready, and that branch closes the loading dialog on
 * every path.
 */
package app.referral;

import android.widget.Toast;

public final class AdActionRunnable implements Runnable {
    public final int kind;
    public final AdRewardFragment fragment;

    public AdActionRunnable(AdRewardFragment adRewardFragment, int kind) {
        this.kind = kind;
        this.fragment = adRewardFragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.fragment.rewardedAd.loadAd();
                return;
            default: {
                AdRewardFragment fragment = this.fragment;
                // An adPending of zero or below counts as the daily limit being used up, so no ad
                // is shown even when one is ready.
                if (fragment.adPending <= 0) {
                    Toast.makeText(fragment.getContext(), "Reached daily limit, Try tomorrow", Toast.LENGTH_SHORT).show();
                    fragment.loadingDialog.dismiss();
                } else if (fragment.rewardedAd.isReady()) {
                    fragment.rewardedAd.showAd();
                    fragment.loadingDialog.dismiss();
                } else {
                    fragment.loadingDialog.dismiss();
                    Toast.makeText(fragment.getContext(), "Ads Not Available,Try Again After Sometime", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
