/*
 * Wraps a row's root view together with its one required image child, and fails at construction
 * with a NullPointerException naming the missing resource when that child is not found.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewLookup;

public final class ItemBinding {
    public final View root;

    public final ui.ImageBinding imageBinding;

    public ItemBinding(@NonNull View rootView) {
        this.root = rootView;
        View view = ViewLookup.findChildView(2131362297, rootView);
        if (view != null) {
            // The cast requires the root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
            this.imageBinding = new ui.ImageBinding(
                    (ImageView)view,
                    5
            );
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362297)));
        }
    }
}
