/*
 * When a bottom sheet dialog is shown, clears the background of the Material container that holds
 * the sheet content. Every kind, 0 through 9 and the default, runs the same lookup and color
 * change, so kind does not change the outcome.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Its only state is the final kind, so one instance can be attached to several dialogs.
 */
public final class DialogBackgroundListener implements DialogInterface.OnShowListener
{
    /**
     * Selects the branch in onShow and cannot change after construction.
     */
    public final int kind;

    public DialogBackgroundListener(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog)
    {
        // Any int value, including negative ones, reaches one of the identical branches.
        switch (kind)
        {
            case 0:
            {
                // The cast requires the shown dialog to be a BottomSheetDialog; any other
                // DialogInterface throws ClassCastException. The id names the Material library's
                // container view for the sheet content.
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                // findViewById returns null when no view with that id exists, and then the
                // background is left as it was.
                if (bottomSheet != null) {
                    // Color.TRANSPARENT has zero alpha, so whatever lies behind the container
                    // shows through.
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                // Each branch returns at once, so no case falls through into the next.
                return;
            }

            case 1:
            {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 2:
            {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 3:
            {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 4:
            {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 5:
            {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 6:
            {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 7:
            {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 8:
            {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 9:
            {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            // Kinds outside 0 to 9 end up here and get the same change.
            default:
            {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }
        }
    }
}
