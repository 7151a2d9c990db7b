/*
 * Wraps server HTML in a page with a device-width viewport, and sets a WebView up to run scripts
 * and scale such a page to fit the screen.
 */
package com.syrator.garylianglib.util.data;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class HtmlUtil {

    /**
     * Rich text from the server, with images fitted to the screen width.
     */
    public static String adjustRichText(String content) {
        // Null content gives an empty body; each "<img" gets the style inserted right after the
        // tag name, so "<img src=a>" becomes "<img style=... src=a>".
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + (content == null ? "" : content.replace("<img", "<img style=\"max-width:100%;height:auto\""))
                + "</body></html>";
    }

    public static String getNewContent(String content) {
        return adjustRichText(content);
    }

    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
