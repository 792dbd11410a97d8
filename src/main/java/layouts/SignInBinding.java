/*
 * Inflates the sign-in layout detached from any parent, looks up seven required views by id, and
 * fails fast with the missing view's resource name. The constructor takes the found views as an
 * array whose order must match the id array in inflate.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;

import app.util.ViewLookup;

import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.R;

/**
 * Binding of activity_sign_in.
 */
public final class SignInBinding {
    public final View root;
    public final View scrollView;
    public final View helpText;
    public final View signUpText;
    public final View forgotPasswordText;
    public final View signInButton;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;

    /**
     * Positions in views must match the order of ids in inflate; entries 5 and 6 are cast to
     * TextInputLayout, so a different widget there throws ClassCastException.
     */
    private SignInBinding(View root, View[] views) {
        this.root = root;
        this.scrollView = views[0];
        this.helpText = views[1];
        this.signUpText = views[2];
        this.forgotPasswordText = views[3];
        this.signInButton = views[4];
        this.emailLayout = (TextInputLayout) views[5];
        this.passwordLayout = (TextInputLayout) views[6];
    }

    /** Inflates activity_sign_in; the first missing view is reported by its resource name. */
    public static SignInBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_sign_in, null, false);
        // Changing this order means changing the indices in the constructor too.
        int[] ids = {R.id.scrollView, R.id.helpText, R.id.signUpText, R.id.forgotPasswordText,
                R.id.signInButton, R.id.emailLayout, R.id.passwordLayout};
        View[] views = new View[ids.length];
        // The loop stops at the first id with no view: if helpText is missing, the exception names
        // R.id.helpText's resource name and no binding is built.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewLookup.findChildView(ids[i], root);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new SignInBinding(root, views);
    }
}
