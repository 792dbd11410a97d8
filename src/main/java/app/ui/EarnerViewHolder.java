/*
 * Holds the four views of a testimonial row; EarnerAdapter assigns the fields with findViewById
 * right after construction, and they stay null until then.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EarnerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public TextView nameView;

    public TextView qualificationView;

    public TextView descriptionView;

    public EarnerViewHolder(
            @NonNull
                    View itemView
    ) {
        super(itemView);
    }
}
