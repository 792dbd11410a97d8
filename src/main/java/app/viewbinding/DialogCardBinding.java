package app.viewbinding;

import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of dialog_card (enter a referral code); the submit listener and its request read the
 * code input.
 */
public final class DialogCardBinding {
    public final TextInputLayout referralInput;

    /**
     * Only referralInput is kept; the root and submit button arguments are not stored.
     */
    public DialogCardBinding(LinearLayout root, Button submit, TextInputLayout referralInput) {
        this.referralInput = referralInput;
    }
}
