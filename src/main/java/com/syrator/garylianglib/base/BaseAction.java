/*
 * Issues HTTP requests through a Retrofit service built per call and turns the responses into bus
 * events or toasts. Each netPost overload goes to toNet, which builds a SubjectPostApi against
 * WebUrlUtil.baseUrl and picks GET, POST or PUT from a string. Depending on which of token, map
 * and body are present, it then hands one HttpPostService call to HttpManager.doRequest. The
 * public post overloads instead give the built service to a ServiceListener so the caller can make
 * its own call. SubjectPostApi gets simpleOnNextListener unless a caller supplies another
 * listener; simpleOnNextListener sends data through LiveBus under the method tag, calls
 * NoLoginListener on certain result codes, or toasts through the attached view.
 */
package com.syrator.garylianglib.base;

import android.util.Log;

import com.telvedor.retrofitnet.actions.ActionCreator;
import com.telvedor.retrofitnet.event.EventBusUtils;
import com.telvedor.retrofitnet.lib.HttpManager;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.SubjectPostApi;
import com.telvedor.retrofitnet.lib.http.exception.ApiException;
import com.telvedor.retrofitnet.lib.http.exception.ExceptionEngine;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.api.WebUrlUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.L;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * V receives the toast messages, so a view must be attached before any callback that calls
 * onShowTipToast runs.
 */
public class BaseAction<V extends com.telvedor.retrofitnet.lib.listener.callback.BaseView> extends ActionCreator {
    public static final String TAG = "BaseAction";
    public V view;
    public RxAppCompatActivity rxAppCompatActivity;
    /**
     * Every request method overwrites manager, postEntity and service, so these fields describe
     * only the most recent request.
     */
    public HttpManager manager;
    public SubjectPostApi postEntity;
    public HttpPostService service;
    /**
     * register stores this subscriber for EventBusUtils, but sendData dispatches through LiveBus,
     * not through this registration.
     */
    public Object mSubscriber;
    public NoLoginListener noLoginListener;


    /**
     * The activity is passed into each SubjectPostApi built later; view, manager and
     * noLoginListener stay null until they are set.
     */
    public BaseAction(RxAppCompatActivity rxAppCompatActivity) {
        this.rxAppCompatActivity = rxAppCompatActivity;
    }


    //简单回调的onNextListener，用以对网络请求成功后返回数据的解析
    public HttpOnNextListener simpleOnNextListener = new HttpOnNextListener<Object>() {
        // The raw response is sent on, not the parsed entity, so subscribers on the method tag
        // must parse it again. Parsing here only checks the result code.
        @Override
        public void onNext(Object object, String method) {
            L.e(TAG, method + "网络返回：\n" + object.toString());
            try {
                Gson gson = new Gson();
                BaseResultEntity baseResultEntity = gson.fromJson(object.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());
                // A result of -4 or -2 goes to the login callback and stops dispatch. With no
                // listener set, such responses are sent on like any other.
                if ((baseResultEntity.getResult()==-4||baseResultEntity.getResult()==-2) && noLoginListener!=null){
                    noLoginListener.tologin();
                    return;
                }
                sendData(method, object);
            } catch (Exception e) {

                // A parse failure, such as a body that is not JSON, is sent under the same method
                // tag as a message string. Subscribers get either the response or this string on
                // one tag.
                ApiException ex = ExceptionEngine.handleException(e);
                sendData(method, ex.message);
            }
        }

        // Errors are only shown as a toast and nothing is posted to the bus, so subscribers
        // waiting on the method tag get no event.
        @Override
        public void onError(ApiException e, String method) {
            L.e(TAG, "失败2：\n" + e.toString());
            view.onShowTipToast(e.message);
        }

        @Override
        public void onError(int code, String message, String method) {
            L.e(TAG, "失败1：\n" + code + " error " + message);
            view.onShowTipToast(message);
        }

        // In this typed variant the response is parsed into the given type, and only its data part
        // is sent on.
        @Override
        public void onNext(Object object, String method, Type type) {
            try {
                Gson gson = new Gson();
                BaseResultEntity baseResultEntity = gson.fromJson(object.toString(), type);

                // Only -2 triggers the login callback here. A result of -4, or -2 with no listener
                // set, falls through and its msg is toasted.
                if (baseResultEntity.getResult() == -2) {
                    if (noLoginListener != null) {
                        noLoginListener.tologin();
                        return;
                    }

                }
                Log.e("信息", "接收网络返回type onNext：\n" + baseResultEntity.toString());
                // Only a result of 1 counts as success, and subscribers then receive getData().
                // Any other code shows getMsg() as a toast instead.
                if (baseResultEntity.getResult() == 1) {
                    sendData(method, baseResultEntity.getData());
                } else {
                    view.onShowTipToast(baseResultEntity.getMsg());
                }
            } catch (Exception e) {
                // Unlike the untyped path, a parse failure here is only toasted and nothing is
                // sent on the bus.
                ApiException ex = ExceptionEngine.handleException(e);
                Log.e("信息", " 处理异常  错误信息 ：\n" + ex.toString());
                view.onShowTipToast(ex.message);
            }
        }
    };


