package app.ui;

import android.view.View;

import com.google.android.exoplayer2.Player;

public class PlayerStateListener
        implements Player.Listener{


    public final VideoViewHolder viewHolder;

    public PlayerStateListener(VideoViewHolder viewHolder){
        this.viewHolder = viewHolder;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState){
        // Only the ready state hides the shimmer, and nothing here makes it visible again.
        if(playbackState==Player.STATE_READY){
            viewHolder
                    .binding
                    .shimmer
                    .setVisibility(
                            View.GONE
                    );
        }
    }
}
