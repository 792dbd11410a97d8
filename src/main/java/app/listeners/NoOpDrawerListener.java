package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Implements every DrawerListener method as empty, so all drawer events are ignored.
 */
public final class NoOpDrawerListener implements DrawerLayout.DrawerListener {
    @Override
    public void onDrawerOpened(View view) {}

    @Override
    public void onDrawerClosed(View view) {}

    @Override
    public void onDrawerSlide(View view, float slideOffset) {}

    @Override
    public void onDrawerStateChanged(int newState) {}
}
