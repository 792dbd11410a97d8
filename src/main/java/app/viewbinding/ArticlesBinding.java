package app.viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_articles: the root and the article list.
 */
public final class ArticlesBinding {
    public final ConstraintLayout root;
    public final RecyclerView content;

    /**
     * kind is accepted but not stored; only root and content are kept.
     */
    public ArticlesBinding(int kind, ConstraintLayout root, RecyclerView content) {
        this.root = root;
        this.content = content;
    }
}
