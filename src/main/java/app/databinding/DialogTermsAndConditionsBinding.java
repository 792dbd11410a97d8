package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.ralranor.FEvolve.R;

/**
 * Binding of dialog_terms_and_conditions; the dialog finds its two buttons by id itself.
 */
public final class DialogTermsAndConditionsBinding {
    public final View root;

    private DialogTermsAndConditionsBinding(View root) {
        this.root = root;
    }

    public static DialogTermsAndConditionsBinding inflate(LayoutInflater inflater) {
        return new DialogTermsAndConditionsBinding(inflater.inflate(R.layout.dialog_terms_and_conditions, null, false));
    }
}
