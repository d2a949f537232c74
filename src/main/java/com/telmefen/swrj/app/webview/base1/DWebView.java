/*
 * Bridges a page's JavaScript and native objects in both directions. A page request reaches
 * call(), which parses the JSON argument, routes "namespace.method" to an object registered with
 * addJavascriptObject and invokes its annotated method on the main thread with a PageCallback that
 * answers by evaluating a script in the page. In the other direction, callHandler numbers each
 * call, keeps its OnReturnValue in returnHandlers under that number and posts a message script.
 * The page's answer comes back through call() as "_dsb.returnValue", and onReturnValue hands it to
 * the waiting handler. Script evaluation and handler dispatch go through runOnMain.
 */
package com.telmefen.swrj.app.webview.base1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a small JS bridge, in the wire format of dsbridge.js.
 * <p>
 * The page calls {@code _dsbridge.call("namespace.method", JSON.stringify({data: arg, _dscbstub: "cbName"}))};
 * the object registered under that namespace answers through its public
 * {@code @JavascriptInterface method(Object arg, CompletionHandler handler)}, and {@code handler.complete(value)}
 * runs {@code cbName(value)} in the page. {@link #callHandler} calls
 * {@code window._handleMessageFromNative({method, callbackId, data})} and the page answers through
 * {@code _dsb.returnValue} with {id, data, complete}.
 */
public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    /**
     * Keyed by namespace; "" holds the object for method names without a dot. Registering again
     * under a namespace replaces the earlier object.
     */
    private final Map<String, Object> javaScriptObjects = new HashMap<>();
    /**
     * Waiting page answers keyed by call id; an entry stays until an answer without complete, or
     * with complete true, removes it.
     */
    private final Map<Integer, OnReturnValue> returnHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Incremented before use, so the first call gets id 1.
     */
    private int callId = 0;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Exposes this view itself, so call() is the page's one entry point.
        addJavascriptInterface(this, BRIDGE_NAME);
    }

    public void addJavascriptObject(Object object, String namespace) {
        // A null namespace is stored as "", which is what call() looks up for a dot-free name such
        // as "echo".
        javaScriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * The page's entry point. Public so that it can be called as the page would.
     */
    @JavascriptInterface
    public String call(final String method, String argsJson) {
        // Both stay null when argsJson is not valid JSON; the call then goes ahead with a null
        // argument and no page callback.
        Object data = null;
        String cbName = null;
        try {
            JSONObject args = new JSONObject(argsJson == null ? "{}" : argsJson);
            data = args.opt("data");
            // JSON null becomes Java null, so targets never see JSONObject.NULL.
            if (data == JSONObject.NULL) {
                data = null;
            }
            // A missing "_dscbstub" leaves cbName null, and PageCallback then sends nothing back.
            cbName = args.optString("_dscbstub", null);
        } catch (JSONException e) {
            // no argument
        }
        // Answers to callHandler arrive as an ordinary call and are consumed here; data that is
        // not an object is dropped, yet code 0 is still returned.
        if ("_dsb.returnValue".equals(method)) {
            if (data instanceof JSONObject) {
                onReturnValue((JSONObject) data);
            }
            return "{\"code\":0}";
        }
        // Splits on the last dot: "a.b.echo" gives namespace "a.b" and method "echo"; "echo" gives
        // -1, namespace "" and substring(0), the whole name.
        int dot = method.lastIndexOf('.');
        final Object target = javaScriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
        if (target == null) {
            return "{\"code\":-1}";
        }
        final Method m;
        try {
            // Matches only public methods whose parameter types are exactly Object and
            // CompletionHandler; any other signature yields code -1.
            m = target.getClass().getMethod(method.substring(dot + 1), Object.class, CompletionHandler.class);
        } catch (NoSuchMethodException e) {
            return "{\"code\":-1}";
        }
        if (m.getAnnotation(JavascriptInterface.class) == null) {
            return "{\"code\":-1}";
        }
        // Lets a public method declared in a non-public class, such as an anonymous one, be
        // invoked without IllegalAccessException.
        m.setAccessible(true);
        final Object arg = data;
        final CompletionHandler<Object> handler = new PageCallback(cbName);
        // When call() runs off the main thread it returns code 0 before the target runs, so 0
        // means dispatched, not finished.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                try {
                    m.invoke(target, arg, handler);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // The page has already received code 0; a failure inside the target propagates
                    // out of this main-thread task.
                    throw new RuntimeException(e);
                }
            }
        });
        return "{\"code\":0}";
    }

    /**
     * Calls the page's handler {@code method} with {@code args}; its answer arrives in {@code handler}.
     */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        // The id is sent even without a handler, but then no entry is kept and any answer finds
        // nothing.
        int id = ++callId;
        if (handler != null) {
            returnHandlers.put(id, handler);
        }
        Map<String, Object> message = new HashMap<>();
        message.put("method", method);
        message.put("callbackId", id);
        // data is a JSON array encoded as a string inside the message: args {1, "a"} give
        // "[1,\"a\"]", and null args give "[]".
        message.put("data", new JSONArray(Arrays.asList(args == null ? new Object[0] : args)).toString());
        // The && guard turns the script into a no-op when the page lacks _handleMessageFromNative;
        // the handler then stays in returnHandlers.
        evaluate("window._handleMessageFromNative&&window._handleMessageFromNative(" + new JSONObject(message) + ")");
    }

    @SuppressWarnings("unchecked")
    private void onReturnValue(final JSONObject answer) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A missing id reads as 0, which callHandler never hands out.
                int id = answer.optInt("id");
                // complete false keeps the handler for further answers to the same id; true or
                // absent removes it after this one.
                OnReturnValue handler = answer.optBoolean("complete", true)
                        ? returnHandlers.remove(id) : returnHandlers.get(id);
                if (handler != null) {
                    Object value = answer.opt("data");
                    try {
                        handler.onValue(value == JSONObject.NULL ? null : value);
                    } catch (ClassCastException e) {
                        // the page answered another type than the caller expects
                    }
                }
            }
        });
    }

    private void evaluate(final String script) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    /**
     * Runs inline on the main thread, so the effect is done before return; from any other thread
     * it posts and returns at once.
     */
    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private class PageCallback implements CompletionHandler<Object> {
        private final String cbName;

        PageCallback(String cbName) {
            this.cbName = cbName;
        }

        @Override
        public void complete(Object retValue) {
            if (cbName == null) {
                return;
            }
            // Wrapping in an array and taking [0] lets any value, even a bare string or null, be
            // written as a JS literal: "ok" gives cbName(["ok"][0]).
            String valueJson = new JSONArray().put(JSONObject.wrap(retValue)).toString();
            // The callback is deleted after its first call, and the try/catch silences any call to
            // an undefined name, so a second complete() has no effect.
            evaluate("try{" + cbName + "(" + valueJson + "[0]);delete window." + cbName + ";}catch(e){}");
        }
    }
}
