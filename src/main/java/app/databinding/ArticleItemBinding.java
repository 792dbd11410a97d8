package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding of item_article; the adapter looks the views up and fills these fields itself.
 */
public final class ArticleItemBinding {
    public CardView root;
    public TextView descriptionView;
    public ImageView imageView;
    public TextView titleView;
    public ProgressBar progressBar;
    public TextView progressText;
}
