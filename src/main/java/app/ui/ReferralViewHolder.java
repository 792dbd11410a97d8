/*
 * Holds a referral-history row's rank, user, points and date views; ReferralAdapter assigns them
 * right after construction, and they stay null until then.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ReferralViewHolder extends RecyclerView.ViewHolder {
    public TextView rankView;

    public TextView userView;

    public TextView pointsView;

    public TextView dateView;

    public ReferralViewHolder(
            @NonNull
                    View itemView
    ) {
        super(itemView);
    }
}
