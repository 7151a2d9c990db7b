package com.telvedor.retrofitnet.lib.listener;

import com.telvedor.retrofitnet.lib.http.exception.ApiException;

import java.lang.reflect.Type;

/**
 * Receives a request's reply as JSON text: with the api's type when it has one.
 */
public interface HttpOnNextListener<T> {

    void onNext(T json, String method);

    void onNext(T json, String method, Type type);

    void onError(ApiException e, String method);

    void onError(int code, String message, String method);
}
