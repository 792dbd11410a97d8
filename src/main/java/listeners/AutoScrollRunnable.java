/*
 * Advances a horizontal or vertical list by one item each run and schedules itself again on the
 * owner's handler, so one post starts a repeating loop. The kind chooses the owner's type and
 * which of its lists to move; the adapter's item count decides when to wrap back to position 0.
 */
package listeners;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.referral.EarnFragment;
import app.ui.EarnerAdapter;

import com.ralranor.FEvolve.Activity.DemoActivity;

/**
 * Moves a list on by one item, back to the start after the last one, and comes back after the
 * owner's delay. kind 0: DemoActivity's withdrawal ticker, 1: DemoActivity's testimonials,
 * 3: EarnFragment's testimonials.
 */
public final class AutoScrollRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final LinearLayoutManager layoutManager;
    public final EarnerAdapter adapter;

    public AutoScrollRunnable(Object owner, LinearLayoutManager layoutManager, EarnerAdapter adapter, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        RecyclerView list;
        Handler handler;
        int delay;
        // Only kind 3 is treated as EarnFragment; every other kind casts the owner to
        // DemoActivity, where kind 0 picks the top list and any other value the content list.
        if (kind == 3) {
            EarnFragment fragment = (EarnFragment) owner;
            list = fragment.binding.recyclerView;
            handler = fragment.handler;
            delay = fragment.delay_new;
        } else {
            DemoActivity activity = (DemoActivity) owner;
            list = kind == 0 ? activity.binding.recyclerView : activity.binding.content.recyclerView;
            handler = activity.handler;
            delay = activity.delayMillis;
        }
        // Example: first visible item 4 in an adapter of 5 gives next 5, which is not below 5, so
        // the list scrolls back to 0.
        int next = layoutManager.findFirstVisibleItemPosition() + 1;
        list.smoothScrollToPosition(next < adapter.getItemCount() ? next : 0);
        // Each run posts the next one, so the loop continues for as long as this handler keeps
        // delivering it.
        handler.postDelayed(this, delay);
    }
}
