package com.telvedor.retrofitnet.lib.api;

import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;

/**
 * One request's settings: where it goes, under which key it answers, how its reply is read.
 */
public class BaseApi {
    /**
     * System property that points every request at another server (runs and tests).
     */
    public static final String BASE_URL_PROPERTY = "goodmett.baseUrl";

    public HttpOnNextListener listener;
    public RxAppCompatActivity rxAppCompatActivity;
    public String baseUrl;
    /**
     * The key the reply is delivered under.
     */
    public String method = "";
    /**
     * The reply's type; null delivers the JSON text.
     */
    public Type type;
    public boolean cache;
    /**
     * Connection timeout in seconds.
     */
    public long connectionTime = 6;

    public BaseApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity, String baseUrl) {
        this.listener = listener;
        this.rxAppCompatActivity = rxAppCompatActivity;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, baseUrl);
    }

    public String getUrl() {
        return getBaseUrl() + method;
    }

    public HttpOnNextListener getListener() {
        return listener;
    }

    public RxAppCompatActivity getRxAppCompatActivity() {
        return rxAppCompatActivity;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public long getConnectionTime() {
        return connectionTime;
    }
}
