// Stand-in for AppLovin MAX's MaxRewardedAd (see FullscreenAd): a shown ad plays and rewards the user; the reward is the system properties max.reward.label and max.reward.amount (default "" and 0).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    private final String adUnitId;

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
        this.adUnitId = adUnitId;
    }

    /** One instance per ad unit, until it is destroyed. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd rewardedAd = instances.get(adUnitId);
        if (rewardedAd == null) instances.put(adUnitId, rewardedAd = new MaxRewardedAd(adUnitId));
        return rewardedAd;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    void played() {
        MaxRewardedAdListener rewarded = (MaxRewardedAdListener) listener;
        String label = System.getProperty("max.reward.label", "");
        int amount = Integer.parseInt(System.getProperty("max.reward.amount", "0"));
        rewarded.onRewardedVideoStarted(ad);
        rewarded.onRewardedVideoCompleted(ad);
        rewarded.onUserRewarded(ad, new MaxReward() {
            public String getLabel() {
                return label;
            }

            public int getAmount() {
                return amount;
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        synchronized (MaxRewardedAd.class) {
            instances.remove(adUnitId, this);
        }
    }
}
