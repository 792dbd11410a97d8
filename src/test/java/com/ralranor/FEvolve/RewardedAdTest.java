/*
 * Opens the Rewards tab of MainActivity for a seeded user and exercises its first page, an
 * AdRewardFragment. It covers a watched rewarded ad and its three-minute cooldown, the daily
 * limit, a user the server has no row for, leaving before the ad loads, and the page's other
 * buttons. The open and alert helpers are also used by RedeemTest.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ralranor.FEvolve.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.referral.AdRewardFragment;
import app.referral.EarnTabsFragment;

/** The rewarded ad of the Rewards tab, its cooldown, and the screen's other actions. */
public class RewardedAdTest extends AppTestBase {

    /** Signs {@code name} in, opens the Rewards tab and waits for its balances and its rewarded ad. */
    static AdRewardFragment open(AppTestBase test, String id, String name) {
        AdRewardFragment f = rewardsPage(test, id, name);
        // Waits until the watch button is visible and a rewarded ad exists and reports ready, so
        // no test taps before an ad is there.
        waitFor(() -> f.binding.watchAdButton.getVisibility() == View.VISIBLE && f.rewardedAd != null && f.rewardedAd.isReady());
        return f;
    }

    /** Signs {@code name} in, opens the Rewards tab and returns its first page as soon as it is there. */
    private static AdRewardFragment rewardsPage(AppTestBase test, String id, String name) {
        test.signedIn(id, name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom-bar tap replaces the container's fragment. Idling lets that transaction run
        // before the container is read.
        main.findViewById(R.id.rewards).performClick();
        ShadowLooper.idleMainLooper();
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The tabs fragment adds its pages as child fragments later, so the first page, tagged f0,
        // is waited for.
        waitFor(() -> tabs.getChildFragmentManager().findFragmentByTag("f0") != null);
        return (AdRewardFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
    }

    /** The message line of the latest alert card (AlertUtil). */
    static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) ((ViewGroup) ((CustomToast) d).card.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void aWatchedAdCreditsFiveCoinsAndStartsTheCooldown() {
        AdRewardFragment f = open(this, "3", "meena");
        // Both values are read before the tap, so the checks can use coins + 5 and left - 1. For
        // example, 120 coins and 10 ads left become 125 and 9.
        int coins = Integer.parseInt(text(f.binding.currentEarningText)), left = Integer.parseInt(text(f.binding.adPendingText));
        // infoText starts the rewarded ad here. Two seconds of looper time let the ad and the
        // reward reply run.
        f.binding.infoText.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(() -> text(f.binding.currentEarningText).equals(String.valueOf(coins + 5)));
        assertEquals("5R Points Added In Your Wallet :)", alert());
        assertEquals(String.valueOf(left - 1), text(f.binding.adPendingText));
        assertTrue(f.timerRunning);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, f.binding.countdownLayout.getVisibility());
        // One second into a three-minute cooldown, the timer reads between 02:59 and 02:50, hence
        // the 02:5 prefix.
        assertTrue(text(f.binding.timerText).startsWith("02:5"));
        // 180 more seconds pass the end of the cooldown, so the ad-ready layout returns and the
        // timer resets to 03:00.
        ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, f.binding.adReadyLayout.getVisibility());
        assertEquals("03:00", text(f.binding.timerText));
    }

    @Test
    public void aUserTheServerHasNoRowForStillGetsTheScreenOutOfLoading() {
        AdRewardFragment f = rewardsPage(this, "99", "ghost");
        waitFor(() -> !f.loadingDialog.isShowing());
        assertEquals(View.INVISIBLE, f.binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, f.binding.watchAdButton.getVisibility());
    }

    @Test
    public void leavingBeforeTheAdSdkIsReadyLoadsNoAd() {
        ActivityController<MainActivity> home = settledHome("1", "asha");
        home.get().findViewById(R.id.rewards).performClick();
        Fragment tabs = null;
        // Running one task at a time stops as soon as the first page exists, before later queued
        // work can run. The instanceof check skips whatever fragment the container still holds
        // from home.
        while (tabs == null || tabs.getChildFragmentManager().findFragmentByTag("f0") == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            tabs = home.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (!(tabs instanceof EarnTabsFragment)) tabs = null;
        }
        AdRewardFragment f = (AdRewardFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        // The activity is destroyed first and only then idled, so the remaining tasks run after
        // the page is gone, and no rewarded ad may be created by them.
        home.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertNull(f.rewardedAd);
    }

    @Test
    public void noAdsLeftTodayShowsTheDailyLimit() throws Exception {
        HistoryTest.post(baseUrl, "update_user_field.php", "userid=2&data=%7B%22ad_pending%22%3A%7B%22type%22%3A%22minus%22%2C%22value%22%3A100%7D%7D");
        AdRewardFragment f = open(this, "2", "ravi");
        f.binding.infoText.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("Reached daily limit, Try tomorrow", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void referralSheetStoreLinkAndNativeAd() {
        AdRewardFragment f = open(this, "3", "meena");
        assertTrue(f.binding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView);
        f.binding.watchButton.performClick();
        // watchButton opens a dialog whose retryDelayText shows 18, the figure ReferralTest gives
        // as meena's seeded referral count.
        assertEquals("18", text(ShadowDialog.getLatestDialog().findViewById(R.id.retryDelayText)));
        f.binding.firstCard.performClick();
        Intent store = shadowOf(f.requireActivity()).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(store.getAction())) store = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.otherapp", store.getDataString());
    }
}
