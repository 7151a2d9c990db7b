package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.BackendServer.fail;
import static server.BackendServer.map;
import static server.BackendServer.newestFirst;

/** The backend stand-in's mall paths (goods, cart, shop orders), shelves, news and notices. */
class ShopApi {

    static void register(BackendServer s) {
        s.on("GET", "goods/goodsChannel/twoLevel", r -> map("advertis", r.st.banners, "channels", r.st.categories.stream()
                .filter(c -> c.parentId != 0).map(c -> map("id", c.id, "name", c.name)).collect(Collectors.toList())));
        s.on("GET", "goods/list", r -> {
            String word = r.str("searchWord") == null ? "" : r.str("searchWord").toLowerCase();
            long cid = r.lng(0, "cid");
            return r.page(r.st.goods.stream().filter(g -> StoreApi.inCategory(r.st, g, cid)
                    && (g.name.toLowerCase().contains(word) || g.model.toLowerCase().contains(word))).collect(Collectors.toList()), g -> {
                Map<String, Object> m = StoreApi.part(r.st, g);
                m.put("status", status(g));
                m.put("quantity", g.supply);
                m.put("inventory", g.supply);
                return m;
            });
        });
        s.on("GET", "goods/detail", r -> {
            State.Goods g = StoreApi.goods(r, r.lng(0, "id"));
            return map("id", g.id, "name", g.name, "model", g.model, "defaultImage", g.image, "retailPrice", g.retailPrice,
                    "inventory", g.supply, "status", status(g), "content", g.content, "images", List.of(map("name", g.image)),
                    "paramsList", List.of(param("型号", g.model), param("条形码", g.barcode), param("69码", g.sixNineCode),
                            param("单位", g.unit), param("分类", r.st.category(g.categoryId).name)));
        });
        s.on("GET", "goods/shoppingCartCount", r -> map("count", r.st.cart.stream().filter(c -> c.userId == r.user.id).count()));

        s.on("POST", "shoppingCart/add", r -> {
            State.Goods g = StoreApi.goods(r, r.lng(0, "id"));
            int type = r.num(status(g), "type"), q = r.num(1, "quantity");
            if (q < 1) throw fail("请输入数量");
            State.CartLine c = r.st.cart.stream().filter(x -> x.userId == r.user.id && x.goodsId == g.id && x.type == type).findFirst().orElse(null);
            int total = q + (c == null ? 0 : c.quantity);
            if (type == 1 && total > g.supply) throw fail(g.name + "库存不足，剩余" + g.supply);
            if (c == null) {
                c = new State.CartLine();
                c.id = r.st.newId();
                c.userId = r.user.id;
                c.goodsId = g.id;
                c.type = type;
                r.st.cart.add(c);
            }
            c.quantity = total;
            return null;
        });
        s.on("GET", "shoppingCart/list", r -> r.page(newestFirst(r.st.cart.stream().filter(c -> c.userId == r.user.id && c.type == r.num(1, "type"))
                .collect(Collectors.toList()), c -> c.id), c -> {
            State.Goods g = r.st.goods(c.goodsId);
            return map("id", c.id, "goodsId", g.id, "name", g.name, "model", g.model, "defaultImage", g.image,
                    "quantity", c.quantity, "inventory", g.supply, "retailPrice", g.retailPrice);
        }).get("result"));
        s.on("PUT", "shoppingCart/modify/quantity", r -> {
            State.CartLine c = cartLine(r, r.lng(0, "id"));
            int q = r.num(0, "quantity", "num");
            State.Goods g = r.st.goods(c.goodsId);
            if (q < 1) throw fail("数量不能小于1");
            if (c.type == 1 && q > g.supply) throw fail(g.name + "库存不足，剩余" + g.supply);
            c.quantity = q;
            return null;
        });
        s.on("DELETE", "shoppingCart/delete", r -> {
            List<Long> ids = r.ids("ids");
            if (ids.isEmpty()) throw fail("请选择要删除的商品");
            ids.forEach(id -> r.st.cart.remove(cartLine(r, id)));
            return null;
        });
        s.on("POST", "order/submit", r -> submit(r, 1));
        s.on("POST", "reserveGoodsRecord/submit", r -> submit(r, 2));
        s.on("GET", "order/list", r -> r.page(newestFirst(r.st.shopOrders.stream().filter(o -> o.shopId == r.shop()
                && o.type == r.num(1, "type") && (r.num(0, "status") == 0 || o.status == r.num(0, "status"))
                && r.inDates(o.createTime, "startTimeStr", "endTimeStr")).collect(Collectors.toList()), o -> o.createTime), o -> map("id", o.id,
                "orderNo", o.orderNo, "createTime", o.createTime, "receiveTime", o.receiveTime, "status", o.status,
                "detailList", o.lines.stream().map(l -> {
                    State.Goods g = r.st.goods(l.goodsId);
                    return map("id", l.id, "name", g.name, "model", g.model, "defaultImage", g.image, "quantity", l.quantity, "retailPrice", g.retailPrice);
                }).collect(Collectors.toList()))));
        s.on("PUT", "order/confirm", r -> {
            long id = r.lng(0, "id");
            State.ShopOrder o = r.st.shopOrders.stream().filter(x -> x.id == id && r.user.shopIds.contains(x.shopId)).findFirst()
                    .orElseThrow(() -> fail("订单不存在"));
            if (o.status != 2) throw fail("该订单不是待签收状态");
            o.lines.forEach(l -> r.st.goods(l.goodsId).stock += l.quantity);
            o.status = 3;
            o.receiveTime = System.currentTimeMillis();
            return null;
        });

        s.on("GET", "shelves/getList", r -> r.st.shelves.stream().map(sh -> {
            List<State.Goods> on = r.st.goods.stream().filter(g -> g.locationNum.startsWith(sh.shelvesNo + "-")).collect(Collectors.toList());
            return map("id", sh.id, "shelvesNo", sh.shelvesNo, "status", sh.status, "quantity", on.stream().mapToInt(g -> g.stock).sum(),
                    "price", on.stream().mapToDouble(g -> g.stock * g.price).sum(), "createTime", sh.createTime,
                    "confirmTime", sh.confirmTime, "lineNumList", sh.lineNumList);
        }).collect(Collectors.toList()));
        s.on("GET", "shelves/detail", r -> {
            String line = r.str("lineNum") != null ? r.str("lineNum") : r.st.shelves.stream().flatMap(sh -> sh.lineNumList.stream())
                    .filter(l -> l.id == r.lng(0, "id")).map(l -> l.lineNum).findFirst().orElseThrow(() -> fail("货架层不存在"));
            return r.page(r.st.goods.stream().filter(g -> g.locationNum.startsWith(line + "-"))
                    .sorted(Comparator.comparing(g -> g.locationNum)).collect(Collectors.toList()), g -> shelfGoods(g));
        });
        s.on("GET", "shelves/search", r -> {
            String c = r.str("condition") == null ? "" : r.str("condition").toLowerCase();
            return r.page(r.st.goods.stream().filter(g -> (g.name + " " + g.model + " " + g.barcode + " " + g.sixNineCode + " " + g.locationNum)
                    .toLowerCase().contains(c)).sorted(Comparator.comparing(g -> g.locationNum)).collect(Collectors.toList()), g -> shelfGoods(g));
        });

        s.on("GET", "news/list", r -> messages(r, false));
        s.on("GET", "notices/list", r -> messages(r, true));
        s.on("GET", "news/detail", r -> {
            State.Message m = message(r);
            m.readBy.add(r.user.id);
            return map("id", m.id, "title", m.title, "subtitle", m.subtitle, "content", m.content, "createTime", m.createTime);
        });
        s.on("PUT", "notices/modifyStatus", r -> {
            message(r).readBy.add(r.user.id);
            return null;
        });
        s.on("GET", "notices/titleStatus", r -> map("number", r.st.messages.stream()
                .filter(m -> m.notice && shopMessage(r, m) && !m.readBy.contains(r.user.id)).count()));
    }

