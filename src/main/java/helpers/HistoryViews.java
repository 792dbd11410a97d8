package helpers;

import android.view.View;

/** The state views of the referral history dialog: header binding, loading, empty and error. */
public final class HistoryViews {
    /**
     * header is held as Object, so a reader has to cast it back to its binding type.
     */
    public Object header;
    public View loadingView;
    public View emptyView;
    public View errorView;
}
