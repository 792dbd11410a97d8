package app.listeners;

import android.view.MotionEvent;

import androidx.recyclerview.widget.U_2;

public final class TouchInterceptor implements U_2 {
    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    /**
     * Returns true for every event; onTouchEvent ignores them all.
     */
    @Override
    public final boolean a(MotionEvent e) { return true; }
}
