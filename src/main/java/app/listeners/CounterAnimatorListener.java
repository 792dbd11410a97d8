/*
 * Copies a ValueAnimator's current Integer value into a TextView as decimal text on every
 * animation frame, so the shown number counts toward the animator's end value.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class CounterAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final TextView view;

    public CounterAnimatorListener(TextView textView, int action) {
        this.action = action;
        this.view = textView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        TextView textView = this.view;
        // The animator must produce Integer values, as ValueAnimator.ofInt does, or the cast
        // throws ClassCastException. Either action value takes the same path.
        switch (this.action) {
            case 0:
                Object animatedValue = animation.getAnimatedValue();
                textView.setText(String.valueOf(((Integer) animatedValue).intValue()));
                return;
            default:
                Object animatedValue2 = animation.getAnimatedValue();
                textView.setText(String.valueOf(((Integer) animatedValue2).intValue()));
                return;
        }
    }
}
