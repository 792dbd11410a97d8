/*
 * Drives OnboardingActivity under Robolectric by clicking its bound buttons and reading the pager
 * position, the Next label and the back button's visibility. Both ways out of onboarding must
 * start SignInActivity and finish the activity.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ralranor.FEvolve.Activity.OnboardingActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The four onboarding slides and their buttons. */
public class OnboardingTest extends AppTestBase {

    @Test
    public void nextPagesThroughFourSlidesBackStepsBackAndFinishOpensSignIn() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertEquals(4, onboarding.binding.viewPager.getAdapter().getItemCount());
        // Three Next taps move from slide 0 through 1 and 2 to slide 3, the last of the four,
        // where the Next label turns to Finish.
        for (int i = 0; i < 3; i++) onboarding.binding.btnNext.performClick();
        assertEquals(3, onboarding.binding.viewPager.getCurrentItem());
        assertEquals("Finish", onboarding.binding.btnNext.getText().toString());
        // btnGetStarted is the back button here: from slide 3 it returns to slide 2, and the label
        // goes back to Next.
        onboarding.binding.btnGetStarted.performClick();
        assertEquals(2, onboarding.binding.viewPager.getCurrentItem());
        assertEquals("Next", onboarding.binding.btnNext.getText().toString());
        // The first tap returns to slide 3. The second, on the last slide, is the Finish action
        // that starts sign-in.
        onboarding.binding.btnNext.performClick();
        onboarding.binding.btnNext.performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void skipOpensSignInAndTheBackButtonIsHiddenOnTheFirstSlide() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Moving to slide 1 first makes the back button visible, so the check below sees it being
        // hidden rather than one that started hidden.
        onboarding.binding.btnNext.performClick();
        assertEquals(View.VISIBLE, onboarding.binding.btnGetStarted.getVisibility());
        onboarding.binding.btnGetStarted.performClick();
        // On slide 0 the back button is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, onboarding.binding.btnGetStarted.getVisibility());
        // Skip needs no paging: from slide 0 it goes straight to sign-in and finishes onboarding.
        onboarding.binding.btnSkip.performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }
}
