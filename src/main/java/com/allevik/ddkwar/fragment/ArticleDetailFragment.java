/*
 * Inflates the article_detail layout and, if it holds a WebView with id web_view, loads a fixed
 * address into it.
 */
package com.allevik.ddkwar.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.allevik.ddkwar.R;

public class ArticleDetailFragment extends Fragment {

    public final static String ARTICLE_URL = "article_url";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View rootView = inflater.inflate(R.layout.article_detail, container, false);
        getArguments();
        WebView webView = (WebView) rootView.findViewById(R.id.web_view);
        // findViewById returns null when the layout has no view with this id, and then nothing is
        // loaded.
        if (webView != null) {
             webView.loadUrl("http://www.appvendor.example");
        }
        return rootView;
    }
}
