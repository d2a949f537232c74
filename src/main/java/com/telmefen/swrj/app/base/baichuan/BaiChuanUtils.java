package com.telmefen.swrj.app.base.baichuan;

import android.app.Activity;
import android.content.Intent;

import com.telmefen.swrj.app.webview.base1.BaseWebViewActivity1;
import com.telmefen.swrj.base.SharedPreferencesUtils;

/**
 * Stand-in for the Alibaba Baichuan (Taobao) authorisation SDK, which this build does not have.
 * auth() shows the authorisation page in the app's web page, started for result {@link #REQUEST_CODE_AUTH};
 * without the SDK the app cannot confirm an authorisation, so "TBAUTH" is recorded as 1 (not authorised),
 * the SDK's failure answer, and the activity reads it in onActivityResult when the page is closed.
 */
public class BaiChuanUtils {
    public static final int REQUEST_CODE_AUTH = 5;
    private final Activity activity;

    private BaiChuanUtils(Activity activity) {
        this.activity = activity;
    }

    public static BaiChuanUtils getInstance(Activity activity) {
        return new BaiChuanUtils(activity);
    }

    public void auth(String url) {
        SharedPreferencesUtils.put(activity, "TBAUTH", 1);
        Intent intent = new Intent(activity, BaseWebViewActivity1.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, REQUEST_CODE_AUTH);
    }
}
