/*
 * Switches the earnings labels of the profile dialog's binding when a tab is clicked. Both codes
 * call MainActivity.crossFade with the handler's activity and the binding's two labels. Code 0
 * passes firstLabel then secondLabel, and any other code passes them in the opposite order.
 */
package app.listeners;

import android.view.View;

import com.ralranor.FEvolve.Activity.MainActivity;

import app.databinding.OnboardingBinding;

public final class EarningsToggleListener implements View.OnClickListener {

    public final int action;
    public final MainClickHandler handler;
    public final OnboardingBinding binding;

    public EarningsToggleListener(MainClickHandler mainClickHandler, OnboardingBinding onboardingBinding, int action) {
        this.action = action;
        this.handler = mainClickHandler;
        this.binding = onboardingBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainClickHandler mainClickHandler = this.handler;
                OnboardingBinding onboardingBinding = this.binding;
                // MainClickHandler creates one instance with code 0 for the first tab and one with
                // code 1 for the second tab, both sharing the same binding. The handler is used
                // only to reach its activity.
                MainActivity.crossFade(mainClickHandler.activity, onboardingBinding.firstLabel, onboardingBinding.secondLabel);
                return;
            default:
                MainClickHandler mainClickHandler2 = this.handler;
                OnboardingBinding onboardingBinding2 = this.binding;
                MainActivity.crossFade(mainClickHandler2.activity, onboardingBinding2.secondLabel, onboardingBinding2.firstLabel);
                return;
        }
    }
}
