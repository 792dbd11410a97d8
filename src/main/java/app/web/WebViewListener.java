package app.web;

import android.graphics.Bitmap;
import android.view.View;

import app.databinding.DialogWebBinding;
import im.delight.android.webview.AdvancedWebView;

/**
 * Listener of the web view in the help / FAQ dialogs: the loading animation shows while a page
 * loads and goes away when it has loaded or failed. owner is the listener that opened the dialog.
 */
public final class WebViewListener implements AdvancedWebView.Listener {
    public final int kind;
    public final Object owner;
    public final DialogWebBinding binding;

    /**
     * binding must be a DialogWebBinding; any other object makes the cast throw ClassCastException
     * here, not later.
     */
    public WebViewListener(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = (DialogWebBinding) binding;
    }

    /**
     * The argument order differs from the main constructor's, and the boolean is ignored.
     */
    public WebViewListener(Object owner, Object binding, int kind, boolean unused) {
        this(kind, owner, binding);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        binding.loadingAnimation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(String url) {
        binding.loadingAnimation.setVisibility(View.GONE);
    }

    /**
     * Hidden on error as well, so a failed load does not leave the animation running.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        binding.loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }
}
