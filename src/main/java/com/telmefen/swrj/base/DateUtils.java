/*
 * Formats epoch milliseconds with a caller's pattern and the Chinese locale, building a new
 * formatter per call so no formatter is shared.
 */
package com.telmefen.swrj.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String longToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