    /** For the mall: 1 can be ordered from the supplier's stock, 2 only reserved. */
    static int status(State.Goods g) { return g.supply > 0 ? 1 : 2; }

    static Map<String, Object> param(String name, String value) { return map("paramsName", name, "paramsValue", value); }

    static State.CartLine cartLine(BackendServer.Req r, long id) {
        return r.st.cart.stream().filter(c -> c.id == id && c.userId == r.user.id).findFirst().orElseThrow(() -> fail("购物车中没有该商品"));
    }

    /** The cart's goods as an order (type 1, from the supplier's stock) or a reservation (type 2). */
    static Object submit(BackendServer.Req r, int type) {
        State.ShopOrder o = new State.ShopOrder();
        for (JsonElement e : r.arr("detailDTOList")) {
            JsonObject d = e.getAsJsonObject();
            State.Goods g = StoreApi.goods(r, d.get("goodsId").getAsLong());
            State.Line l = new State.Line();
            l.id = r.st.newId();
            l.goodsId = g.id;
            l.quantity = d.has("quantity") ? d.get("quantity").getAsInt() : 0;
            if (l.quantity < 1) throw fail(g.name + "数量不能小于1");
            if (type == 1 && l.quantity > g.supply) throw fail(g.name + "库存不足，剩余" + g.supply);
            o.lines.add(l);
        }
        if (o.lines.isEmpty()) throw fail("请选择商品");
        if (type == 1) o.lines.forEach(l -> r.st.goods(l.goodsId).supply -= l.quantity);
        r.st.cart.removeIf(c -> c.userId == r.user.id && c.type == type && o.lines.stream().anyMatch(l -> l.goodsId == c.goodsId));
        o.id = r.st.newId();
        o.orderNo = StoreApi.orderNo(type == 1 ? "SC" : "YD", o.id);
        o.shopId = r.shop();
        o.userId = r.user.id;
        o.type = type;
        o.status = 1;
        o.createTime = System.currentTimeMillis();
        r.st.shopOrders.add(o);
        return null;
    }

    static Map<String, Object> shelfGoods(State.Goods g) {
        String[] parts = g.locationNum.split("-");
        return map("name", g.name, "model", g.model, "defaultImage", g.image, "inventory", g.stock, "locationNum", g.locationNum,
                "orderByNum", Integer.parseInt(parts[parts.length - 1]));
    }

    static boolean shopMessage(BackendServer.Req r, State.Message m) { return m.shopId == 0 || m.shopId == r.shop(); }

    static State.Message message(BackendServer.Req r) {
        long id = r.lng(0, "id");
        return r.st.messages.stream().filter(m -> m.id == id).findFirst().orElseThrow(() -> fail("消息不存在"));
    }

    static Object messages(BackendServer.Req r, boolean notice) {
        List<State.Message> l = newestFirst(r.st.messages.stream().filter(m -> m.notice == notice && shopMessage(r, m))
                .collect(Collectors.toList()), m -> m.createTime);
        return r.page(l, m -> map("id", m.id, "title", m.title, "subtitle", m.subtitle, "createTime", m.createTime,
                "status", m.readBy.contains(r.user.id) ? 0 : 1, "type", m.type));
    }
}
