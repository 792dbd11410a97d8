/*
 * Shows an article link in a WebView and tracks progress toward a 30-second reading target.
 * onCreate binds the views and reads the article id from the intent. It loads the time already
 * saved for that id from the "article_prefs" store and seeds the progress bar and its label from
 * it. It then attaches a scroll listener and posts progressTask on the main-thread handler.
 * onDestroy removes progressTask and scrollStopTask from that same handler, so neither fires after
 * the activity is gone.
 */
package com.ralranor.FEvolve.Activity;

import app.binding.ArticleWebBinding;

import app.core.RepeatingTask;

import app.listeners.ArticleScrollListener;
import app.listeners.ArticleCompletionTask;

import app.util.ViewLookup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralranor.FEvolve.Model.AdManager;
import com.ralranor.FEvolve.R;

public class ArticleWebActivity extends AppCompatActivity {

    public ArticleWebBinding binding;
    public int articleId;
    /**
     * Milliseconds already credited to this article, read from preferences under "time_" plus the
     * article id; only the starting percentage is computed from it here.
     */
    public long readTime;

    public boolean isScrolling = false;

    /**
     * Milliseconds of reading that count as 100 percent.
     */
    private static final int REQUIRED_DURATION = 30 * 1000; // 30 sec
    /**
     * Used when the intent has no "articleId" extra, so every such launch shares the preference
     * key "time_-1".
     */
    public static final int DEFAULT_ARTICLE_ID = -1;

    /**
     * Tied to the main looper, so posted tasks run on the UI thread, where they may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RepeatingTask progressTask = new RepeatingTask(this, 1);

    /**
     * Not posted in this class, but onDestroy still removes it from the handler in case it was
     * queued.
     */
    public final ArticleCompletionTask scrollStopTask = new ArticleCompletionTask(this, 0);

    public AdManager adsManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the root can go straight to setContentView once every
        // required view is found.
        View root = getLayoutInflater().inflate(R.layout.activity_article_web, null, false);

        // Bind the layout's views; the first missing one is reported by its resource name
        int missingId = R.id.pbProgress;
        ProgressBar pbProgress = (ProgressBar) ViewLookup.findChildView(R.id.pbProgress, root);
        if (pbProgress != null) {
            missingId = R.id.tvProgress;
            TextView tvProgress = (TextView) ViewLookup.findChildView(R.id.tvProgress, root);
            if (tvProgress != null) {
                missingId = R.id.webView;
                WebView webView = (WebView) ViewLookup.findChildView(R.id.webView, root);
                if (webView != null) {
                    ConstraintLayout layout = (ConstraintLayout) root;
                    binding = new ArticleWebBinding(layout, pbProgress, tvProgress, webView);
                    setContentView(layout);

                    adsManager = new AdManager(this);

                    articleId = getIntent().getIntExtra("articleId", DEFAULT_ARTICLE_ID);
                    SharedPreferences preferences = getSharedPreferences("article_prefs", MODE_PRIVATE);
                    // A missing key gives 0, so a first visit starts at 0 percent.
                    readTime = preferences.getLong("time_" + articleId, 0L);

                    binding.webView.getSettings().setJavaScriptEnabled(true);
                    binding.webView.setWebViewClient(new WebViewClient());
                    binding.webView.loadUrl(getIntent().getStringExtra("articleLink"));

                    // Progress bar setup
                    int progress = (int) Math.min(100, readTime * 100 / REQUIRED_DURATION);
                    // The multiplication is done in long arithmetic before dividing, and the
                    // result is capped: readTime 12000 gives 12000*100/30000 = 40, while 45000
                    // gives 150, which min turns into 100.
                    binding.pbProgress.setMax(100);
                    binding.pbProgress.setProgress(progress);
                    binding.tvProgress.setText(progress + "% read");

                    binding.webView.setOnScrollChangeListener(new ArticleScrollListener(this));

                    // Started at once and left running until onDestroy removes it.
                    handler.post(progressTask);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Both callbacks are cleared before super.onDestroy, so no queued task runs against a
        // destroyed activity.
        handler.removeCallbacks(progressTask);
        handler.removeCallbacks(scrollStopTask);
        super.onDestroy();
    }


}
