/*
 * Robolectric tests of the Read & Earn tab against the backend replacement. Each test signs a user
 * in, opens home, switches to the rewards screen's second tab and waits until the article list
 * holds three articles and a nonzero pending count. The read helper then opens one row in
 * ArticleWebActivity and scrolls it up to a progress target. The tests check the saved reading
 * time, the completion toasts, the claim dialog and the user's pending count on the server.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralranor.FEvolve.Activity.ArticleWebActivity;
import com.ralranor.FEvolve.Activity.MainActivity;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.listeners.ArticleCompletionTask;
import app.referral.ArticleResponseListener;
import app.referral.ArticlesFragment;

/** The Read & Earn tab: the article list, reading progress, and the claim. */
public class ArticlesTest extends AppTestBase {
    /**
     * Set by open and used by read to find the started intents, so open must run before read.
     */
    private ActivityController<MainActivity> main;

    private ArticlesFragment open(String id, String name) {
        signedIn(id, name);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The article_reward preference only appears after home's setup reply, so navigation waits
        // for it.
        waitFor(() -> prefs().getString("article_reward", null) != null);
        main.get().findViewById(R.id.rewards).performClick();
        ShadowLooper.idleMainLooper();
        ((TabLayout) main.get().findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        Fragment tabs = main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> tabs.getChildFragmentManager().findFragmentByTag("f1") != null);
        ArticlesFragment f = (ArticlesFragment) tabs.getChildFragmentManager().findFragmentByTag("f1");
        // Both conditions are needed: the list and the pending count arrive by separate replies.
        waitFor(() -> f.articles.size() == 3 && f.pendingCount != 0);
        return f;
    }

    /** Opens row {@code row} in ArticleWebActivity and scrolls it until the progress reaches {@code percent}. */
    private ArticleWebActivity read(ArticlesFragment f, int row, int percent) {
        RecyclerView list = f.requireView().findViewById(R.id.articleRecyclerView);
        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        while (!ArticleWebActivity.class.getName().equals(intent.getComponent().getClassName())) intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(f.articles.get(row).getArticleLink(), intent.getStringExtra("articleLink"));
        ArticleWebActivity web = Robolectric.buildActivity(ArticleWebActivity.class, intent).setup().get();
        // Each step scrolls 10 px further and advances the clock by 400 ms; the cap of 499 steps
        // ends the loop on a page that never reaches percent.
        for (int s = 1; web.binding.pbProgress.getProgress() < percent && s < 500; s++) {
            web.binding.webView.scrollTo(0, s * 10);
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        }
        return web;
    }

    @Test
    public void readingAllArticlesThenClaimingCreditsTheReward() throws Exception {
        // yesterday's read state is cleared on the first visit of a day, the points total is kept
        app.getSharedPreferences("article_prefs", 0).edit().putString("last_reset_date", "2000-01-01")
                .putBoolean("read_1", true).putInt("total_points", 30).commit();
        ArticlesFragment f = open("4", "john");
        assertEquals(false, f.prefs.getBoolean("read_1", false));
        assertEquals(30, f.prefs.getInt("total_points", 0));
        int pending = f.pendingCount;
        ArticleWebActivity web = read(f, 0, 40);
        int progress = web.binding.pbProgress.getProgress();
        SharedPreferences article = app.getSharedPreferences("article_prefs", 0);
        // Progress is the stored reading time over 30 s: time_1 of 12000 ms gives 12000 * 100 /
        // 30000 = 40.
        assertEquals(progress, article.getLong("time_1", 0) * 100 / 30000);
        assertEquals(progress + "% read", web.binding.tvProgress.getText().toString());
        // Five seconds without scrolling must leave the progress where it was, so idle time does
        // not count as reading.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(progress, web.binding.pbProgress.getProgress());
        // All three rows must reach 100 % for the claim to be offered.
        for (int row = 0; row < 3; row++) {
            web = read(f, row, 100);
            assertEquals("100% read", web.binding.tvProgress.getText().toString());
            assertEquals("Article completed! 100% read", ShadowToast.getTextOfLatestToast());
        }
        // Pausing and resuming home brings up the claim dialog, read below as the latest dialog.
        main.pause().resume();
        AlertDialog claim = (AlertDialog) ShadowDialog.getLatestDialog();
        claim.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A successful claim lowers the pending count by exactly one.
        waitFor(() -> f.pendingCount == pending - 1);
        assertEquals("25R Points Added In Your Wallet :)", RewardedAdTest.alert());
        assertTrue(article.getBoolean("reward_claimed", false));
        // Checks the server's own record, not only the app's state.
        JSONObject user = new JSONObject(HistoryTest.post(baseUrl, "get_u_info.php", "userid=4")).getJSONArray("read").getJSONObject(0);
        assertEquals(pending - 1, user.getInt("article_pending"));
        RecyclerView list = f.requireView().findViewById(R.id.articleRecyclerView);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Row 2 was completed in the loop above, so opening it again is refused.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Article already completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoArticlesPendingTheClaimOnlyTellsToComeBackTomorrow() throws Exception {
        // Lowers user 2's article_pending on the backend by 100, so the claim below meets the
        // no-articles-pending answer.
        HistoryTest.post(baseUrl, "update_user_field.php", "userid=2&data=%7B%22article_pending%22%3A%7B%22type%22%3A%22minus%22%2C%22value%22%3A100%7D%7D");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // Today's date prevents the daily reset, so all three articles stay read.
        app.getSharedPreferences("article_prefs", 0).edit().putString("last_reset_date", today)
                .putBoolean("read_1", true).putBoolean("read_2", true).putBoolean("read_3", true).commit();
        ArticlesFragment f = open("2", "ravi");
        AlertDialog claim = (AlertDialog) ShadowDialog.getLatestDialog();
        claim.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("You have already read the articles, please come back tomorrow", ShadowToast.getTextOfLatestToast());
        // The dialog closes and reward_claimed is set even though nothing was credited.
        assertTrue(!claim.isShowing() && f.prefs.getBoolean("reward_claimed", false));

        // a list request that fails after the screen is gone tells no one
        main.pause().stop().destroy();
        // After destroy the listener must show nothing, so the latest toast is still the previous
        // one.
        new ArticleResponseListener(f, 1).onErrorResponse(new VolleyError());
        assertEquals("You have already read the articles, please come back tomorrow", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anArticleReadBeforeTheAdSdkIsReadyCompletesWithoutAnAd() {
        Intent intent = new Intent(app, ArticleWebActivity.class).putExtra("articleId", 1).putExtra("articleLink", "https://example.com/a/1");
        // Only create runs, so the ad SDK setup that later lifecycle steps trigger has not
        // happened when the task runs.
        ArticleWebActivity web = Robolectric.buildActivity(ArticleWebActivity.class, intent).create().get();
        new ArticleCompletionTask(web, 1).run();
        assertEquals("Article completed! 100% read", ShadowToast.getTextOfLatestToast());
    }
}
