package com.telmefen.swrj.app.webview.base1;

/**
 * How a bridge method answers the page that called it (see {@link DWebView}).
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
