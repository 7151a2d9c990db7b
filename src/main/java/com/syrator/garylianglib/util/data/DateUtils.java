/*
 * Converts between epoch milliseconds and date text with SimpleDateFormat in the device's time
 * zone.
 */
package com.syrator.garylianglib.util.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String longToDate(long millis) {
        return longToDate(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String longToDate(long millis, String pattern) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Locale.CHINA fixes the digits and names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * A picked date "yyyy-MM-dd" as milliseconds; 0 when it does not parse.
     */
    public static long stringToStamp(String date) {
        try {
            // The result is local midnight of that day. parse reads from the start of the text, so
            // trailing text after the date is ignored.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
