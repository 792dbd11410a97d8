/*
 * Closes the AlertDialog it was built with when the clicked view is pressed; every action code,
 * listed or default, runs the same dismiss.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int action;

    /**
     * The action code is stored, but every branch of onClick dismisses, so any value behaves
     * alike. The dialog reference stays reachable for as long as a view holds this listener.
     */
    public DialogDismissListener(AlertDialog customDialog, int action) {
        this.action = action;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