    /**
     * 服务回调
     */
    public interface ServiceListener {
        /**
         * Receives the freshly built service so the caller can choose the endpoint method and
         * start the request itself.
         */
        public void callBackService(HttpPostService ser);
    }

    /**
     * 关联View
     *
     * @param view View
     */
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * 取消View绑定
     */
    public void dettachView() {
        // The callbacks above toast through view, so requests still in flight should be cancelled
        // before detaching.
        view = null;
    }

    /**
     * 关联已有订阅者
     *
     * @param mSubscriber 订阅者
     */
    public void register(Object mSubscriber) {
        this.mSubscriber = mSubscriber;
        EventBusUtils.register(this.mSubscriber);
    }

    /**
     * 取消操作
     */
    public void unregister(Object subscriber) {
        // Unregisters the object passed in, which may differ from the stored one, and clears the
        // stored reference either way.
        this.mSubscriber = null;
        EventBusUtils.unregister(subscriber);
    }

    /**
     * This keeps mSubscriber set, so a second call passes the same object to
     * EventBusUtils.unregister again.
     */
    public void unregister() {
        EventBusUtils.unregister(mSubscriber);
    }

    /**
     * 取消当前所有网络请求
     */
    public void cancelAllNet() {
        // manager stays null until a request method has run, so before that this does nothing.
        if (manager != null)
            manager.cancelAll();
    }

    /**
     * 取消当前指定网络请求
     *
     * @param tag 请求标志
     */
    public void cancelSingleNet(Object... tag) {
        if (manager != null)
            manager.cancelByKeys(tag);
    }


    //设置无登录监听
    public void setNoLoginListener(NoLoginListener listener) {
        // Only one listener is held, and a later call replaces it. Setting null turns off the
        // login redirect, and those responses are then dispatched or toasted like others.
        this.noLoginListener = listener;
    }

    public NoLoginListener getNoLoginListener() {
        return noLoginListener;
    }

    /**
     * 分发事件,向订阅发出消息
     *
     * @param tag    事件标志
     * @param object 数据
     */
    public void sendData(Object tag, Object object) {
        sendData(tag, null, object);
    }

    /**
     * 分发事件,通过LiveBus向订阅发出消息
     *
     * @param tag    事件标志
     * @param sign   附加标志
     * @param object 数据
     */
    public void sendData(Object tag, String sign, Object object) {
        // Every overload of sendData and showPageState ends here, so changing the bus changes
        // every event this class sends.
        LiveBus.getDefault().postEvent(tag, sign, object);
    }

    /**
     *
     * 分发事件：关于页面状态的调整
     *
     * @param tag   事件标志
     * @param state 发送一段简短的状态信息
     *
     */
    public void showPageState(Object tag, String state) {
        // Page states share the tag space with response data, so a subscriber on a tag receives
        // both and must tell them apart.
        sendData(tag, state);
    }

    /**
     * 分发事件：关于页面状态的调整
     *
     * @param tag   事件标志
     * @param sign  附加标志
     * @param state 发送一段简短的状态信息
     */
    public void showPageState(Object tag, String sign, String state) {
        sendData(tag, sign, state);
    }


