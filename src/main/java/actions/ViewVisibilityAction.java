package actions;

import android.view.View;

/**
 * End action of a fade: kind 1 takes the faded view out of the layout (GONE), which is the state
 * MainActivity.crossFade checks before fading a view in.
 */
public final class ViewVisibilityAction implements Runnable {
    public final int kind;
    public final View view;

    public ViewVisibilityAction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
    }
}
