package app.referral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EarnerViewHolder extends RecyclerView.ViewHolder {
    public TextView rankText;
    public TextView initialsText;
    public TextView nameText;
    public TextView amountText;

    public EarnerViewHolder(View view) {
        super(view);
    }

}
