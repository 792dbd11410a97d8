/*
 * Passes each touch to CustomToast.consumeTouch, whose return value tells Android whether the
 * event was consumed.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.ralranor.FEvolve.CustomToast;

public final class ToastTouchListener implements View.OnTouchListener
{
    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        return CustomToast.consumeTouch(view, event);
    }
}
