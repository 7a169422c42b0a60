/*
 * Shows a titled web page. onCreate sets the title from getPageTitle and loads getPageUrl in a
 * WebView built in code and placed in the layout's container. A subclass changes the page by
 * overriding only those two methods.
 */
package com.allevik.ddkwar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.allevik.ddkwar.R;

/**
 * The user agreement: a title over a WebView showing the agreement's page.
 */
public class TermsActivity extends Activity {
    private WebView web_view;
    private FrameLayout web_view_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        ((TextView) findViewById(R.id.text_privacy_title)).setText(getPageTitle());
        web_view_container = findViewById(R.id.web_view_container);
        // Built with the application context so the WebView keeps no reference to this activity.
        web_view = new WebView(getApplicationContext());
        web_view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A plain WebViewClient keeps link clicks inside this WebView rather than passing them to
        // another app.
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view);
        web_view.loadUrl(getPageUrl());
    }

    protected String getPageTitle() {
        return "用户协议";
    }

    protected String getPageUrl() {
        return "http://www.appvendor.example/yonghuxieyi.html";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of its container before destroy is called on it, so the view
        // tree no longer holds it when it is destroyed.
        web_view_container.removeAllViews();
        web_view.destroy();
    }
}
