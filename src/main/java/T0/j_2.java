package T0;

import android.widget.ImageView;

/**
 * Binding of the one-image item layout (app.ui.ItemBinding); nothing is read back from here.
 */
public final class j_2 {
    public j_2(ImageView imageView, int kind) {
    }
}
