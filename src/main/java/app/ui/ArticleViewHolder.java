/*
 * Holds one article row; ArticleAdapter.onCreateViewHolder sets binding right after construction,
 * and every bind reads it.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ArticleItemBinding;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public ArticleItemBinding binding;

    public ArticleViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
