package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.BackendServer.fail;
import static server.BackendServer.map;
import static server.BackendServer.newestFirst;

/** The backend stand-in's store paths: home, replenishment, pick-up, after-sale, call-out, parts by VIN. */
class StoreApi {

    static final long DAY = 86400000L;
    /** A finished pick-up older than this is past its after-sale time. */
    static final long AFTER_SALE_DAYS = 7;

    static void register(BackendServer s) {
        s.on("GET", "home/info", StoreApi::homeInfo);
        s.on("GET", "home/advertis", r -> r.st.banners);

        s.on("GET", "replenish/order/list", r -> r.page(newestFirst(r.st.replenish.stream().filter(o -> o.shopId == r.shop()
                && (r.str("status") == null || o.status == r.num(0, "status")) && (r.num(0, "type") == 0 || o.type == r.num(0, "type"))
                && r.inDates(o.createTime, "startTimeStr", "endTimeStr")).collect(Collectors.toList()), o -> o.createTime), o -> sign(r.st, o, false)));
        s.on("GET", "replenish/order/detailList", r -> sign(r.st, replenish(r), true));
        s.on("POST", "replenish/order/scan", StoreApi::scan);
        s.on("PUT", "replenish/order/confirm", r -> {
            State.Replenish o = replenish(r);
            if (o.status != 2) throw fail("该单不是待签收状态");
            for (State.Line l : o.lines) {
                r.st.goods(l.goodsId).stock += l.quantity - l.scanQuantity;
                l.scanQuantity = l.quantity;
            }
            o.status = 3;
            o.signer = r.user.name;
            o.signInTime = System.currentTimeMillis();
            return null;
        });
        s.on("PUT", "replenish/order/cancel", r -> {
            State.Replenish o = replenish(r);
            if (o.status != 5) throw fail("只有待接单的补货单可以取消");
            o.lines.forEach(l -> r.st.goods(l.goodsId).supply += l.quantity);
            o.status = 6;
            return null;
        });
        s.on("POST", "replenish/order/submit", r -> {
            State.Replenish o = new State.Replenish();
            o.lines = lines(r, "accessoriesId");
            for (State.Line l : o.lines) {
                State.Goods g = r.st.goods(l.goodsId);
                if (l.quantity > g.supply) throw fail(g.name + "库存不足");
            }
            o.lines.forEach(l -> r.st.goods(l.goodsId).supply -= l.quantity);
            o.id = r.st.newId();
            o.orderNo = orderNo("BH", o.id);
            o.shopId = r.shop();
            o.createTime = System.currentTimeMillis();
            o.type = 3;
            o.status = 5;
            o.proposer = r.user.name;
            r.st.replenish.add(o);
            return null;
        });

        s.on("GET", "receive/order/list", StoreApi::receiveList);
        s.on("PUT", "receive/order/confirm", r -> {
            State.Receive o = r.st.receive.stream().filter(x -> x.id == r.lng(0, "id") && x.status == 1 && r.user.shopIds.contains(x.shopId))
                    .findFirst().orElseThrow(() -> fail("配件筐中没有该订单"));
            take(r, o);
            return null;
        });
        s.on("PUT", "receive/order/sendBack", r -> split(r, 1, 3));
        s.on("PUT", "receive/order/cancel", r -> split(r, 2, 4));
        s.on("POST", "receive/order/submit", StoreApi::receiveSubmit);
        s.on("GET", "receive/order/accessoriesStatus", r -> {
            State.Goods g = goods(r, r.lng(0, "aid"));
            return map("status", status(g), "inventory", g.stock);
        });
        s.on("POST", "receive/order/applyAfterSale", StoreApi::applyAfterSale);

        s.on("GET", "afterSale/order/list", r -> r.page(newestFirst(r.st.afterSales.stream().filter(a -> mine(r, receive(r.st, a.receiveId))
                && a.status == r.num(1, "status")).collect(Collectors.toList()), a -> a.createTime), a -> afterSale(r.st, a)));
        s.on("GET", "afterSale/order/detail", r -> afterSale(r.st, afterSale(r)));
        s.on("DELETE", "afterSale/order/cancel", r -> {
            State.AfterSale a = afterSale(r);
            if (a.status != 1) throw fail("只有待审核的申请可以撤销");
            r.st.afterSales.remove(a);
            return null;
        });

        s.on("GET", "transfer/order/list", r -> r.page(newestFirst(r.st.transfers.stream().filter(t -> t.shopId == r.shop()
                && t.status == r.num(1, "status")).collect(Collectors.toList()), t -> t.createTime), t -> {
            State.Goods g = r.st.goods(t.goodsId);
            return map("id", t.id, "orderNo", t.orderNo, "createTime", t.createTime, "quantity", t.quantity, "name", g.name,
                    "model", g.model, "defaultImage", g.image, "locationNum", g.locationNum, "confirmName", t.confirmName, "confirmTime", t.confirmTime);
        }));
        s.on("PUT", "transfer/order/confirm", r -> {
            State.Transfer t = r.st.transfers.stream().filter(x -> x.id == r.lng(0, "id") && r.user.shopIds.contains(x.shopId))
                    .findFirst().orElseThrow(() -> fail("调出单不存在"));
            State.Goods g = r.st.goods(t.goodsId);
            if (t.status != 1) throw fail("该调出单已确认");
            if (g.stock < t.quantity) throw fail(g.name + "库存不足");
            g.stock -= t.quantity;
            t.status = 2;
            t.confirmName = r.user.name;
            t.confirmTime = System.currentTimeMillis();
            return null;
        });

        s.on("GET", "accessories/vinQuery", StoreApi::vinQuery);
        s.on("GET", "accessories/receiveCount", r -> map("count", basket(r)));
        s.on("GET", "vin/record/list", r -> r.page(newestFirst(r.st.vinRecords.stream().filter(v -> v.shopId == r.shop())
                .collect(Collectors.toList()), v -> v.createTime), v -> map("id", v.id, "vinCode", v.vinCode, "carModel", v.carModel,
                "employeeName", r.st.user(v.userId).name, "createTime", v.createTime)));
        s.on("GET", "channel/list", r -> categories(r.st, 0));
        s.on("GET", "channel/childrenList", r -> categories(r.st, r.lng(-1, "id")));
        s.on("GET", "search/accessories/list", r -> {
            String model = r.str("model") == null ? "" : r.str("model").toLowerCase();
            long cid = r.lng(0, "cid");
            return r.page(r.st.goods.stream().filter(g -> (g.model.toLowerCase().contains(model) || g.name.toLowerCase().contains(model))
                    && inCategory(r.st, g, cid)).collect(Collectors.toList()), g -> part(r.st, g));
        });

        s.on("GET", "reserve/record/list", r -> r.page(newestFirst(r.st.reserves.stream().filter(x -> x.shopId == r.shop()
                && r.inDates(x.createTime, "start", "end")).collect(Collectors.toList()), x -> x.createTime), x -> map("id", x.id,
                "reserveNo", x.reserveNo, "name", r.st.user(x.userId).name, "carModel", x.carModel, "vinCode", x.vinCode, "createTime", x.createTime,
                "detailList", x.lines.stream().map(l -> {
                    State.Goods g = r.st.goods(l.goodsId);
                    return map("accessories_id", g.id, "name", g.name, "model", g.model, "defaultImage", g.image, "quantity", l.quantity);
                }).collect(Collectors.toList()))));
        s.on("POST", "reserve/record/submit", r -> {
            State.Reserve x = new State.Reserve();
            x.lines = lines(r, "erpGoodsId");
            x.id = r.st.newId();
            x.reserveNo = orderNo("YY", x.id);
            x.shopId = r.shop();
            x.userId = r.user.id;
            x.carModel = r.str("carModel");
            x.vinCode = r.str("vinCode");
            x.createTime = System.currentTimeMillis();
            r.st.reserves.add(x);
            return null;
        });
    }

