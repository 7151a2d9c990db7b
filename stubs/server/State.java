package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's data, all in memory, seeded from server/seed.json. In the seed a number
 * under a key ending in "Time" is days before the start, and a number under "date" is months before it.
 */
public class State {

    public static class Shop { public long id; public String name; public double creditLine, redLine; public int isOpenLine; }

    public static class User {
        public long id; public String name, mobile, password, aliPayAccount, avatar;
        public int employeeType, workStatus = 1, isNeedModifyPassword;
        public boolean isLookPrice;
        public double integral, freezeIntegral, exchangeIntegral;
        public List<Long> shopIds = new ArrayList<>();
    }

    public static class Category { public long id, parentId; public String name; }

    public static class Goods {
        public long id, categoryId;
        public String name, model, barcode, sixNineCode, unit, locationNum, image = "", content;
        public double price, retailPrice, integral;
        /** stock: on the dealer's shelves; supply: at the supplier, for replenishment and the mall. */
        public int stock, supply;
    }

    public static class Car { public String carId, carModel; public List<Long> goodsIds = new ArrayList<>(); }

    public static class Vin { public String vinCode; public List<String> carIds = new ArrayList<>(); }

    /** A goods line of any order; refId is the pick-up line an after-sale line comes from. */
    public static class Line { public long id, goodsId, refId; public int quantity, scanQuantity; }

    public static class Replenish {
        public long id, shopId, createTime, signInTime; public String orderNo, proposer, signer;
        public int type, status, isLocation; public List<Line> lines = new ArrayList<>();
    }

    public static class Receive {
        public long id, shopId, userId, createTime, finishTime; public String orderNo, carModel, vinCode;
        public int status; public List<Line> lines = new ArrayList<>();
    }

    public static class AfterSale {
        public long id, receiveId, userId, createTime; public String orderNo, note, auditNote = "";
        public int status; public List<Line> lines = new ArrayList<>();
    }

    public static class Transfer {
        public long id, shopId, goodsId, createTime, confirmTime; public String orderNo, confirmName;
        public int quantity, status;
    }

    public static class ShopOrder {
        public long id, shopId, userId, createTime, receiveTime; public String orderNo;
        public int type, status; public List<Line> lines = new ArrayList<>();
    }

    public static class Reserve {
        public long id, shopId, userId, createTime; public String reserveNo, carModel, vinCode;
        public List<Line> lines = new ArrayList<>();
    }

    public static class CartLine { public long id, userId, goodsId; public int type, quantity; }

    /** A monthly bill: status 0 open, 1 settled; it holds the pick-up and after-sale orders by number. */
    public static class Bill { public long id, shopId; public String date; public int status; public List<String> orderNos = new ArrayList<>(); }

    /** type 1 earned, 2 exchanged. */
    public static class PointRecord { public long id, userId, createTime; public int type; public double integral; public String note; }

    public static class ShelfLine { public long id; public String lineNum; }

    public static class Shelf {
        public long id, createTime, confirmTime; public String shelvesNo; public int status;
        public List<ShelfLine> lineNumList = new ArrayList<>();
    }

    public static class Banner {
        public String image = "", innerLinkKeyword, outerLink; public int linkType, innerLinkType; public long innerLinkId;
    }

    /** News (notice false) or a notice; shopId 0 = every shop. */
    public static class Message {
        public long id, shopId, createTime; public boolean notice; public int type;
        public String title, subtitle, content; public Set<Long> readBy = new HashSet<>();
    }

    public static class VinRecord { public long id, shopId, userId, createTime; public String vinCode, carModel; }

    public static class Version {
        public long id, createTime; public int versionNum, lastVersionNum, type; public String versionName, downloadUrl, content;
    }

    public static class Agreement { public int type; public String title, content; }

    public double pointMultiple, pointRatio;
    public List<Shop> shops = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Car> cars = new ArrayList<>();
    public List<Vin> vins = new ArrayList<>();
    public List<Replenish> replenish = new ArrayList<>();
    public List<Receive> receive = new ArrayList<>();
    public List<AfterSale> afterSales = new ArrayList<>();
    public List<Transfer> transfers = new ArrayList<>();
    public List<ShopOrder> shopOrders = new ArrayList<>();
    public List<Reserve> reserves = new ArrayList<>();
    public List<CartLine> cart = new ArrayList<>();
    public List<Bill> bills = new ArrayList<>();
    public List<PointRecord> points = new ArrayList<>();
    public List<Shelf> shelves = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<VinRecord> vinRecords = new ArrayList<>();
    public List<Version> versions = new ArrayList<>();
    public List<Agreement> agreements = new ArrayList<>();

    /** SMS codes by phone number, and logged-in users by token. */
    public final transient Map<String, String> smsCodes = new HashMap<>();
    public final transient Map<String, Long> tokens = new HashMap<>();
    private transient long nextId = 100000;

    static State seed() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            JsonElement tree = JsonParser.parseReader(in);
            relativeTimes(tree, System.currentTimeMillis());
            return new Gson().fromJson(tree, State.class);
        } catch (Exception e) {
            throw new IllegalStateException("server/seed.json: " + e, e);
        }
    }

    private static void relativeTimes(JsonElement e, long now) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> relativeTimes(x, now));
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                JsonElement v = en.getValue();
                boolean num = v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber();
                if (num && en.getKey().endsWith("Time")) {
                    en.setValue(new JsonPrimitive(now - (long) (v.getAsDouble() * 86400000L)));
                } else if (num && en.getKey().equals("date")) {
                    en.setValue(new JsonPrimitive(YearMonth.now().minusMonths(v.getAsLong()).toString()));
                } else {
                    relativeTimes(v, now);
                }
            }
        }
    }

    /** A password as the app sends it: MD5, lowercase hex. */
    public static String md5(String s) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5")
                    .digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized long newId() {
        return nextId++;
    }

    public User user(long id) { return users.stream().filter(u -> u.id == id).findFirst().orElse(null); }

    public User userByPhone(String phone) { return users.stream().filter(u -> u.mobile.equals(phone)).findFirst().orElse(null); }

    public Goods goods(long id) { return goods.stream().filter(g -> g.id == id).findFirst().orElse(null); }

    public Shop shop(long id) { return shops.stream().filter(s -> s.id == id).findFirst().orElse(null); }

    public Category category(long id) { return categories.stream().filter(c -> c.id == id).findFirst().orElse(null); }

    public Car car(String carId) { return cars.stream().filter(c -> c.carId.equals(carId)).findFirst().orElse(null); }
}
