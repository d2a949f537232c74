package com.telmefen.swrj.app.webview.base;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.telmefen.swrj.app.webview.base1.CompletionHandler;
import com.telmefen.swrj.app.wxapi.WXPayEntryActivity;

/**
 * Bridge calls the app's H5 pages make (registered on the page's DWebView).
 */
public class WebViewBaseObject1 {
    protected Context context;
    public CompletionHandler<String> payCallBack;

    public WebViewBaseObject1(Context context) {
        this.context = context;
    }

    /**
     * WeChat pay: the answer ("0" paid, "-1" not) is passed to payCallBack when the page's activity comes back.
     */
    @JavascriptInterface
    public void pay(Object params, CompletionHandler<String> handler) {
        payCallBack = handler;
        context.startActivity(new Intent(context, WXPayEntryActivity.class));
    }
}
