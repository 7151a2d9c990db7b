/*
 * Serves the app's JSON requests from an in-memory state, with routes filled in by AccountApi,
 * StoreApi and ShopApi before the JDK server starts, and also answers package downloads under
 * /app/. Each request under /apiv2/ is looked up by its method and the rest of its path, such as
 * "POST security/login"; a path with no route gets HTTP 404 with result 0. Otherwise the token
 * check and the handler run while holding the lock on the shared state, so requests on the pool's
 * threads never touch the state at once. A Fail sends its own result (-2 for a missing login) and
 * message with HTTP 200, any other runtime error sends result 0, and success sends result 1 with
 * the handler's data or an empty object.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stands in for the app's own HTTP server (the paths under WebUrlUtil.baseUrl, envelope
 * {result, msg, data}), which can't be had: the JDK's http server on 127.0.0.1, its state in
 * memory ({@link State}), seeded from server/seed.json on each start.
 */
public class BackendServer {

    interface Handler { Object handle(Req r); }

    /** An error answer: the app shows msg. */
    static class Fail extends RuntimeException {
        final int result;
        Fail(int result, String msg) { super(msg); this.result = result; }
    }

    static Fail fail(String msg) { return new Fail(0, msg); }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String ROOT = "/apiv2/";

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final State state = State.seed();
    private HttpServer http;
    private ExecutorService pool;

    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        AccountApi.register(s);
        StoreApi.register(s);
        ShopApi.register(s);
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext(ROOT, s::serve);
        s.http.createContext("/app/", s::download);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + ROOT; }

    public State state() { return state; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + s.baseUrl());
        for (State.User u : s.state.users) {
            System.out.println("  " + u.mobile + " / 123456  " + u.name + "  type " + u.employeeType
                    + (u.workStatus == 1 ? "" : " (left)") + "  shops " + u.shopIds);
        }
    }

    /** The update's package (version records' downloadUrl): a small stand-in file named after the record. */
    private void download(HttpExchange ex) throws IOException {
        byte[] body = ("package " + ex.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    void on(String verb, String path, Handler h) { routes.put(verb + " " + path, h); }

    /** A path answered without a login. */
    void onOpen(String verb, String path, Handler h) { on(verb, path, h); open.put(verb + " " + path, true); }

    private void serve(HttpExchange ex) throws IOException {
        String key = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(ROOT.length());
        Handler h = routes.get(key);
        Map<String, Object> env = new LinkedHashMap<>();
        int code = 200;
        if (h == null) {
            code = 404;
            env.put("result", 0);
            env.put("msg", "no such path: " + key);
        } else {
            try {
                Req r = new Req(state, ex);
                Object data;
                synchronized (state) {
                    r.login(open.containsKey(key));
                    data = h.handle(r);
                }
                env.put("result", 1);
                env.put("msg", "ok");
                env.put("data", data == null ? map() : data);
            } catch (Fail f) {
                env.put("result", f.result);
                env.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.put("result", 0);
                env.put("msg", "bad request: " + e.getMessage());
            }
        }
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A response object; a missing (null) text goes out as "". */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    /** One request: its query and JSON body ("null" and "" count as absent), its user and shop. */
    static class Req {
        final State st;
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        final String token, host;
        State.User user;

        Req(State st, HttpExchange ex) throws IOException {
            this.st = st;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String p : raw.split("&")) {
                    int i = p.indexOf('=');
                    if (i > 0) q.put(dec(p.substring(0, i)), dec(p.substring(i + 1)));
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
            token = ex.getRequestHeaders().getFirst("Authorization");
            host = ex.getRequestHeaders().getFirst("Host");
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        void login(boolean optional) {
            Long id = token == null ? null : st.tokens.get(token);
            user = id == null ? null : st.user(id);
            if (user == null && !optional) throw new Fail(-2, "请重新登录");
        }

        /** The first of the names present in the query or the body, as text. */
        String str(String... names) {
            for (String n : names) {
                String v = q.get(n);
                if (v == null && body.has(n) && body.get(n).isJsonPrimitive()) v = body.get(n).getAsString();
                if (v != null && !v.isEmpty() && !v.equals("null")) return v;
            }
            return null;
        }

        String need(String what, String... names) {
            String v = str(names);
            if (v == null) throw fail("请输入" + what);
            return v;
        }

        long lng(long def, String... names) {
            String v = str(names);
            return v == null ? def : (long) Double.parseDouble(v);
        }

        int num(int def, String... names) { return (int) lng(def, names); }

        JsonArray arr(String... names) {
            for (String n : names) if (body.has(n) && body.get(n).isJsonArray()) return body.getAsJsonArray(n);
            return new JsonArray();
        }

        /** The shop asked for (sid, shopId, storeId) when it is one of the user's, else the user's first. */
        long shop() {
            for (String n : new String[]{"sid", "shopId", "storeId"}) {
                String v = str(n);
                if (v != null && v.matches("\\d+") && user.shopIds.contains(Long.parseLong(v))) return Long.parseLong(v);
            }
            return user.shopIds.get(0);
        }

        /** Whether a time falls within startKey..endKey (yyyy-MM-dd, both days included). */
        boolean inDates(long time, String startKey, String endKey) {
            LocalDate day = LocalDate.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault());
            String s = str(startKey), e = str(endKey);
            return (s == null || !day.isBefore(LocalDate.parse(s))) && (e == null || !day.isAfter(LocalDate.parse(e)));
        }

        /** A page (pageNo from 1) of the items, newest first as given, in every pager form the app reads. */
        <T> Map<String, Object> page(List<T> all, Function<T, Object> dto) {
            int no = Math.max(1, num(1, "pageNo")), size = Math.max(1, num(10, "pageSize"));
            int total = all.size(), pages = (total + size - 1) / size;
            List<Object> result = all.stream().skip((long) (no - 1) * size).limit(size).map(dto).collect(Collectors.toList());
            boolean more = no < pages;
            return map("result", result, "totalCount", total, "pageNo", no, "pageSize", size, "totalPages", pages,
                    "hasMore", more, "isHasMore", more, "hasNext", more, "isHasNext", more, "isHasPre", no > 1,
                    "nextPage", more ? no + 1 : no, "prePage", no > 1 ? no - 1 : no, "first", (no - 1) * size + 1);
        }

        /** The ids sent as a JSON array of numbers or strings. */
        List<Long> ids(String name) {
            List<Long> out = new ArrayList<>();
            for (JsonElement e : arr(name)) out.add((long) Double.parseDouble(e.getAsString()));
            return out;
        }
    }

    static <T> List<T> newestFirst(Collection<T> items, Function<T, Long> time) {
        List<T> l = new ArrayList<>(items);
        l.sort((a, b) -> Long.compare(time.apply(b), time.apply(a)));
        return l;
    }
}
