/*
 * Wraps a listener and forwards success and fail only while the screen it was made for still
 * lives.
 */
package com.telmefen.swrj.base.liftful;

import java.lang.ref.WeakReference;

/**
 * Passes a result on only while its screen is alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    /**
     * Weak, so a pending load does not keep the screen in memory; a collected screen counts as
     * dead and its results are dropped.
     */
    private final WeakReference<Lifeful> lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = new WeakReference<>(lifeful);
    }

    private boolean isAlive() {
        Lifeful l = lifeful.get();
        return l != null && l.isAlive();
    }

    @Override
    public void success(T data) {
        if (isAlive()) {
            listener.success(data);
        }
    }

    @Override
    public void fail(T data) {
        if (isAlive()) {
            listener.fail(data);
        }
    }
}
