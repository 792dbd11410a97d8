/*
 * Runs follow-up work when an animation ends, branching on type. Type 0 schedules a
 * UiActionRunnable for the target view three seconds later. Any other type treats holder as a
 * PopupHolder: it fires the message view's click listener if one is set, resets the view's alpha
 * and horizontal offset, and reapplies the layout params with the stored height.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.UiActionRunnable;
import app.core.AbstractMessageView;
import t1.ViewController;
import T4.PopupHolder;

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

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type){
            case 0:
                // new Handler() binds to the calling thread's looper, so this must run on a looper
                // thread such as the main thread.
                new Handler().postDelayed(new UiActionRunnable(this,(View)target, height, 2), 3000);
                break;
            default:
                PopupHolder holder = (PopupHolder) this.holder;
                ViewController tuple = holder.controller;
                View renderView = holder.view;
                AbstractMessageView message = (AbstractMessageView) tuple.messageView;
                if (message.getClickListener() != null) {
                    message.getClickListener().onClick(renderView);
                }
                holder.view.setAlpha(1.0f);
                holder.view.setTranslationX(0.0f);
                // For non-zero types, target carries the layout params to reapply.
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) this.target;
                layoutParams.height = this.height;
                holder.view.setLayoutParams(layoutParams);
        }
    }
}
