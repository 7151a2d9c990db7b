/*
 * An OkHttp interceptor that adds a language header to each request when the app object exists and
 * has language switching on. Otherwise the request goes out unchanged.
 */
package com.telvedor.retrofitnet.lib.http.cookie;

import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.actions.ActionCreator;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the server the app's language (1 Chinese, 0 other) when language switching is on.
 */
public class DataInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        NetApplication app = NetApplication.getNetApplication();
        if (app != null && app.isOpenChangeLanguage()) {
            // header() replaces any language header already present instead of adding a second
            // one.
            request = request.newBuilder().header("language", String.valueOf(ActionCreator.getNowLanguage())).build();
        }
        return chain.proceed(request);
    }
}
