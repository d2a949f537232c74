package com.telmefen.swrj.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for WeChat pay's answer activity (the WeChat SDK and app are absent): started for a payment,
 * it answers "not paid" (WeChat's user-cancel code -2) in ERRCORD and finishes. -10 means no answer.
 */
public class WXPayEntryActivity extends Activity {
    public static int ERRCORD = -10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ERRCORD = -2;
        finish();
    }
}
