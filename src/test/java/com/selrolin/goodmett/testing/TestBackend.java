package com.selrolin.goodmett.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.telvedor.retrofitnet.lib.HttpManager;
import com.telvedor.retrofitnet.lib.api.BaseApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Test support: the backend stand-in, a seeded login, waiting for replies.
 */
public final class TestBackend {
    public static final String OWNER = "13800000001";
    public static final String EMPLOYEE = "13800000002";
    public static final String PASSWORD = "123456";
    public static BackendServer server;

    /**
     * Starts a freshly seeded backend on a free port and points the app's requests at it. The
     * app's singletons outlive a test in the JVM: requests still marked in flight and screens of
     * earlier tests listening on the bus are dropped.
     */
    public static BackendServer start() {
        stop();
        HttpManager.instance = null;
        LiveBus.getDefault().bus.clear();
        server = BackendServer.start(0);
        System.setProperty(BaseApi.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    public static void stop() {
        if (server != null) server.stop();
        server = null;
        System.clearProperty(BaseApi.BASE_URL_PROPERTY);
    }

    /**
     * Logs a seeded user in and stores the login as the login screen does (token, phone, role,
     * shop list, first shop).
     */
    public static JsonObject login(Context context, String phone) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("username", phone);
        body.addProperty("password", MD5Utils.getMd5Value(PASSWORD));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "security/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply;
        try (InputStream in = c.getInputStream()) {
            reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        assertEquals(reply.toString(), 1, reply.get("result").getAsInt());
        JsonObject data = reply.getAsJsonObject("data");
        JsonObject shop = data.getAsJsonArray("shopList").get(0).getAsJsonObject();
        MySharedPreferencesUtil.setToken(context, data.get("token").getAsString());
        MySharedPreferencesUtil.setLoginPhone(context, phone);
        MySharedPreferencesUtil.setUserType(context, data.get("roleType").getAsInt());
        MySharedPreferencesUtil.setShopListJson(context, data.get("shopList").toString());
        MySharedPreferencesUtil.setShopId(context, shop.get("id").getAsLong());
        MySharedPreferencesUtil.setShopName(context, shop.get("name").getAsString());
        return data;
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on RxJava's io threads and
     * are handed to the main looper); fails after 30 s (the machine may be busy).
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
