/*
 * Answers the account routes by reading and changing the State object handed in with each request.
 * No text message is ever sent: sendCode only prints the four-digit code to standard output and
 * keeps it in smsCodes, where checkCode later matches it and then removes it. A real SMS-code
 * service would text that code to the phone instead.
 */
package server;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

import static server.BackendServer.fail;
import static server.BackendServer.map;
import static server.BackendServer.newestFirst;

/** The backend stand-in's account paths: login, passwords and phone, staff, points, bills, reports, version, texts. */
class AccountApi {

    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        s.onOpen("POST", "security/login", AccountApi::login);
        s.on("POST", "security/logout", r -> {
            r.st.tokens.remove(r.token);
            return null;
        });
        s.on("GET", "security/getUserInfo", r -> {
            State.User u = r.user;
            State.Shop shop = r.st.shop(r.shop());
            return map("id", u.id, "name", u.name, "username", u.mobile, "mobile", u.mobile, "avatar", u.avatar,
                    "aliPayAccount", u.aliPayAccount, "employeeType", u.employeeType, "employeeNum", staff(r.st, shop.id, 1).size(),
                    "integral", u.integral, "price", availableCredit(r.st, shop), "isNeedModifyPassword", u.isNeedModifyPassword,
                    "isLookPrice", u.isLookPrice, "isOpenLine", shop.isOpenLine);
        });
        s.on("PUT", "security/modifyPassword", r -> {
            r.user.password = r.need("新密码", "newPassword");
            r.user.isNeedModifyPassword = 0;
            return null;
        });
        s.onOpen("PUT", "security/findPassword", r -> {
            String phone = r.need("手机号", "username", "mobile");
            State.User u = r.st.userByPhone(phone);
            if (u == null) throw fail("该手机号未注册");
            checkCode(r, phone, r.str("mobileCode", "code"));
            u.password = r.need("新密码", "newPassword");
            return null;
        });
        s.onOpen("GET", "mobile/sendFindPasswordCode", r -> {
            String phone = r.need("手机号", "mobile");
            if (r.st.userByPhone(phone) == null) throw fail("该手机号未注册");
            return sendCode(r, phone);
        });
        s.on("GET", "mobile/checkMobileCode", r -> {
            String phone = r.need("手机号", "mobile");
            if (!phone.equals(r.user.mobile)) throw fail("手机号与当前账号不符");
            return sendCode(r, phone);
        });
        s.on("GET", "security/checkMobile", r -> {
            checkCode(r, r.need("手机号", "mobile"), r.str("mobileCode", "code"));
            return null;
        });
        s.on("GET", "mobile/modifyMobileCode", r -> {
            String phone = r.need("手机号", "mobile");
            if (r.st.userByPhone(phone) != null) throw fail("该手机号已被注册");
            return sendCode(r, phone);
        });
        s.on("PUT", "security/modifyMobile", r -> {
            String phone = r.need("手机号", "mobile", "phone");
            if (r.st.userByPhone(phone) != null) throw fail("该手机号已被注册");
            checkCode(r, phone, r.str("mobileCode", "code"));
            r.user.mobile = phone;
            return null;
        });
        s.on("PUT", "security/modifyAliAccount", r -> {
            r.user.aliPayAccount = r.need("支付宝账号", "aliPayAccount");
            return null;
        });
        s.on("PUT", "upload/avatar", r -> {
            String data = r.need("头像", "data").replaceAll("\\s", "");
            r.user.avatar = "data:image/jpeg;base64," + data;
            return map("url", r.user.avatar);
        });

