/*
 * Reacts to ViewPager2 page changes in one of three ways chosen by type. Type 3, set by the
 * no-argument constructor, forwards every callback to each page-change callback in a list, in list
 * order. Type 0 updates the onboarding buttons for the selected page. Type 1 pauses the previous
 * page's video player, starts the new page's player, and records the selection on the fragment.
 * Types 0 and 1 respond only to page selection and ignore scroll events.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import app.referral.VideosFragment;
import app.ui.VideoAdapter;

import com.ralranor.FEvolve.Activity.OnboardingActivity;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * An ArrayList of callbacks for type 3, the OnboardingActivity for type 0, or the
     * VideosFragment for type 1.
     */
    public final Object callbacks;
    public final int type;

    public PageChangeDispatcher(Object callbacks, int type) {
        this.type=type;
        this.callbacks=callbacks;
    }

    public PageChangeDispatcher() {
        this.type=3;
        // Starts empty, with room for three callbacks.
        this.callbacks = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (type) {
            case 3:
                try {
                    ArrayList arrayList = (ArrayList) this.callbacks;
                    // The size is read once before looping over the callbacks.
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ViewPager2.OnPageChangeCallback) arrayList.get(i)).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (type) {
            case 3:
                try {
                    ArrayList arrayList = (ArrayList) this.callbacks;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ViewPager2.OnPageChangeCallback) arrayList.get(i)).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (type) {
            case 0:
                OnboardingActivity onboardingActivity = (OnboardingActivity)this.callbacks;
                Button button = onboardingActivity.binding.btnGetStarted;
                // The back button, btnGetStarted, shows from page 1 on; on page 0 it is hidden but
                // still takes up layout space.
                boolean showBack = position > 0;

                button.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
                // Page 3 relabels Next as Finish.
                onboardingActivity.binding.btnNext.setText(position == 3 ? "Finish" : "Next");
                return;
            case 1:
                Player n;
                Player player;
                VideosFragment videosFragment = (VideosFragment)this.callbacks;
                VideoAdapter videoAdapter = videosFragment.adapter;
                if (videoAdapter != null) {
                    // previous is the page selected before this event; a negative or out-of-range
                    // index, or an empty player slot, skips pausing.
                    int previous = videosFragment.selectedPosition;
                    if (previous >=0 && previous< videoAdapter.players.length&& (player = videoAdapter.players[previous]) != null) {
                        n = player;
                        // Stops playback and seeks to the current position, leaving the player
                        // paused where it was.
                        n.setPlayWhenReady(false);
                        n.seekTo(n.getCurrentPosition());
                    }
                    VideoAdapter videoAdapter2 = videosFragment.adapter;
                    // Only an existing player for the new page is started; with no adapter, no
                    // player changes but the position is still recorded.
                    if (position >= 0&& position < videoAdapter2.players.length) {
                        Player player2 = videoAdapter2.players[position];
                        if (player2 != null) {
                            player2.setPlayWhenReady(true);
                        }
                    }
                }
                // Recorded in every case so the next selection pauses this page.
                videosFragment.selectedPosition = position;
                return;
            case 3:
                try {
                    ArrayList arrayList = (ArrayList) this.callbacks;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ViewPager2.OnPageChangeCallback) arrayList.get(i)).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}
