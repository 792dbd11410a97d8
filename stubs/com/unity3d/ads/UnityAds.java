// Stand-in for Unity Ads (com.unity3d.ads.UnityAds): initialization answers at once on the main looper (an empty game id fails); load fills at once.
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.core.properties.ClientProperties;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        ClientProperties.setApplicationContext(context.getApplicationContext());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (gameId == null || gameId.isEmpty())
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Game id is empty");
            else
                listener.onInitializationComplete();
        });
    }

    /** Every placement is filled at once; with no load listener given there is nothing to report. */
    public static void load(String placementId) {
    }
}
