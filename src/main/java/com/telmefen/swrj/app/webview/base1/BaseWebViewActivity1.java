/*
 * Hosts one H5 page in a DWebView. onCreate sets the layout from initInflater(), registers bridge
 * objects under the namespaces "", "obj1" and "jsapi", then loads the intent's "url". The factory
 * and hook methods are public and overridable, so a subclass can supply its own layout, bridge
 * objects or after-load work. The default-namespace bridge is kept in mBaseObject.
 */
package com.telmefen.swrj.app.webview.base1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.app.webview.base.JsApi;
import com.telmefen.swrj.app.webview.base.WebViewBaseObject1;
import com.telmefen.swrj.base.Url;

/**
 * The app's web page: loads the intent's "url" in a {@link DWebView} with the bridge objects registered,
 * and runs {@link #success()} when a page has finished loading.
 */
public class BaseWebViewActivity1 extends BaseActivity {
    public DWebView webView;
    public String injection_js;
    /**
     * The default-namespace bridge; unlike the other two bridges it is kept in a field after
     * registration.
     */
    public WebViewBaseObject1 mBaseObject;

    /**
     * Opens a page of the app's H5 site.
     */
    public static void open(Context context, String route) {
        Intent intent = new Intent(context, BaseWebViewActivity1.class);
        // The route is appended as is with no separator added; for example, "/upgrade" follows
        // BASE_HTML_URL directly.
        intent.putExtra("url", Url.getInstance().BASE_HTML_URL + route);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initInflater());
        webView = findViewById(R.id.webView);
        injection_js = getIntent().getStringExtra("injection_js");
        // The bridges are registered before loadUrl, so the first page can already call them.
        mBaseObject = getObjcet();
        webView.addJavascriptObject(mBaseObject, "");
        webView.addJavascriptObject(getObjcet1(), "obj1");
        webView.addJavascriptObject(getObjcet2(), "jsapi");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each finished page load, including later navigations, not only the
                // first.
                success();
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public WebViewBaseObject1 getObjcet() {
        return new WebViewBaseObject1(this);
    }

    public WebViewBaseObject1 getObjcet1() {
        return new WebViewBaseObject1(this);
    }

    public JsApi getObjcet2() {
        return new JsApi(this);
    }

    public int initInflater() {
        return R.layout.basewebviewactivity_layout1;
    }

    public void success() {
    }

    public int getStateBarHeight() {
        // Looks up the system status bar height by resource name, and returns 0 when the platform
        // has no such dimen.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    public void onClick(View v) {

    }
}
