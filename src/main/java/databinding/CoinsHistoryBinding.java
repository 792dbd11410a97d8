/*
 * Holds the coins history screen's root, reload button, included empty state and row container as
 * final fields set by the constructor, for the screen code to read directly.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.EmptyStateBinding;

/**
 * Binding of fragment_coins_history: reload button, included empty state and the rows' container.
 */
public final class CoinsHistoryBinding {
    public final ConstraintLayout rootView;
    public final Button reloadButton;
    /**
     * A nested binding of the included layout rather than a plain view, so its inner views are
     * reached through it.
     */
    public final EmptyStateBinding emptyState;
    public final LinearLayout historyContainer;

    public CoinsHistoryBinding(ConstraintLayout rootView, Button reloadButton, EmptyStateBinding emptyState,
            LinearLayout historyContainer) {
        this.rootView = rootView;
        this.reloadButton = reloadButton;
        this.emptyState = emptyState;
        this.historyContainer = historyContainer;
    }
}