        s.on("GET", "security/employeeList", r -> r.page(staff(r.st, r.shop(), r.num(1, "workStatus")), u -> worker(u, r.shop())));
        s.on("POST", "security/createEmployee", r -> {
            State.User u = new State.User();
            u.id = r.st.newId();
            u.password = State.md5("123456");
            u.isNeedModifyPassword = 1;
            editWorker(r, u);
            r.st.users.add(u);
            return null;
        });
        s.on("PUT", "security/modifyEmployee", r -> {
            long id = r.lng(0, "id");
            State.User u = r.st.users.stream().filter(x -> x.id == id && x.employeeType != 1 && x.shopIds.stream().anyMatch(r.user.shopIds::contains))
                    .findFirst().orElseThrow(() -> fail("员工不存在"));
            editWorker(r, u);
            if (u.workStatus != 1) r.st.tokens.values().removeIf(v -> v == u.id);
            return null;
        });

        s.on("GET", "version/latest", r -> r.st.versions.stream().filter(v -> v.type == r.num(1, "type"))
                .max((a, b) -> a.versionNum - b.versionNum).map(v -> map("id", v.id, "versionNum", v.versionNum,
                        "lastVersionNum", v.lastVersionNum, "versionName", v.versionName, "type", v.type, "content", v.content,
                        "createTime", v.createTime, "downloadUrl", "http://" + r.host + "/" + v.downloadUrl)).orElse(null));
        s.onOpen("GET", "agreement/info", r -> r.st.agreements.stream().filter(a -> a.type == r.num(0, "type")).findFirst()
                .orElseThrow(() -> fail("没有该协议")));

        s.on("GET", "integral/myIntegral", r -> map("aliPayAccount", r.user.aliPayAccount, "integral", r.user.integral,
                "freezeIntegral", r.user.freezeIntegral, "exchangeIntegral", r.user.exchangeIntegral,
                "multiple", r.st.pointMultiple, "subscriptionRatio", r.st.pointRatio));
        s.on("POST", "integral/exchange", AccountApi::exchange);
        s.on("GET", "integral/integralList", r -> r.page(newestFirst(r.st.points.stream().filter(p -> p.userId == r.user.id
                && (r.num(0, "type") == 0 || p.type == 2)).collect(Collectors.toList()), p -> p.createTime), p -> map("channelName", "",
                "createTime", p.createTime, "integral", p.integral, "note", p.note, "priceSum", 0, "quantitySum", 0, "type", p.type)));

