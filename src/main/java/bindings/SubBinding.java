package bindings;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of activity_sub. The activity keeps its own references to these views, so nothing is
 * read back from here.
 */
public final class SubBinding {
    /**
     * Stores nothing; constructing it has no effect beyond creating the object.
     */
    public SubBinding(ConstraintLayout root, TextView amountText, Button button) {
    }
}
