package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

import app.callbacks.UiActionRunnable;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {

    public final Object target;
    public final int type;
    public final int height;
    public final Object holder;

    public ExpandAnimatorListener(Object holder, int height, int type, Object target) {
        this.type=type;
        this.holder =holder;
        this.target=target;
        this.height=height;
    }

    /**
     * Type 0 waits 3000 ms before running the follow-up with the view and height.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type){
            case 0:
                new Handler().postDelayed(new UiActionRunnable(this,(View)target, height, 2), 3000);
                break;
        }
    }
}
