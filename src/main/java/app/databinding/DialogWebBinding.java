/*
 * Inflates the web dialog layout without a parent and gathers its close button, loading animation,
 * title and web view into final fields. inflate checks the four views in a fixed order and builds
 * the binding only when every one is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewLookup;

import com.airbnb.lottie.LottieAnimationView;
import com.ralranor.FEvolve.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * Binding of dialog_web (a titled web page in a dialog).
 */
public final class DialogWebBinding {
    public final ConstraintLayout root;
    public final View closeButton;
    public final LottieAnimationView loadingAnimation;
    public final TextView titleText;
    public final AdvancedWebView webView;

    private DialogWebBinding(ConstraintLayout root, View closeButton, LottieAnimationView loadingAnimation,
            TextView titleText, AdvancedWebView webView) {
        this.root = root;
        this.closeButton = closeButton;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.webView = webView;
    }

    /** Inflates dialog_web; the first missing view is reported by its resource name. */
    public static DialogWebBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so it can later be set
        // as a dialog's content.
        View root = inflater.inflate(R.layout.dialog_web, null, false);
        // id always holds the id being checked, so the throw below names exactly the lookup that
        // failed. A missing titleText reports titleText's resource name, and webView is then never
        // looked up.
        int id = R.id.closeButton;
        View closeButton = ViewLookup.findChildView(id, root);
        if (closeButton != null) {
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewLookup.findChildView(id, root);
            if (loadingAnimation != null) {
                id = R.id.titleText;
                TextView titleText = (TextView) ViewLookup.findChildView(id, root);
                if (titleText != null) {
                    id = R.id.webView;
                    AdvancedWebView webView = (AdvancedWebView) ViewLookup.findChildView(id, root);
                    if (webView != null) {
                        // Reached only when all four lookups succeed. The root must be a
                        // ConstraintLayout or the cast throws ClassCastException.
                        return new DialogWebBinding((ConstraintLayout) root, closeButton, loadingAnimation, titleText, webView);
                    }
                }
            }
        }
        // Single exit for every failed lookup, reached by falling out of the nested ifs.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
