/*
 * Reads strings, colors and drawables by resource id from the application context that
 * AndroidFactory returns, so callers need no context of their own.
 */
package com.syrator.garylianglib.util.data;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.syrator.garylianglib.config.AndroidFactory;

/**
 * Resources through the application context.
 */
public class ResUtil {

    public static String getString(int id) {
        return AndroidFactory.getApplicationContext().getString(id);
    }

    public static int getColor(int id) {
        // ContextCompat chooses the color lookup that the running API level supports.
        return ContextCompat.getColor(AndroidFactory.getApplicationContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(AndroidFactory.getApplicationContext(), id);
    }
}
