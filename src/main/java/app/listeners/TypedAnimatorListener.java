package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralranor.FEvolve.Activity.MainActivity;

public final class TypedAnimatorListener extends AnimatorListenerAdapter{
    public final Object target;
    public final int type;
    public final Object payload;

    /**
     * type selects which animation events are handled and how target and payload are cast.
     */
    public TypedAnimatorListener(int type, Object target, Object payload) {
        this.type = type;
        this.target=target;
        this.payload = payload;
    }

    public TypedAnimatorListener(ViewGroup group, Object target, int type) {
        this.type=type;
        this.payload=group;
        this.target=target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (type) {
            default:
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (type) {

            case 0:
                ExpandAnimatorListener pendingBannerAction = (ExpandAnimatorListener) this.target;
                ((LinearLayout) ((MainActivity) pendingBannerAction.holder).binding.container).removeView((View) this.payload);
                break;
            case 5:
                super.onAnimationEnd(animation);
                ViewGroup viewGroup = (ViewGroup) this.payload;
                // The listener is cleared so this return animation does not trigger case 5 again.
                viewGroup.animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(((Application) this.target).getResources().getInteger(android.R.integer.config_longAnimTime)).setListener(null);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (type) {
            default:
                super.onAnimationStart(animator);
        }
    }
}
