/*
 * Formats amounts as decimal text in the US locale, so the separator is a dot on any device, and
 * adds a yuan sign or a minus for display.
 */
package com.syrator.garylianglib.util.data;

import java.util.Locale;

public class PriceUtils {

    public static String formatPrice(double price) {
        return decimal2Format(price);
    }

    public static String decimal2Format(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public static String decimalOnePoint(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    public static String formatPriceAndUnit(String price) {
        // Text that is not a number throws NumberFormatException; "12.5" gives "¥12.50".
        return "¥" + decimal2Format(Double.parseDouble(price));
    }

    /**
     * An amount paid out: the absolute value given, shown with a minus sign.
     */
    public static String formatPriceAndUnit2(String price) {
        return "-" + formatPriceAndUnit(price);
    }
}
