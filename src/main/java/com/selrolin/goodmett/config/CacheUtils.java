/*
 * Reads and writes string values in the private "HMT" preferences file. A missing key reads as an
 * empty string.
 */
package com.selrolin.goodmett.config;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtils {

    public static String getCache(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("HMT", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    public static void putCache(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("HMT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply() returns at once and writes to disk in the background, while getCache sees the
        // new value straight away.
        editor.apply();
    }
}
