package app.ui;

import android.view.View;
import android.widget.ImageView;

import r2.C_2;

/**
 * Toggles between zero and the volume stored on the adapter.
 */
public class PlayToggleClickListener
        implements View.OnClickListener{
    public final C_2 player;

    public final VideoViewHolder viewHolder;

    public final VideoAdapter holder;

    public PlayToggleClickListener(VideoAdapter holder,
                            C_2 player,
                            VideoViewHolder viewHolder){
        this.holder=holder;
        this.player=player;
        this.viewHolder=viewHolder;
    }

    @Override
    public void onClick(View v){
        C_2 p=player;
        p.w0();
        if(p.k0==0.0F){
            // Restores the level shared by the adapter. Before any mute has saved a level, that
            // value is 0.0f.
            p.r0(holder.volume);
            ((ImageView) viewHolder
                    .binding
                    .muteButton)
                    .setImageResource(
                            2131230898
                    );
        }else{
            p.w0();
            // The level is saved on the adapter before muting. That field is shared by every row
            // of the adapter.
            holder.volume=p.k0;
            p.r0(0.0F);
            ((ImageView) viewHolder
                    .binding
                    .muteButton)
                    .setImageResource(
                            2131230897
                    );
        }
    }
}
