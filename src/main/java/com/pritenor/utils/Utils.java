/*
 * Static helpers that read the device's screen width in pixels and resolve a color from a theme
 * attribute for a given Context.
 */
package com.pritenor.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.WindowManager;

public class Utils {

    public static int getScreenWidth(Context context){
        // From API 13 the width comes from the default display's size; older versions fall back to
        // the display metrics.
        if(Build.VERSION.SDK_INT >= 13){
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            return point.x;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取主题色
     */
    public static int getThemeColor(Context context, int attr) {
        // 获得主题色
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{attr});
        // An attribute that doesn't resolve yields the default 0, and the TypedArray is recycled
        // right after, so it must not be read again.
        int accentColor = a.getColor(0, 0);
        a.recycle();
        return accentColor;
    }
}
