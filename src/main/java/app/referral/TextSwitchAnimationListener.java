/*
 * When a fade animation ends, moves the EarnFragment held by a RepeatingTask to the next tab,
 * wrapping round to the first. It then sets and fades in the matching tab title and reward type.
 */
package app.referral;

import android.view.animation.Animation;

import app.core.RepeatingTask;

public final class TextSwitchAnimationListener implements Animation.AnimationListener {
    public final Animation fadeIn;
    public final RepeatingTask holder;

    public TextSwitchAnimationListener(RepeatingTask holder, Animation animation) {
        this.holder = holder;
        this.fadeIn = animation;
    }

    public final void onAnimationEnd(Animation animation) {
        RepeatingTask holder = this.holder;
        EarnFragment fragment = (EarnFragment) holder.target;
        // Wraps round: with 3 titles, index 2 becomes (2+1)%3 = 0. rewardTypes is read at the same
        // index, so it needs at least as many entries as tabTitles.
        fragment.selectedTab = (fragment.selectedTab + 1) % fragment.tabTitles.length;
        fragment.binding.tabTitleView.setText(fragment.tabTitles[fragment.selectedTab]);
        ((EarnFragment) holder.target).binding.tabTitleView.startAnimation(this.fadeIn);
        EarnFragment fragment2 = (EarnFragment) holder.target;
        fragment2.binding.rewardTypeView.setText(fragment2.rewardTypes[fragment2.selectedTab]);
        ((EarnFragment) holder.target).binding.rewardTypeView.startAnimation(this.fadeIn);
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
