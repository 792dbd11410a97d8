/*
 * Exposes the amount and UPI input layouts of either withdraw dialog. The two constructors differ
 * only in whether an info icon is passed, and the shorter one delegates to the longer with null in
 * that slot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the two withdraw dialogs, dialog_withdraw (with an info icon) and
 * dialog_redeem_instant (without).
 */
public final class WithdrawDialogBinding {
    public final TextInputLayout amountLayout;
    public final TextInputLayout upiLayout;

    /**
     * Arguments come from the caller's own lookups and none is checked for null here. infoIcon is
     * null when this is reached from the shorter constructor.
     */
    public WithdrawDialogBinding(ConstraintLayout root, TextInputLayout amountInput, TextView balanceText,
            Button submitButton, ImageView closeIcon, ImageView infoIcon, TextInputLayout upiInput,
            View dividerTop, View dividerMiddle, View dividerBottom) {
        this.amountLayout = amountInput;
        this.upiLayout = upiInput;
    }

    /**
     * Parameter order matches the longer constructor without infoIcon, so both dialogs yield the
     * same two fields.
     */
    public WithdrawDialogBinding(ConstraintLayout root, TextInputLayout amountInput, TextView balanceText,
            Button submitButton, ImageView closeIcon, TextInputLayout upiInput, View dividerTop,
            View dividerMiddle, View dividerBottom) {
        this(root, amountInput, balanceText, submitButton, closeIcon, null, upiInput, dividerTop,
                dividerMiddle, dividerBottom);
    }
}
