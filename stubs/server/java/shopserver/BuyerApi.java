// Stand-in shop server (test scope): the buyer API on https://store.example/ (Retrofit ApiService) and the two
// buyer-side raw calls of the home header — account, catalog, detail, cart, orders and payment, addresses,
// follows/collects/history, messages, stores, gallery, version.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static shopserver.J.m;
import static shopserver.ShopServer.any;
import static shopserver.ShopServer.user;

final class BuyerApi {
    private static Db db;

    private BuyerApi() {
    }

    static void register() {
        db = ShopServer.db;
        account();
        catalog();
        detail();
        cart();
        orders();
        addresses();
        favorites();
        messages();
        stores();
        gallery();
    }

    // ------------------------------------------------------------------ account
    private static void account() {
        any("POST", "api/api/register", r -> {
            String email = r.f("email"), pw = r.f("password");
            if (email.isEmpty() || pw.isEmpty()) return J.err("请输入邮箱和密码");
            if (!email.contains("@")) return J.err("邮箱格式不正确");
            if (db.userByEmail(email) != null) return J.err("该邮箱已注册");
            Db.User u = new Db.User();
            u.ident_user = "3" + db.next();
            u.email = email;
            u.password = pw;
            u.name = email.substring(0, email.indexOf('@'));
            u.tel = "";
            u.img = Db.IMG + "user-" + u.ident_user + ".png";
            u.datetime = J.now();
            db.users.add(u);
            return J.done("注册成功");
        });
        any("POST", "api/api/verifycode", r -> {
            Db.User u = db.userByEmail(r.f("email"));
            if (r.f("email").isEmpty()) return J.err("请输入邮箱");
            if (u == null) return J.err("该邮箱未注册");
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            db.verifyCodes.put(u.email.toLowerCase(), code);
            return J.ok("验证码已发送到 " + u.email + "（验证码 " + code + "）", m("verifycode", code));
        });
        any("POST", "api/api/forgot_password", r -> {
            Db.User u = db.userByEmail(r.f("email"));
            if (u == null) return J.err("该邮箱未注册");
            if (r.f("password").isEmpty()) return J.err("请输入新密码");
            if (!r.f("password").equals(r.f("password1"))) return J.err("两次输入的密码不一致");
            String code = db.verifyCodes.get(u.email.toLowerCase());
            if (code == null || !code.equals(r.f("verifycode"))) return J.err("验证码错误");
            db.verifyCodes.remove(u.email.toLowerCase());
            u.password = r.f("password");
            return J.done("密码已重置");
        });
        any("POST", "api/api/login", r -> {
            if (r.f("email").isEmpty() || r.f("password").isEmpty()) return J.errArr("请输入邮箱和密码");
            Db.User u = db.userByEmail(r.f("email"));
            if (u == null || !u.password.equals(r.f("password"))) return J.errArr("邮箱或密码错误");
            String token = db.login(u);
            Map<String, Object> res = J.ok("登录成功", m("token", token, "ident_user", u.ident_user));
            res.put("token", token);
            return res;
        });
        user("POST", "api/userApi/update_token", r -> J.ok("ok", m("token", r.token, "ident_user", r.user.ident_user)));
        user("GET", "api/userApi/user_info", r -> {
            Db.User u = r.user;
            Db.Shop s = db.shop(u.ident_user);
            int orders = 0, collects = 0, follows = 0;
            for (Db.Order o : db.orders) if (o.ident_user.equals(u.ident_user)) orders++;
            for (String c : db.collects) if (c.startsWith(u.ident_user + "|")) collects++;
            for (String f : db.follows) if (f.startsWith(u.ident_user + "|")) follows++;
            Map<String, String> seen = db.browsing.get(u.ident_user);
            return J.ok(m("name", u.name, "tel", u.tel, "email", u.email, "merchant", u.merchant, "ident_user", u.ident_user,
                    "name_admin", s == null ? "" : s.name_admin, "tel_admin", s == null ? "" : s.tel_admin,
                    "admin_grade", s == null ? "" : String.valueOf(s.admin_grade), "express_grade", s == null ? "" : String.valueOf(s.express_grade),
                    "datetime", u.datetime, "img", u.img, "order_num", String.valueOf(orders), "count_follow", String.valueOf(follows),
                    "count_collect", String.valueOf(collects), "count_browsing", String.valueOf(seen == null ? 0 : seen.size()),
                    "balance_admin", J.money(u.balance), "logins", "1"));
        });
        user("POST", "api/userApi/update_info", r -> {
            Db.User u = r.user;
            if (!r.f("password").isEmpty()) {
                if (!u.password.equals(r.f("original_pwd"))) return J.err("原密码错误");
                u.password = r.f("password");
                return J.done("密码修改成功");
            }
            if (!r.f("email").isEmpty()) {
                Db.User other = db.userByEmail(r.f("email"));
                if (other != null && other != u) return J.err("该邮箱已被使用");
                u.email = r.f("email");
            }
            if (!r.f("name").isEmpty()) u.name = r.f("name");
            if (!r.f("tel").isEmpty()) u.tel = r.f("tel");
            if (!r.f("img").isEmpty()) u.img = r.f("img");
            if (r.f("email").isEmpty() && r.f("name").isEmpty() && r.f("tel").isEmpty() && r.f("img").isEmpty())
                return J.err("没有要修改的内容");
            return J.done("修改成功");
        });
        user("POST", "api/userApi/ajax_applay_shop", r -> {
            for (String k : new String[]{"name", "shop_tel", "cardno", "card1", "card2"})
                if (r.f(k).isEmpty()) return J.err("请将资料填写完整");
            Db.Shop s = db.shop(r.user.ident_user);
            if (s == null) {
                s = new Db.Shop();
                s.ident_admin = r.user.ident_user;
                s.img_admin = r.user.img;
                s.datetime = J.now();
                db.shops.add(s);
            }
            s.name_admin = r.f("name");
            s.tel_admin = r.f("shop_tel");
            r.user.merchant = "3";
            return J.done("申请已通过");
        });
        user("GET", "api/userApi/shop_info", r -> J.ok(m("merchant", Integer.parseInt(r.user.merchant))));
        user("POST", "api/userApi/bill/{page}", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Db.Bill b : J.reversed(db.bills)) {
                if (!b.ident_user.equals(r.user.ident_user) || !inTime(b.datetime, r) || !b.orderID.contains(r.f("orderID"))) continue;
                rows.add(m("id", b.id, "ident_user", b.ident_user, "ident_admin", b.ident_admin, "mode", b.mode, "initalRequest", "",
                        "add", (float) b.add, "sub", (float) b.sub, "datetime", b.datetime, "rate", "1", "out_trade_no", b.orderID,
                        "order_id", b.orderID, "pay_time", b.datetime, "create_time", b.datetime, "orderID", b.orderID,
                        "channel", "balance", "currency", "USD", "balance", J.money(b.balance)));
            }
            return J.ok(m("page", J.opage(r.page(), 10, rows.size()), "result", J.slice(rows, r.page(), 10)));
        });
        user("GET", "api/userApi/help_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Help h : db.help) l.add(m("type", h.type, "url", h.url, "title", h.title));
            return J.ok(l);
        });
        user("GET", "api/userApi/blacklist_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String b : db.blacklist) {
                if (!b.startsWith(r.user.ident_user + "|")) continue;
                String store = b.substring(b.indexOf('|') + 1);
                Map<String, Object> si = db.storeInfo(store, r.user);
                l.add(m("id", store, "ident_admin", store, "ident_user", r.user.ident_user, "img", si.get("img_admin"), "name", si.get("name_admin")));
            }
            return J.ok(l);
        });
        user("POST", "api/userApi/blacklist", r -> {
            if (db.shop(r.f("ident_admin")) == null && db.user(r.f("ident_admin")) == null) return J.err("没有这个用户");
            db.blacklist.add(r.user.ident_user + "|" + r.f("ident_admin"));
            return J.done("已加入黑名单");
        });
        user("POST", "api/userApi/remove_blacklist", r -> {
            if (!db.blacklist.remove(r.user.ident_user + "|" + r.f("ident_admin"))) return J.err("不在黑名单中");
            return J.done("已移出黑名单");
        });
        any("GET", "api/api/renewal", r -> J.ok(db.version));
    }

    static boolean inTime(String datetime, Req r) {
        return (r.f("start_time").isEmpty() || datetime.compareTo(r.f("start_time")) >= 0)
                && (r.f("end_time").isEmpty() || datetime.compareTo(r.f("end_time")) <= 0);
    }

    /** The page a help item's url names, or a notice for pages that need a provider this server does not have. */
    static J.Raw helpPage(String name) {
        String title = "未支付", body = "这里没有真实的支付服务，订单保持未支付。";
        for (Db.Help h : db.help)
            if (h.url.endsWith("/" + name + ".html")) {
                title = h.title;
                body = h.body;
            }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>";
        return new J.Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    // ------------------------------------------------------------------ catalog
    private static List<Db.Goods> shelf(Predicate<Db.Goods> p) {
        List<Db.Goods> out = new ArrayList<>();
        for (Db.Goods g : db.goods) if (db.onShelf(g) && p.test(g)) out.add(g);
        return out;
    }

    private static Predicate<Db.Goods> inClassify(int classify) {
        if (classify <= 0) return g -> true;
        Set<String> ids = db.subtree(String.valueOf(classify));
        return g -> ids.contains(g.classify_id);
    }

    /** {result:[goods rows], page} — HomeSuggestBean data and ProductData alike. */
    static Map<String, Object> goodsPage(List<Db.Goods> all, int page, int per) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Goods g : J.slice(all, page, per)) rows.add(db.goodsRow(g));
        return m("result", rows, "page", J.page(page, per, all.size()));
    }

    private static int per(Req r, int def) {
        int p = r.i("per_page", def);
        return p > 0 ? p : def;
    }

    static Map<String, Object> cat(Db.Cat c, boolean withLower) {
        List<Map<String, Object>> lower = new ArrayList<>();
        if (withLower) for (Db.Cat k : db.children(c.d_id)) lower.add(cat(k, false));
        return m("d_id", c.d_id, "id", c.d_id, "d_pid", c.d_pid, "name", c.name, "img", c.img, "sort", c.sort, "status", c.status,
                "son", db.children(c.d_id).isEmpty() ? 0 : 1, "lower", lower);
    }

    private static Map<String, Object> brand(Db.Brand b) {
        return m("brand_id", b.brand_id, "name", b.name, "english_name", b.english_name, "remark", b.remark, "logo", b.logo,
                "status", b.status, "time", b.time);
    }

    private static void catalog() {
        any("GET", "api/api/slideshow", r -> J.ok(db.slides));
        any("GET", "api/api/home_classify", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Cat c : db.children("0"))
                l.add(m("name", c.name, "img", c.img, "d_id", c.d_id, "d_pid", c.d_pid, "sort", c.sort, "status", c.status));
            return J.ok(m("code", 200, "msg", "ok", "data", l));
        });
        any("GET", "api/api/goods_module", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            String[][] keys = {{"goodStuff", "good"}, {"news_goods", "new"}, {"special_offer", "cheap"}};
            for (String[] k : keys) {
                List<String> imgs = new ArrayList<>();
                for (Db.Goods g : shelf(g -> g.modules.contains(k[1]))) imgs.add(g.img1);
                d.put(k[0], imgs);
            }
            List<String> shops = new ArrayList<>();
            for (Db.Shop s : db.shops) shops.add(s.img_admin);
            d.put("shop", shops);
            return J.ok(d);
        });
        any("GET", "api/api/recommend/{page}", r -> J.ok(goodsPage(shelf(g -> g.modules.contains("recommend")), r.page(), 10)));
        any("POST", "api/api/recommend/{page}", r -> J.ok(goodsPage(
                shelf(inClassify(r.i("classify", 0)).and(g -> g.modules.contains("recommend"))), r.page(), per(r, 10))));
        any("GET", "api/api/goodStuff/{page}", r -> J.ok(goodsPage(shelf(g -> g.modules.contains("good")), r.page(), 10)));
        any("GET", "api/api/specialOffer/{page}", r -> J.ok(goodsPage(shelf(g -> g.modules.contains("cheap")), r.page(), 10)));
        any("POST", "api/api/moduleGoodsList/{page}", r -> {
            String[] modules = {"recommend", "new", "good", "cheap", "recommend", "hot"};
            int t = r.i("type", 1);
            String mod = t >= 0 && t < modules.length ? modules[t] : "recommend";
            return J.ok(goodsPage(shelf(g -> g.modules.contains(mod)), r.page(), per(r, 10)));
        });
        any("POST", "api/api/new_goods/{page}", r -> {
            List<Db.Goods> l = shelf(inClassify(r.i("classify", 0)));
            l.sort(Comparator.comparing((Db.Goods g) -> g.datetime).reversed());
            return J.ok(goodsPage(l, r.page(), per(r, 10)));
        });
        any("POST", "api/api/faddish_goods/{page}", r -> {
            List<Db.Goods> l = shelf(inClassify(r.i("classify", 0)));
            l.sort(Comparator.comparingInt((Db.Goods g) -> g.sales).reversed());
            return J.ok(goodsPage(l, r.page(), per(r, 10)));
        });
        any("POST", "api/api/popular_brand", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Brand b : db.brands)
                if (!shelf(inClassify(r.i("classify", 0)).and(g -> g.brand_id.equals(b.brand_id))).isEmpty())
                    l.add(m("brand_id", b.brand_id, "name", b.name, "logo", b.logo));
            return J.ok(m("list", J.slice(l, 1, per(r, 15)), "page", J.page(1, per(r, 15), l.size())));
        });
        any("POST", "api/api/recommend_classify", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Cat c : db.children(String.valueOf(Math.max(0, r.i("classify", 0)))))
                l.add(m("d_id", c.d_id, "img", c.img, "name", c.name));
            return J.ok(m("code", 200, "msg", "ok", "data", J.slice(l, 1, per(r, 6))));
        });
        any("POST", "api/api/classify", r -> {
            String pid = r.f("d_pid").isEmpty() ? "0" : r.f("d_pid");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Cat c : db.children(pid)) l.add(cat(c, true));
            if (pid.equals("0")) {
                List<Map<String, Object>> brands = new ArrayList<>();
                for (Db.Brand b : db.brands)
                    brands.add(m("d_id", b.brand_id, "id", b.brand_id, "d_pid", "0", "name", b.name, "img", b.logo, "sort", "0",
                            "status", "1", "son", 0, "lower", new ArrayList<>()));
                l.add(m("d_id", "0", "id", "0", "d_pid", "0", "name", "品牌", "img", Db.IMG + "brands.png", "sort", "99", "status", "1",
                        "son", 1, "lower", brands));
            }
            return J.ok(m("count", String.valueOf(l.size()), "data", l));
        });
        ShopServer.Handler brandList = r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Brand b : db.brands) l.add(brand(b));
            return J.ok(l);
        };
        any("*", "api/api/brand_list", brandList);
        any("GET", "api/api/goods_list/{page}", r -> J.ok(goodsPage(shelf(g -> true), r.page(), 10)));
        any("POST", "api/api/goods_list/{page}", r -> {
            String kw = r.f("keywords").toLowerCase();
            if (!kw.isEmpty()) {
                List<String> l = db.keywords.computeIfAbsent(r.user == null ? "" : r.user.ident_user, k -> new ArrayList<>());
                l.remove(r.f("keywords"));
                l.add(0, r.f("keywords"));
                if (l.size() > 10) l.remove(10);
            }
            String shop = r.f("ident_admin"), classify = r.f("classify"), brand = r.f("brand");
            Set<String> cats = classify.isEmpty() ? null : db.subtree(classify);
            return J.ok(goodsPage(shelf(g -> (kw.isEmpty() || (g.title + " " + g.subtitle).toLowerCase().contains(kw))
                    && (shop.isEmpty() || g.ident_admin.equals(shop)) && (cats == null || cats.contains(g.classify_id))
                    && (brand.isEmpty() || g.brand_id.equals(brand))), r.page(), 10));
        });
        any("GET", "api/api/search_list", r -> {
            List<Map<String, Object>> words = new ArrayList<>();
            for (String k : db.keywords.getOrDefault(r.user == null ? "" : r.user.ident_user, new ArrayList<>())) words.add(m("keywords", k));
            return J.ok(m("data", java.util.Collections.singletonList(m("name", "历史搜索", "list", words))));
        });
        any("GET", "api/api/shop_list", r -> J.ok(shopList(db.shops)));
        any("GET", "api/api/good_shop", r -> {
            List<Db.Shop> l = new ArrayList<>(db.shops);
            l.sort(Comparator.comparingDouble((Db.Shop s) -> s.synthesize_grade).reversed());
            return J.ok(shopList(l));
        });
        // raw OkHttp calls of HomeHeaderHelper
        any("POST", "api/api/home_shop_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Shop s : db.shops) {
                int sales = 0;
                for (Db.Goods g : db.goods) if (g.ident_admin.equals(s.ident_admin)) sales += g.sales;
                l.add(m("name_admin", s.name_admin, "fan", String.valueOf(db.fans(s)), "salesVolume", String.valueOf(sales), "img_admin", s.img_admin));
            }
            return J.ok(l);
        });
        any("POST", "api/api/moduleList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String name : db.moduleList) l.add(m("images", Db.IMG + name + ".png", "name", name));
            return J.ok(l);
        });
    }

    private static List<Map<String, Object>> shopList(List<Db.Shop> shops) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Db.Shop s : shops) {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Db.Goods g : shelf(g -> g.ident_admin.equals(s.ident_admin))) goods.add(db.goodsRow(g));
            l.add(m("admin_grade", Math.round(s.admin_grade), "express_grade", Math.round(s.express_grade), "ident_admin", s.ident_admin,
                    "img_admin", s.img_admin, "name_admin", s.name_admin, "goods", goods));
        }
        return l;
    }

    // ------------------------------------------------------------------ product detail
    private static void detail() {
        any("POST", "api/api/goods_info", r -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null || !db.onShelf(g)) return J.errArr("商品不存在或已下架");
            if (r.user != null) {
                LinkedHashMap<String, String> seen = db.browsing.computeIfAbsent(r.user.ident_user, k -> new LinkedHashMap<>());
                seen.remove(g.goods_code);
                seen.put(g.goods_code, J.now());
            }
            return J.ok(goodsDetail(g, r.user));
        });
        any("POST", "api/api/goods_evaluate/{page}", r -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null) return J.errArr("商品不存在");
            List<Db.Comment> all = db.comments(g.goods_code);
            int good = 0, medium = 0, bad = 0, img = 0, video = 0;
            for (Db.Comment c : all) {
                if (c.level == 3) good++;
                else if (c.level == 2) medium++;
                else bad++;
                if (!c.img.isEmpty()) img++;
                if (!c.video.isEmpty()) video++;
            }
            int level = r.i("level", 0);
            List<Db.Comment> l = new ArrayList<>();
            for (Db.Comment c : all)
                if ((level <= 0 || c.level == level) && (r.i("is_img", 0) != 1 || !c.img.isEmpty()) && (r.i("is_video", 0) != 1 || !c.video.isEmpty()))
                    l.add(c);
            l = J.reversed(l);
            l.sort(Comparator.comparing((Db.Comment c) -> c.datetime).reversed());
            int per = per(r, 10);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Db.Comment c : J.slice(l, r.page(), per))
                rows.add(m("content", c.content, "goods_code", c.goods_code, "img", J.urls(c.img), "ident_user", c.ident_user,
                        "reply", new ArrayList<>(), "user_info", db.userInfo(c.ident_user), "video", c.video, "datetime", c.datetime,
                        "grade", c.grade, "level", c.level));
            return J.ok(m("grade", db.grade(g.goods_code), "info", java.util.Collections.singletonList(m("count_bad", bad, "count_good", good,
                    "count_img", img, "count_medium", medium, "count_video", video)), "list", rows, "page", J.page(r.page(), per, l.size())));
        });
        any("POST", "api/api/goods_advisory/{page}", r -> {
            List<Db.Question> l = new ArrayList<>();
            for (Db.Question q : J.reversed(db.questions)) if (q.goods_code.equals(r.f("goods_code"))) l.add(q);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Db.Question q : J.slice(l, r.page(), 10)) {
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Db.Reply p : q.reply) replies.add(m("content", p.content, "user_info", db.userInfo(p.ident_user), "video", p.video));
                rows.add(m("content", q.content, "ident_user", q.ident_user, "reply", replies, "user_info", db.userInfo(q.ident_user), "datetime", q.datetime));
            }
            return J.ok(m("data", rows, "page", J.page(r.page(), 10, l.size())));
        });
        user("POST", "api/userApi/goods_advisory", r -> {
            if (db.goods(r.f("goods_code")) == null) return J.err("商品不存在");
            if (r.f("content").isEmpty()) return J.err("请输入问题");
            Db.Question q = new Db.Question();
            q.goods_code = r.f("goods_code");
            q.ident_user = r.user.ident_user;
            q.content = r.f("content");
            q.datetime = J.now();
            db.questions.add(q);
            return J.ok("提问成功", m());
        });
        any("POST", "api/api/similarity", r -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null) return J.err("商品不存在");
            Db.Cat c = db.cat(g.classify_id);
            Set<String> near = db.subtree(c == null ? g.classify_id : c.d_pid);
            return J.ok(goodsPage(shelf(x -> x != g && near.contains(x.classify_id)), 1, 10));
        });
        any("POST", "api/api/recommended", r -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null) return J.err("商品不存在");
            return J.ok(goodsPage(shelf(x -> x != g && x.modules.contains("recommend")), 1, 10));
        });
        user("POST", "api/userApi/goods_collect", r -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null) return J.err("商品不存在");
            String key = r.user.ident_user + "|" + g.goods_code;
            if (r.i("status", 0) == 1) db.collects.add(key);
            else db.collects.remove(key);
            boolean on = db.collects.contains(key);
            return J.ok(on ? "收藏成功" : "已取消收藏", m("popularity", on ? 1 : 0));
        });
        any("POST", "api/api/goods_dow_data", r -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null) return J.err("商品不存在");
            return J.ok(java.util.Collections.singletonList(m("content", g.title + "\n" + g.subtitle + "\n$" + J.money(g.price), "images", J.urls(g.images))));
        });
        user("POST", "api/userApi/is_tui", r -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null || !g.ident_admin.equals(r.user.ident_user)) return J.errArr("只能推新自己发布的商品");
            return J.ok("可以推广", m());
        });
        user("POST", "api/userApi/moments_content", r -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null || !g.ident_admin.equals(r.user.ident_user)) return J.errArr("只能推新自己发布的商品");
            return J.ok(m("content", g.title + " " + g.subtitle + " $" + J.money(g.price)));
        });
    }

    static Map<String, Object> goodsDetail(Db.Goods g, Db.User viewer) {
        Db.Shop s = db.shop(g.ident_admin);
        Db.User owner = db.user(g.ident_admin);
        Db.Brand b = db.brand(g.brand_id);
        List<Map<String, Object>> attrArr = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : g.attr.entrySet()) {
            Db.AttrGroup a = db.group(e.getKey());
            List<Map<String, Object>> kids = new ArrayList<>();
            for (String id : e.getValue()) {
                Db.AttrVal v = db.attrVal(id);
                kids.add(m("name", v == null ? id : v.value, "id", id));
            }
            attrArr.add(m("name", a == null ? "" : a.attribute_name, "id", Integer.parseInt(e.getKey()), "attrChild", kids));
        }
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Db.Sku k : g.skus) {
            JsonObject json = new JsonObject();
            for (String id : k.attrValue.isEmpty() ? new String[0] : k.attrValue.split("-")) {
                Db.AttrGroup a = db.groupOf(id);
                Db.AttrVal v = db.attrVal(id);
                if (a != null && v != null) json.addProperty(a.attribute_name, v.value);
            }
            skus.add(m("attrID", k.attrID, "attrValue", k.attrValue, "attrJson", json.toString(), "price", J.money(k.price), "goods_code", g.goods_code,
                    "upc", k.upc, "code", k.upc, "channel", k.channel, "status", "1", "aimg1", k.aimg1, "qty", k.qty, "presell_qty", k.presell_qty));
        }
        Map<String, Object> row = m("id", g.goods_code, "title", g.title, "goods_code", g.goods_code, "type", "1", "unit", g.unit, "content", g.content,
                "weight_actual", "0.5", "weight_put", "0.5", "datetime", g.datetime, "classify_id", g.classify_id, "brand_id", g.brand_id,
                "country_origin", "US", "ident_user", g.ident_admin, "attrKey", "", "goods_status", g.goods_status, "storehouse", g.depot,
                "img1", g.img1, "content_url", "https://store.example/goods/" + g.goods_code + ".html", "video", g.video, "subtitle", g.subtitle);
        Map<String, Object> merchant = m("login_type", "email", "logins", "1", "name", owner == null ? "" : owner.name,
                "email", owner == null ? "" : owner.email, "tel", owner == null ? "" : owner.tel, "openid", "", "id", g.ident_admin, "rate", "0",
                "balance_user", "0", "shortlink", "", "img", owner == null ? "" : owner.img, "introduce", s == null ? "" : s.introduce,
                "password", "", "merchant", "3", "fans_num", String.valueOf(s == null ? 0 : db.fans(s)),
                "order_num", String.valueOf(db.shopOrders(g.ident_admin)), "ident_user", g.ident_admin, "balance_admin", "",
                "synthesize_grade", s == null ? 5f : s.synthesize_grade, "user_grade", s == null ? 5f : s.user_grade,
                "name_admin", s == null ? "" : s.name_admin, "tel_admin", s == null ? "" : s.tel_admin, "img_admin", s == null ? "" : s.img_admin,
                "admin_grade", String.valueOf(s == null ? 5f : s.admin_grade), "express_grade", String.valueOf(s == null ? 5f : s.express_grade),
                "datetime", s == null ? "" : s.datetime);
        return m("row", row, "merchant", merchant,
                "brand_info", b == null ? m("brand_id", "", "name", "", "english_name", "", "remark", "", "logo", "")
                        : m("brand_id", b.brand_id, "name", b.name, "english_name", b.english_name, "remark", b.remark, "logo", b.logo),
                "attrNum", attrArr.size(), "isLowerhelf", !db.onShelf(g), "is_collect", db.collected(viewer, g.goods_code) ? 1 : 0,
                "attrArr", attrArr, "goodsAttr", skus, "images", J.urls(g.images));
    }

    // ------------------------------------------------------------------ cart
    private static Db.Cart cartRow(Db.User u, String attrID) {
        for (Db.Cart c : db.carts) if (c.ident_user.equals(u.ident_user) && c.attrID.equals(attrID)) return c;
        return null;
    }

    private static void cart() {
        user("POST", "api/userApi/add_cart", r -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            Db.Sku s = db.sku(g, r.f("attrID"));
            if (g == null || s == null || !s.attrID.equals(r.f("attrID"))) return J.err("商品不存在");
            if (!db.onShelf(g)) return J.err("商品已下架");
            int qty = Math.max(1, r.i("qty", 1));
            Db.Cart c = cartRow(r.user, s.attrID);
            if (c == null) {
                c = new Db.Cart();
                c.ident_user = r.user.ident_user;
                c.attrID = s.attrID;
                db.carts.add(c);
            }
            c.qty += qty;
            return J.done("加入购物车成功");
        });
        user("POST", "api/userApi/ajaxCart", r -> {
            Db.Cart c = cartRow(r.user, r.f("attrID"));
            if (c == null) return J.err("购物车没有这个商品");
            if ("minus".equals(r.f("mode"))) {
                if (c.qty <= 1) return J.err("至少一个起购");
                c.qty--;
            } else if ("add".equals(r.f("mode"))) c.qty++;
            else return J.err("mode 只能是 add 或 minus");
            return J.done("修改成功");
        });
        user("POST", "api/userApi/del_cart", r -> {
            List<String> ids = r.all("attrID");
            if (ids.isEmpty()) return J.err("请选择需要删除的商品");
            db.carts.removeIf(c -> c.ident_user.equals(r.user.ident_user) && ids.contains(c.attrID));
            return J.done("删除成功");
        });
        user("GET", "api/userApi/cart_list", r -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Db.Cart c : db.carts) {
                if (!c.ident_user.equals(r.user.ident_user)) continue;
                Db.Goods g = db.goodsOfSku(c.attrID);
                if (g == null) continue;
                Db.Sku s = db.sku(g, c.attrID);
                Db.Shop shop = db.shop(g.ident_admin);
                String name = shop == null ? "" : shop.name_admin;
                Map<String, Object> grp = groups.computeIfAbsent(g.ident_admin, k -> m("ident_admin", k, "name_admin", name,
                        "img_admin", shop == null ? "" : shop.img_admin, "attr", new ArrayList<Map<String, Object>>()));
                @SuppressWarnings("unchecked") List<Map<String, Object>> attr = (List<Map<String, Object>>) grp.get("attr");
                attr.add(m("attrID", s.attrID, "goods_code", g.goods_code, "qty", c.qty, "aimg1", s.aimg1, "title", g.title, "storeName", name,
                        "attrStr", db.attrStr(g, s), "price", J.money(s.price), "channel", s.channel, "ident_admin", g.ident_admin,
                        "goods_status", g.goods_status));
            }
            return J.ok(m("result", new ArrayList<>(groups.values()), "amount", m()));
        });
        user("POST", "api/userApi/goods_calculate", r -> {
            List<Db.Line> lines = new ArrayList<>();
            for (JsonElement e : J.objects(r.f("attr"))) {
                JsonObject o = e.getAsJsonObject();
                String id = o.has("attrID") ? o.get("attrID").getAsString() : "";
                Db.Goods g = db.goodsOfSku(id);
                if (g == null) return J.err("商品不存在: " + id);
                lines.add(db.line(g, db.sku(g, id), o.has("qty") ? Math.max(1, o.get("qty").getAsInt()) : 1));
            }
            if (lines.isEmpty()) return J.err("请选择商品");
            boolean pickup = "-1".equals(r.f("isPiceUp"));
            Map<String, List<Db.Line>> byShop = byShop(lines);
            double total = 0, freight = 0;
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map.Entry<String, List<Db.Line>> e : byShop.entrySet()) {
                Db.Shop s = db.shop(e.getKey());
                double sub = 0;
                List<Map<String, Object>> attr = new ArrayList<>();
                for (Db.Line l : e.getValue()) {
                    sub += l.price * l.qty;
                    attr.add(m("attrID", l.attrID, "qty", l.qty, "goods_code", l.goods_code, "ident_admin", e.getKey(), "aimg1", l.img1,
                            "price", J.money(l.price), "attrStr", l.attrStr, "total", J.money(l.price * l.qty), "title", l.title));
                }
                total += sub;
                freight += freight(sub, pickup);
                result.add(m("ident_admin", e.getKey(), "name_admin", s == null ? "" : s.name_admin, "img_admin", s == null ? "" : s.img_admin, "attr", attr));
            }
            return J.ok(m("total_prices", J.money(total), "amount", J.money(total + freight), "tax_fee", "0.00",
                    "freight_price", J.money(freight), "result", result));
        });
    }

    private static Map<String, List<Db.Line>> byShop(List<Db.Line> lines) {
        Map<String, List<Db.Line>> out = new LinkedHashMap<>();
        for (Db.Line l : lines) out.computeIfAbsent(db.goods(l.goods_code).ident_admin, k -> new ArrayList<>()).add(l);
        return out;
    }

    /** Freight per store: none for pickup or from 200 up, else 10. */
    private static double freight(double subtotal, boolean pickup) {
        return pickup || subtotal >= 200 ? 0 : 10;
    }

    // ------------------------------------------------------------------ orders and payment
    private static void orders() {
        user("GET", "api/userApi/ziti_list", r -> J.ok(db.ziti));
        user("POST", "api/userApi/payment", r -> {
            List<String> ids = r.all("attrID");
            boolean fromCart = r.fields.containsKey("attrID[]");
            if (ids.isEmpty()) return J.err("请选择商品");
            boolean pickup = "-1".equals(r.f("isPiceUp"));
            Db.Address addr = db.address(r.user.ident_user, r.f("address"));
            if (pickup && (r.f("piceName").isEmpty() || r.f("piceTel").isEmpty() || r.f("piceUpInfo").isEmpty()))
                return J.err("请将自提信息填写完整");
            if (!pickup && addr == null) return J.err("请选择收货地址");
            List<Db.Line> lines = new ArrayList<>();
            for (String id : ids) {
                Db.Goods g = db.goodsOfSku(id);
                if (g == null) return J.err("商品不存在: " + id);
                if (!db.onShelf(g)) return J.err("商品已下架: " + g.title);
                Db.Sku s = db.sku(g, id);
                Db.Cart c = cartRow(r.user, id);
                int qty = !fromCart ? Math.max(1, r.i("qty", 1)) : c != null ? c.qty : 1;
                if (s.qty + s.presell_qty < qty) return J.err("库存不足: " + g.title);
                lines.add(db.line(g, s, qty));
            }
            String batch = null, now = J.now();
            for (Map.Entry<String, List<Db.Line>> e : byShop(lines).entrySet()) {
                Db.Order o = new Db.Order();
                o.orderID = "SY" + now.substring(0, 10).replace("-", "") + db.next();
                o.batch = batch == null ? o.orderID : batch;
                batch = o.batch;
                o.ident_user = r.user.ident_user;
                o.ident_admin = e.getKey();
                o.isPiceUp = pickup ? "-1" : "1";
                o.channel = r.f("channel").isEmpty() ? "bc" : r.f("channel");
                o.anonymity = r.i("anonymity", 0);
                o.datetime = now;
                o.lines = e.getValue();
                for (Db.Line l : o.lines) o.total += l.price * l.qty;
                o.freight = freight(o.total, pickup);
                o.receive = copy(addr);
                o.orderFor = db.person(r.user.ident_user, r.f("address1"));
                o.piceName = r.f("piceName");
                o.piceTel = r.f("piceTel");
                o.piceUpInfo = r.f("piceUpInfo");
                for (Map<String, Object> z : db.ziti) if (String.valueOf(z.get("key")).equals(o.piceUpInfo)) o.piceUpInfo = String.valueOf(z.get("info"));
                db.orders.add(o);
            }
            for (Db.Line l : lines) {
                Db.Sku s = db.sku(db.goods(l.goods_code), l.attrID);
                int fromStock = Math.min(s.qty, l.qty);
                s.qty -= fromStock;
                s.presell_qty -= l.qty - fromStock;
            }
            if (fromCart) db.carts.removeIf(c -> c.ident_user.equals(r.user.ident_user) && ids.contains(c.attrID));
            return J.ok("下单成功", batch);
        });
        user("POST", "api/userApi/balance", r -> {
            Db.Order head = db.order(r.user.ident_user, r.f("orderID"));
            if (head == null) return J.err("订单不存在");
            List<Db.Order> batch = new ArrayList<>();
            for (Db.Order o : db.batch(head)) if (o.paystatus == 1) batch.add(o);
            if (batch.isEmpty()) return J.err("订单不是待支付状态");
            double sum = 0;
            for (Db.Order o : batch) sum += o.total + o.freight;
            if (r.user.balance < sum) return J.err("余额不足");
            r.user.balance -= sum;
            String now = J.now();
            for (Db.Order o : batch) {
                o.paystatus = 2;
                o.status = "1";
                Db.Shop s = db.shop(o.ident_admin);
                if (s != null) s.balance_admin += o.total + o.freight;
                for (Db.Line l : o.lines) db.goods(l.goods_code).sales += l.qty;
                Db.Bill b = bill(now, "余额支付", o.orderID);
                b.ident_admin = o.ident_admin;
                b.buyName = r.user.name;
                b.add = o.total + o.freight;
                b.balance = s == null ? 0 : s.balance_admin;
            }
            Db.Bill b = bill(now, "余额支付", head.orderID);
            b.ident_user = r.user.ident_user;
            b.sub = sum;
            b.balance = r.user.balance;
            return J.ok("支付成功", m());
        });
        user("POST", "api/userApi/pay_alipay_sdk", r -> {
            Db.Order o = db.order(r.user.ident_user, r.f("orderID"));
            if (o == null) return J.err("订单不存在");
            if (o.paystatus != 1) return J.err("订单不是待支付状态");
            // No Alipay order is made: sdk_params is an unsigned query string ending in
            // status=unpaid, and the order keeps paystatus 1, whereas Alipay's app SDK needs an
            // order string signed for the merchant before it can pay.
            return J.ok("支付宝不可用，订单未支付", m("sdk_params", "out_trade_no=" + o.orderID + "&total_amount=" + J.money(o.total + o.freight) + "&status=unpaid"));
        });
        user("POST", "api/userApi/alipay", r -> {
            Db.Order o = db.order(r.user.ident_user, r.f("orderID"));
            if (o == null) return J.err("订单不存在");
            // The url is this server's help page, not an Alipay cashier page, and the order is
            // left as it is.
            return J.ok("支付宝不可用，订单未支付", m("url", "https://store.example/help/alipay.html"));
        });
        // PayPal checkout cannot start from this: client_id is empty, while PayPal's SDKs need the
        // merchant's client id; setIdent_admin is only echoed back.
        any("POST", "api/paypal/adminClientId", r -> J.ok("PayPal 不可用", m("client_id", "", "ident_admin", r.f("setIdent_admin"))));
        // Verification always fails, so a PayPal payment never marks an order paid here; among
        // these handlers only balance sets paystatus 2.
        any("POST", "api/paypal/verifyOrder_v1", r -> J.err("PayPal 不可用，订单未支付"));
        user("POST", "api/userApi/order_details", r -> {
            Db.Order o = db.order(r.user.ident_user, r.f("orderID"));
            if (o == null) return J.errArr("订单不存在");
            Map<String, Object> d = orderMap(o);
            if (o.batch.equals(o.orderID)) {
                double sum = 0;
                for (Db.Order x : db.batch(o)) sum += x.total + x.freight;
                d.put("total_prices", J.money(sum));
            }
            return J.ok(d);
        });
        user("POST", "api/userApi/order_list/{page}", r -> {
            int pay = r.i("paystatus", 0), status = r.i("status", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Db.Order o : J.reversed(db.orders))
                if (o.ident_user.equals(r.user.ident_user) && (pay == 0 || o.paystatus == pay) && (status == 0 || o.status.equals(String.valueOf(status)))
                        && inTime(o.datetime, r)) rows.add(orderMap(o));
            return J.ok(m("page", J.opage(r.page(), 10, rows.size()), "result", J.slice(rows, r.page(), 10)));
        });
        user("POST", "api/userApi/confirm_receipt", r -> {
            Db.Order o = db.order(r.user.ident_user, r.f("orderID"));
            if (o == null) return J.err("订单不存在");
            if (o.paystatus != 2) return J.err("订单不是待收货状态");
            o.paystatus = 5;
            return J.done("已确认收货");
        });
        user("POST", "api/userApi/refund", r -> {
            Db.Order o = db.order(r.user.ident_user, r.f("orderID"));
            if (o == null) return J.err("订单不存在");
            if (o.paystatus != 2 && o.paystatus != 5) return J.err("该订单不能退款");
            o.paystatus = 4;
            o.is_refund = 1;
            return J.done("已申请退款");
        });
        user("POST", "api/userApi/delect_order", r -> {
            Db.Order o = db.order(r.user.ident_user, r.f("orderID"));
            if (o == null) return J.err("订单不存在");
            db.orders.remove(o);
            return J.done("订单已删除");
        });
        user("POST", "api/userApi/evaluate", r -> {
            Db.Order o = db.order(r.user.ident_user, r.f("orderID"));
            if (o == null) return J.err("订单不存在");
            if (o.paystatus != 2 && o.paystatus != 5) return J.err("订单还不能评价");
            if (o.is_evaluate == 1) return J.err("订单已评价");
            if (r.f("content").isEmpty()) return J.err("请输入评价内容");
            int service = r.i("service", 5);
            for (Db.Line l : o.lines) {
                boolean dup = false;
                for (Db.Comment c : db.comments) dup |= c.orderID.equals(o.orderID) && c.goods_code.equals(l.goods_code);
                if (dup) continue;
                Db.Comment c = new Db.Comment();
                c.goods_code = l.goods_code;
                c.ident_user = r.user.ident_user;
                c.content = r.f("content");
                c.datetime = J.now();
                c.orderID = o.orderID;
                c.grade = Math.max(0, Math.min(5, service));
                c.level = service >= 4 ? 3 : service == 3 ? 2 : 1;
                c.img = J.strings(r.f("images"));
                c.video = J.strings(r.f("video"));
                db.comments.add(c);
            }
            o.is_evaluate = 1;
            return J.done("评价成功");
        });
        user("POST", "api/userApi/information", r -> {
            for (Db.Order o : db.orders)
                if (o.ident_user.equals(r.user.ident_user) && o.express.size() > 1 && o.express.get(1).equals(r.f("mailNo"))) {
                    List<Map<String, Object>> info = new ArrayList<>();
                    String where = o.receive == null ? o.piceUpInfo : o.receive.city + " " + o.receive.address;
                    info.add(m("acceptAddress", "Los Angeles depot", "datetime", o.shipTime, "remark", "快件已在 Los Angeles depot 揽收",
                            "state", "已揽收", "type", 1));
                    info.add(m("acceptAddress", "Los Angeles depot", "datetime", o.shipTime, "remark", "快件已离开 Los Angeles depot，发往 " + where,
                            "state", "运输中", "type", 2));
                    if (o.paystatus == 5)
                        info.add(m("acceptAddress", where, "datetime", o.shipTime, "remark", "快件已在 " + where + " 签收", "state", "已签收", "type", 3));
                    return J.ok(m("name", o.express.get(0), "mailNo", o.express.get(1), "info", J.reversed(info)));
                }
            return J.err("没有这个运单");
        });
    }

    private static Db.Bill bill(String now, String mode, String orderID) {
        Db.Bill b = new Db.Bill();
        b.id = db.next();
        b.datetime = now;
        b.mode = mode;
        b.orderID = orderID;
        db.bills.add(b);
        return b;
    }

    private static Db.Address copy(Db.Address a) {
        return a == null ? null : J.GSON.fromJson(J.GSON.toJson(a), Db.Address.class);
    }

    /** An order as OrderListBean and OrderDetailBean read it. */
    static Map<String, Object> orderMap(Db.Order o) {
        Db.Address a = o.receive;
        boolean pickup = "-1".equals(o.isPiceUp);
        String name = pickup ? o.piceName : a == null ? "" : a.name, tel = pickup ? o.piceTel : a == null ? "" : a.tel;
        List<Map<String, Object>> lines = new ArrayList<>();
        int n = 0;
        for (Db.Line l : o.lines) {
            n += l.qty;
            lines.add(m("id", l.attrID, "orderID", o.orderID, "goods_code", l.goods_code, "attrID", l.attrID, "upc", "", "title", l.title,
                    "subtitle", l.subtitle, "img1", l.img1, "aimg1", l.img1, "img", l.img1, "content", l.title, "weight_put", "0.5",
                    "weight_actual", "0.5", "classify_id", l.classify_id, "brand_id", l.brand_id, "type", "1", "unit", "件",
                    "country_origin", "US", "price", J.money(l.price), "qty", String.valueOf(l.qty), "total", J.money(l.price * l.qty),
                    "attrValue", l.attrValue, "datetime", o.datetime, "attrArr", l.attrStr));
        }
        List<Map<String, Object>> express = new ArrayList<>();
        if (o.express.size() > 1) express.add(m("company", o.express.get(0), "express", o.express.get(1), "orderID", o.orderID));
        Db.Shop s = db.shop(o.ident_admin);
        return m("id", o.orderID, "ident_admin", o.ident_admin, "name_admin", s == null ? "" : s.name_admin, "ident_user", o.ident_user,
                "orderID", o.orderID, "amount", (float) (o.total + o.freight), "tax_fee", 0f, "freight_price", J.money(o.freight),
                "receive", m("orderID", o.orderID, "name", name, "tel", tel, "id", a == null ? "" : a.id,
                        "cardno", o.orderFor == null ? "" : o.orderFor.cardno, "province", pickup || a == null ? "" : a.province,
                        "city", pickup || a == null ? "" : a.city, "area", pickup || a == null ? "" : a.area,
                        "address", pickup ? o.piceUpInfo : a == null ? "" : a.address + " " + a.address1),
                "reccity", m("name", name, "tel", tel, "street", pickup ? o.piceUpInfo : a == null ? "" : a.address,
                        "city", pickup || a == null ? "" : a.city, "state", pickup || a == null ? "" : a.area, "country", pickup || a == null ? "" : a.country),
                "IsPiceUp", o.isPiceUp, "isPiceUp", o.isPiceUp, "weight_put", "0.5", "total_prices", J.money(o.total + o.freight),
                "weight_actual", "0.5", "status", o.status, "paystatus", o.paystatus, "datetime", o.datetime, "orderNum", n,
                "is_refund", o.is_refund, "is_evaluate", o.is_evaluate, "express", express, "order", lines);
    }

    // ------------------------------------------------------------------ addresses
    private static Map<String, Object> addressMap(Db.Address a) {
        return m("id", a.id, "name", a.name, "tel", a.tel, "province", a.province, "city", a.city, "area", a.area, "address", a.address,
                "address1", a.address1, "postcode", a.postcode, "country", a.country, "card1", a.card1, "card2", a.card2);
    }

    private static String fillAddress(Db.Address a, Req r) {
        if (r.f("name").isEmpty() || r.f("tel").isEmpty() || r.f("address").isEmpty()) return "请将地址填写完整";
        a.name = r.f("name");
        a.tel = r.f("tel");
        a.province = r.f("province");
        a.city = r.f("city");
        a.area = r.f("area");
        a.address = r.f("address");
        a.address1 = r.f("address1");
        a.postcode = r.f("postcode");
        a.country = r.f("country");
        return null;
    }

    private static void addresses() {
        user("GET", "api/userApi/address_list/{page}", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Address a : db.addresses) if (a.ident_user.equals(r.user.ident_user)) l.add(addressMap(a));
            return J.ok(m("data", J.slice(l, r.page(), 10), "page", J.page(r.page(), 10, l.size())));
        });
        user("POST", "api/userApi/add_address", r -> {
            Db.Address a = new Db.Address();
            String bad = fillAddress(a, r);
            if (bad != null) return J.err(bad);
            a.id = db.next();
            a.ident_user = r.user.ident_user;
            db.addresses.add(a);
            return J.done("添加成功");
        });
        user("POST", "api/userApi/update_address", r -> {
            Db.Address a = db.address(r.user.ident_user, r.f("id"));
            if (a == null) return J.err("地址不存在");
            String bad = fillAddress(a, r);
            return bad != null ? J.err(bad) : J.done("修改成功");
        });
        user("POST", "api/userApi/del_address", r -> {
            Db.Address a = db.address(r.user.ident_user, r.f("address_id"));
            if (a == null) return J.err("地址不存在");
            db.addresses.remove(a);
            return J.done("删除成功");
        });
        user("GET", "api/userApi/address1_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Person p : db.persons)
                if (p.ident_user.equals(r.user.ident_user))
                    l.add(m("ident_user", p.ident_user, "id", p.id, "name", p.name, "datetime", p.datetime, "cardno", p.cardno, "tel", p.tel));
            return J.ok(l);
        });
        user("POST", "api/userApi/add_address1", r -> {
            if (r.f("name").isEmpty() || r.f("tel").isEmpty() || r.f("cardno").isEmpty()) return J.err("请将信息填写完整");
            Db.Person p = new Db.Person();
            p.id = db.next();
            p.ident_user = r.user.ident_user;
            p.name = r.f("name");
            p.tel = r.f("tel");
            p.cardno = r.f("cardno");
            p.datetime = J.now();
            db.persons.add(p);
            return J.done("添加成功");
        });
        user("POST", "api/userApi/update_address1", r -> {
            Db.Person p = db.person(r.user.ident_user, r.f("id"));
            if (p == null) return J.err("订购人不存在");
            if (r.f("name").isEmpty() || r.f("tel").isEmpty() || r.f("cardno").isEmpty()) return J.err("请将信息填写完整");
            p.name = r.f("name");
            p.tel = r.f("tel");
            p.cardno = r.f("cardno");
            return J.done("修改成功");
        });
        user("POST", "api/userApi/del_address1", r -> {
            Db.Person p = db.person(r.user.ident_user, r.f("address_id"));
            if (p == null) return J.err("订购人不存在");
            db.persons.remove(p);
            return J.done("删除成功");
        });
        user("GET", "api/UserApi/receiveCountry", r -> J.ok(db.countries));
        user("GET", "api/UserApi/receiveState", r -> J.ok(db.states));
        user("POST", "api/userApi/partition_address", r -> {
            String text = r.f("address"), name = "", tel = "", cardno = "";
            String country = find(db.countries, text, "name_english", "name_chinese");
            if (!country.isEmpty()) text = text.replace(country, " ");
            String state = find(db.states, text, "name", "cnname");
            if (!state.isEmpty()) text = text.replace(state, " ");
            List<String> rest = new ArrayList<>();
            for (String t : text.split("[,，;；\\s]+")) {
                if (t.isEmpty()) continue;
                if (cardno.isEmpty() && t.matches("\\d{17}[\\dXx]|\\d{15}")) cardno = t;
                else if (tel.isEmpty() && t.matches("\\+?\\d[\\d-]{6,}")) tel = t;
                else if (name.isEmpty() && !t.matches(".*\\d.*") && rest.isEmpty()) name = t;
                else rest.add(t);
            }
            if (tel.isEmpty() && rest.isEmpty()) return J.ok("无法识别地址", null);
            String addr = String.join(" ", rest);
            return J.ok(m("name", name, "tel", tel, "cardno", cardno, "country", country, "province", country, "city", state,
                    "area", "", "district", "", "address", addr, "formatted_address", r.f("address")));
        });
    }

    /** The first country or state name (from the seed lists) written in the text, or "". */
    private static String find(List<Map<String, Object>> rows, String text, String... keys) {
        for (Map<String, Object> row : rows) for (String k : keys) if (text.contains(String.valueOf(row.get(k)))) return String.valueOf(row.get(k));
        return "";
    }

    // ------------------------------------------------------------------ follows, collects, history
    private static Map<String, Object> favor(Db.Shop s, Db.User viewer) {
        Db.User owner = db.user(s.ident_admin);
        return m("admin_grade", String.valueOf(s.admin_grade), "datetime", s.datetime, "email", owner == null ? "" : owner.email,
                "express_grade", String.valueOf(s.express_grade), "ident_admin", s.ident_admin, "img_admin", s.img_admin, "merchant", "3",
                "name", owner == null ? "" : owner.name, "name_admin", s.name_admin, "order_num", String.valueOf(db.shopOrders(s.ident_admin)),
                "tel", owner == null ? "" : owner.tel, "tel_admin", s.tel_admin, "is_search", db.follows(viewer, s.ident_admin) ? 1 : 0,
                "fans_num", db.fans(s));
    }

    private static Map<String, Object> history(List<String> codes, int page) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String code : J.slice(codes, page, 10)) {
            Db.Goods g = db.goods(code);
            if (g != null) rows.add(m("channel", 1, "goods_code", g.goods_code, "id", g.goods_code, "img1", g.img1, "price", J.money(g.price), "title", g.title));
        }
        return m("data", rows, "page", J.page(page, 10, codes.size()));
    }

    private static void favorites() {
        user("GET", "api/userApi/follow_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Shop s : db.shops) if (db.follows(r.user, s.ident_admin)) l.add(favor(s, r.user));
            return J.ok(l);
        });
        user("POST", "api/userApi/follow_search", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Shop s : db.shops)
                if (s.name_admin.toLowerCase().contains(r.f("name_admin").toLowerCase())) l.add(favor(s, r.user));
            return J.ok(l);
        });
        user("POST", "api/userApi/follow", r -> {
            if (db.shop(r.f("ident_admin")) == null) return J.err("店铺不存在");
            db.follows.add(r.user.ident_user + "|" + r.f("ident_admin"));
            return J.done("关注成功");
        });
        user("POST", "api/userApi/cancel_follow", r -> {
            if (!db.follows.remove(r.user.ident_user + "|" + r.f("ident_admin"))) return J.err("没有关注这个店铺");
            return J.done("已取消关注");
        });
        user("GET", "api/userApi/collect_list/{page}", r -> {
            List<String> codes = new ArrayList<>();
            for (String c : J.reversed(new ArrayList<>(db.collects)))
                if (c.startsWith(r.user.ident_user + "|")) codes.add(c.substring(c.indexOf('|') + 1));
            return J.ok(history(codes, r.page()));
        });
        user("POST", "api/userApi/browsing_list/{page}", r -> {
            Map<String, String> seen = db.browsing.get(r.user.ident_user);
            return J.ok(history(seen == null ? new ArrayList<>() : J.reversed(new ArrayList<>(seen.keySet())), r.page()));
        });
        user("POST", "api/userApi/delete_browsing", r -> {
            Map<String, String> seen = db.browsing.get(r.user.ident_user);
            if (seen == null || seen.remove(r.f("goods_code")) == null) return J.err("没有这条浏览记录");
            return J.ok("删除成功", m());
        });
    }

    // ------------------------------------------------------------------ messages
    private static Map<String, Object> msgMap(Db.Msg x, boolean thread) {
        Db.User u = db.user(x.ident_user);
        Db.Shop s = db.shop(x.ident_admin);
        boolean byStore = "2".equals(x.replyer);
        String userImg = u == null ? "" : u.img, adminImg = s == null ? "" : s.img_admin;
        Map<String, Object> mm = m("admin_img", adminImg, "content", x.content, "datetime", x.datetime, "id", x.id, "ident_admin", x.ident_admin,
                "ident_user", x.ident_user, "img", byStore ? adminImg : userImg, "level", "1",
                "name", byStore ? (s == null ? "" : s.name_admin) : (u == null ? "" : u.name), "parentID", x.parentID, "pid", x.parentID,
                "replyer", x.replyer, "status", "1", "title", x.title, "user_img", userImg);
        if (thread) {
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Db.Msg y : db.messages) if (y.parentID.equals(x.id)) replies.add(msgMap(y, false));
            mm.put("reply", replies);
        }
        return mm;
    }

    private static void messages() {
        user("POST", "api/userApi/message", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Msg x : J.reversed(db.messages))
                if (x.parentID.equals("0") && x.ident_user.equals(r.user.ident_user) && (r.f("ident_admin").isEmpty() || x.ident_admin.equals(r.f("ident_admin"))))
                    l.add(msgMap(x, true));
            return J.ok(m("result", l));
        });
        user("POST", "api/userApi/message_detail", r -> {
            for (Db.Msg x : db.messages)
                if (x.id.equals(r.f("id")) && x.ident_user.equals(r.user.ident_user) && x.parentID.equals("0")) return J.ok(msgMap(x, true));
            return J.err("留言不存在");
        });
        user("POST", "api/userApi/reply_message", r -> {
            if (r.f("content").isEmpty()) return J.err("请输入内容");
            Db.Msg x = new Db.Msg();
            x.parentID = r.f("parentID").isEmpty() ? "0" : r.f("parentID");
            if (x.parentID.equals("0")) {
                if (db.shop(r.f("ident_admin")) == null) return J.err("店铺不存在");
                x.ident_admin = r.f("ident_admin");
            } else {
                Db.Msg parent = null;
                for (Db.Msg p : db.messages) if (p.id.equals(x.parentID) && p.ident_user.equals(r.user.ident_user)) parent = p;
                if (parent == null) return J.err("留言不存在");
                x.ident_admin = parent.ident_admin;
            }
            x.id = db.next();
            x.ident_user = r.user.ident_user;
            x.title = r.f("title");
            x.content = r.f("content");
            x.replyer = "1";
            x.datetime = J.now();
            db.messages.add(x);
            return J.done("发送成功");
        });
    }

    // ------------------------------------------------------------------ stores
    private static void stores() {
        any("POST", "api/api/shop_info", r -> {
            if (db.shop(r.f("ident_admin")) == null) return J.err("店铺不存在");
            return J.ok(db.storeInfo(r.f("ident_admin"), r.user));
        });
        any("POST", "api/api/shop_dynamic/{page}", r -> J.ok(momentPage(x -> x.ident_user.equals(r.f("ident_admin")), r.user, r.page())));
        any("POST", "api/api/shop_goods/{page}", r -> {
            List<Db.Goods> l = shelf(g -> g.ident_admin.equals(r.f("ident_admin")));
            int module = r.i("module", 0);
            if (module == 1) l.sort(Comparator.comparing((Db.Goods g) -> g.datetime).reversed());
            if (module == 2) l.sort(Comparator.comparingInt((Db.Goods g) -> g.modules.contains("recommend") ? 0 : 1));
            return J.ok(goodsPage(l, r.page(), per(r, 10)));
        });
        user("POST", "api/userApi/contact_list", r -> {
            Db.Goods g = db.goods(r.f("goods_code"));
            if (g == null) return J.err("商品不存在");
            Db.Shop s = db.shop(g.ident_admin);
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Contact c : db.contacts)
                if (c.ident_user.equals(r.user.ident_user) && c.goods_code.equals(g.goods_code))
                    l.add(m("id", c.id, "content", c.content, "type", c.type, "datetime", c.datetime));
            int per = per(r, 100), page = Math.max(1, r.i("page", 1));
            return J.ok(m("page", J.page(page, per, l.size()), "user", m("img", r.user.img), "admin", m("img", s == null ? "" : s.img_admin),
                    "list", J.slice(l, page, per)));
        });
        user("POST", "api/userApi/add_contact", r -> {
            if (db.goods(r.f("goods_code")) == null) return J.err("商品不存在");
            if (r.f("content").isEmpty()) return J.err("请输入内容");
            Db.Contact c = new Db.Contact();
            c.id = db.next();
            c.ident_user = r.user.ident_user;
            c.goods_code = r.f("goods_code");
            c.content = r.f("content");
            c.datetime = J.now();
            db.contacts.add(c);
            return J.ok("发送成功", m());
        });
    }

    // ------------------------------------------------------------------ gallery (moments)
    private static boolean visible(Db.Moment x, Db.User u) {
        if (u == null) return "1".equals(x.type);
        if (x.ident_user.equals(u.ident_user)) return true;
        if (db.blacklist.contains(u.ident_user + "|" + x.ident_user) || db.shielded.contains(u.ident_user + "|" + x.moments_id)) return false;
        return "1".equals(x.type) || db.follows(u, x.ident_user);
    }

    private static Map<String, Object> momentPage(Predicate<Db.Moment> p, Db.User u, int page) {
        List<Db.Moment> l = new ArrayList<>();
        for (Db.Moment x : J.reversed(db.moments)) if (visible(x, u) && p.test(x)) l.add(x);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Moment x : J.slice(l, page, 10)) {
            boolean follow = db.follows(u, x.ident_user);
            rows.add(m("moments_id", x.moments_id, "content", x.content, "count_collect", x.goods_code.isEmpty() ? 0 : db.collectors(x.goods_code),
                    "goods_code", x.goods_code, "img", J.urls(x.img), "tran_time", x.tran_time,
                    "is_collect_goods", db.collected(u, x.goods_code) ? 1 : 0, "user_info", db.storeInfo(x.ident_user, u),
                    "is_follow_shop", follow ? 1 : 0, "ident_user", x.ident_user, "is_own", u != null && u.ident_user.equals(x.ident_user) ? 1 : 0));
        }
        return m("data", rows, "page", J.page(page, 10, l.size()));
    }

    private static Predicate<Db.Moment> words(String kw) {
        String k = kw.toLowerCase();
        return x -> {
            Db.Goods g = db.goods(x.goods_code);
            return k.isEmpty() || x.content.toLowerCase().contains(k) || (g != null && g.title.toLowerCase().contains(k));
        };
    }

    private static void gallery() {
        any("POST", "api/api/moments_list/{page}", r -> {
            int type = r.i("type", 0);
            Db.User u = r.user;
            Predicate<Db.Moment> p = type == 3 ? x -> x.recommend : type == 1 ? x -> db.follows(u, x.ident_user)
                    : type == 2 ? x -> u != null && x.ident_user.equals(u.ident_user) : x -> true;
            return J.ok(momentPage(p.and(words(r.f("keywords"))), u, r.page()));
        });
        any("POST", "api/api/seek_keyword", r -> J.ok(momentPage(words(r.f("keyword")), r.user, 1)));
        user("POST", "api/userApi/push_moments", r -> {
            List<String> imgs = J.strings(r.f("images"));
            if (r.f("content").isEmpty() && imgs.isEmpty()) return J.err("请输入内容或选择图片");
            Db.Moment x = new Db.Moment();
            x.moments_id = db.next();
            x.ident_user = r.user.ident_user;
            x.content = r.f("content");
            x.classify_id = r.f("classify_id");
            x.brand_id = r.f("brand_id");
            x.type = r.f("type").isEmpty() ? "1" : r.f("type");
            x.img = imgs;
            x.tran_time = J.now();
            db.moments.add(x);
            return J.ok("发布成功", m());
        });
        user("GET", "api/userApi/moments_brand_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Brand b : db.brands) l.add(m("value", b.name, "type", b.brand_id));
            return J.ok(l);
        });
        user("GET", "api/userApi/moments_type", r -> J.ok(db.momentTypes));
        user("POST", "api/userApi/del_moments", r -> {
            for (Db.Moment x : db.moments)
                if (x.moments_id.equals(r.f("moments_id"))) {
                    if (!x.ident_user.equals(r.user.ident_user)) return J.err("只能删除自己的动态");
                    db.moments.remove(x);
                    return J.ok("删除成功", m());
                }
            return J.err("动态不存在");
        });
        user("POST", "api/userApi/report", r -> {
            boolean found = false;
            for (Db.Moment x : db.moments) found |= x.moments_id.equals(r.f("id"));
            if (!found) return J.err("动态不存在");
            if (r.f("cause").isEmpty()) return J.err("请选择举报原因");
            db.reports.add(m("id", r.f("id"), "cause", r.f("cause"), "remark", r.f("remark"), "ident_user", r.user.ident_user, "datetime", J.now()));
            return J.done("举报成功");
        });
        user("POST", "api/userApi/shield_moments", r -> {
            boolean found = false;
            for (Db.Moment x : db.moments) found |= x.moments_id.equals(r.f("id"));
            if (!found) return J.err("动态不存在");
            db.shielded.add(r.user.ident_user + "|" + r.f("id"));
            return J.done("已屏蔽");
        });
    }
}
