// Shared part of the AppLovin MAX full-screen ad stand-ins (MaxInterstitialAd, MaxRewardedAd): an ad loads at once; shown, it plays through and closes; every event reaches the listener on the main looper.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {
    final MaxAd ad;
    MaxAdListener listener;
    private boolean ready;
    private boolean destroyed;

    FullscreenAd(String adUnitId) {
        ad = () -> adUnitId;
    }

    /**
     * Loading always succeeds here, unlike MAX, which may report onAdLoadFailed instead.
     */
    public void loadAd() {
        post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void showAd() {
        if (!isReady()) {
            post(() -> listener.onAdDisplayFailed(ad, new MaxError() {
                public int getCode() {
                    return -1;
                }

                public String getMessage() {
                    return "No ad is ready to show";
                }
            }));
            return;
        }
        ready = false;
        post(() -> {
            listener.onAdDisplayed(ad);
            played();
            listener.onAdHidden(ad);
        });
    }

    /** What happens between display and close. */
    void played() {
    }

    public void destroy() {
        destroyed = true;
    }

    private void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) event.run();
        });
    }
}