        s.on("GET", "financial/list", AccountApi::financialList);
        s.on("GET", "financial/detail", AccountApi::billDetail);
        s.on("GET", "financial/employeeList", r -> map("employeeList", r.st.users.stream().filter(u -> u.shopIds.contains(r.shop()))
                .map(u -> map("id", u.id, "name", u.name, "isChoose", false)).collect(Collectors.toList())));
        s.on("GET", "statistics/info", AccountApi::statistics);
    }

    // ---- login, codes

    static Object login(BackendServer.Req r) {
        String phone = r.need("手机号", "username", "phone", "mobile"), pwd = r.need("密码", "password", "pwd");
        State.User u = r.st.userByPhone(phone);
        if (u == null || !u.password.equalsIgnoreCase(pwd)) throw fail("手机号或密码错误");
        if (u.workStatus != 1) throw fail("该账号已离职，不能登录");
        String token = UUID.randomUUID().toString().replace("-", "");
        r.st.tokens.put(token, u.id);
        return map("roleType", u.employeeType, "token", token, "refreshToken", UUID.randomUUID().toString().replace("-", ""),
                "shopList", u.shopIds.stream().map(id -> map("id", id, "name", r.st.shop(id).name)).collect(Collectors.toList()));
    }

    static Object sendCode(BackendServer.Req r, String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        r.st.smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return null;
    }

    static void checkCode(BackendServer.Req r, String phone, String code) {
        if (code == null) throw fail("请输入验证码");
        if (!code.equals(r.st.smsCodes.get(phone))) throw fail("验证码错误");
        r.st.smsCodes.remove(phone);
    }

    // ---- staff

    /** A shop's employees (not its owner) by work status (1 working, 2 left). */
    static List<State.User> staff(State st, long shopId, int workStatus) {
        return st.users.stream().filter(u -> u.employeeType != 1 && u.shopIds.contains(shopId) && u.workStatus == workStatus)
                .collect(Collectors.toList());
    }

    static Map<String, Object> worker(State.User u, long shopId) {
        return map("id", u.id, "name", u.name, "username", u.mobile, "mobile", u.mobile, "workStatus", u.workStatus,
                "employeeType", u.employeeType, "integral", u.integral, "shopId", shopId, "isLookPrice", u.isLookPrice);
    }

    static void editWorker(BackendServer.Req r, State.User u) {
        u.name = r.need("姓名", "name");
        String phone = r.need("手机号", "username", "mobile");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        State.User other = r.st.userByPhone(phone);
        if (other != null && other != u) throw fail("该手机号已被注册");
        u.mobile = phone;
        u.employeeType = r.num(2, "employeeType");
        if (u.employeeType != 2 && u.employeeType != 3) throw fail("请选择员工角色");
        u.workStatus = r.num(1, "workStatus");
        u.isLookPrice = r.body.has("isLookPrice") && r.body.get("isLookPrice").getAsBoolean();
        u.shopIds = List.of(r.shop());
    }

    // ---- points

    static Object exchange(BackendServer.Req r) {
        String account = r.need("支付宝账号", "aliPayAccount");
        r.need("姓名", "name");
        double x = Double.parseDouble(r.need("兑换积分", "integral"));
        if (x <= 0 || x % r.st.pointMultiple != 0) throw fail("兑换积分须为" + (int) r.st.pointMultiple + "的整数倍");
        if (x > r.user.integral) throw fail("积分不足");
        r.user.integral -= x;
        r.user.freezeIntegral += x;
        r.user.aliPayAccount = account;
        State.PointRecord p = new State.PointRecord();
        p.id = r.st.newId();
        p.userId = r.user.id;
        p.type = 2;
        p.integral = x;
        p.note = "兑换到支付宝 " + account;
        p.createTime = System.currentTimeMillis();
        r.st.points.add(p);
        return null;
    }

    // ---- bills and credit

    /** A bill's entries: its finished pick-ups (+) and after-sales (-), by order number. */
    static double entryAmount(State st, String orderNo) {
        double plus = st.receive.stream().filter(o -> o.status == 2 && o.orderNo.equals(orderNo)).mapToDouble(o -> StoreApi.amount(st, o.lines)).sum();
        double minus = st.afterSales.stream().filter(a -> a.orderNo.equals(orderNo)).mapToDouble(a -> StoreApi.amount(st, a.lines)).sum();
        return plus - minus;
    }

    static double billAmount(State st, State.Bill b) {
        return b.orderNos.stream().mapToDouble(n -> entryAmount(st, n)).sum();
    }

    /** Finished pick-ups of the shop that no bill holds yet. */
    static double unbilled(State st, long shopId) {
        return st.receive.stream().filter(o -> o.shopId == shopId && o.status == 2 && !StoreApi.billed(st, o, false))
                .mapToDouble(o -> StoreApi.amount(st, o.lines)).sum();
    }

    static double availableCredit(State st, State.Shop shop) {
        double open = st.bills.stream().filter(b -> b.shopId == shop.id && b.status == 0).mapToDouble(b -> billAmount(st, b)).sum();
        return shop.creditLine - open - unbilled(st, shop.id);
    }

    static Object financialList(BackendServer.Req r) {
        State.Shop shop = r.st.shop(r.shop());
        String from = r.str("startDate"), to = r.str("endDate");
        List<State.Bill> bills = r.st.bills.stream().filter(b -> b.shopId == shop.id && b.status == r.num(0, "status")
                && (from == null || b.date.compareTo(from.substring(0, 7)) >= 0) && (to == null || b.date.compareTo(to.substring(0, 7)) <= 0))
                .sorted((a, b) -> b.date.compareTo(a.date)).collect(Collectors.toList());
        return map("creditLine", shop.creditLine, "availableCredit", availableCredit(r.st, shop), "redLine", shop.redLine,
                "unStatementAmount", unbilled(r.st, shop.id), "page", r.page(bills, b -> map("id", b.id, "date", b.date, "amount", billAmount(r.st, b))));
    }

    static Object billDetail(BackendServer.Req r) {
        long id = r.lng(0, "id"), eid = r.lng(0, "eid");
        State.Bill b = r.st.bills.stream().filter(x -> x.id == id && r.user.shopIds.contains(x.shopId)).findFirst().orElseThrow(() -> fail("账单不存在"));
        List<Map<String, Object>> entries = new ArrayList<>();
        for (String no : b.orderNos) {
            r.st.receive.stream().filter(o -> o.status == 2 && o.orderNo.equals(no)).forEach(o ->
                    entries.add(entry(r.st, 1, no, o.finishTime, o.userId, o.lines)));
            r.st.afterSales.stream().filter(a -> a.orderNo.equals(no)).forEach(a ->
                    entries.add(entry(r.st, 2, no, a.createTime, a.userId, a.lines)));
        }
        entries.removeIf(e -> eid != 0 && (long) e.get("userId") != eid);
        entries.forEach(e -> e.remove("userId"));
        return map("date", b.date, "status", b.status == 1 ? "已结" : "未结", "amount", billAmount(r.st, b), "page", r.page(entries, e -> e));
    }

    static Map<String, Object> entry(State st, int type, String orderNo, long time, long userId, List<State.Line> lines) {
        return map("type", type, "orderNo", orderNo, "orderTime", time, "name", st.user(userId).name, "price", StoreApi.amount(st, lines),
                "details", lines.stream().map(l -> {
                    State.Goods g = st.goods(l.goodsId);
                    return map("defaultImage", g.image, "goodsName", g.name, "retailPrice", g.retailPrice, "model", g.model, "quantity", l.quantity);
                }).collect(Collectors.toList()), "userId", userId);
    }

    // ---- sales report

    /** Finished pick-ups of the shop (only the user's own for type 2, or one employee's), as sales by category. */
    static Object statistics(BackendServer.Req r) {
        long shop = r.shop(), eid = r.lng(0, "eid");
        List<State.Receive> sold = r.st.receive.stream().filter(o -> o.shopId == shop && o.status == 2
                && (r.num(1, "type") == 1 || o.userId == r.user.id) && (eid == 0 || o.userId == eid)).collect(Collectors.toList());
        YearMonth now = YearMonth.now();
        Map<YearMonth, Double> byMonth = new LinkedHashMap<>();
        for (State.Receive o : sold) {
            byMonth.merge(YearMonth.from(Instant.ofEpochMilli(o.finishTime).atZone(ZoneId.systemDefault())), StoreApi.amount(r.st, o.lines), Double::sum);
        }
        Map<String, double[]> byCategory = new LinkedHashMap<>();
        double total = 0;
        for (State.Receive o : sold) {
            if (!r.inDates(o.finishTime, "startTimeStr", "endTimeStr")) continue;
            for (State.Line l : o.lines) {
                State.Goods g = r.st.goods(l.goodsId);
                double[] sum = byCategory.computeIfAbsent(r.st.category(g.categoryId).name, k -> new double[2]);
                sum[0] += l.quantity;
                sum[1] += l.quantity * g.price;
                total += l.quantity * g.price;
            }
        }
        List<Map.Entry<String, double[]>> rows = new ArrayList<>(byCategory.entrySet());
        return map("monthSale", byMonth.getOrDefault(now, 0.0),
                "avgMonthSale", byMonth.isEmpty() ? 0 : byMonth.values().stream().mapToDouble(Double::doubleValue).sum() / byMonth.size(),
                "total", total, "page", r.page(rows, e -> map("channelName", e.getKey(), "quantitySum", (int) e.getValue()[0],
                        "priceSum", e.getValue()[1])));
    }
}
