/*
 * Click listener that only stores an action code; onClick has an empty body, so a view using it
 * reacts to taps with no effect.
 */
package app.listeners;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;

    public ViewClickListener(int action) {
        this.action = action;
    }

    private final void onPrimaryClick(View view) {
    }

    private final void onSecondaryClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
