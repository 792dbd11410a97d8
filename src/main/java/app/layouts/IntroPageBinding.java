/*
 * Holds the title, description and image views of one onboarding slide as passed in by the caller,
 * so the page can be filled with that slide's text and picture.
 */
package app.layouts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of fragment_intro_page, one onboarding slide.
 */
public final class IntroPageBinding {
    public final TextView descriptionText;
    public final ImageView imageView;
    public final TextView titleText;

    public IntroPageBinding(LinearLayout root, TextView descriptionText, ImageView imageView, TextView titleText, int kind) {
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
