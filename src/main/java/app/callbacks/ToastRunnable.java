/*
 * Runnable that calls CustomToast.closeDialog on its toast for kind 0 and
 * CustomToast.hideDialogNow for any other kind, so one class serves two posted callbacks.
 */
package app.callbacks;

import com.ralranor.FEvolve.CustomToast;

public final class ToastRunnable implements Runnable
{
    public final int kind;
    public final CustomToast toast;

    public ToastRunnable(CustomToast toast, int kind)
    {
        this.kind = kind;
        this.toast = toast;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            CustomToast.closeDialog(toast);
            return;

            default:
            CustomToast.hideDialogNow(toast);
            return;
        }
    }
}
