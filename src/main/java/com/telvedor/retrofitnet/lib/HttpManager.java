/*
 * Process-wide singleton that builds a Retrofit service from a BaseApi and runs its Rx requests,
 * refusing a second request to a URL that is already in flight. createApi must be called first,
 * because it stores the api and Retrofit that both request methods read, so each request uses
 * whatever api was configured last. Running requests are tracked in two parallel lists, URLs and
 * their subscribers, which CatchSubscriber's record callback fills and the finish listener or the
 * cancel methods empty.
 */
package com.telvedor.retrofitnet.lib;

import com.telvedor.retrofitnet.lib.api.BaseApi;
import com.telvedor.retrofitnet.lib.exception.RetryNet;
import com.telvedor.retrofitnet.lib.http.cookie.CookieInterceptor;
import com.telvedor.retrofitnet.lib.http.cookie.DataInterceptor;
import com.telvedor.retrofitnet.lib.listener.callback.BaseCallback;
import com.telvedor.retrofitnet.lib.subscribers.CatchSubscriber;
import com.telvedor.retrofitnet.util.L;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求封装
 */

public class HttpManager {

    public  List<CatchSubscriber> subscribers;
    public List<String> visitingUrls;//记录网络访问Url，不允许多次访问

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public volatile static HttpManager instance;//单例操作

    /**
     * Set by each createApi call and read by the request methods for the URL check, cache flag and
     * activity binding.
     */
    public BaseApi api;
    public Retrofit retrofit;
    /**
     * Kept across calls: doRequestWithCallback replaces it only when given a non-null callback,
     * and cancelAll notifies it.
     */
    public BaseCallback callback;