    static String orderNo(String prefix, long id) {
        return prefix + LocalDate.now().toString().replace("-", "") + id;
    }

    static double amount(State st, List<State.Line> lines) {
        return lines.stream().mapToDouble(l -> l.quantity * st.goods(l.goodsId).price).sum();
    }

    static int quantity(List<State.Line> lines) { return lines.stream().mapToInt(l -> l.quantity).sum(); }

    /** For parts: 2 on the shelves, 1 to be replenished from the supplier, 3 sold out. */
    static int status(State.Goods g) { return g.stock > 0 ? 2 : g.supply > 0 ? 1 : 3; }

    static State.Goods goods(BackendServer.Req r, long id) {
        State.Goods g = r.st.goods(id);
        if (g == null) throw fail("配件不存在");
        return g;
    }

    static boolean inCategory(State st, State.Goods g, long cid) {
        return cid <= 0 || g.categoryId == cid || st.category(g.categoryId).parentId == cid;
    }

    static List<Map<String, Object>> categories(State st, long parentId) {
        return st.categories.stream().filter(c -> c.parentId == parentId).map(c -> map("id", c.id, "name", c.name)).collect(Collectors.toList());
    }

    /** A part as the VIN and search lists show it: quantity is what can be taken (status 2) or replenished (1). */
    static Map<String, Object> part(State st, State.Goods g) {
        int status = status(g);
        return map("id", g.id, "name", g.name, "model", g.model, "price", g.price, "retailPrice", g.retailPrice,
                "quantity", status == 2 ? g.stock : status == 1 ? g.supply : 0, "inventory", g.stock, "integral", g.integral,
                "locationNum", g.locationNum, "status", status, "defaultImage", g.image, "localizer", g.locationNum,
                "classExtendName", st.category(g.categoryId).name, "unit", g.unit);
    }

