package app.listeners;

import android.view.View;

import drawer.DrawerCallback;

/**
 * Implements every DrawerCallback method as empty, so all drawer events are ignored.
 */
public final class NoOpDrawerListener implements DrawerCallback {
    @Override
    public void onOpened(View view) {}

    @Override
    public void onClosed(View view) {}

    @Override
    public void onSlide(float slideOffset) {}
}
