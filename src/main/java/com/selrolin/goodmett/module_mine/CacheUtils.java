/*
 * Stores and reads strings in the private (mode 0) "MINE" shared preferences file, so getCache
 * sees whatever putCache last saved under the same key.
 */
package com.selrolin.goodmett.module_mine;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtils {

    public static void putCache(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("MINE", 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static String getCache(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("MINE", 0);
        // A key never written reads as an empty string, not null.
        return sp.getString(key, "");
    }
}
