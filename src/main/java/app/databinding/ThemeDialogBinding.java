/*
 * Wraps an inflated theme sheet. bind finds its radio group under the given root and keeps both,
 * so the caller can read or set the checked theme option.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import app.util.ViewLookup;

import com.ralranor.FEvolve.R;

/**
 * Binding of bottom_sheet_theme: the light / dark / system radio group.
 */
public final class ThemeDialogBinding {
    public final View root;
    public final RadioGroup themeRadioGroup;

    private ThemeDialogBinding(View root, RadioGroup themeRadioGroup) {
        this.root = root;
        this.themeRadioGroup = themeRadioGroup;
    }

    /**
     * Throws NullPointerException with the resource name of themeRadioGroup when the lookup
     * returns null. The root is kept as any View, with no cast.
     */
    public static ThemeDialogBinding bind(View rootView) {
        RadioGroup themeRadioGroup = (RadioGroup) ViewLookup.findChildView(R.id.themeRadioGroup, rootView);
        if (themeRadioGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.themeRadioGroup)));
        }
        return new ThemeDialogBinding(rootView, themeRadioGroup);
    }
}
