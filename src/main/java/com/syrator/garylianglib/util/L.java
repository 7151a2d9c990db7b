/*
 * Forwards to the net library's logDebug and logError. The one-argument d logs under the tag "L".
 */
package com.syrator.garylianglib.util;

/**
 * Short names for the net library's logger.
 */
public class L extends com.telvedor.retrofitnet.util.L {

    public static void d(String msg) {
        logDebug("L", msg);
    }

    public static void d(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void e(String tag, String msg) {
        logError(tag, msg);
    }
}
