package com.telmefen.swrj.app.base.utils.module;

import android.content.Context;

/**
 * The app's ids at the Pangle (穿山甲) ad network.
 */
public class ChanShanJiaUtil {
    private static final String REWARD_VIDEO_CODE_ID = "reward_video_gold";

    public static String getVideoId(Context context) {
        return REWARD_VIDEO_CODE_ID;
    }
}
