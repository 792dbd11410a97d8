package app.referral;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.concurrent.TimeUnit;

import app.tasks.DelayedAction;

/**
 * Drives the native ad slot. It swaps in each loaded ad and retries failed loads with growing
 * delays.
 */
public final class NativeAdViewListener extends MaxNativeAdListener {
    public final AdRewardFragment fragment;
    public final FrameLayout nativeAdContainer;

    public NativeAdViewListener(AdRewardFragment adRewardFragment, FrameLayout frameLayout) {
        this.fragment = adRewardFragment;
        this.nativeAdContainer = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        final AdRewardFragment fragment = this.fragment;

        // Destroy previous ad if not null
        if (fragment.currentAd != null) {
            // The old ad is destroyed before its reference is replaced, so it is released and not
            // just dropped.
            fragment.nativeAdLoader.destroy(fragment.currentAd);
        }
        fragment.binding.nativeAdPlaceholder.setVisibility(View.INVISIBLE);
        // A loaded ad starts the backoff again from its shortest delay.
        fragment.adRetryCount = 0;

        // Set current ad and update UI
        fragment.currentAd = ad;
        // Old views are removed first so the container holds only one ad.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
        AdRewardFragment fragment = this.fragment;
        // Ad load failed, increase the retry count
        fragment.adRetryCount++;

        // Calculate delay in milliseconds, capped at 2^6 = 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, fragment.adRetryCount)));  // Exponential backoff

        // Schedule ad load retry using the calculated delay
        new Handler().postDelayed(new DelayedAction(this, 8), delayMillis);

        // Show the placeholder view
        fragment.binding.nativeAdPlaceholder.setVisibility(View.VISIBLE);

    }


    @Override
    public final void onNativeAdClicked(final MaxAd ad) {
    }

}
