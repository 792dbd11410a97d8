package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of activity_first (splash): the logo and the title the startup animations run on.
 */
public final class FirstBinding {
    public final ImageView imageView;
    public final TextView titleText;

    public FirstBinding(ConstraintLayout root, ImageView imageView, TextView titleText) {
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
