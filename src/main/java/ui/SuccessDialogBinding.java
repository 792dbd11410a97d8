/*
 * Inflates the payout success dialog's layout and exposes only its root, which the caller sets as
 * the dialog's content.
 */
package ui;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralranor.FEvolve.R;

/**
 * Binding of dialog_success, shown after a payout request went through.
 */
public final class SuccessDialogBinding {
    public final ConstraintLayout root;

    private SuccessDialogBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static SuccessDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is detached; the cast requires the layout's top
        // view to be a ConstraintLayout.
        return new SuccessDialogBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_success, null, false));
    }
}
