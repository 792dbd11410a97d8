package webbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * Binding of activity_weblinks. The activity keeps its own references to these views, so nothing
 * is read back from here.
 */
public final class WebLinksBinding {
    /**
     * Keeps none of its arguments, so every view must be reached through the activity's own
     * references.
     */
    public WebLinksBinding(ConstraintLayout root, ImageView backImage, TextView titleText, View divider,
            AdvancedWebView webView) {
    }
}
