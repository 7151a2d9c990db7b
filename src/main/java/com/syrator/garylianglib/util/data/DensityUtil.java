/*
 * Converts dp to pixels with the display density and reads screen sizes in pixels.
 */
package com.syrator.garylianglib.util.data;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.syrator.garylianglib.config.AndroidFactory;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        // Uses the application context from AndroidFactory, so it works without a view or activity
        // at hand.
        return dip2px(AndroidFactory.getApplicationContext(), dp);
    }

    /**
     * A text size in sp, as the sp value itself (sizes are pinned to fontScale 1).
     */
    public static int dpToSp(int dp) {
        return dp;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the window manager's default display, while the two methods above read the
        // resources' metrics.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
