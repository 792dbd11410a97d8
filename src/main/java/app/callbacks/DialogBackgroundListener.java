package app.callbacks;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralranor.FEvolve.ScanActivity;

public final class DialogBackgroundListener implements DialogInterface.OnShowListener
{
    public final int kind;

    public DialogBackgroundListener(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog)
    {
        switch (kind)
        {
            case 0:
            {
                int i = ScanActivity.ZERO_VALUE;
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 1:
            {
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 2:
            {
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 3:
            {
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 4:
            {
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 5:
            {
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 6:
            {
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 7:
            {
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 8:
            {
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            case 9:
            {
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }

            default:
            {
                FrameLayout fl_uni = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (fl_uni != null) {
                    fl_uni.setBackgroundColor(Color.TRANSPARENT);
                }
                return;
            }
        }
    }
}
