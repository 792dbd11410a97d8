package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup used by the hand-written bindings: the first descendant of rootView (rootView
 * itself not included) with the given id, searched depth first, or null.
 */
public final class ViewLookup {

    public static View findChildView(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById checks the child and then its subtree, so an earlier child's subtree
            // wins over a later sibling.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
