package app.ui;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import r2.l0_2;

public class PlayerStateListener
        implements l0_2{


    public final VideoViewHolder viewHolder;

    public PlayerStateListener(VideoViewHolder viewHolder){
        this.viewHolder = viewHolder;
    }

    @Override
    public void l(int playbackState){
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
