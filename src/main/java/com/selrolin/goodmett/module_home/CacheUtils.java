/*
 * Reads and writes strings in the SharedPreferences file MINE, opened with mode 0 (private). A key
 * never written reads back as "", and apply() saves in the background without reporting failure.
 */
package com.selrolin.goodmett.module_home;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtils {
    public static String getCache(Context activity, String key) {
        return activity.getSharedPreferences("MINE", 0).getString(key, "");
    }

    public static void putCache(Context activity, String key, String data) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("MINE",
                0).edit();
        editor.putString(key, data);
        editor.apply();
    }
}
