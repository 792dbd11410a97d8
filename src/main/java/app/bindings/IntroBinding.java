package app.bindings;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AuthBinding;

/**
 * Binding of fragment_spin_withdrawal: the included empty state and the history rows' container.
 */
public final class IntroBinding {
    public final ConstraintLayout root;
    public final AuthBinding emptyState;
    public final LinearLayout historyContainer;

    public IntroBinding(ConstraintLayout root, AuthBinding emptyState, LinearLayout historyContainer, int kind) {
        this.root = root;
        this.emptyState = emptyState;
        this.historyContainer = historyContainer;
    }
}
