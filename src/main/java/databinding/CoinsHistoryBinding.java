package databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AuthBinding;

/**
 * Binding of fragment_coins_history: reload button, included empty state and the rows' container.
 */
public final class CoinsHistoryBinding {
    public final ConstraintLayout rootView;
    public final Button backButton;
    public final AuthBinding authBinding;
    public final LinearLayout historyContainer;

    public CoinsHistoryBinding(ConstraintLayout rootView, Button backButton, AuthBinding authBinding,
            LinearLayout historyContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.authBinding = authBinding;
        this.historyContainer = historyContainer;
    }
}
