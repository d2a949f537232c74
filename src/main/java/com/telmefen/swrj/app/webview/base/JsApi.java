package com.telmefen.swrj.app.webview.base;

import android.content.Context;

/**
 * The pages' "jsapi" bridge object; it offers the pages no methods.
 */
public class JsApi {

    public JsApi(Context context) {
    }
}