    public HttpManager() {
        subscribers = new ArrayList<>();
        visitingUrls = new ArrayList<>();
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static HttpManager getInstance() {
        // The unlocked first check skips synchronization once the instance exists; the second
        // check inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null)
                    instance = new HttpManager();
            }
        }
        return instance;

    }

    /**
     * 创建Retrofit
     */
    public Object createApi(BaseApi api, Class cls) {
        //创建OkHttpClient 设置超时时间，缓存操作等
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(api.getConnectionTime(), TimeUnit.SECONDS);
        //cookie是否缓存
        if (api.isCache()) {
            // Exactly one of CookieInterceptor or DataInterceptor is added. Only the cookie one
            // receives the request URL, and the flag it gets is always true because this branch
            // runs only when caching is on.
            CookieInterceptor cookieInterceptor = new CookieInterceptor(api.isCache(), api.getUrl());
            builder.addInterceptor(cookieInterceptor);
        } else {
            builder.addInterceptor(new DataInterceptor());
        }
        // 打印请求log
        if (RxRetrofitApp.isLoggingEnabled()) {
            // OkHttp runs application interceptors in the order they were added, so the logger
            // sits inside the cookie or data interceptor and logs the request as that interceptor
            // passed it on.
            builder.addInterceptor(createLoggingInterceptor());
        }
        // 是否单独配置证书信任管理器
        if (RxRetrofitApp.isTrustAllCerts()) {
            // 使用系统默认的X509TrustManager
            final X509TrustManager trustManager = platformTrustManager();
            // 安装证书信任管理器
            SSLContext sslCtx = null;
            try {
                // Initialized with no key managers, so no client certificate is offered, and with
                // the platform trust manager.
                sslCtx = SSLContext.getInstance("SSL");
                sslCtx.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            } catch (final KeyManagementException e) {
                e.printStackTrace();
            } catch (final NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            // OkHttp receives the same trust manager that initialized the factory, so both agree
            // on which certificates are accepted.
            builder.sslSocketFactory(sslCtx.getSocketFactory(), trustManager);
        }
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(api.getBaseUrl())
                .build();
        this.api = api;
        // Returns a proxy implementing the service interface cls, which the caller casts. Calling
        // createApi again replaces api and retrofit for every later request.
        return retrofit.create(cls);
    }

    private static X509TrustManager platformTrustManager() {
        try {
            // Initializing with a null KeyStore makes the factory use the system's default trust
            // store; the first X509TrustManager it yields is returned.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }


    /**
     * 创建打印log拦截操作
     *
     * @return log拦截操作
     */
    public final HttpLoggingInterceptor createLoggingInterceptor() {
        // Each log line is sent to L.logDebug under the tag RxRetrofit.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        /* 日志级别：
         * NONE  : 不记录日志;
         * BASIC : 只记录请求方法、url、请求体大小、响应状态码、响应体大小以及响应的时间；
         * HEADERS : 记录基本请求/响应信息之余，还会记录请求/响应的所有消息头；
         * BODY  : 记录所有请求/响应的信息，包括请求/响应头和请求/响应的消息体；
         */
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                message -> L.logDebug("RxRetrofit", "Retrofit====Message:" + message));
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }


    /**
     * 网络请求
     */
    public void doRequest(Observable observable) {

        // Returns silently when createApi has not been called yet, so no request starts.
        if (api == null || retrofit == null) return;
        L.logError("HttpManager", "isCache " + api.isCache());
        // The duplicate guard is keyed on the last configured api URL. If a second call for the
        // same URL arrives before the first request finishes, it is logged and dropped.
        if (visitingUrls.contains(api.getUrl())) {
            L.logError("HttpManager", "以存在访问 " + api.getUrl() + " ，被禁止访问 " + visitingUrls);
            return;
        }
        // retryWhen hands errors to RetryNet, which decides whether to resubscribe. Because
        // bindUntilEvent comes after it, the whole stream ends when the activity pauses, retries
        // included. Work runs on the IO scheduler and results arrive on the main thread.
        Observable scheduled = observable.retryWhen(new RetryNet())
                .compose(api.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // When CatchSubscriber invokes this record callback, the tag goes into visitingUrls and
        // the subscriber into subscribers, which arms the duplicate guard above.
        CatchSubscriber catchSubscriber = new CatchSubscriber<>(api, (subscriber, tag) -> {
            L.logError("HttpManager", "记录访问");
            visitingUrls.add(tag);
            subscribers.add(subscriber);
        });
        // Cancels and removes the first tracked subscriber whose api URL equals the finished URL,
        // plus one matching URL entry. The break right after removal stops the loop before the
        // modified list is iterated again, which would throw ConcurrentModificationException.
        catchSubscriber.setOnFinishListener((url) -> {
            for (CatchSubscriber subscriber : subscribers) {
                if (subscriber.getApi().getUrl().equals(url)) {
                    L.logError("HttpManager", "访问结束....取消访问");
                    L.logError("HttpManager", "访问结束.1...netUrl " + visitingUrls.size() + " observables " + subscribers.size());
                    subscriber.cancel();
                    visitingUrls.remove(url);
                    subscribers.remove(subscriber);
                    L.logError("HttpManager", "访问结束.2...netUrl " + visitingUrls.size() + " observables " + subscribers.size());
                    break;
                }
            }
        });
        scheduled.subscribe(catchSubscriber);
    }

    public void doRequestWithCallback(BaseCallback callback, Observable observable) {
        // A null argument keeps the earlier callback, and the field is set even when the request
        // below is skipped.
        if (callback != null)
            this.callback = callback;

        if (api == null || retrofit == null) return;
        L.logError("HttpManager", "isCache " + api.isCache());
        if (visitingUrls.contains(api.getUrl())) {
            L.logError("HttpManager", "以存在访问 " + api.getUrl() + " ，被禁止访问 " + visitingUrls);
            return;
        }
        Observable scheduled = observable.retryWhen(new RetryNet())
                .compose(api.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        CatchSubscriber catchSubscriber = new CatchSubscriber<>(api, this.callback, (subscriber, tag) -> {
            L.logError("HttpManager", "记录访问");
            visitingUrls.add(tag);
            subscribers.add(subscriber);
        });
        catchSubscriber.setOnFinishListener((url) -> {
            for (CatchSubscriber subscriber : subscribers) {
                if (subscriber.getApi().getUrl().equals(url)) {
                    L.logError("HttpManager", "访问结束....取消访问");
                    L.logError("HttpManager", "访问结束.1...netUrl " + visitingUrls.size() + " observables " + subscribers.size());
                    subscriber.cancel();
                    visitingUrls.remove(url);
                    subscribers.remove(subscriber);
                    L.logError("HttpManager", "访问结束.2...netUrl " + visitingUrls.size() + " observables " + subscribers.size());
                    break;
                }
            }
        });
        scheduled.subscribe(catchSubscriber);

    }

    /**
     * 取消所有网络访问
     */
    public void cancelAll() {
        // onCancel fires once however many requests are running, even when none are.
        if (callback != null)
            callback.onCancel("取消访问");

        for (CatchSubscriber subscriber : subscribers) {
            subscriber.cancel();
            L.logError("HttpManager", "取消访问");
        }
        visitingUrls.clear();
        subscribers.clear();
    }


    /**
     * 按链接的唯一标识移除观察者，传进来的是url中包含的内容
     *
     * @param tags 链接的唯一标识
     */
    public void cancelByKeys(Object... tags) {

        L.logError("HttpManager", "取消访问 执行");
        // Only an explicit null array cancels everything. Calling with no arguments passes an
        // empty array and cancels nothing.
        if (tags == null) {
            cancelAll();
            return;
        }
        for (int i = 0; i < tags.length; i++) {
            for (String url : visitingUrls) {
                // Matching is by substring of the tag's string form, so a tag 42 or "login"
                // matches any tracked URL containing that text. Only the first matching URL per
                // tag is cancelled, and breaking out of both loops after removal keeps the
                // iterators off the changed lists.
                if (url.contains(String.valueOf(tags[i]))) {
                    for (CatchSubscriber s : subscribers) {
                        if (s.getApi().getUrl().equals(url)) {
                            s.cancel();
                            subscribers.remove(s);
                            visitingUrls.remove(url);
                            L.logError("HttpManager", "取消访问 " + url);
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }


}
