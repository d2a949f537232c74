/*
 * Wraps one private preferences file. put stores Integers as ints and any other value as its
 * String.valueOf text, committing in the background with apply; get picks its reader from the type
 * of the default.
 */
package com.telmefen.swrj.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file. Integers are stored and read back as integers, everything else as text.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else {
            // A null value is stored as the text "null", and Longs or Booleans come back as text.
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        // The default's type, not the stored one, selects the getter, so reading an int key with a
        // String default throws ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        return sp.getString(key, String.valueOf(defaultObject));
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
