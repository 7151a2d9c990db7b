/*
 * An OkHttp interceptor that, when caching is on, copies each reply body into a database row. It
 * inserts the row the first time and afterwards updates the text and the timestamp.
 */
package com.telvedor.retrofitnet.lib.http.cookie;

import com.telvedor.retrofitnet.lib.utils.CookieDbUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Keeps the last reply of a url in the database (for apis with cache on).
 */
public class CookieInterceptor implements Interceptor {
    public boolean cache;
    public String url;

    public CookieInterceptor(boolean cache, String url) {
        this.cache = cache;
        this.url = url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // With caching off, the response goes through untouched and its body stays unread.
        if (!cache || response.body() == null) return response;
        ResponseBody body = response.body();
        // string() consumes the body, so it can be read only once; the response is therefore
        // rebuilt from this text below.
        String text = body.string();
        CookieDbUtil db = CookieDbUtil.getInstance();
        // The row is looked up by the url given to the constructor, not by the request's own URL.
        CookieResulte stored = db.findByUrl(url);
        if (stored == null) {
            db.insertResult(new CookieResulte(null, url, text, System.currentTimeMillis()));
        } else {
            stored.setResulte(text);
            stored.setTime(System.currentTimeMillis());
            db.updateResult(stored);
        }
        // Gives the response a new body with the same text and content type, so later stages can
        // still read it.
        return response.newBuilder().body(ResponseBody.create(body.contentType(), text)).build();
    }
}
