/*
 * Builds Action events from a string tag, type fields, a success flag and key/value pairs, then
 * posts them on the event bus and swallows any failure of the post. A static helper reports
 * whether the device language is Chinese.
 */
package com.telvedor.retrofitnet.actions;

import android.os.Build;
import android.util.Log;

import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.event.EventBusUtils;

import java.util.Locale;

public class ActionCreator {

    public static final String netTypeGET = "GET";
    public static final String netTypePUT = "PUT";
    public static final String netTypePOST = "POST";

    public static final String NETWORK_TIPS = "网络访问异常";
    public static final String NETERROR_TIPS = "访问错误码";
    public static int netError = -1;

    /**
     * 网络请求切换语言
     * @return 当前语言 0 其他 1 中文
     */
    public static int     getNowLanguage(){
        Locale locale;
        String language;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0 - API 24 can check !
            locale = NetApplication.getNetApplication().getResources().getConfiguration().getLocales().get(0);
            language = locale.getLanguage() + "-" + locale.getCountry();//eg.语言-国家
        } else {
            locale = NetApplication.getNetApplication().getResources().getConfiguration().locale;
            language = locale.getLanguage() + "-" + locale.getCountry();
        }
        return  locale.getLanguage().equals("zh") ? 1 : 0;
    }

    private boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Exceptions thrown while posting are printed and dropped, so sendEvent never fails because of
     * the bus.
     */
    private void post(Object event) {
        try {
            EventBusUtils.post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送事件
     *
     * @param action    事件标识
     * @param extraType 事件类型
     * @param success   是否成功
     * @param storeData 事件数据，必须符合key1,value1,key2,value2 这样的列表形式
     */
    public void sendEvent(String action, int extraType, String extraTypeString, boolean success, Object... storeData) {
        if (isEmpty(action)) {
            throw new IllegalArgumentException("Type must not be empty");
        }
        // storeData is read as alternating keys and values: ("id", 5, "name", "a") gives two puts,
        // while an odd count is rejected before any builder is made. Each key slot is cast to
        // String, so a non-string key throws ClassCastException.
        if (storeData.length % 2 != 0) {
            throw new IllegalArgumentException("StoreData must be a valid list of key,value pairs");
        }

        Action.Builder builder = Action.newBuilder(action, extraType, extraTypeString, success);

        for (int i = 0; i < storeData.length; i += 2) {
            builder.put((String) storeData[i], storeData[i + 1]);
        }
        Action event = builder.build();

        Log.e("xx", "准备post------->");

        post(event);
    }


}
