/*
 * Wraps an already inflated empty-state layout. bind finds the message text under the given root
 * and pairs it with that root, cast to LinearLayout, so callers can reach both through one object.
 */
package app.auth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ViewLookup;

import com.ralranor.FEvolve.R;

/**
 * Binding of the included empty-state layout.
 */
public final class EmptyStateBinding {
    public final LinearLayout root;
    public final TextView messageText;

    private EmptyStateBinding(LinearLayout root, TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    /**
     * Throws NullPointerException with the resource name of messageText when the lookup returns
     * null. A root that is not a LinearLayout fails the cast instead.
     */
    public static EmptyStateBinding bind(View rootView) {
        TextView messageText = (TextView) ViewLookup.findChildView(R.id.messageText, rootView);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.messageText)));
        }
        return new EmptyStateBinding((LinearLayout) rootView, messageText);
    }
}
