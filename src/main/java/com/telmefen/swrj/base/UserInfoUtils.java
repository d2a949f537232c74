/*
 * Reads the signed-in user's JSON from the USERINFO setting and parses it into a Gson JsonObject.
 */
package com.telmefen.swrj.base;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Reads the signed-in user's info that the start stores under USERINFO.
 */
public class UserInfoUtils {
    private final Context context;

    private UserInfoUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UserInfoUtils getInstance(Context context) {
        return new UserInfoUtils(context);
    }

    public JsonObject getUserInfo() {
        // An absent key yields "", which Gson parses to null, so before sign-in getUserInfo
        // returns null.
        String json = String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", ""));
        return new Gson().fromJson(json, JsonObject.class);
    }

    public String getUid() {
        JsonObject userInfo = getUserInfo();
        // "" when there is no user info or no uid field.
        return userInfo == null || !userInfo.has("uid") ? "" : userInfo.get("uid").getAsString();
    }
}
