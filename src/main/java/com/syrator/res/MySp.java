package com.syrator.res;

import android.content.Context;

import com.syrator.res.base.MySharedPreferencesUtil;

public class MySp {

    /**
     * Puts the login store back to its first state (logout, password changed).
     */
    public static void init(Context context) {
        MySharedPreferencesUtil.sp(context).edit().clear().apply();
    }
}
