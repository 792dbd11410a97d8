/*
 * Keeps the views of the redeem options sheet that callers act on: the confirm button, the amount
 * text, the UPI input layout and the three option views. All are passed in already found and
 * stored without checks, so a null argument stays null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of bottom_sheet_ad_options (coin redeem options). The amount text is read as
 * amountInput.
 */
public final class DialogOptionsBinding {
    public final Button confirmButton;
    public final TextView amountInput;
    public final TextInputLayout upiInputLayout;
    public final View firstOptionView;
    public final View secondOptionView;
    public final View thirdOptionView;

    public DialogOptionsBinding(ConstraintLayout root, Button confirmButton, TextView amountText,
            TextInputLayout upiInput, View firstOptionView, View secondOptionView, View thirdOptionView,
            View firstDivider, View secondDivider, View thirdDivider) {
        this.confirmButton = confirmButton;
        this.amountInput = amountText;
        this.upiInputLayout = upiInput;
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
        this.thirdOptionView = thirdOptionView;
    }
}
