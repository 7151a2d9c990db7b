/*
 * Tests BaseAction's request handling against a JDK HttpServer started for each test on a free
 * loopback port. The server records each request's Authorization header and answers with whatever
 * JSON the test has put in reply. setUp points BaseApi at that server through the system property,
 * then builds a host activity whose view collects messages into toasts and whose no-login listener
 * sets toLogin. Each test subscribes to a LiveBus key, fires a request through get, and runs the
 * main looper until the expected event, login prompt or message arrives.
 */
package com.syrator.garylianglib.base;

import static com.selrolin.goodmett.testing.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.entity.CountDto;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.telvedor.retrofitnet.lib.api.BaseApi;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A request through BaseAction → HttpManager → HttpPostService against a small in-test server. */
@RunWith(RobolectricTestRunner.class)
public class BaseActionTest {
    /**
     * An empty RxAppCompatActivity subclass, so Robolectric can build a real activity that hosts
     * the action and owns the bus observers.
     */
    public static class Host extends RxAppCompatActivity {
    }

    HttpServer server;
    /**
     * The handler reads this on each request, so a test can change it between two requests.
     */
    String reply;
    /**
     * Written on the server's thread by the latest request; read only after idleUntil has seen the
     * reply.
     */
    String authorization;
    RxAppCompatActivity activity;
    BaseAction<BaseView> action;
    final List<String> toasts = new ArrayList<>();
    boolean toLogin;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; the base URL below reads the chosen one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty(BaseApi.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/apiv2/");
        activity = Robolectric.buildActivity(Host.class).setup().get();
        action = new BaseAction<>(activity);
        // Each message handed to the view is appended to toasts, which the error tests then
        // inspect.
        action.attachView(toasts::add);
        action.setNoLoginListener(() -> toLogin = true);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clears the URL so a later test does not send requests to this stopped server.
        System.clearProperty(BaseApi.BASE_URL_PROPERTY);
    }

    /**
     * Posts a GetData call for home/info with sid 7 and the stored token under key; a null type
     * picks the untyped overload, whose result the raw-JSON test reads as a String.
     */
    void get(String key, Type type) {
        BaseAction.ServiceListener call = s -> action.manager.doRequest(
                s.GetData(MySharedPreferencesUtil.getToken(activity), "home/info", CollectionsUtils.toMap("sid", "7")));
        if (type != null) action.post(key, type, false, call); else action.post(key, false, call);
    }

    /**
     * The observer is bound to the resumed activity, so every value posted under key lands in the
     * returned list.
     */
    List<Object> observe(String key) {
        List<Object> got = new ArrayList<>();
        LiveBus.getDefault().subscribe(key, Object.class).observe(activity, got::add);
        return got;
    }

    Type countType() {
        return new TypeToken<BaseResultEntity<CountDto>>() {}.getType();
    }

    @Test
    public void resultOneDeliversTheDataUnderTheCallersKeyOnlyWithTheStoredToken() {
        MySharedPreferencesUtil.setToken(activity, "token-7");
        reply = "{\"result\":1,\"msg\":\"ok\",\"data\":{\"count\":3}}";
        List<Object> mine = observe("EVENT_NET_A"), other = observe("EVENT_NET_B");
        get("EVENT_NET_A", countType());
        idleUntil(() -> !mine.isEmpty());
        assertEquals(3, ((CountDto) mine.get(0)).getCount());
        // Listening on a second key shows that the data goes only to the caller's key.
        assertTrue(other.isEmpty());
        assertEquals("token-7", authorization);
    }

    @Test
    public void resultMinusTwoAsksForLoginAndOtherResultsShowMsg() {
        List<Object> got = observe("EVENT_NET_C");
        // Result -2 should reach the no-login listener rather than the view.
        reply = "{\"result\":-2,\"msg\":\"expired\"}";
        get("EVENT_NET_C", countType());
        idleUntil(() -> toLogin);
        // The handler reads reply per request, so this second call gets result 0, whose msg should
        // become the message.
        reply = "{\"result\":0,\"msg\":\"库存不足\"}";
        get("EVENT_NET_C", countType());
        idleUntil(() -> !toasts.isEmpty());
        assertEquals("库存不足", toasts.get(0));
        // Neither failing result posts anything on the bus.
        assertTrue(got.isEmpty());
    }

    @Test
    public void untypedRequestDeliversTheJsonText() {
        reply = "{\"result\":1,\"msg\":\"ok\",\"data\":{\"rows\":[\"a\"]}}";
        List<Object> got = observe("EVENT_NET_RAW");
        get("EVENT_NET_RAW", null);
        idleUntil(() -> !got.isEmpty());
        assertEquals("a", JsonParser.parseString((String) got.get(0)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsString());
    }

    @Test
    public void transportErrorShowsTheApiExceptionMessage() {
        // Overrides setUp's URL with port 1 on loopback, where the connection is expected to fail,
        // so the transport error path is taken.
        System.setProperty(BaseApi.BASE_URL_PROPERTY, "http://127.0.0.1:1/apiv2/");
        get("EVENT_NET_DOWN", countType());
        idleUntil(() -> !toasts.isEmpty());
        assertEquals("网络访问异常", toasts.get(0));
    }
}
