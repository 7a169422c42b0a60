/*
 * Shows one fixed web page in a WebView that is built in code with the application context and
 * added to the layout's container. onCreate sets the layout and calls initView, which sets the
 * client, logs the current language and loads the page. onDestroy removes the WebView from its
 * container before destroying it. The settings are left at their defaults, so JavaScript stays
 * off.
 */
package com.allevik.ddkwar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.util.AppUtil;

public class ErtongPrivacyPolicyActivity extends Activity {

    private static final String TAG = ErtongPrivacyPolicyActivity.class.getSimpleName();

    private WebView web_view;

    private final String LANGUAGE_CN = "zh-CN";

    private FrameLayout web_view_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ertong_privacy_policy);
        initView();
    }

    private void initView() {
        web_view_container = (FrameLayout) findViewById(R.id.web_view_container);
        web_view = new WebView(getApplicationContext());
        ViewGroup.LayoutParams mWebViewLP = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web_view.setLayoutParams(mWebViewLP);
        // With a WebViewClient set, links the page follows load in this WebView rather than in an
        // outside browser.
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view);
        String currentLanguage = AppUtil.getLanguage(ErtongPrivacyPolicyActivity.this);
        Log.i(TAG, "当前语言：" + currentLanguage);

        // Calling equals on the constant means a null language compares as false and cannot throw.
        if (LANGUAGE_CN.equals(currentLanguage)) {
            web_view.loadUrl("http://www.appvendor.example/ertongbaofu3.html");
        } else {
            web_view.loadUrl("http://www.appvendor.example/ertongbaofu3.html");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach before destroy, so the view is never destroyed while it is still attached.
        web_view_container.removeAllViews();
        web_view.destroy();
    }
}
