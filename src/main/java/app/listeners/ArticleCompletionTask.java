/*
 * Runs one of two actions on an ArticleWebActivity, picked by the type fixed at construction. Type
 * 0 clears the activity's isScrolling flag. Any other type shows a toast saying the article is
 * fully read, then calls the activity's adsManager to show an interstitial ad.
 */
package app.listeners;

import android.widget.Toast;

import com.ralranor.FEvolve.Activity.ArticleWebActivity;

public final class ArticleCompletionTask implements Runnable {
    public final int type;
    public final ArticleWebActivity activity;

    public ArticleCompletionTask(ArticleWebActivity articleWebActivity, int type) {
        this.type = type;
        this.activity = articleWebActivity;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                activity.isScrolling = false;
                return;
            default:
                ArticleWebActivity articleWebActivity = this.activity;
                Toast.makeText(articleWebActivity, "Article completed! 100% read", Toast.LENGTH_SHORT).show();
                articleWebActivity.adsManager.showInterstitialAd();
                return;
        }
    }
}
