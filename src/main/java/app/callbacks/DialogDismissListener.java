/*
 * Click listener that dismisses its AlertDialog. Both branches of the switch call dismiss, so kind
 * has no effect on what a click does.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener
{
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int kind)
    {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
            dialog.dismiss();
            return;

            default:
            dialog.dismiss();
        }
    }
}
