/*
 * Holds one instance of each AppLovin MAX ad format for a single Activity and keeps the
 * full-screen formats loaded. The constructor sets MAX as the mediation provider and starts SDK
 * initialization. When that finishes, loadAds creates every format, and the interstitial and
 * rewarded ads start loading at once. Those two reload after each close or failed show. The banner
 * loads only when shown, and the native loader loads when showNativeAd is called. Failed loads
 * retry with exponential backoff, and destroyAds releases everything.
 */
package com.ralranor.FEvolve.Model;

import android.app.Activity;
import android.os.Handler;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

public class AdManager {

    /**
     * Every ad object is built with this Activity, so all of them are tied to its lifetime.
     */
    private Activity activity;

    private MaxInterstitialAd interstitialAd;
    private MaxRewardedAd rewardedAd;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAdView bannerAdView;
    private MaxAdView mrecAdView;
    /**
     * Counts consecutive failed loads and is shared by the interstitial, rewarded and native
     * listeners. A success in either full-screen listener resets it to 0, which also shortens the
     * next native retry.
     */
    private int retryAttempt;

    public AdManager(Activity activity) {
        this.activity = activity;

        // Initialize AppLovin SDK
        AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);
        // loadAds runs only after initialization completes, so all ad fields stay null until then.
        AppLovinSdk.getInstance(activity).initializeSdk(this::loadAds);
    }

    private void loadAds(AppLovinSdkConfiguration configuration) {
        loadInterstitialAd();
        loadRewardedAd();
        loadNativeAd();
        loadBannerAd();
        loadMrecAd();
    }

    /**
     * The listener is attached before the first loadAd so that no load callback is missed.
     */
    private void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt++;
                // The delay is 2^min(6, n) seconds: the 1st failure waits 2 s, the 3rd waits 8 s,
                // and the 6th or any later failure waits 64 s, which caps retries at about a
                // minute.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                // A Handler built with no arguments binds to the current thread's Looper, so the
                // retry runs on the thread that received this callback.
                new Handler().postDelayed(() -> interstitialAd.loadAd(), delayMillis);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdClicked(MaxAd ad) {}

            @Override
            public void onAdHidden(MaxAd ad) {
                // The next interstitial is requested as soon as this one closes, so one can be
                // ready for the next showInterstitialAd.
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed show also triggers a reload, so a fresh ad is loaded for the next
                // attempt.
                interstitialAd.loadAd();
            }
        });
        interstitialAd.loadAd();
    }

    private void loadNativeAd() {
        // This only creates the loader; nothing loads until showNativeAd attaches a listener and
        // calls loadAd.
        nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", activity);
    }

    private void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt++;
                // Uses the same backoff as the interstitial and the same shared counter.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                new Handler().postDelayed(() -> rewardedAd.loadAd(), delayMillis);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdClicked(MaxAd ad) {}

            @Override
            public void onAdHidden(MaxAd ad) {
                rewardedAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                rewardedAd.loadAd();
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {}

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {}

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {}
        });
        rewardedAd.loadAd();
    }

    /**
     * Each field is null-checked because it stays null if initialization never completed or the
     * format was never shown. The native ad is released through its loader before the loader
     * itself is destroyed.
     */
    public void destroyAds() {
        if (interstitialAd != null) interstitialAd.destroy();
        if (rewardedAd != null) rewardedAd.destroy();
        if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
        if (nativeAdLoader != null) nativeAdLoader.destroy();
        if (bannerAdView != null) bannerAdView.destroy();
        if (mrecAdView != null) mrecAdView.destroy();
    }

    public void loadBannerAd() {
        // Only creates the view; showBannerAd puts it in a layout and starts loading.
        bannerAdView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", MaxAdFormat.BANNER, activity);
        // You can show this adView in your layout as needed
    }

    public void loadMrecAd() {
        mrecAdView = new MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC, activity);
        // You can show this adView in your layout as needed
    }

    // Optional helper methods to show ads

    public void showBannerAd(FrameLayout container) {
        // bannerAdView is null until initialization runs loadBannerAd. Every call adds the same
        // view, so the view must not already have a parent.
        container.addView(bannerAdView);
        bannerAdView.loadAd();
        // With auto refresh on, the view fetches new ads by itself after this first load.
        bannerAdView.startAutoRefresh();
    }

    public void showInterstitialAd() {
        // Returns without effect if initialization has not yet created the ad, and shows nothing
        // until an ad has finished loading.
        if (interstitialAd == null) return;
        if (interstitialAd.isReady()) interstitialAd.showAd();
    }

    public void showNativeAd(FrameLayout nativeAdContainer) {
        // The listener captures this container, so each call changes where loaded native ads are
        // placed.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                // The previous native ad is destroyed before the new one is kept, so at most one
                // is held at a time.
                if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
                nativeAd = maxAd;
                // Clearing the container makes the new ad view replace the old one instead of
                // stacking under it.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(maxNativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // Uses the same backoff and shared counter; a native success does not reset that
                // counter.
                retryAttempt++;
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                new Handler().postDelayed(() -> nativeAdLoader.loadAd(), delayMillis);
            }

            @Override
            public void onNativeAdClicked(MaxAd maxAd) {}
        });
        nativeAdLoader.loadAd();
    }

    public void showRewardedAd() {
        // Shows only when a rewarded ad has finished loading; rewardedAd is assigned only after
        // SDK initialization.
        if (rewardedAd.isReady()) rewardedAd.showAd();
    }

    /**
     * Holds the native ad now on screen so it can be destroyed when it is replaced or in
     * destroyAds.
     */
    private MaxAd nativeAd;
}
