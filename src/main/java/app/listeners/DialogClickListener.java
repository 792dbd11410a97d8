/*
 * Click handler bound to one BottomSheetDialog, with its action chosen by type; for any type other
 * than 0 a click does nothing.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * type 0 dismisses the dialog outright.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public DialogClickListener(BottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
