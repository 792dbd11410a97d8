/*
 * Toggles a video row's sound. A player at volume zero gets back the volume saved on the shared
 * VideoAdapter; any other volume is first saved there and then set to zero. The row's mute button
 * icon is switched to match each time.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.ralranor.FEvolve.R;

public class MuteToggleClickListener
        implements View.OnClickListener{
    public final ExoPlayer player;

    public final VideoViewHolder viewHolder;

    public final VideoAdapter adapter;

    public MuteToggleClickListener(VideoAdapter adapter,
                            ExoPlayer player,
                            VideoViewHolder viewHolder){
        this.adapter=adapter;
        this.player=player;
        this.viewHolder=viewHolder;
    }

    @Override
    public void onClick(View v){
        ExoPlayer p=player;
        // Exact comparison with zero: any nonzero volume, however small, counts as unmuted and
        // takes the mute branch.
        if(p.getVolume()==0.0F){
            // adapter.volume starts at 0, so a player that is silent before any row has been muted
            // stays at 0 here, even though the icon changes.
            p.setVolume(adapter.volume);
            viewHolder
                    .binding
                    .muteButton
                    .setImageResource(
                            R.drawable.ic_volume_up
                    );
        }else{
            // The saved volume is shared by all rows: muting row A at 0.8 and then row B at 0.3
            // leaves 0.3, which is what either row gets back on unmute.
            adapter.volume=p.getVolume();
            p.setVolume(0.0F);
            viewHolder
                    .binding
                    .muteButton
                    .setImageResource(
                            R.drawable.ic_volume_off
                    );
        }
    }
}