    /** A goods line of an order (GoodsBean): id is the line's id. */
    static Map<String, Object> line(State st, State.Line l) {
        State.Goods g = st.goods(l.goodsId);
        return map("id", l.id, "name", g.name, "model", g.model, "barcode", g.barcode, "sixNineCode", g.sixNineCode,
                "defaultImage", g.image, "quantity", l.quantity, "scanQuantity", l.scanQuantity, "price", g.price,
                "retailPrice", g.retailPrice, "integral", g.integral, "locationNum", g.locationNum);
    }

    /** The lines of a post's detailList / detailDTOList, goods id under idKey. */
    static List<State.Line> lines(BackendServer.Req r, String idKey) {
        List<State.Line> out = new ArrayList<>();
        for (JsonElement e : r.arr("detailList", "detailDTOList")) {
            JsonObject o = e.getAsJsonObject();
            State.Line l = new State.Line();
            l.id = r.st.newId();
            l.goodsId = goods(r, o.get(idKey).getAsLong()).id;
            l.quantity = o.has("quantity") ? o.get("quantity").getAsInt() : 0;
            if (l.quantity < 1) throw fail("请输入数量");
            out.add(l);
        }
        if (out.isEmpty()) throw fail("请选择配件");
        return out;
    }

    // ---- home

    static Object homeInfo(BackendServer.Req r) {
        long shop = r.shop();
        return map("waitSend", r.st.receive.stream().filter(o -> o.status == 1 && mine(r, o)).count(),
                "waitSignIn", r.st.replenish.stream().filter(o -> o.shopId == shop && o.status == 2).count(),
                "transfer", r.st.transfers.stream().filter(t -> t.shopId == shop && t.status == 1).count(),
                "afterSale", r.st.afterSales.stream().filter(a -> a.status == 1 && mine(r, receive(r.st, a.receiveId))).count(),
                "newsList", newestFirst(r.st.messages.stream().filter(m -> !m.notice && (m.shopId == 0 || m.shopId == shop))
                        .collect(Collectors.toList()), m -> m.createTime).stream().limit(5).map(m -> map("id", m.id, "title", m.title))
                        .collect(Collectors.toList()));
    }

    // ---- replenishment (sign-off)

    static State.Replenish replenish(BackendServer.Req r) {
        long id = r.lng(0, "id");
        return r.st.replenish.stream().filter(o -> o.id == id && r.user.shopIds.contains(o.shopId)).findFirst()
                .orElseThrow(() -> fail("补货单不存在"));
    }

    static Map<String, Object> sign(State st, State.Replenish o, boolean detail) {
        Map<String, Object> m = map("id", o.id, "orderNo", o.orderNo, "createTime", o.createTime, "quantity", quantity(o.lines),
                "price", amount(st, o.lines), "type", o.type, "status", o.status, "proposer", o.proposer, "signer", o.signer,
                "signInTime", o.signInTime, "isLocation", o.isLocation);
        if (detail) {
            m.put("scanQuantity", o.lines.stream().mapToInt(l -> l.scanQuantity).sum());
            m.put("detailList", o.lines.stream().map(l -> line(st, l)).collect(Collectors.toList()));
        }
        return m;
    }

