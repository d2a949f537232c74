package com.telmefen.swrj.app.base;

import android.content.Intent;

/**
 * What a web page's bridge objects may ask of the activity that shows the page.
 */
public interface ActivityInterface {
    void setIsFullScreen(boolean full);

    void startActivityForResultInf(Intent intent, CallBackIntent callBackIntent);
}
