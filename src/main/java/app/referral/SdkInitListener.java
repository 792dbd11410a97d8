/*
 * Once the ad SDK has initialised, sets up the fragment's ads. It creates the rewarded ad with the
 * fragment as its listener and starts loading it. It then creates a native ad loader whose
 * NativeAdViewListener places loaded ads into the fragment's native ad container, and starts that
 * load.
 */
package app.referral;

import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final AdRewardFragment fragment;

    public SdkInitListener(AdRewardFragment adRewardFragment) {
        this.fragment = adRewardFragment;
    }

    @Override
    public final void onSdkInitialized(final AppLovinSdkConfiguration config) {
        AdRewardFragment fragment = this.fragment;
        // The screen may have been left before the SDK was ready.
        if (!fragment.isAdded()) return;

        // Load the rewarded ad
        fragment.rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", fragment.requireActivity());
        // The listener is set before loadAd so the fragment hears the load result.
        fragment.rewardedAd.setListener(fragment);
        fragment.rewardedAd.loadAd();

        // Initialize and load native ad
        FrameLayout nativeAdContainer = fragment.binding.nativeAdContainer;
        fragment.nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", fragment.requireActivity());
        fragment.nativeAdLoader.setNativeAdListener(new NativeAdViewListener(fragment, nativeAdContainer));
        fragment.nativeAdLoader.loadAd();
    }
}