    static Object scan(BackendServer.Req r) {
        State.Replenish o = replenish(r);
        if (o.status != 2) throw fail("该单不是待签收状态，不能入库");
        long did = r.lng(0, "did");
        State.Line l = o.lines.stream().filter(x -> x.id == did).findFirst().orElseThrow(() -> fail("该配件不在此补货单中"));
        int q = r.num(0, "quantity");
        if (q < 1) throw fail("请输入入库数量");
        if (l.scanQuantity + q > l.quantity) throw fail("入库数量超出未入库数量" + (l.quantity - l.scanQuantity));
        l.scanQuantity += q;
        r.st.goods(l.goodsId).stock += q;
        return sign(r.st, o, true);
    }

    // ---- pick-up (receive) orders

    /** In the user's shop; a maintenance worker (type 2) sees only his own. */
    static boolean mine(BackendServer.Req r, State.Receive o) {
        return o != null && o.shopId == r.shop() && (r.user.employeeType != 2 || o.userId == r.user.id);
    }

    static State.Receive receive(State st, long id) {
        return st.receive.stream().filter(o -> o.id == id).findFirst().orElse(null);
    }

    /** How much of a pick-up line is still free for after-sale (or return): not in a pending or approved application. */
    static int afterSaleFree(State st, State.Line l) {
        return l.quantity - st.afterSales.stream().filter(a -> a.status != 3).flatMap(a -> a.lines.stream())
                .filter(x -> x.refId == l.id).mapToInt(x -> x.quantity).sum();
    }

    /** Whether a finished pick-up is on a bill (on a settled one, if settledOnly). */
    static boolean billed(State st, State.Receive o, boolean settledOnly) {
        return o.status == 2 && st.bills.stream().anyMatch(b -> b.orderNos.contains(o.orderNo) && (!settledOnly || b.status == 1));
    }

    static Map<String, Object> retrieval(State st, State.Receive o) {
        String taker = st.user(o.userId).name;
        return map("id", o.id, "orderNo", o.orderNo, "createTime", o.createTime, "name", taker, "carModel", o.carModel,
                "vinCode", o.vinCode, "timeOut", o.status == 2 && System.currentTimeMillis() - o.finishTime > AFTER_SALE_DAYS * DAY,
                "settlement", billed(st, o, true), "detailList", o.lines.stream().map(l -> {
                    Map<String, Object> m = line(st, l);
                    int free = o.status == 2 ? afterSaleFree(st, l) : 0;
                    m.put("takeName", taker);
                    m.put("afterSale", o.status == 2 && free == 0);
                    m.put("afterSaleQuantity", free);
                    return m;
                }).collect(Collectors.toList()));
    }

    static Object receiveList(BackendServer.Req r) {
        String vin = r.str("vinCode"), car = r.str("carModel"), model = r.str("model"), ids = r.str("ids");
        List<String> takers = ids == null ? null : Arrays.asList(ids.split(","));
        List<State.Receive> l = r.st.receive.stream().filter(o -> mine(r, o) && o.status == r.num(1, "status")
                && (vin == null || o.vinCode != null && o.vinCode.toUpperCase().contains(vin.toUpperCase()))
                && (car == null || o.carModel != null && o.carModel.contains(car))
                && (model == null || o.lines.stream().map(x -> r.st.goods(x.goodsId)).anyMatch(g -> g.model.toUpperCase().contains(model.toUpperCase())
                        || model.equals(g.barcode) || model.equals(g.sixNineCode)))
                && (takers == null || takers.contains(String.valueOf(o.userId)))
                && r.inDates(o.createTime, "startTimeStr", "endTimeStr")).collect(Collectors.toList());
        return r.page(newestFirst(l, o -> o.createTime), o -> retrieval(r.st, o));
    }

    /** Takes a pick-up off the shelves: stock goes down, the taker earns the parts' points. */
    static void take(BackendServer.Req r, State.Receive o) {
        for (State.Line l : o.lines) {
            State.Goods g = r.st.goods(l.goodsId);
            if (g.stock < l.quantity) throw fail(g.name + "库存不足，剩余" + g.stock);
        }
        double points = 0;
        for (State.Line l : o.lines) {
            State.Goods g = r.st.goods(l.goodsId);
            g.stock -= l.quantity;
            points += l.quantity * g.integral;
        }
        o.status = 2;
        o.finishTime = System.currentTimeMillis();
        State.User u = r.st.user(o.userId);
        if (points > 0) {
            u.integral += points;
            State.PointRecord p = new State.PointRecord();
            p.id = r.st.newId();
            p.userId = u.id;
            p.type = 1;
            p.integral = points;
            p.note = "领用配件 " + o.orderNo;
            p.createTime = o.finishTime;
            r.st.points.add(p);
        }
    }

