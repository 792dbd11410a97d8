package app.referral;

import android.os.Handler;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.TimeUnit;

import app.tasks.DelayedAction;

/**
 * Retries Unity Ads initialization with exponential backoff. It shares adRetryCount with the
 * native ad listener.
 */
public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final AdRewardFragment fragment;

    public UnityInitListener(AdRewardFragment adRewardFragment) {
        this.fragment = adRewardFragment;
    }

    @Override
    public final void onInitializationComplete() {
        // Because the counter is shared, this also resets the native ad backoff.
        fragment.adRetryCount = 0;  // Reset retry count after successful initialization
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        AdRewardFragment fragment = this.fragment;

        // Increase retry count
        fragment.adRetryCount++;

        // Calculate delay in milliseconds, capped at 2^6 = 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, fragment.adRetryCount)));  // Exponential backoff

        // Retry after the calculated delay
        new Handler().postDelayed(new DelayedAction(this, 9), delayMillis);
    }

}
