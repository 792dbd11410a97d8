/*
 * Holds a ticker row's title view, which EarnerAdapter finds by ID and assigns right after
 * construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleViewHolder(
            @NonNull
                    View itemView
    ) {
        super(itemView);
    }
}
