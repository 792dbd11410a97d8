/*
 * Each run is one tick of a self-rescheduling timer that posts itself again on the owner's
 * handler. It keeps repeating until its callbacks are removed from that handler or, for kind 2,
 * the activity ends. Kind 1 advances a 30-second reading counter, saves it per article and posts a
 * completion task at 100%. Kind 2 adds a short-lived withdrawal banner built from the owner's
 * sample names and amounts. Any other kind fades the owner fragment's tab title. The owner's
 * fields and views are read and written directly on each tick.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.listeners.ArticleCompletionTask;
import app.referral.EarnFragment;
import app.referral.TextSwitchAnimationListener;

import com.ralranor.FEvolve.Activity.ArticleWebActivity;
import com.ralranor.FEvolve.Activity.MainActivity;

/**
 * A repeating task on the owner's handler; kind picks the owner. 1: ArticleWebActivity counts a
 * second of reading while the page is being scrolled. 2: MainActivity shows one withdrawal
 * banner, until it is finishing or destroyed. 5: EarnFragment fades to its next tab title.
 */
public final class RepeatingTask implements Runnable {
    public final int kind;
    public final Object target;

    public RepeatingTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ArticleWebActivity activity = (ArticleWebActivity) target;
                // Time is counted only while the page is scrolling and the total is under 30000
                // ms, so readTime never passes 30000. Example: readTime 14000 becomes 15000, and
                // progress is 15000*100/30000 = 50, shown as "50% read".
                if (activity.isScrolling && activity.readTime < 30000L) {
                    activity.readTime += 1000L;
                    int progress = (int) Math.min(100, activity.readTime * 100 / 30000L);
                    activity.binding.pbProgress.setProgress(progress);
                    activity.binding.tvProgress.setText(progress + "% read");
                    // Every counted second writes time_<articleId>, so the reading time survives
                    // leaving the page. read_<articleId> is added in the same edit once progress
                    // reaches 100.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("article_prefs", Context.MODE_PRIVATE).edit();
                    editor.putLong("time_" + activity.articleId, activity.readTime);
                    if (progress >= 100) {
                        editor.putBoolean("read_" + activity.articleId, true);
                        // At readTime 30000 progress is exactly 100. The completion task is posted
                        // to run after this tick, and later ticks stop counting because readTime
                        // is no longer below 30000.
                        activity.handler.post(new ArticleCompletionTask(activity, 1));
                    }
                    editor.apply();
                }
                // Reposts on every path, so the timer keeps ticking while the page is idle and
                // resumes counting when scrolling starts again.
                activity.handler.postDelayed(this, 1000L);
                return;
            }
            case 2: {
                final MainActivity activity = (MainActivity) target;
                // Returning without reposting ends the banner chain for good once the activity is
                // finishing or destroyed.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // Names cycle in order through counter. With 3 names and counter 5, index 5 % 3 =
                // 2 is used. Amounts are picked at random.
                String name = activity.sampleNames[activity.counter % activity.sampleNames.length];
                activity.counter++;
                int amount = activity.sampleAmounts[activity.random.nextInt(activity.sampleAmounts.length)];
                final TextView banner = new TextView(activity);
                banner.setText(name + " withdrew \u20b9" + amount);
                // 8 dp of padding converted to pixels, for example 24 px at density 3.0.
                int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
                banner.setPadding(pad, pad, pad, pad);
                // Kept invisible until laid out, because its measured height is needed to start it
                // fully above its slot without a visible jump.
                banner.setVisibility(View.INVISIBLE);
                activity.binding.bannerContainer.addView(banner);
                // Once laid out, the banner slides down from one height above its place, stays 3 s,
                // slides back up and is removed.
                banner.post(() -> {
                    int height = banner.getHeight();
                    banner.setTranslationY(-height);
                    banner.setVisibility(View.VISIBLE);
                    banner.animate().translationY(0f).setDuration(600L).withEndAction(() -> banner.animate()
                            .translationY(-height).setStartDelay(3000L).setDuration(500L)
                            .withEndAction(() -> activity.binding.bannerContainer.removeView(banner)));
                });
                // A new banner every 6 s. Each lives about 600 + 3000 + 500 = 4100 ms, so one
                // normally leaves before the next arrives.
                activity.handler.postDelayed(this, 6000L);
                return;
            }
            default: {
                EarnFragment fragment = (EarnFragment) target;
                // Fresh animations are loaded on each tick. The fade-in is handed to the
                // fade-out's listener together with this task rather than started here.
                Animation fadeOut = AnimationUtils.loadAnimation(fragment.requireContext(), android.R.anim.fade_out);
                Animation fadeIn = AnimationUtils.loadAnimation(fragment.requireContext(), android.R.anim.fade_in);
                fadeOut.setAnimationListener(new TextSwitchAnimationListener(this, fadeIn));
                fragment.binding.tabTitleView.startAnimation(fadeOut);
                // Reposts every 3 s regardless of whether the animation has finished.
                fragment.handler.postDelayed(this, 3000L);
            }
        }
    }
}
