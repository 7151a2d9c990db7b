/*
 * Receives push-service broadcasts, dispatches on the intent action, and acts on two of them: a
 * custom message registers a notification builder, and an opened notification is routed to
 * screens. onReceive is the only entry point. It passes the extras bundle to openFromNotification
 * or processCustomMessage, and every exception raised on that path ends in its catch, which only
 * logs. Screens are opened through ARouter path strings, with values passed as postcard extras.
 */
package com.selrolin.goodmett.jpush;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.util.L;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver
{

    /**
     * 收到通知 打开通知
     */
    public final void openFromNotification(Context context, Bundle bundle)
    {
        // Without extra JSON nothing is opened, not even MainActivity.
        if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA)))
        {
            Log.i("信息", "This message has no Extra data");
            return;
        }

        try
        {
            JSONObject json1 = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
            // getString throws JSONException when "type" is absent, so such payloads open nothing;
            // "value" is optional and stays empty otherwise.
            String type = json1.getString("type");
            String value = "";
            if (json1.has("value"))
                value = json1.getString("value");

            Log.e("信息", "json:" + json1.toString());

            // MainActivity opens first, with isLead set, whenever the JSON has a type. A matched
            // type then stacks its screen on top, and a later failure still leaves MainActivity
            // open.
            Postcard postcard = ARouter.getInstance().build("/app/ui/MainActivity");
            postcard.withBoolean("isLead", true);
            postcard.navigation();

            // Types are compared as strings, so "5" matches but 5 as a JSON number does not. Types
            // without a branch stop at MainActivity.
            if (type.equals("0"))  //公告消息
            {
                Postcard postcard2 = ARouter.getInstance().build("/module_mine/ui/activity/setting/WebActivity");
                postcard2.withInt("type", 5);
                // An empty or non-numeric value makes parseLong throw NumberFormatException, which
                // the catch here does not handle; onReceive's catch logs it. For example,
                // {"type":"0"} opens MainActivity and then stops here.
                postcard2.withLong("id", Long.parseLong(value));
                postcard2.withString("title", "公告详情");
                postcard2.navigation();
            } else if (type.equals("1"))
            {
                Postcard a1 = ARouter.getInstance().build("/module_home/ui/sign/SignActivity");
                // Types 1 and 2 open the same screen and differ only in the index extra.
                a1.withInt("index", 1);
                a1.navigation();
            } else if (type.equals("2"))
            {
                Postcard a1 = ARouter.getInstance().build("/module_home/ui/sign/SignActivity");
                a1.withInt("index", 2);
                a1.navigation();
            } else if (type.equals("3"))
            {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/shop/OrderActivity").navigation();
            } else if (type.equals("4"))
            {
                ARouter.getInstance()
                        .build("/module_home/ui/callout/CallOutConfirmActivity").navigation();
            } else if (type.equals("5"))
            {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/integral/IntegralActivity").navigation();
            } else if (type.equals("6"))
            {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/bill/BillActivity").navigation();
            } else if (type.equals("7"))
            {
                ARouter.getInstance()
                        .build("/module_home/ui/retrieval/OrderListActivity").navigation();
            } else if (type.equals("8"))
            {
                Postcard a2 = ARouter.getInstance().build("/module_home/ui/sign/SignDetailActivity");
                // As with type 0, value must parse as a long; for example, "42" gives id 42.
                a2.withLong("id", Long.parseLong(value));
                a2.withBoolean("signFlag", true);
                a2.navigation();
            }


        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public final void processCustomMessage(Context context, Bundle bundle)
    {
        // The title is only logged; this method does not display the message text.
        String extra = bundle.getString(JPushInterface.EXTRA_TITLE);
        L.d("信息", "processCustomMessage   " + extra);
        // Builds a notification style that the clear-all action does not remove and that plays the
        // default sound. It is registered under builder id 1 for later notifications that name
        // that id.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = 2131230979;
        builder.notificationFlags = Notification.FLAG_NO_CLEAR;
        builder.notificationDefaults = Notification.DEFAULT_SOUND;

        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            // Extras can be null; a branch that reads the bundle then throws, and the catch below
            // logs it.
            Bundle bundle = intent.getExtras();
            Log.e("信息", "MyReceiver :onReceive极光推送广播接收器 ：" + intent.getAction());
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction()))
            {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                L.d("信息", "[MyReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()))
            {
                L.d("信息", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                processCustomMessage(context, bundle);

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction()))
            {
                L.e("信息", "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction()))
            {
                Log.e("信息", "[MyReceiver] 用户点击打开了通知");
                openFromNotification(context, bundle);
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction()))
            {
                L.d("信息", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction()))
            {
                // Connection state is read from the intent rather than the bundle, and is false
                // when the extra is absent.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                L.d("信息", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else
            {
                L.d("信息", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e)
        {
            // Catching Exception keeps JSON, number-format and null failures from the helpers from
            // leaving onReceive; they are only logged.
            L.d("信息", "[MyReceiver] e:" + e.toString());
        }
    }
}
