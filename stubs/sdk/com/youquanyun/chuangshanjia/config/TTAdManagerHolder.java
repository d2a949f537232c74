package com.youquanyun.chuangshanjia.config;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Stand-in for the Pangle ad module's holder of the SDK's manager.
 */
public class TTAdManagerHolder {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager get() {
        return AD_MANAGER;
    }
}
