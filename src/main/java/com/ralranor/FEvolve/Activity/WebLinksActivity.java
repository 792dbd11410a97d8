/*
 * Shows a web page under a title, both taken from the launching intent. onCreate checks that the
 * activity_weblinks views exist, binds them, sets the title text and loads the "url" extra into
 * the AdvancedWebView. The back image gets a WebLinksClickListener with index 0, and the title
 * gets one with index 1.
 */
package com.ralranor.FEvolve.Activity;

import app.listeners.WebLinksClickListener;

import app.util.ViewLookup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralranor.FEvolve.R;

import im.delight.android.webview.AdvancedWebView;

import webbinding.WebLinksBinding;

public class WebLinksActivity extends AppCompatActivity {

    public WebLinksBinding binding;


    public long lastTapTime = 0L;
    public int tapCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_weblinks, null, false);
        // All four views must exist, checked in order. The variable missingId holds the ID under test, so
        // the exception at the end names the first one missing.
        int missingId = R.id.webLinksBack;
        ImageView backImage = (ImageView) ViewLookup.findChildView(missingId, root);
        if (backImage != null) {
            missingId = R.id.linkTitle;
            TextView linkText = (TextView) ViewLookup.findChildView(missingId, root);
            if (linkText != null) {
                missingId = R.id.view_04a4;
                View divider = ViewLookup.findChildView(missingId, root);
                if (divider != null) {
                    missingId = R.id.advancedWebView;
                    AdvancedWebView webView = (AdvancedWebView) ViewLookup.findChildView(missingId, root);
                    if (webView != null) {
                        // The root of activity_weblinks must be a ConstraintLayout, or this cast
                        // throws ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        binding = new WebLinksBinding(layout, backImage, linkText, divider, webView);
                        setContentView(layout);

                        Intent intent = getIntent();
                        String title = intent.getStringExtra("title");
                        String url = intent.getStringExtra("url");

                        // A missing "title" extra gives null, which a TextView shows as empty
                        // text.
                        linkText.setText(title);
                        webView.loadUrl(url);
                        // Both views share the WebLinksClickListener class, and the index 0 or 1
                        // selects which action runs.
                        backImage.setOnClickListener(new WebLinksClickListener(this, 0));
                        linkText.setOnClickListener(new WebLinksClickListener(this, 1));

                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
