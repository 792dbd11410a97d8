/*
 * Holds the four text views of one earner row; the constructor only passes the view up, so these
 * fields start null.
 */
package app.referral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EarnerViewHolder extends RecyclerView.ViewHolder {
    public TextView rankView;
    public TextView initialView;
    public TextView nameView;
    public TextView amountView;

    public EarnerViewHolder(View view) {
        super(view);
    }

}
