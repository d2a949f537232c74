package com.telmefen.swrj.app.base;

import android.content.Intent;

/**
 * Receives the result of an activity started through {@link ActivityInterface#startActivityForResultInf}.
 */
public interface CallBackIntent {
    void callBack(Intent data);
}
