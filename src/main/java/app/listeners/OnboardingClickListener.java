/*
 * Routes the onboarding buttons. Action 0 skips to sign-in, action 1 advances the pager or opens
 * sign-in on the last page, and any other action steps back one page. Sign-in starts
 * SignInActivity and finishes this activity, so Back does not return to onboarding.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ralranor.FEvolve.Activity.OnboardingActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingActivity onboardingActivity, int action) {
        this.action = action;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        OnboardingActivity onboardingActivity = this.activity;
        switch (action){
            case 0:
                onboardingActivity.startActivity(new Intent(onboardingActivity, SignInActivity.class));
                onboardingActivity.finish();
                break;
            case 1:
                // Page index 3 is treated as the last of four, matching the Finish label that
                // PageChangeDispatcher sets there.
                if (onboardingActivity.binding.viewPager.getCurrentItem() == 3) {
                    onboardingActivity.startActivity(new Intent(onboardingActivity, SignInActivity.class));
                    onboardingActivity.finish();
                    return;
                }
                ViewPager2 viewPager22 = onboardingActivity.binding.viewPager;
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1);
                break;
            default:
                ViewPager2 viewPager2 = onboardingActivity.binding.viewPager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
        }
    }
}