    static int basket(BackendServer.Req r) {
        long shop = r.shop();
        return r.st.receive.stream().filter(o -> o.status == 1 && o.shopId == shop && o.userId == r.user.id)
                .mapToInt(o -> quantity(o.lines)).sum();
    }

    /** Take (status 2) or put into the basket (the user's basket order for this VIN). */
    static Object receiveSubmit(BackendServer.Req r) {
        List<State.Line> lines = lines(r, "accessoriesId");
        long shop = r.shop();
        String vin = r.str("vinCode"), car = r.str("carModel");
        State.Receive o = null;
        if (r.num(1, "status") != 2) {
            o = r.st.receive.stream().filter(x -> x.status == 1 && x.shopId == shop && x.userId == r.user.id
                    && String.valueOf(x.vinCode).equals(String.valueOf(vin))).findFirst().orElse(null);
            for (State.Line l : lines) {
                State.Goods g = r.st.goods(l.goodsId);
                int inBasket = o == null ? 0 : o.lines.stream().filter(x -> x.goodsId == g.id).mapToInt(x -> x.quantity).sum();
                if (inBasket + l.quantity > g.stock) throw fail(g.name + "库存不足，剩余" + g.stock);
            }
        }
        if (o == null) {
            o = new State.Receive();
            o.id = r.st.newId();
            o.orderNo = orderNo("LY", o.id);
            o.shopId = shop;
            o.userId = r.user.id;
            o.vinCode = vin;
            o.carModel = car;
            o.createTime = System.currentTimeMillis();
            o.status = 1;
        }
        for (State.Line l : lines) {
            State.Line same = o.lines.stream().filter(x -> x.goodsId == l.goodsId).findFirst().orElse(null);
            if (same != null) same.quantity += l.quantity;
            else o.lines.add(l);
        }
        if (r.num(1, "status") == 2) take(r, o);
        if (!r.st.receive.contains(o)) r.st.receive.add(o);
        return map("quantity", basket(r));
    }

    /** Moves quantity of one line of a pick-up in status `from` into a record of status `to` (3 put back, 4 cancelled). */
    static Object split(BackendServer.Req r, int from, int to) {
        long lineId = r.lng(0, "id");
        int q = r.num(0, "quantity", "num", "remarks");
        State.Receive o = r.st.receive.stream().filter(x -> x.status == from && mine(r, x) && x.lines.stream().anyMatch(l -> l.id == lineId))
                .findFirst().orElseThrow(() -> fail("配件不存在"));
        State.Line l = o.lines.stream().filter(x -> x.id == lineId).findFirst().get();
        int max = from == 2 ? afterSaleFree(r.st, l) : l.quantity;
        if (q < 1) throw fail("请输入数量");
        if (q > max) throw fail(max == 0 ? "该配件已申请售后" : "数量不能超过" + max);
        if (from == 2) r.st.goods(l.goodsId).stock += q;
        l.quantity -= q;
        if (l.quantity == 0) o.lines.remove(l);
        if (o.lines.isEmpty()) r.st.receive.remove(o);
        State.Receive x = new State.Receive();
        x.id = r.st.newId();
        x.orderNo = o.orderNo;
        x.shopId = o.shopId;
        x.userId = o.userId;
        x.carModel = o.carModel;
        x.vinCode = o.vinCode;
        x.createTime = System.currentTimeMillis();
        x.status = to;
        State.Line moved = new State.Line();
        moved.id = r.st.newId();
        moved.goodsId = l.goodsId;
        moved.quantity = q;
        x.lines.add(moved);
        r.st.receive.add(x);
        return null;
    }

    // ---- after-sale

