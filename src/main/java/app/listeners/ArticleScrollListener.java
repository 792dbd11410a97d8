/*
 * Sets an ArticleWebActivity's isScrolling flag whenever its view moves vertically, and uses the
 * activity's handler to detect when scrolling ends. Each vertical move cancels any pending
 * scrollStopTask and reposts it 500 ms later, so the task runs only after the view has been still
 * for that long.
 */
package app.listeners;

import android.view.View;

import com.ralranor.FEvolve.Activity.ArticleWebActivity;

public final class ArticleScrollListener implements View.OnScrollChangeListener {
    public final ArticleWebActivity activity;

    public ArticleScrollListener(ArticleWebActivity articleWebActivity) {
        this.activity = articleWebActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ArticleWebActivity articleWebActivity = this.activity;
        // Horizontal-only changes, where scrollY equals oldScrollY, are ignored and leave any
        // pending task where it is.
        if (scrollY != oldScrollY) {
            articleWebActivity.isScrolling = true;
            // restart the delay after which scrolling counts as stopped
            articleWebActivity.handler.removeCallbacks(articleWebActivity.scrollStopTask);
            articleWebActivity.handler.postDelayed(articleWebActivity.scrollStopTask, 500L);
            return;
        }
    }
}
