/*
 * Shows a web page whose address comes from the launching intent's "articleurl" extra, inside a
 * WebView built in code and placed into the layout's container. onCreate sets the layout, the
 * status bar colour and a custom-view action bar with an up arrow, then calls initView to build,
 * configure and load the WebView. onDestroy detaches the WebView from its container before
 * destroying it. Tapping the up arrow acts like the back button.
 */
package com.allevik.ddkwar.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.util.AppUtil;

public class ArticleDetail_Activity extends AppCompatActivity {

    private static final String TAG = ArticleDetail_Activity.class.getSimpleName();

    private WebView web_view;

    private final String LANGUAGE_CN = "zh-CN";

    private FrameLayout web_view_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorOrange));

        // configure the action bar
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, and then all of the
        // bar setup below is skipped.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            // The custom view is inflated with a null parent, so the root layout parameters of
            // article_title_centered are not applied; setCustomView gives it default ones.
            View mCustomView = getLayoutInflater().inflate(R.layout.article_title_centered, null);
            // setDisplayOptions with one flag replaces the whole option mask, so the two calls
            // below must come after it to turn the up arrow and home icon back on.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(mCustomView);
            actionBar.setDisplayHomeAsUpEnabled(true); // show left navigation arrow
            actionBar.setDisplayShowHomeEnabled(true); // show the home icon
        }

        initView();
    }

    private void initView() {
        // getStringExtra returns null when the intent carries no "articleurl" extra.
        String url = getIntent().getStringExtra("articleurl");
        web_view_container = (FrameLayout) findViewById(R.id.web_view_container);
        // The WebView is built with the application context, not this activity, and is added to
        // the container in code so onDestroy can remove and destroy it.
        web_view = new WebView(getApplicationContext());
        ViewGroup.LayoutParams mWebViewLP = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web_view.setLayoutParams(mWebViewLP);
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view);
        String currentLanguage = AppUtil.getLanguage(ArticleDetail_Activity.this);
        Log.i(TAG, "当前语言：" + currentLanguage);
        WebSettings webSettings = web_view.getSettings();
        // Compatibility mode lets a secure page load some insecure subresources, as a browser
        // would.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        web_view.setWebViewClient(new WebViewClient());
        // Calling equals on the constant means a null language from AppUtil.getLanguage compares
        // as false and cannot throw.
        if (LANGUAGE_CN.equals(currentLanguage)) {
            web_view.loadUrl(url);
        } else {
            web_view.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of the view hierarchy first, so destroy is never called on a
        // view that is still attached.
        web_view_container.removeAllViews();
        web_view.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the up arrow that onCreate turns on.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
