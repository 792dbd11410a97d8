/*
 * Keeps only the UTR input layout out of all the share screen's views passed in; the other
 * fourteen constructor arguments are accepted and dropped.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_share; the share listener reads the UTR from utrLayout.
 */
public final class ShareBinding {
    public final TextInputLayout utrLayout;

    public ShareBinding(ConstraintLayout root, Button copyButton, ImageView gpayImage, TextInputLayout inputLayout,
            ImageView gmailImage, ImageView imageView4, TextView amountText, ImageView paypalImage,
            ImageView paytmImage, ImageView phonepeImage, TextView upiIdText, ImageView actionImage,
            TextView linkText, View firstView, View secondView) {
        // The fourth argument is the one exposed as utrLayout, so a caller passing the views in a
        // different order would hand the share listener another field.
        this.utrLayout = inputLayout;
    }
}
