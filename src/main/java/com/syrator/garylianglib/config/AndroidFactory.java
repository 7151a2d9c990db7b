/*
 * Holds one process-wide Context in a static field; BaseApplication fills it in onCreate, and it
 * stays null until something sets it.
 */
package com.syrator.garylianglib.config;

import android.content.Context;

public class AndroidFactory {

    public static Context context;

    public static Context getApplicationContext() {
        return context;
    }

    public static void setApplicationContext(Context context) {
        AndroidFactory.context = context;
    }
}
