package app.referral;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import holders.InputHolder;

/**
 * Submit button of the spin-earnings sheet: runs the spin withdrawal (ActionClickListener kind 1)
 * with the UPI id typed in the sheet.
 */
public final class AmountSubmitListener implements View.OnClickListener {
    public final int kind;
    public final ReferralClickListener owner;
    public final InputHolder holder;
    public final BottomSheetDialog dialog;

    public AmountSubmitListener(ReferralClickListener owner, InputHolder holder, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A new ActionClickListener is built on every click from the same four values, so nothing
        // carries over from one click to the next.
        new ActionClickListener(owner, holder, dialog, kind).onClick(view);
    }
}
