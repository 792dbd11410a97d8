package app.ui;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerStateListener
        implements Player.Listener{


    public final VideoViewHolder viewHolder;

    public PlayerStateListener(VideoViewHolder viewHolder){
        this.viewHolder = viewHolder;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState){
        // Only state 3 hides the shimmer, and nothing here makes it visible again.
        if(playbackState==3){
            ((ShimmerFrameLayout) viewHolder
                    .binding
                    .shimmer)
                    .setVisibility(
                            View.GONE
                    );
        }
    }
}
