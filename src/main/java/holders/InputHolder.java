package holders;

import com.google.android.material.textfield.TextInputLayout;

/** Holds the input field of a dialog for the listener that reads it on submit. */
public final class InputHolder {
    /**
     * Not final and null until assigned, so it must be set before the listener reads it.
     */
    public TextInputLayout input;
}