    static Object applyAfterSale(BackendServer.Req r) {
        long orderId = r.lng(0, "orderId", "id");
        State.Receive o = r.st.receive.stream().filter(x -> x.id == orderId && x.status == 2 && mine(r, x)).findFirst()
                .orElseThrow(() -> fail("订单不存在"));
        if (System.currentTimeMillis() - o.finishTime > AFTER_SALE_DAYS * DAY) throw fail("该订单已超过售后期限");
        State.AfterSale a = new State.AfterSale();
        for (JsonElement e : r.arr("detailDTOList", "detailList")) {
            JsonObject d = e.getAsJsonObject();
            long lineId = d.get("id").getAsLong();
            int q = 0;
            for (String k : new String[]{"quantity", "num", "afterSaleNum"}) if (d.has(k)) q = d.get(k).getAsInt();
            State.Line l = o.lines.stream().filter(x -> x.id == lineId).findFirst().orElseThrow(() -> fail("配件不在此订单中"));
            int free = afterSaleFree(r.st, l);
            if (q > free) throw fail(r.st.goods(l.goodsId).name + (free == 0 ? "已申请售后" : "售后数量不能超过" + free));
            if (q < 1) continue;
            State.Line x = new State.Line();
            x.id = r.st.newId();
            x.goodsId = l.goodsId;
            x.refId = l.id;
            x.quantity = q;
            a.lines.add(x);
        }
        if (a.lines.isEmpty()) throw fail("请选择售后数量");
        if (r.str("note", "reason") == null) throw fail("请输入售后原因");
        a.id = r.st.newId();
        a.orderNo = orderNo("SH", a.id);
        a.receiveId = o.id;
        a.userId = r.user.id;
        a.createTime = System.currentTimeMillis();
        a.status = 1;
        a.note = r.str("note", "reason");
        r.st.afterSales.add(a);
        return null;
    }

    static State.AfterSale afterSale(BackendServer.Req r) {
        long id = r.lng(0, "id");
        return r.st.afterSales.stream().filter(a -> a.id == id && mine(r, receive(r.st, a.receiveId))).findFirst()
                .orElseThrow(() -> fail("售后申请不存在"));
    }

    static Map<String, Object> afterSale(State st, State.AfterSale a) {
        State.Receive o = receive(st, a.receiveId);
        return map("id", a.id, "orderNo", a.orderNo, "vinCode", o.vinCode, "name", st.user(a.userId).name, "carModel", o.carModel,
                "createTime", a.createTime, "stockOutTime", o.finishTime, "status", a.status, "note", a.note, "auditNote", a.auditNote,
                "detailList", a.lines.stream().map(l -> line(st, l)).collect(Collectors.toList()));
    }

    // ---- parts by VIN

    static Object vinQuery(BackendServer.Req r) {
        String code = r.need("车架号", "code").trim().toUpperCase();
        State.Vin vin = r.st.vins.stream().filter(v -> v.vinCode.equals(code)).findFirst().orElseThrow(() -> fail("未查询到该车架号对应的车型"));
        String carId = r.str("carID");
        if (carId == null && vin.carIds.size() > 1) {
            return map("carModel", "", "list", new ArrayList<>(), "carList", vin.carIds.stream()
                    .map(id -> map("CarModel", r.st.car(id).carModel, "CarID", id, "vinCode", vin.vinCode)).collect(Collectors.toList()));
        }
        if (carId != null && !vin.carIds.contains(carId)) throw fail("该车架号不属于所选车型");
        State.Car car = r.st.car(carId == null ? vin.carIds.get(0) : carId);
        Map<String, List<Object>> byCategory = new LinkedHashMap<>();
        for (long id : car.goodsIds) {
            State.Goods g = r.st.goods(id);
            byCategory.computeIfAbsent(r.st.category(g.categoryId).name, k -> new ArrayList<>()).add(part(r.st, g));
        }
        State.VinRecord rec = r.st.vinRecords.stream().filter(v -> v.vinCode.equals(vin.vinCode) && v.shopId == r.shop()).findFirst().orElse(null);
        if (rec == null) {
            rec = new State.VinRecord();
            rec.id = r.st.newId();
            rec.vinCode = vin.vinCode;
            rec.shopId = r.shop();
            r.st.vinRecords.add(rec);
        }
        rec.carModel = car.carModel;
        rec.userId = r.user.id;
        rec.createTime = System.currentTimeMillis();
        return map("carModel", car.carModel, "list", byCategory.entrySet().stream()
                .map(e -> map("channelName", e.getKey(), "detailList", e.getValue())).collect(Collectors.toList()), "carList", new ArrayList<>());
    }
}
