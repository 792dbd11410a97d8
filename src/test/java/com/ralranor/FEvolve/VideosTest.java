/*
 * Covers the Videos tab: opening it from the home screen, the ExoPlayer each page holds in
 * adapter.players, the page's mute and touch-to-pause controls, and the hand-off of playback after
 * a swipe. open() signs in and waits for article_reward in the preferences before tapping the tab.
 * It returns only once page 0 has a player and is selected. Other tests destroy the home screen
 * before the videos reply arrives and still see the request finish, and send a reply with no
 * videos to check the toast.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ExoPlayer;
import com.ralranor.FEvolve.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.referral.VideosFragment;
import app.referral.VideosListener;

/** The Videos tab: one ExoPlayer per video page, mute, pause on touch, and the page hand-off. */
public class VideosTest extends AppTestBase {

    private VideosFragment open() {
        signedIn("1", "asha");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is tapped only after the home screen has stored article_reward in preferences.
        waitFor(() -> prefs().getString("article_reward", null) != null);
        main.findViewById(R.id.videos).performClick();
        ShadowLooper.idleMainLooper();
        // Opening the Videos tab hides the home menu button.
        assertEquals(View.GONE, main.findViewById(R.id.menuBtn).getVisibility());
        VideosFragment f = (VideosFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The adapter, the first player and the selected position are set asynchronously, so all
        // three are polled together.
        waitFor(() -> f.adapter != null && f.adapter.players[0] != null && f.selectedPosition == 0);
        return f;
    }

    /**
     * Builds a single event at (10, 10) with no meta state and the same down and event time, and
     * dispatches it straight to the view.
     */
    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void eachPageGetsAPlayerOnItsVideoWithMutePauseAndHandOff() throws Exception {
        VideosFragment f = open();
        ViewPager2 pager = (ViewPager2) f.binding.viewPager;
        ExoPlayer first = f.adapter.players[0];
        // The page count and both URLs come from the server's video list.
        assertEquals(2, f.adapter.getItemCount());
        assertEquals("https://example.com/videos/1.mp4", first.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(first.getPlayWhenReady());
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Getting started", ((TextView) page.findViewById(R.id.videoTitle)).getText().toString());
        View mute = page.findViewById(R.id.muteButton);
        mute.performClick();
        // Mute is a toggle: the first click sets the volume to 0 and the second restores it to 1.
        assertEquals(0f, first.getVolume(), 0f);
        mute.performClick();
        assertEquals(1f, first.getVolume(), 0f);
        View player = page.findViewById(R.id.playerView);
        // Holding a finger on the player pauses it, and lifting the finger resumes playback.
        touch(player, MotionEvent.ACTION_DOWN);
        assertFalse(first.getPlayWhenReady());
        touch(player, MotionEvent.ACTION_UP);
        assertTrue(first.getPlayWhenReady());

        // Ten negative steps of a tenth of the width drag one full page toward the next page.
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) pager.fakeDragBy(-pager.getWidth() / 10f);
        pager.endFakeDrag();
        // A second of main looper time lets the page settle and the selection callback run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, f.selectedPosition);
        // After the hand-off the old player stops and page 1's player plays its own URI.
        assertFalse(first.getPlayWhenReady());
        assertTrue(f.adapter.players[1].getPlayWhenReady());
        assertEquals("https://example.com/videos/2.mp4", f.adapter.players[1].getCurrentMediaItem().localConfiguration.uri.toString());

        // a page bound again gets a new player, and the one it had is released with its thread
        ExoPlayer second = f.adapter.players[1];
        // Rebinding page 1 creates a new player for it and releases the one it held.
        f.adapter.notifyItemChanged(1);
        ShadowLooper.idleMainLooper();
        assertNotSame(second, f.adapter.players[1]);
        // join waits up to 5 s for the released player's playback thread to end, and the thread
        // must then be dead.
        second.getPlaybackLooper().getThread().join(5000);
        assertFalse(second.getPlaybackLooper().getThread().isAlive());
    }

    @Test
    public void leavingBeforeTheVideosArriveDropsTheirReply() {
        ActivityController<MainActivity> home = settledHome("1", "asha");
        home.get().findViewById(R.id.videos).performClick();
        // Running the pending transactions attaches the Videos fragment at once, so its request is
        // sent before the activity goes away.
        home.get().getSupportFragmentManager().executePendingTransactions();
        // The lifecycle is driven in order, pause then stop then destroy, while the request is
        // still outstanding.
        home.pause().stop().destroy();
        // the reply finds no screen to fill, and is dropped
        waitFor(() -> finishedRequests.contains(baseUrl + "fetch_videos.php"));
    }

    @Test
    public void aReplyWithoutVideosSaysSo() {
        // open() is still needed so the listener has an attached fragment to show its toast on.
        VideosFragment f = open();
        // the backend replacement always has its data file's videos; this is its reply for an empty list
        new VideosListener(f).onResponse("{\"success\":false,\"data\":[]}");
        // A reply with success false and an empty data list is shown only as this toast.
        assertEquals("No videos found", ShadowToast.getTextOfLatestToast());
    }
}