    //未登录时的回调
    public interface NoLoginListener {
        void tologin();
    }

    /**
     * 简单的网络请求
     *
     * @param endPart
     * @param isCache
     * @param method
     */
    public void netPost(String endPart, boolean isCache, String method) {
        // An empty HashMap is passed instead of null because the routing helpers call map.size()
        // without a null check.
        toNet(endPart, isCache, method, null, new HashMap(), null);
    }

    /**
     * 简单的网络请求
     *
     * @param endPart
     * @param isCache
     * @param method
     * @param maps
     */
    public void netPost(String endPart, boolean isCache, String method, Map<String, String> maps) {
        // maps must not be null, for the same reason. With no token, the request carries no
        // Authorization header.
        toNet(endPart, isCache, method, null, maps, null);
    }

    /**
     * 简单的网络请求
     *
     * @param endPart
     * @param isCache
     * @param method
     * @param token
     * @param maps
     */
    public void netPost(String endPart, boolean isCache, String method, String token, Map<String, String> maps) {
        toNet(endPart, isCache, method, token, maps, null);
    }

    /**
     * 简单的网络请求
     *
     * @param endPart
     * @param isCache
     * @param method
     * @param object
     */
    public void netPost(String endPart, boolean isCache, String method, Object object) {
        // With GET or PUT the object is ignored; only POST sends it as the body.
        toNet(endPart, isCache, method, null, new HashMap(), object);
    }

    /**
     * 简单的网络请求
     *
     * @param endPart
     * @param isCache
     * @param method
     * @param token
     * @param object
     */
    public void netPost(String endPart, boolean isCache, String method, String token, Object object) {
        toNet(endPart, isCache, method, token, new HashMap(), object);
    }

    /**
     * Builds a fresh SubjectPostApi bound to the default listener and base URL, creates the
     * service from it, and then routes by verb.
     */
    private void toNet(String endPart, boolean isCache, String method, String token, Map<String, String> map, Object object) {
        postEntity = new SubjectPostApi(simpleOnNextListener, rxAppCompatActivity, WebUrlUtil.baseUrl);
        manager = HttpManager.getInstance();
        postEntity.setMethod(endPart);
        postEntity.setCache(isCache);
        this.service = (HttpPostService) manager.createApi(postEntity, HttpPostService.class);
        // method must not be null, because a switch on a null String throws NullPointerException.
        // It must also be exactly GET, POST or PUT; any other value, such as lowercase get or
        // DELETE, matches no case and sends nothing.
        switch (method) {
            case "GET":
                get(token, endPart, map);
                break;
            case "POST":
                post(token, endPart, map, object);
                break;
            case "PUT":
                put(token, endPart, map);
                break;
        }
    }

    /**
     * Picks one of four GetData overloads by what is present. A null token with an empty map gives
     * a bare GET; a token with the map {page=1} gives the header-plus-query form.
     */
    private void get(String token, String endPart, Map<String, String> map) {
        if (token == null && map.size() == 0) {
            toGet(endPart);
        } else if (map.size() == 0) {
            toGet(token, endPart);
        } else if (token == null) {
            toGet(endPart, map);
        } else {
            toGet(token, endPart, map);
        }
    }


    /**
     * A non-null object always wins: it is sent as the body with token as the header, even when
     * token is null, and the map is ignored. Otherwise a null token sends the map as the body even
     * when it is empty. With a token and an empty map, the POST carries only the header.
     */
    private void post(String token, String endPart, Map<String, String> map, Object object) {
        if (object != null) {
            toPost(token, endPart, object);
        } else if (token == null) {
            toPost(endPart, map);
        } else if (map.size() == 0) {
            toPost(token, endPart);
        } else {
            toPost(token, endPart, map);
        }
    }

    /**
     * PUT uses the same order as post without the body case: a null token sends the map alone, and
     * a token with an empty map sends only the header.
     */
    private void put(String token, String endPart, Map<String, String> map) {
        if (token == null) {
            toPut(endPart, map);
        } else if (map.size() == 0) {
            toPut(token, endPart);
        } else {
            toPut(token, endPart, map);
        }
    }

