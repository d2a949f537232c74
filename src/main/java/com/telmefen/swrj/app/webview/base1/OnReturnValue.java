package com.telmefen.swrj.app.webview.base1;

/**
 * The page's answer to {@link DWebView#callHandler}.
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
