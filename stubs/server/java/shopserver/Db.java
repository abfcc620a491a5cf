// Stand-in shop server (test scope): the whole shop state in memory, seeded from /shop-seed.json
// (stubs/server/data on the test class path), with the lookups and JSON shapes the handlers share.
package shopserver;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Db {
    static final String IMG = "https://store.example/img/";

    // ---- entities (public fields, filled by Gson from the seed) ----
    static class User {
        String ident_user, email, password, name, tel, img, merchant = "1", datetime;
        double balance;
        int level = 1;
    }

    static class Shop {
        String ident_admin, name_admin, img_admin, tel_admin = "", introduce = "", datetime;
        float admin_grade = 5, express_grade = 5, user_grade = 5, synthesize_grade = 5;
        int fans;
        double balance_admin;
    }

    static class Cat {
        String d_id, d_pid, name, img, sort = "0", status = "1";
    }

    static class Brand {
        String brand_id, name, english_name, remark = "", logo, status = "1", time = "2024-01-01 00:00:00";
    }

    static class AttrVal {
        String id, value;
    }

    static class AttrGroup {
        String id, attribute_name;
        List<AttrVal> list = new ArrayList<>();
    }

    static class Sku {
        String attrID, attrValue, aimg1, upc = "", channel;
        double price, price2;
        int qty, presell_qty;
    }

    static class Goods {
        String goods_code, ident_admin, classify_id = "", brand_id = "", title, subtitle = "", img1, content = "",
                unit = "件", goods_status = "1", datetime, freight = "1", depot = "LA", video = "", channel = "1";
        double price;
        int stock = 50, sales;
        List<String> images = new ArrayList<>(), modules = new ArrayList<>();
        Map<String, List<String>> attr = new LinkedHashMap<>();
        List<Sku> skus = new ArrayList<>();
    }

    static class Cart {
        String ident_user, attrID;
        int qty;
    }

    static class Line {
        String goods_code, attrID, title, subtitle, img1, attrValue, attrStr, classify_id, brand_id;
        double price;
        int qty;
    }

    static class Order {
        String orderID, batch, ident_user, ident_admin, isPiceUp = "1", status = "1", datetime, channel = "bc",
                address, piceName = "", piceTel = "", piceUpInfo = "", shipTime;
        int paystatus = 1, is_refund, is_evaluate, anonymity;
        double total, freight;
        List<Line> lines = new ArrayList<>();
        List<List<Object>> buy = new ArrayList<>(); // seed lines: [goods_code, attrValue, qty]
        List<String> express = new ArrayList<>();
        Address receive;
        Person orderFor;
    }

    static class Address {
        String id, ident_user, name, tel, province = "", city = "", area = "", address = "", address1 = "", postcode = "",
                country = "", card1 = "", card2 = "";
    }

    static class Person {
        String id, ident_user, name, tel, cardno, datetime;
    }

    static class Msg {
        String id, parentID = "0", ident_user, ident_admin, title = "", content, replyer = "1", datetime;
    }

    static class Contact {
        String id, ident_user, goods_code, content, datetime;
        int type;
    }

    static class Moment {
        String moments_id, ident_user, content, goods_code = "", classify_id = "", brand_id = "", type = "1", tran_time;
        boolean recommend;
        List<String> img = new ArrayList<>();
    }

    static class Reply {
        String ident_user, content;
        String video;
    }

    static class Question {
        String goods_code, ident_user, content, datetime;
        List<Reply> reply = new ArrayList<>();
    }

    static class Comment {
        String goods_code, ident_user, content, datetime, orderID = "";
        int level = 3;
        float grade = 5;
        List<String> img = new ArrayList<>(), video = new ArrayList<>();
    }

    static class Bill {
        String id, ident_user = "", ident_admin = "", kind = "1", buyName = "", mode, orderID = "", datetime;
        double add, sub, balance;
    }

    static class Bank {
        String id, ident_user, type, name, bank, bank_name, card_number;
    }

    static class Distributor {
        String ident_admin, ident_user, rebate_ratio, status, datetime;
    }

    static class Withdraw {
        String ident_admin, odd;
    }

    static class Help {
        String type, title, url, body;
    }

    static class Item {
        String goods_code, elecode, price1, actual_price, discount_price1, discount_datetime1, pur_price;
        int pre_sell_num, curren_num, sales_volume, purchase_no;
    }

    static class Style {
        String style_id, brand_id, brand_cn, brand_en, chinese_desc, english_desc, supplier_code, department_id, classify_id,
                newtype_id = "1", video1 = "";
        List<String> pics = new ArrayList<>(), interior_img = new ArrayList<>(), external_img = new ArrayList<>();
        List<Item> items = new ArrayList<>();
    }

    static class Purchase {
        String goods_code, username, supplier, orderhao, datetime;
        int num, more;
        double price, reference;
    }

    static class Feedback {
        String goods_code, content, video, cusno1, datetime;
        List<String> img = new ArrayList<>(), external_img = new ArrayList<>();
    }

    static class NewStyle {
        String style_id, cusno1, datetime;
        List<String> external_img = new ArrayList<>(), interior_img = new ArrayList<>();
    }

    // ---- state ----
    List<User> users = new ArrayList<>();
    List<Shop> shops = new ArrayList<>();
    List<Cat> categories = new ArrayList<>();
    List<Brand> brands = new ArrayList<>();
    List<AttrGroup> attributes = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<Person> persons = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<Question> questions = new ArrayList<>();
    List<Msg> messages = new ArrayList<>();
    List<Moment> moments = new ArrayList<>();
    List<Map<String, Object>> slides = new ArrayList<>(), countries = new ArrayList<>(), states = new ArrayList<>(),
            ziti = new ArrayList<>(), momentTypes = new ArrayList<>(), freights = new ArrayList<>(), tags = new ArrayList<>(),
            depots = new ArrayList<>(), suppliers = new ArrayList<>(), portalStores = new ArrayList<>(),
            departments = new ArrayList<>(), portalClassify = new ArrayList<>();
    List<String> moduleList = new ArrayList<>(), bankTypes = new ArrayList<>();
    List<Help> help = new ArrayList<>();
    List<Bank> banks = new ArrayList<>();
    List<Distributor> distributors = new ArrayList<>();
    List<Withdraw> withdrawals = new ArrayList<>();
    List<Bill> bills = new ArrayList<>();
    Map<String, Object> version = new LinkedHashMap<>();
    String staffPassword = "";
    List<Style> styles = new ArrayList<>();

    transient List<Cart> carts = new ArrayList<>();
    transient List<Contact> contacts = new ArrayList<>();
    transient List<Purchase> purchases = new ArrayList<>();
    transient List<Feedback> feedback = new ArrayList<>();
    transient List<NewStyle> newStyles = new ArrayList<>();
    transient List<Map<String, Object>> reports = new ArrayList<>();
    transient Map<String, String> tokens = new HashMap<>();
    transient Map<String, String> verifyCodes = new HashMap<>();
    transient Set<String> follows = new LinkedHashSet<>();          // user|store
    transient Set<String> collects = new LinkedHashSet<>();         // user|goods_code
    transient Map<String, LinkedHashMap<String, String>> browsing = new HashMap<>(); // user -> goods_code -> time
    transient Map<String, List<String>> keywords = new HashMap<>(); // user ("" = anonymous) -> keywords
    transient Set<String> blacklist = new LinkedHashSet<>();        // user|store
    transient Set<String> shielded = new LinkedHashSet<>();         // user|moments_id
    transient Map<String, J.Raw> files = new HashMap<>();
    transient int seq = 1000;

    static Db load() {
        try (Reader r = new InputStreamReader(Db.class.getResourceAsStream("/shop-seed.json"), StandardCharsets.UTF_8)) {
            Db db = J.GSON.fromJson(r, Db.class);
            db.init();
            return db;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /shop-seed.json from the class path", e);
        }
    }

    private void init() {
        for (Cat c : categories) if (c.img == null) c.img = IMG + "cat-" + c.d_id + ".png";
        for (Brand b : brands) if (b.logo == null) b.logo = IMG + "brand-" + b.brand_id + ".png";
        for (Goods g : goods) {
            if (g.img1 == null) g.img1 = IMG + "goods-" + g.goods_code + ".png";
            if (g.images.isEmpty()) {
                g.images.add(g.img1);
                g.images.add(IMG + "goods-" + g.goods_code + "-2.png");
            }
            if (g.content.isEmpty()) g.content = g.title + " — " + g.subtitle;
            buildSkus(g, g.price, g.stock);
        }
        for (Style s : styles)
            for (String p : s.pics) {
                s.interior_img.add(IMG + p + "-in.png");
                s.external_img.add(IMG + p + ".png");
            }
        for (Order o : orders) {
            o.batch = o.orderID;
            User u = user(o.ident_user);
            o.receive = address(o.ident_user, o.address);
            for (List<Object> l : o.buy) {
                Goods g = goods((String) l.get(0));
                Sku s = sku(g, (String) l.get(1));
                o.lines.add(line(g, s, ((Number) l.get(2)).intValue()));
                o.ident_admin = g.ident_admin;
            }
            o.total = 0;
            for (Line l : o.lines) o.total += l.price * l.qty;
            o.shipTime = o.datetime;
            o.is_evaluate = 0;
            if (u == null) throw new IllegalStateException("seed order of unknown user " + o.ident_user);
        }
        for (Bill b : bills) if (b.id == null) b.id = next();
    }

    /** Builds SKUs for every combination of the goods' attribute children, ids joined with "-" in group order. */
    void buildSkus(Goods g, double price, int qty) {
        List<List<String>> combos = new ArrayList<>();
        combos.add(new ArrayList<>());
        for (List<String> children : g.attr.values()) {
            List<List<String>> nextCombos = new ArrayList<>();
            for (List<String> c : combos)
                for (String child : children) {
                    List<String> n = new ArrayList<>(c);
                    n.add(child);
                    nextCombos.add(n);
                }
            combos = nextCombos;
        }
        g.skus = new ArrayList<>();
        for (List<String> c : combos) {
            Sku s = new Sku();
            s.attrValue = String.join("-", c);
            s.attrID = g.goods_code + "_" + (c.isEmpty() ? "0" : s.attrValue);
            s.price = price;
            s.price2 = price;
            s.qty = qty;
            s.aimg1 = g.img1;
            s.upc = "UPC" + s.attrID;
            s.channel = g.channel;
            g.skus.add(s);
        }
    }

    String next() {
        return String.valueOf(++seq);
    }

    // ---- lookups ----
    User user(String id) {
        for (User u : users) if (u.ident_user.equals(id)) return u;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    User byToken(String token) {
        return token == null || token.isEmpty() ? null : user(tokens.get(token));
    }

    String login(User u) {
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(u.ident_user)) return e.getKey();
        String t = "tk" + u.ident_user + "x" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        tokens.put(t, u.ident_user);
        return t;
    }

    Shop shop(String id) {
        for (Shop s : shops) if (s.ident_admin.equals(id)) return s;
        return null;
    }

    Cat cat(String id) {
        for (Cat c : categories) if (c.d_id.equals(id)) return c;
        return null;
    }

    Brand brand(String id) {
        for (Brand b : brands) if (b.brand_id.equals(id)) return b;
        return null;
    }

    Goods goods(String code) {
        for (Goods g : goods) if (g.goods_code.equals(code)) return g;
        return null;
    }

    Goods goodsOfSku(String attrID) {
        for (Goods g : goods) for (Sku s : g.skus) if (s.attrID.equals(attrID)) return g;
        return null;
    }

    /** A SKU by attrID, or (for seed lines) by attrValue. */
    Sku sku(Goods g, String key) {
        if (g == null) return null;
        for (Sku s : g.skus) if (s.attrID.equals(key) || s.attrValue.equals(key)) return s;
        return null;
    }

    AttrVal attrVal(String childId) {
        for (AttrGroup a : attributes) for (AttrVal v : a.list) if (v.id.equals(childId)) return v;
        return null;
    }

    AttrGroup groupOf(String childId) {
        for (AttrGroup a : attributes) for (AttrVal v : a.list) if (v.id.equals(childId)) return a;
        return null;
    }

    AttrGroup group(String id) {
        for (AttrGroup a : attributes) if (a.id.equals(id)) return a;
        return null;
    }

    Address address(String user, String id) {
        for (Address a : addresses) if (a.ident_user.equals(user) && a.id.equals(id)) return a;
        return null;
    }

    Person person(String user, String id) {
        for (Person p : persons) if (p.ident_user.equals(user) && p.id.equals(id)) return p;
        return null;
    }

    Order order(String user, String id) {
        for (Order o : orders) if (o.orderID.equals(id) && (user == null || o.ident_user.equals(user))) return o;
        return null;
    }

    List<Order> batch(Order head) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.batch.equals(head.batch)) out.add(o);
        return out;
    }

    boolean onShelf(Goods g) {
        return "1".equals(g.goods_status);
    }

    /** Category ids of c and every category below it. */
    Set<String> subtree(String id) {
        Set<String> out = new LinkedHashSet<>();
        out.add(id);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Cat c : categories) if (out.contains(c.d_pid) && out.add(c.d_id)) grew = true;
        }
        return out;
    }

    List<Cat> children(String pid) {
        List<Cat> out = new ArrayList<>();
        for (Cat c : categories) if (c.d_pid.equals(pid)) out.add(c);
        return out;
    }

    String attrStr(Goods g, Sku s) {
        StringBuilder b = new StringBuilder();
        for (String id : s.attrValue.split("-")) {
            AttrVal v = attrVal(id);
            AttrGroup a = groupOf(id);
            if (v != null && a != null) b.append(b.length() > 0 ? " " : "").append(a.attribute_name).append(":").append(v.value);
        }
        return b.toString();
    }

    Line line(Goods g, Sku s, int qty) {
        Line l = new Line();
        l.goods_code = g.goods_code;
        l.attrID = s.attrID;
        l.title = g.title;
        l.subtitle = g.subtitle;
        l.img1 = s.aimg1;
        l.attrValue = s.attrValue;
        l.attrStr = attrStr(g, s);
        l.classify_id = g.classify_id;
        l.brand_id = g.brand_id;
        l.price = s.price;
        l.qty = qty;
        return l;
    }

    // ---- counts computed from the state ----
    int fans(Shop s) {
        int n = s.fans;
        for (String f : follows) if (f.endsWith("|" + s.ident_admin)) n++;
        return n;
    }

    int shopOrders(String ident_admin) {
        int n = 0;
        for (Order o : orders) if (o.ident_admin.equals(ident_admin) && o.paystatus >= 2) n++;
        return n;
    }

    int collectors(String goodsCode) {
        int n = 0;
        for (String c : collects) if (c.endsWith("|" + goodsCode)) n++;
        return n;
    }

    List<Comment> comments(String goodsCode) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) if (c.goods_code.equals(goodsCode)) out.add(c);
        return out;
    }

    float grade(String goodsCode) {
        List<Comment> l = comments(goodsCode);
        if (l.isEmpty()) return 5f;
        float sum = 0;
        for (Comment c : l) sum += c.grade;
        return Math.round(sum / l.size() * 10) / 10f;
    }

    /** user_info of a person or store as the app's UserInfo reads it. */
    Map<String, Object> userInfo(String ident) {
        User u = user(ident);
        Shop s = shop(ident);
        if (s != null) return J.m("img", s.img_admin, "level", 1, "name", s.name_admin);
        return J.m("img", u == null ? IMG + "user.png" : u.img, "level", u == null ? 1 : u.level, "name", u == null ? "" : u.name);
    }

    /** StoreInfo (SI) of a store for the given viewer (null = nobody logged in). */
    Map<String, Object> storeInfo(String ident, User viewer) {
        Shop s = shop(ident);
        User owner = user(ident);
        if (s == null) {
            return J.m("admin_grade", 5f, "express_grade", 5f, "fans_num", 0, "ident_user", ident,
                    "img_admin", owner == null ? IMG + "user.png" : owner.img, "is_follow_shop", 0,
                    "name", owner == null ? "" : owner.name, "name_admin", owner == null ? "" : owner.name,
                    "order_num", 0, "synthesize_grade", 5f, "user_grade", 5f);
        }
        return J.m("admin_grade", s.admin_grade, "express_grade", s.express_grade, "fans_num", fans(s), "ident_user", s.ident_admin,
                "img_admin", s.img_admin, "is_follow_shop", follows(viewer, ident) ? 1 : 0, "name", s.name_admin,
                "name_admin", s.name_admin, "order_num", shopOrders(ident), "synthesize_grade", s.synthesize_grade, "user_grade", s.user_grade);
    }

    boolean follows(User u, String store) {
        return u != null && follows.contains(u.ident_user + "|" + store);
    }

    boolean collected(User u, String goodsCode) {
        return u != null && collects.contains(u.ident_user + "|" + goodsCode);
    }

    /** A goods row in the union of the list shapes (HomeSuggestBean item, Product, ShopListsBean goods). */
    Map<String, Object> goodsRow(Goods g) {
        int qty = 0;
        for (Sku s : g.skus) qty += s.qty;
        return J.m("goods_code", g.goods_code, "id", g.goods_code, "title", g.title, "subtitle", g.subtitle, "price", J.money(g.price),
                "img", g.img1, "img1", g.img1, "sales", g.sales, "channel", 1, "grade", grade(g.goods_code),
                "count_evaluate", comments(g.goods_code).size(), "ident_admin", g.ident_admin, "ident_user", g.ident_admin,
                "brand_id", g.brand_id, "classify_id", g.classify_id, "content", g.content, "country_origin", "US",
                "datetime", g.datetime, "goods_status", g.goods_status, "qty", String.valueOf(qty), "type", "1", "unit", g.unit,
                "weight_actual", "0.5", "weight_put", "0.5", "attrKey", "", "attrName", "");
    }
}
