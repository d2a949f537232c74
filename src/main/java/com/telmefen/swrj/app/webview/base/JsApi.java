package com.telmefen.swrj.app.webview.base;

import android.content.Context;

/**
 * The pages' "jsapi" bridge object; the app's jobs make no call on it.
 */
public class JsApi {

    public JsApi(Context context) {
    }
}
