/*
 * Holds the withdrawal history screen's views exactly as the caller supplies them. The included
 * empty state arrives already wrapped by EmptyStateBinding, so one holder reaches its message text
 * too.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.EmptyStateBinding;

/**
 * Binding of fragment_withdrawal_history: reload button, included empty state and the rows' list.
 */
public final class WithdrawalHistoryBinding {
    public final ConstraintLayout root;
    public final Button reloadButton;
    public final EmptyStateBinding emptyState;
    public final LinearLayout historyList;

    public WithdrawalHistoryBinding(ConstraintLayout root, Button reloadButton, EmptyStateBinding emptyState,
            LinearLayout historyList) {
        this.root = root;
        this.reloadButton = reloadButton;
        this.emptyState = emptyState;
        this.historyList = historyList;
    }
}
