package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of activity_auth; the activity looks the views up and keeps the Google card here.
 */
public final class AuthBinding {
    public final CardView cardGoogle;

    public AuthBinding(ConstraintLayout root, CardView cardGoogle, View separator) {
        this.cardGoogle = cardGoogle;
    }
}
