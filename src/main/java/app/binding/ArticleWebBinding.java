package app.binding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of activity_article_web: the reading progress bar and text, and the article web view.
 */
public final class ArticleWebBinding {
    public final ProgressBar pbProgress;
    public final TextView tvProgress;
    public final WebView webView;

    public ArticleWebBinding(ConstraintLayout root, ProgressBar pbProgress, TextView tvProgress, WebView webView) {
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
        this.webView = webView;
    }
}
