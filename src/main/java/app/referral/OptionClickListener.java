/*
 * Reacts to a choice in the options bottom sheet. Kind 0, 1 or 2 gives the matching option view
 * one background and the other two another background. It then sets the confirm button to a
 * ViewActionListener whose code, 4, 5 or 6, follows the chosen option. Clicking another option
 * later replaces the confirm button's listener, so only the last choice is confirmed. Backgrounds
 * are loaded through the fragment held by the parent DialogClickListener.
 */
package app.referral;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks.ViewActionListener;
import app.databinding.DialogOptionsBinding;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * parent and dialog are set to the same DialogClickListener.
     */
    public final DialogClickListener parent;
    public final DialogOptionsBinding views;
    public final DialogClickListener dialog;
    /**
     * The bottom sheet that holds the options.
     */
    public final BottomSheetDialog sheet;

    public OptionClickListener(DialogClickListener dialogClickListener, DialogOptionsBinding dialogOptionsBinding, BottomSheetDialog sheetDialog, int kind) {
        this.kind = kind;
        this.parent = dialogClickListener;
        this.views = dialogOptionsBinding;
        this.dialog = dialogClickListener;
        this.sheet = sheetDialog;
    }

    @Override
    public final void onClick(View v) {
        DialogOptionsBinding binding = this.views;
        DialogClickListener listener = this.parent;
        // A kind outside 0 to 2 matches no case and changes nothing.
        switch (kind) {
            case 0:
                binding.firstOptionView.setBackground(listener.owner.getResources().getDrawable(2131231181));
                binding.secondOptionView.setBackground(listener.owner.getResources().getDrawable(2131231180));
                binding.thirdOptionView.setBackground(listener.owner.getResources().getDrawable(2131231180));
                binding.confirmButton.setOnClickListener(new ViewActionListener(this, 4));
                break;

            case 1:
                binding.secondOptionView.setBackground(listener.owner.getResources().getDrawable(2131231181));
                binding.thirdOptionView.setBackground(listener.owner.getResources().getDrawable(2131231180));
                binding.firstOptionView.setBackground(listener.owner.getResources().getDrawable(2131231180));
                binding.confirmButton.setOnClickListener(new ViewActionListener(this, 5));
                break;

            case 2:
                binding.thirdOptionView.setBackground(listener.owner.getResources().getDrawable(2131231181));
                binding.firstOptionView.setBackground(listener.owner.getResources().getDrawable(2131231180));
                binding.secondOptionView.setBackground(listener.owner.getResources().getDrawable(2131231180));
                binding.confirmButton.setOnClickListener(new ViewActionListener(this, 6));
                break;
        }
    }

}
