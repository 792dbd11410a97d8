package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentBinding;

/**
 * Binding of intro (the demo screen): the included content layout and the ticker list.
 */
public final class DemoBinding {
    public final ContentBinding content;
    public final RecyclerView recyclerView;

    /**
     * Only content and recyclerView are kept; root, background and kind are accepted and dropped.
     */
    public DemoBinding(ConstraintLayout root, ContentBinding content, RecyclerView recyclerView, View background, int kind) {
        this.content = content;
        this.recyclerView = recyclerView;
    }
}