    //get请求
    private void toGet(String endPart) {
        manager.doRequest(((service.GetData(endPart))));
    }

    //get请求，加有token
    private void toGet(String token, String endPart) {
        manager.doRequest(((service.GetData(token, endPart))));
    }

    //get请求，带有参数信息
    private void toGet(String endPart, Map<String, String> map) {
        manager.doRequest(((service.GetData(endPart, map))));
    }

    //get请求，token与参数信息都有
    private void toGet(String token, String endPart, Map<String, String> map) {
        manager.doRequest(((service.GetData(token, endPart, map))));
    }


    private void toPost(String token, String endPart) {
        // Both arguments are Strings, so Java binds this to the header-plus-URL PostData overload
        // rather than PostData(url, Object body).
        manager.doRequest(((service.PostData(token, endPart))));
    }


    private void toPost(String endPart, Map<String, String> map) {
        // Java picks the Map-typed overload over PostData(url, Object), so the map becomes the
        // body.
        manager.doRequest(((service.PostData(endPart, map))));
    }

    //post请求携带参数
    private void toPost(String token, String endPart, Map<String, String> map) {
        manager.doRequest(((service.PostData(token, endPart, map))));
    }

    //post请求携带请求体
    private void toPost(String token, String endPart, Object entity) {
        // entity is typed as Object, so this binds to the header, URL and Object-body overload
        // even when the value is a Map.
        manager.doRequest(((service.PostData(token, endPart, entity))));
    }

    //put 请求 携带token
    private void toPut(String token, String endPart) {
        // As in toPost(token, endPart), two String arguments select the header-plus-URL PutData
        // overload.
        manager.doRequest(((service.PutData(token, endPart))));
    }

    private void toPut(String endPart, Map<String, String> map) {
        manager.doRequest(((service.PutData(endPart, map))));
    }

    //put请求
    private void toPut(String token, String endPart, Map<String, String> map) {
        manager.doRequest(((service.PutData(token, endPart, map))));
    }

    /**
     * 完整的网络请求，需要用到解析的时候
     *
     * @param endPart
     * @param type
     * @param isCache
     * @param listener
     */
    public void post(String endPart, Type type, boolean isCache, ServiceListener listener) {
        // Of the public post overloads, only this one calls setType; the others leave the
        // SubjectPostApi without a type.
        postEntity = new SubjectPostApi(simpleOnNextListener, rxAppCompatActivity, WebUrlUtil.baseUrl);
        manager = HttpManager.getInstance();
        postEntity.setMethod(endPart);
        postEntity.setType(type);
        postEntity.setCache(isCache);
        HttpPostService apiService = (HttpPostService) manager.createApi(postEntity, HttpPostService.class);
        // With a null listener the service is built but no request is made.
        if (listener != null) {
            listener.callBackService(apiService);
        }
    }

    /**
     * 完整的网络请求
     *
     * @param endPart
     * @param isCache
     * @param listener
     */
    public void post(String endPart, boolean isCache, ServiceListener listener) {
        postEntity = new SubjectPostApi(simpleOnNextListener, rxAppCompatActivity, WebUrlUtil.baseUrl);
        manager = HttpManager.getInstance();
        postEntity.setMethod(endPart);
        postEntity.setCache(isCache);
        HttpPostService apiService = (HttpPostService) manager.createApi(postEntity, HttpPostService.class);
        if (listener != null) {
            listener.callBackService(apiService);
        }
    }

    /**
     * The supplied listener replaces simpleOnNextListener, so its login check, LiveBus dispatch
     * and toasts apply only if that listener does the same work itself.
     */
    public void post(String endPart, boolean isCache, HttpOnNextListener onNextListener, ServiceListener listener) {
        postEntity = new SubjectPostApi(onNextListener, rxAppCompatActivity, WebUrlUtil.baseUrl);
        manager = HttpManager.getInstance();
        postEntity.setMethod(endPart);
        postEntity.setCache(isCache);

        HttpPostService apiService = (HttpPostService) manager.createApi(postEntity, HttpPostService.class);
        if (listener != null) {
            listener.callBackService(apiService);
        }
    }


}
