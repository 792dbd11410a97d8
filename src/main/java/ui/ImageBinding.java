package ui;

import android.widget.ImageView;

/**
 * Binding of the one-image item layout (app.ui.ItemBinding); nothing is read back from here.
 */
public final class ImageBinding {
    /**
     * Takes its arguments and keeps none of them; kind is not read.
     */
    public ImageBinding(ImageView imageView, int kind) {
    }
}
