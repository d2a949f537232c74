package com.telmefen.swrj.base.liftful;

/**
 * A screen whose results are wanted only while it lives.
 */
public interface Lifeful {
    boolean isAlive();
}
