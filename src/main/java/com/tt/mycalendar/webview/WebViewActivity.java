/*
 * Builds a WebView in code and puts it into the frame container of the layout. It then loads the
 * address taken from the starting intent.
 */
package com.tt.mycalendar.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.tt.mycalendar.R;

/**
 * Shows the page of the "web_url" extra.
 */
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the container lookup, or the lookup finds nothing.
        setContentView(R.layout.activity_web_view);
        WebView webView = new WebView(this);
        ((FrameLayout) findViewById(R.id.fl_public_web_container)).addView(webView);
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
