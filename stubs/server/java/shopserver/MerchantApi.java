// Stand-in shop server (test scope): the merchant API — the raw OkHttp/OkHttpUtils calls of mvp/ui/mine on
// shop.example, api.example and mall.example (goods, shelves, orders, bills, bank accounts, distributors)
// and the Retrofit publishing calls under store.example/api/admin. Scoped to the caller's store.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.J.m;
import static shopserver.ShopServer.user;

final class MerchantApi {
    private static Db db;

    private MerchantApi() {
    }

    interface ShopHandler {
        Object handle(Req r, Db.Shop s) throws Exception;
    }

    /** A route for store owners only: 406 without a login, 500 for a user with no store. */
    private static void shop(String method, String path, ShopHandler h) {
        user(method, path, r -> {
            Db.Shop s = db.shop(r.user.ident_user);
            return s == null ? J.err("您还不是商家") : h.handle(r, s);
        });
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().trim() : "";
    }

    private static double num(String s, double def) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static void register() {
        db = ShopServer.db;
        goods();
        orders();
        money();
    }

    // ------------------------------------------------------------------ goods
    private static void goods() {
        shop("POST", "api/admin/freightList", (r, s) -> J.ok(db.freights));
        shop("POST", "api/admin/goods_tag_list", (r, s) -> J.ok(db.tags));
        shop("POST", "api/admin/goods_classify", (r, s) -> {
            String pid = r.f("d_pid").isEmpty() ? "0" : r.f("d_pid");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Cat c : db.children(pid)) l.add(BuyerApi.cat(c, false));
            return J.ok(m("count", String.valueOf(l.size()), "data", l));
        });
        shop("*", "api/admin/add_goods_info", (r, s) -> {
            List<Map<String, Object>> attr = new ArrayList<>();
            for (Db.AttrGroup a : db.attributes) {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Db.AttrVal v : a.list) l.add(m("id", v.id, "value", v.value));
                attr.add(m("attribute_name", a.attribute_name, "id", a.id, "list", l));
            }
            return J.ok(m("attr", attr, "depot", db.depots));
        });
        shop("POST", "api/admin/add_goods", (r, s) -> {
            if (r.f("title").isEmpty()) return J.err("请输入标题");
            com.google.gson.JsonArray rows = J.objects(r.f("goods_attr"));
            if (rows.size() == 0) return J.err("请填写商品规格");
            Db.Goods g = new Db.Goods();
            g.goods_code = "GP" + db.next();
            g.ident_admin = s.ident_admin;
            g.title = r.f("title");
            g.subtitle = r.f("subtitle");
            g.brand_id = r.f("brand");
            for (String id : J.strings(r.f("classify_id"))) if (db.cat(id) != null) g.classify_id = id;
            g.images = J.strings(r.f("images"));
            g.img1 = g.images.isEmpty() ? Db.IMG + "goods-" + g.goods_code + ".png" : g.images.get(0);
            if (g.images.isEmpty()) g.images.add(g.img1);
            g.freight = r.f("freight_strategy").isEmpty() ? "1" : r.f("freight_strategy");
            g.content = g.title + " — " + g.subtitle;
            g.datetime = J.now();
            g.modules.add("new");
            for (JsonElement e : rows) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "price").isEmpty()) return J.err("请输入卖价");
                List<String> kids = new ArrayList<>();
                for (String n : new String[]{"1", "2"}) {
                    String child = str(o, "attribute_key" + n);
                    if (child.isEmpty()) continue;
                    Db.AttrGroup grp = db.groupOf(child);
                    String gid = grp != null ? grp.id : str(o, "attribute_key_id" + n);
                    List<String> l = g.attr.computeIfAbsent(gid, k -> new ArrayList<>());
                    if (!l.contains(child)) l.add(child);
                    kids.add(child);
                }
                Db.Sku k = new Db.Sku();
                k.attrValue = String.join("-", kids);
                k.attrID = g.goods_code + "_" + (kids.isEmpty() ? String.valueOf(g.skus.size()) : k.attrValue);
                k.price = num(str(o, "price"), 0);
                k.price2 = num(str(o, "price2"), k.price);
                k.qty = (int) num(str(o, "qty"), 0);
                k.presell_qty = (int) num(str(o, "presell_qty"), 0);
                k.aimg1 = str(o, "img").isEmpty() ? g.img1 : str(o, "img");
                k.upc = str(o, "upc");
                k.channel = str(o, "channel").isEmpty() ? g.channel : str(o, "channel");
                if (!str(o, "depot").isEmpty()) g.depot = str(o, "depot");
                g.skus.add(k);
            }
            // attrValue follows the attrArr order (the order the groups were first met)
            for (Db.Sku k : g.skus) {
                if (k.attrValue.isEmpty()) continue;
                List<String> ordered = new ArrayList<>();
                for (List<String> kids : g.attr.values())
                    for (String id : k.attrValue.split("-")) if (kids.contains(id)) ordered.add(id);
                k.attrValue = String.join("-", ordered);
            }
            g.price = g.skus.get(0).price;
            for (Db.Sku k : g.skus) g.price = Math.min(g.price, k.price);
            db.goods.add(g);
            return J.ok("发布成功", m("goods_code", g.goods_code));
        });
        shop("POST", "api/admin/goods_info", (r, s) -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null || !g.ident_admin.equals(s.ident_admin)) return J.err("商品不存在");
            Db.Cat c = db.cat(g.classify_id);
            String freight = "";
            for (Map<String, Object> f : db.freights) if (String.valueOf(f.get("id")).equals(g.freight)) freight = String.valueOf(f.get("name"));
            List<Map<String, Object>> attrs = new ArrayList<>();
            for (Db.Sku k : g.skus)
                attrs.add(m("attrID", k.attrID, "depot", m("key", g.depot, "value", g.depot), "attrJson", db.attrStr(g, k),
                        "presell_qty", String.valueOf(k.presell_qty), "qty", String.valueOf(k.qty), "img", k.aimg1,
                        "price", J.money(k.price), "price2", J.money(k.price2)));
            return J.ok(m("goods_code", g.goods_code, "title", g.title, "subtitle", g.subtitle, "classify", c == null ? "" : c.name,
                    "images", g.images, "freight", m("id", g.freight, "name", freight), "goodsAttr", attrs));
        });
        shop("POST", "api/admin/edit_goods", (r, s) -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null || !g.ident_admin.equals(s.ident_admin)) return J.err("商品不存在");
            if (r.f("title").isEmpty()) return J.err("请输入标题");
            g.title = r.f("title");
            g.subtitle = r.f("subtitle");
            List<String> imgs = J.strings(r.f("images"));
            if (!imgs.isEmpty()) {
                g.images = imgs;
                g.img1 = imgs.get(0);
            }
            com.google.gson.JsonArray rows = J.objects(r.f("goods_attr"));
            for (int i = 0; i < rows.size() && i < g.skus.size(); i++) {
                JsonObject o = rows.get(i).getAsJsonObject();
                Db.Sku k = g.skus.get(i);
                k.price = num(str(o, "price"), k.price);
                k.price2 = num(str(o, "price1"), k.price2);
                k.qty = (int) num(str(o, "qty"), k.qty);
                k.presell_qty = (int) num(str(o, "presell_qty"), k.presell_qty);
            }
            g.price = g.skus.get(0).price;
            for (Db.Sku k : g.skus) g.price = Math.min(g.price, k.price);
            return J.done("修改成功");
        });
        shop("POST", "api/admin/goods_list/{page}", (r, s) -> {
            String status = r.f("status").isEmpty() ? "1" : r.f("status");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Goods g : J.reversed(db.goods)) {
                if (!g.ident_admin.equals(s.ident_admin) || !g.goods_status.equals(status)) continue;
                int qty = 0;
                for (Db.Sku k : g.skus) qty += k.qty;
                l.add(m("goods_code", g.goods_code, "title", g.title, "subtitle", g.subtitle, "qty", String.valueOf(qty),
                        "goods_status", g.goods_status, "img", g.img1, "price", J.money(g.price)));
            }
            return J.ok(m("page", J.page(r.page(), 10, l.size()), "result", J.slice(l, r.page(), 10)));
        });
        shop("POST", "api/admin/updateGoodsPutaway", (r, s) -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null || !g.ident_admin.equals(s.ident_admin)) return J.err("商品不存在");
            if (!r.f("status").equals("1") && !r.f("status").equals("-1")) return J.err("status 只能是 1 或 -1");
            g.goods_status = r.f("status");
            return J.done(g.goods_status.equals("1") ? "上架成功" : "下架成功");
        });
        shop("POST", "api/admin/admin_info", (r, s) -> {
            int goods = 0, msgs = 0, all = 0, abolish = 0, refund = 0, await = 0, deliver = 0;
            for (Db.Goods g : db.goods) if (g.ident_admin.equals(s.ident_admin)) goods++;
            for (Db.Msg x : db.messages) if (x.ident_admin.equals(s.ident_admin) && x.parentID.equals("0")) msgs++;
            for (Db.Order o : db.orders) {
                if (!o.ident_admin.equals(s.ident_admin)) continue;
                all++;
                if (o.paystatus == 3) abolish++;
                if (o.paystatus == 4) refund++;
                if (o.paystatus == 1) await++;
                if (o.paystatus == 2 && !o.status.equals("2")) deliver++;
            }
            Db.User u = r.user;
            return J.ok(m("ident_user", u.ident_user, "ident_admin", s.ident_admin, "email", u.email, "name_admin", s.name_admin,
                    "tel_admin", s.tel_admin, "name", u.name, "img_admin", s.img_admin, "introduce", s.introduce, "shortlink", "",
                    "balance_admin", J.money(s.balance_admin), "datetime", s.datetime, "count_goods", String.valueOf(goods),
                    "count_message", String.valueOf(msgs), "order", java.util.Collections.singletonList(m("count_order", String.valueOf(all),
                            "count_abolish", String.valueOf(abolish), "count_refund", String.valueOf(refund),
                            "count_await", String.valueOf(await), "count_deliver", String.valueOf(deliver)))));
        });
    }

    // ------------------------------------------------------------------ orders (ShopOrder lists)
    private static Map<String, Object> shopOrder(Db.Order o) {
        Map<String, Object> full = BuyerApi.orderMap(o);
        @SuppressWarnings("unchecked") Map<String, Object> rec = (Map<String, Object>) full.get("reccity");
        @SuppressWarnings("unchecked") Map<String, Object> receive = (Map<String, Object>) full.get("receive");
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Db.Line l : o.lines)
            lines.add(m("img", l.img1, "title", l.title, "attrArr", l.attrStr, "price", J.money(l.price), "qty", String.valueOf(l.qty), "goods_code", l.goods_code));
        List<Map<String, Object>> express = new ArrayList<>();
        express.add(o.express.size() > 1 ? m("company", o.express.get(0), "express", o.express.get(1)) : m("company", "", "express", ""));
        return m("orderID", o.orderID, "isPiceUp", o.isPiceUp, "paystatus", o.paystatus, "status", o.status, "datetime", o.datetime,
                "total_prices", full.get("total_prices"), "buyName", db.user(o.ident_user).name,
                "address", m("name", receive.get("name"), "tel", receive.get("tel"), "address", receive.get("address"), "city", receive.get("city"),
                        "country", rec.get("country"), "province", receive.get("province")),
                "reccity", rec, "order", lines, "express", express);
    }

    private static void orders() {
        ShopHandler list = (r, s) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Order o : J.reversed(db.orders))
                if (o.ident_admin.equals(s.ident_admin) && (r.f("paystatus").isEmpty() || String.valueOf(o.paystatus).equals(r.f("paystatus")))
                        && (r.f("status").isEmpty() || o.status.equals(r.f("status")))) l.add(shopOrder(o));
            int page = r.page();
            return J.ok(m("page", J.page(page, 10, l.size()), "result", J.slice(l, page, 10)));
        };
        shop("POST", "api/shopOrder/order_list/{page}", list);
        shop("POST", "api/shopOrder/order_list", list);
    }

    // ------------------------------------------------------------------ bills, withdrawals, bank accounts, distributors
    private static void money() {
        shop("POST", "api/admin/bill", (r, s) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Bill b : J.reversed(db.bills)) {
                if (!b.ident_admin.equals(s.ident_admin) || (!r.f("status").isEmpty() && !b.kind.equals(r.f("status")))) continue;
                Db.Order o = db.order(null, b.orderID);
                String settle = o == null ? "3" : o.paystatus == 5 ? "3" : o.paystatus == 2 ? "2" : "1";
                l.add(m("buyName", b.buyName, "add", J.money(b.add), "sub", J.money(b.sub), "orderID", b.orderID, "datetime", b.datetime,
                        "mode", b.mode, "status", settle));
            }
            return J.ok(m("list", l));
        });
        shop("POST", "api/DrawMoney/withdrawDepositList", (r, s) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Withdraw w : db.withdrawals) if (w.ident_admin.equals(s.ident_admin)) l.add(m("odd", w.odd));
            return J.ok(m("result", l));
        });
        shop("POST", "api/DrawMoney/bank_list", (r, s) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Bank b : db.banks)
                if (b.ident_user.equals(s.ident_admin))
                    l.add(m("id", b.id, "name", b.name, "card_number", b.card_number, "type", b.type, "bank", b.bank, "bank_name", b.bank_name,
                            "images", Db.IMG + "bank-" + Math.abs(b.type.hashCode()) + ".png"));
            return J.ok(m("list", l));
        });
        shop("POST", "api/DrawMoney/bank_delete", (r, s) -> {
            if (!db.banks.removeIf(b -> b.ident_user.equals(s.ident_admin) && b.id.equals(r.f("id")))) return J.err("账户不存在");
            return J.done("删除成功");
        });
        shop("POST", "api/DrawMoney/type_list", (r, s) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String t : db.bankTypes) l.add(m("value", t));
            return J.ok(m("type", l));
        });
        shop("POST", "api/DrawMoney/bank_add", (r, s) -> {
            for (String k : new String[]{"type", "name", "card_number"}) if (r.f(k).isEmpty()) return J.err("请将账户信息填写完整");
            Db.Bank b = new Db.Bank();
            b.id = db.next();
            b.ident_user = s.ident_admin;
            b.type = r.f("type");
            b.name = r.f("name");
            b.bank = r.f("bank");
            b.bank_name = r.f("bank_name");
            b.card_number = r.f("card_number");
            db.banks.add(b);
            return J.done("添加成功");
        });
        shop("POST", "api/ShopDistributor/list/{page}", (r, s) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Distributor d : db.distributors)
                if (d.ident_admin.equals(s.ident_admin))
                    l.add(m("ident_user", d.ident_user, "rebate_ratio", d.rebate_ratio, "status", d.status, "datetime", d.datetime));
            return J.ok(m("list", J.slice(l, r.page(), 20), "page", J.page(r.page(), 20, l.size())));
        });
        shop("POST", "api/ShopDistributor/setting", (r, s) -> {
            if (r.f("ident_user").isEmpty() || r.f("rebate_ratio").isEmpty()) return J.err("请将分销信息填写完整");
            if (db.user(r.f("ident_user")) == null) return J.err("没有这个用户");
            Db.Distributor d = null;
            for (Db.Distributor x : db.distributors) if (x.ident_admin.equals(s.ident_admin) && x.ident_user.equals(r.f("ident_user"))) d = x;
            if (d == null) {
                d = new Db.Distributor();
                d.ident_admin = s.ident_admin;
                d.ident_user = r.f("ident_user");
                d.datetime = J.now();
                db.distributors.add(d);
            }
            d.rebate_ratio = r.f("rebate_ratio");
            d.status = r.f("status").isEmpty() ? "1" : r.f("status");
            return J.done("设置成功");
        });
    }
}
