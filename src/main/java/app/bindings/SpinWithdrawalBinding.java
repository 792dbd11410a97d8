/*
 * Groups the spin withdrawal screen's root, its included empty state (already wrapped by
 * EmptyStateBinding) and the container for history rows, exactly as the caller supplies them, so
 * one object reaches all three.
 */
package app.bindings;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.EmptyStateBinding;

/**
 * Binding of fragment_spin_withdrawal: the included empty state and the history rows' container.
 */
public final class SpinWithdrawalBinding {
    public final ConstraintLayout root;
    public final EmptyStateBinding emptyState;
    public final LinearLayout historyContainer;

    public SpinWithdrawalBinding(ConstraintLayout root, EmptyStateBinding emptyState, LinearLayout historyContainer, int kind) {
        this.root = root;
        this.emptyState = emptyState;
        this.historyContainer = historyContainer;
    }
}
