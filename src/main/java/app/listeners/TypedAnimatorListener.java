/*
 * Runs per-type work when animations start, end or are cancelled, with target and payload holding
 * the objects each type needs. On end, the types remove a banner view from the main activity,
 * close a drawer, drop a finished animator from two tracking collections, forward to an
 * AnimationCallback, complete a view transition, slide a view group back into place, or run a
 * handler step. Start and cancel fall back to the adapter's defaults except for type 2 on start
 * and type 3 on both.
 */
package app.listeners;

import T.AnimationCallback;
import T.ViewHelper;
import T.ViewTransitionState;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.onesignal.C0_2;

public final class TypedAnimatorListener extends AnimatorListenerAdapter{
    public final Object target;
    public final int type;
    public final Object payload;

    public TypedAnimatorListener(int type, Object target, Object payload) {
        this.type = type;
        this.target=target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other constructor; the view group becomes the payload.
     */
    public TypedAnimatorListener(ViewGroup group, Object target, int type) {
        this.type=type;
        this.payload=group;
        this.target=target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (type) {
            case 3:
                ((AnimationCallback) target).onCancel();
                break;
            default:
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (type) {

            case 0:
                // target is the ExpandAnimatorListener whose holder is the MainActivity, and
                // payload is the banner view to remove.
                ExpandAnimatorListener pendingBannerAction = (ExpandAnimatorListener) this.target;
                ((LinearLayout) ((MainActivity) pendingBannerAction.holder).binding.bannerContainer).removeView((View) this.payload);
                break;
            case 1:
                NavigationView navigationView=(NavigationView)this.target;
                DrawerLayout drawerLayout=(DrawerLayout) this.payload;
                drawerLayout.c(navigationView,false);
                drawerLayout.setScrimColor(-1728053248);
                break;
            case 2:

                v.AnimatorList animatorSet = (v.AnimatorList) this.payload;
                // End removes the animator from both the set and the tracker, undoing the add made
                // when the animator started.
                animatorSet.remove(animation);
                ((K0.AnimatorTracker) this.target).runningAnimators.remove(animation);
                break;
            case 3:
                ((AnimationCallback) this.target).onEnd();
                break;
            case 4:
                ((ViewTransitionState) target).delegate.setProgress(1.0f);
                ViewHelper.reset((View) this.payload);
                break;
            case 5:
                super.onAnimationEnd(animation);
                ViewGroup viewGroup = (ViewGroup) this.payload;
                // Animates the group back to its resting place at full opacity over the platform's
                // long animation duration, with no listener attached.
                viewGroup.animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(((Application) this.target).getResources().getInteger(android.R.integer.config_longAnimTime)).setListener(null);
                break;
            default:
                com.onesignal.F_2.a((com.onesignal.F_2) this.target);
                C0_2 oneSignalHandler = (C0_2)this.payload;
                // A null payload skips the handler call.
                if (oneSignalHandler != null) {
                    oneSignalHandler.g();
                    break;
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (type) {
            case 2:
                ((K0.AnimatorTracker) this.target).runningAnimators.add(animator);
                return;
            case 3:
                ((AnimationCallback) target).onStart();
                return;
            default:
                super.onAnimationStart(animator);
        }
    }
}
