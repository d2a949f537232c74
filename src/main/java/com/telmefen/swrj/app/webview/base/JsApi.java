package com.telmefen.swrj.app.webview.base;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.telmefen.swrj.app.webview.base1.CompletionHandler;
import com.telmefen.swrj.base.AppUtils;

/**
 * General bridge calls: the app's version, closing the page.
 */
public class JsApi {
    private final Context context;

    public JsApi(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void getAppVersion(Object params, CompletionHandler<String> handler) {
        handler.complete(AppUtils.getVerName(context));
    }

    @JavascriptInterface
    public void closePage(Object params, CompletionHandler<String> handler) {
        handler.complete();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
