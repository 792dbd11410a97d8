package app.callbacks;

import app.listeners.ExpandAnimatorListener;

import transitions.TransitionHelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ralranor.FEvolve.SpinsActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;

import callbacks.DelegateListener;

import callbacks.ErrorListener;

import network.RequestQueueProvider;

import translation.TranslationHolder;

import drawables.AnimatedDrawable;

import progress.LoadingIndicator;

import animations.ExpandAnimation;

import tinting.TintCallback;

import tinting.TintedView;

import drawabletint.DrawableTint;

import updates.HeightUpdateListener;

public final class AnimatorActionListener extends AnimatorListenerAdapter {
    public final int action;
    public final Object target;

    public AnimatorActionListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (action) {
            case 7:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (action) {
            case 0:
                SpinsActivity activity2 = (SpinsActivity) target;
                String prize = activity2.prizes[2]; // always the third prize
                activity2.resultText.setText("You won: " + prize);
                //update the spin result to server
                StringBuilder sb = new StringBuilder();
                sb.append(activity2.apiKeys);
                sb.append("spin.php");
                String requestUrl = sb.toString();
                SaveUtrRequest request = new SaveUtrRequest(this, requestUrl, new DelegateListener(this, 1), new ErrorListener(2), prize, 1);
                RequestQueueProvider.getQueue(activity2).add(request);
                break;
            case 1:
                TranslationHolder holder2 = (TranslationHolder) target;
                holder2.targetView.setTranslationY(0.0f);
                holder2.updateOffset(0.0f);
                break;
            case 2:
                TransitionHelper transition = (TransitionHelper) target;
                transition.finish();
                animator.removeListener(this);
                break;
            case 3:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                sideSheetBehavior.w(5);
                Reference p1 = sideSheetBehavior.p;
                if (p1 != null && p1.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    break;
                }
                break;
            case 4:
                AnimatedDrawable currentTextColor2 = (AnimatedDrawable) target;
                ArrayList arrayList2 = new ArrayList(currentTextColor2.callbacks);
                int size2 = arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ColorStateList colors = ((TintCallback) arrayList2.get(i2)).owner.tintList;
                    if (colors != null) {
                        DrawableTint.setTintList(currentTextColor2, colors);
                    }
                }
                break;
            case 5:
                LoadingIndicator startLoadingAnim = (LoadingIndicator) target;
                startLoadingAnim.resetState();
                startLoadingAnim.animator.start();
                break;
            case 6:
                int[] dimens = new int[2];
                ExpandAnimation expandAnim = (ExpandAnimation) target;
                View view = expandAnim.view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                dimens[0] = view.getHeight();
                dimens[1] = 1;
                ValueAnimator ofInt = ValueAnimator.ofInt(dimens).setDuration(expandAnim.duration);
                ofInt.addListener(new ExpandAnimatorListener(expandAnim, dimens[0], 1, layoutParams));
                ofInt.addUpdateListener(new HeightUpdateListener(1, expandAnim, layoutParams));
                ofInt.start();
                break;
            case 7:
                ActionBarOverlayLayout actionBarOverlayLayout2 = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout2.w = null;
                actionBarOverlayLayout2.j = false;
                break;
            case 8:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
                hideBottomViewOnScrollBehavior.h = null;
                break;
            default:
                BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) target;
                bottomSheetBehavior2.I(5);
                Reference reference = bottomSheetBehavior2.U_3;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior2.U_3.get()).requestLayout();
                    break;
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (action) {
            case 4:
                AnimatedDrawable currentTextColor5 = (AnimatedDrawable) target;
                ArrayList arrayList5 = new ArrayList(currentTextColor5.callbacks);
                int size5 = arrayList5.size();
                for (int i6 = 0; i6 < size5; i6++) {
                    TintedView currentDrawable = ((TintCallback) arrayList5.get(i6)).owner;
                    ColorStateList colors5 = currentDrawable.tintList;
                    if (colors5 != null) {
                        DrawableTint.setTint(currentTextColor5, colors5.getColorForState(currentDrawable.stateSet, colors5.getDefaultColor()));
                    }
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
