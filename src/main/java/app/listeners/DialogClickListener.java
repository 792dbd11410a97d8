package app.listeners;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * type 0 dismisses the dialog outright. Any other type acts like a touch outside: it cancels only
 * when the dialog is cancelable and showing, and the theme allows closing on an outside touch.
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
            default:
                BottomSheetDialog bottomSheetDialog = dialog;
                if (bottomSheetDialog.cancelable && bottomSheetDialog.isShowing()) {
                    // read the theme's close-on-touch-outside flag once and cache it
                    if (!bottomSheetDialog.canceledOnTouchOutsideSet) {
                        TypedArray attributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // The flag defaults to true when the theme leaves the attribute unset.
                        bottomSheetDialog.canceledOnTouchOutside = attributes.getBoolean(0, true);
                        // After recycle the TypedArray must not be read again.
                        attributes.recycle();
                        bottomSheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (bottomSheetDialog.canceledOnTouchOutside) {
                        // cancel, unlike dismiss, also runs any cancel listener before closing.
                        bottomSheetDialog.cancel();
                        break;
                    }
                }
                break;
        }
    }
}
