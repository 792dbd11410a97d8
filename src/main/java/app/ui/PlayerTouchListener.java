package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import r2.C_2;

/**
 * Mode 0 expects a C_2 as target, and any other mode expects an N3.i_2. A wrong pairing throws
 * ClassCastException on the first touch.
 */
public class PlayerTouchListener
        implements View.OnTouchListener{
    public final int mode;

    public final Object target;

    public PlayerTouchListener(
            Object target,
            int type
    ){
        this.mode=type;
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

                C_2 player=
                        (C_2)target;

                // Down, up and cancel are consumed, so the view does not handle them itself. All
                // other actions pass through.
                if(action==MotionEvent.ACTION_DOWN){

                    player.p(false);

                    return true;

                }

                if(action==MotionEvent.ACTION_UP
                        ||
                        action==MotionEvent.ACTION_CANCEL){

                    player.p(true);

                    return true;
                }

                return false;
            }

            default:{

                N3.i_2 base=
                        (N3.i_2)target;

                if(event.getAction()==MotionEvent.ACTION_UP){

                    long current=
                            System.currentTimeMillis();

                    long diff=
                            current
                                    -
                                    base.o;

                    // A negative diff also counts as valid, so a clock moved backwards cannot
                    // block the next tap. For example, o at 1000 and an up at 1200 gives 200,
                    // which is under 300, so m is left as it was.
                    boolean validClick=
                            diff<0
                                    ||
                                    diff>300;

                    if(validClick){

                        base.m=false;
                    }

                    base.u();

                    base.m=true;

                    base.o=
                            System.currentTimeMillis();
                }

                // Always returns false here, so the view still handles the event.
                return false;
            }
        }
    }
}
