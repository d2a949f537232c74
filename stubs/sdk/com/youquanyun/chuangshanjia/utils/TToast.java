package com.youquanyun.chuangshanjia.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Pangle ad module's toast helper.
 */
public class TToast {

    public static void show(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
