/*
 * Turns touches on a player view into pause and resume. In mode 0, pressing down stops playback,
 * and lifting or cancelling the gesture starts it again. Any other mode consumes nothing and
 * leaves the touch to the view.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Mode 0 expects an ExoPlayer as target. A wrong pairing throws ClassCastException on the first
 * touch.
 */
public class PlayerTouchListener
        implements View.OnTouchListener{
    public final int mode;

    public final Object target;

    public PlayerTouchListener(
            Object target,
            int mode
    ){
        this.mode=mode;
        this.target=target;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(
            View v,
            MotionEvent event
    ){
        switch(mode){

            case 0:{

                int action=
                        event.getAction();

                ExoPlayer player=
                        (ExoPlayer)target;

                // Returning true on ACTION_DOWN makes this listener receive the rest of the
                // gesture, including the up or cancel that resumes playback.
                if(action==MotionEvent.ACTION_DOWN){

                    player.setPlayWhenReady(false);

                    return true;

                }

                if(action==MotionEvent.ACTION_UP
                        ||
                        action==MotionEvent.ACTION_CANCEL){

                    player.setPlayWhenReady(true);

                    return true;
                }

                // Moves and other actions return false and neither pause nor resume.
                return false;
            }

            default:{

                return false;
            }
        }
    }
}
