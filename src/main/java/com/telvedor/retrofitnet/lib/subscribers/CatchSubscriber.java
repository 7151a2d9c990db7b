/*
 * An RxJava observer for one request. On subscribe it stores the disposable and reports the URL to
 * the start listener. Each item is turned back into JSON with Gson and passed to the api's
 * listener under the api's method key. On error or completion it reports the URL to the finish
 * listener. The finish listener is set only through setOnFinishListener, so it must be set before
 * the stream ends.
 */
package com.telvedor.retrofitnet.lib.subscribers;

import com.google.gson.Gson;
import com.telvedor.retrofitnet.lib.api.BaseApi;
import com.telvedor.retrofitnet.lib.http.exception.ExceptionEngine;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.lib.listener.callback.BaseCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a request's reply to its api's listener as JSON text, errors through ExceptionEngine;
 * tells HttpManager when the request starts (with its url) and when it is over.
 */
public class CatchSubscriber<T> implements Observer<T> {

    public interface OnStartListener {
        void onStart(CatchSubscriber subscriber, String url);
    }

    public interface OnFinishListener {
        void onFinish(String url);
    }

    public BaseApi api;
    public BaseCallback callback;
    public OnStartListener onStartListener;
    public OnFinishListener onFinishListener;
    public Disposable disposable;

    public CatchSubscriber(BaseApi api, OnStartListener onStartListener) {
        this(api, null, onStartListener);
    }

    public CatchSubscriber(BaseApi api, BaseCallback callback, OnStartListener onStartListener) {
        this.api = api;
        this.callback = callback;
        this.onStartListener = onStartListener;
    }

    public BaseApi getApi() {
        return api;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public void cancel() {
        // Does nothing before subscribe or once the subscription is already disposed.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // Passes this instance, so the start listener can keep it and later call cancel.
        if (onStartListener != null) onStartListener.onStart(this, api.getUrl());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T t) {
        HttpOnNextListener listener = api.getListener();
        // The typed value is converted back to text, because the listener receives JSON text and
        // not the object.
        String json = new Gson().toJson(t);
        // When a type is set, the listener also gets it so it can parse the text itself; otherwise
        // it gets only the text and the method.
        if (api.getType() != null) {
            listener.onNext(json, api.getMethod(), api.getType());
        } else {
            listener.onNext(json, api.getMethod());
        }
    }

    @Override
    public void onError(Throwable e) {
        // finish runs before the error is delivered, so the finish listener hears of the end even
        // if the error callback throws.
        finish();
        api.getListener().onError(ExceptionEngine.handleException(e), api.getMethod());
    }

    @Override
    public void onComplete() {
        finish();
    }

    public void finish() {
        if (onFinishListener != null) onFinishListener.onFinish(api.getUrl());
    }
}
