/*
 * Reports whether the library was built in debug mode.
 */
package com.telvedor.retrofitnet.util;

import com.syrator.garylianglib.BuildConfig;

public class ConstantUtils {

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
