// Stand-in shop server (test scope): the partner portal on http://partner-portal.example (sales volume,
// check price, admin purchase; staff password from the seed) and the flash-go search on
// http://search-service.example, all computed from the portal styles and their items.
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.J.m;
import static shopserver.ShopServer.any;

final class PortalApi {
    private static Db db;

    private PortalApi() {
    }

    private static Db.Style style(String id) {
        for (Db.Style s : db.styles) if (s.style_id.equals(id)) return s;
        return null;
    }

    private static Db.Style styleOf(String goodsCode) {
        for (Db.Style s : db.styles) for (Db.Item i : s.items) if (i.goods_code.equals(goodsCode)) return s;
        return null;
    }

    private static Db.Item item(String goodsCode) {
        Db.Style s = styleOf(goodsCode);
        if (s != null) for (Db.Item i : s.items) if (i.goods_code.equals(goodsCode)) return i;
        return null;
    }

    private static String pic(Db.Style s, int n) {
        return s.external_img.isEmpty() ? "" : s.external_img.get(Math.min(n, s.external_img.size() - 1));
    }

    private static String desc(Db.Style s, Db.Item i) {
        return s.chinese_desc + " " + i.goods_code.substring(s.style_id.length()).replace("-", "");
    }

    private static String supplierName(String code) {
        for (Map<String, Object> x : db.suppliers) if (code.equals(x.get("supplier_code"))) return String.valueOf(x.get("supplier_name"));
        return "";
    }

    private static String departmentName(String id) {
        for (Map<String, Object> x : db.departments) if (id.equals(x.get("id"))) return String.valueOf(x.get("name"));
        return "";
    }

    private static boolean hit(Db.Style s, String kw) {
        String k = kw.toLowerCase();
        if (k.isEmpty()) return true;
        StringBuilder b = new StringBuilder(s.style_id + " " + s.chinese_desc + " " + s.english_desc + " " + s.brand_en + " " + s.brand_cn);
        for (Db.Item i : s.items) b.append(' ').append(i.goods_code).append(' ').append(i.elecode);
        return b.toString().toLowerCase().contains(k);
    }

    private static Object password(Req r) {
        return J.ok(m("code", !r.f("password").isEmpty() && r.f("password").equals(db.staffPassword) ? 200 : 400));
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows)
            if (value.equals(String.valueOf(x.get(key)))) {
                Map<String, Object> row = m("name", x.get("name"), "id", x.get("id"));
                if (x.containsKey("clevel")) row.put("clevel", x.get("clevel"));
                out.add(row);
            }
        return out;
    }

    static void register() {
        db = ShopServer.db;
        sales();
        checkPrice();
        purchase();
        any("POST", "core/remote/search", r -> {
            boolean stock = "搜现货".equals(r.f("keyword_mode"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Style s : db.styles) {
                if (!hit(s, r.f("keyword"))) continue;
                for (Db.Item i : s.items)
                    if (!stock || i.curren_num > 0)
                        l.add(m("url", pic(s, 0), "pic1", pic(s, 0), "chinese_desc", s.chinese_desc, "num", String.valueOf(i.purchase_no),
                                "price", i.price1, "brand_name", s.brand_en, "desc", desc(s, i), "current_num", String.valueOf(i.curren_num),
                                "pre_sell_num", String.valueOf(i.pre_sell_num)));
            }
            return J.ok(l);
        });
    }

    // ------------------------------------------------------------------ sales volume (/user/port/port)
    private static void sales() {
        any("POST", "user/port/port/password", PortalApi::password);
        any("POST", "user/port/port/admin_styles_list/{page}", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Style s : db.styles) {
                if (!hit(s, r.f("search"))) continue;
                int stock = 0, bought = 0, sold = 0;
                for (Db.Item i : s.items) {
                    stock += i.curren_num;
                    bought += i.purchase_no;
                    sold += i.sales_volume;
                }
                l.add(m("brand_en", s.brand_en, "brand_id", s.brand_id, "chinese_desc", s.chinese_desc, "elecode", s.items.get(0).elecode,
                        "english_desc", s.english_desc, "goods_code", s.items.get(0).goods_code, "inventory", String.valueOf(stock),
                        "newtype_id", s.newtype_id, "pic1", pic(s, 0), "style_id", s.style_id, "purchase_no", String.valueOf(bought),
                        "sales_volume", String.valueOf(sold), "sellnum", String.valueOf(sold), "status", 1));
            }
            return J.ok(m("page", J.page(r.page(), 10, l.size()), "list", J.slice(l, r.page(), 10)));
        });
        any("POST", "user/port/port/content", r -> {
            Db.Style s = style(r.f("style_id"));
            if (s == null) return J.err("款号不存在");
            int sold = 0, bought = 0;
            for (Db.Item i : s.items) {
                sold += i.sales_volume;
                bought += i.purchase_no;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Db.Item i : s.items) {
                List<Map<String, Object>> days = new ArrayList<>();
                for (int d = 0; d < 5; d++) days.add(m("date", J.today(d), "order_num", String.valueOf((i.sales_volume / 30 + d) / 2 + 1),
                        "sell_num", String.valueOf(i.sales_volume / 30 + d % 2)));
                int safe = Math.max(2, i.sales_volume / 10);
                rows.add(m("avg_num", String.valueOf(i.sales_volume / 30), "current_num", String.valueOf(i.curren_num), "desc", desc(s, i),
                        "edesc", s.english_desc, "elecode", i.elecode, "goods_code", i.goods_code, "hot_stock", String.valueOf(safe * 2),
                        "is_hot_stock", i.sales_volume >= 50 ? 2 : 1, "is_safe_stock", i.curren_num >= safe ? 1 : 0, "pic1", pic(s, 0),
                        "purchase_no", String.valueOf(i.purchase_no), "purchases", String.valueOf(i.purchase_no), "safe_stock", String.valueOf(safe),
                        "safe_stock_min", String.valueOf(safe / 2), "sell_num", String.valueOf(i.sales_volume),
                        "sell_num_30down", String.valueOf(i.sales_volume), "sell_num_5down", String.valueOf(i.sales_volume / 6),
                        "sell_order_30down", String.valueOf(i.sales_volume / 2), "sell_order_5down", String.valueOf(i.sales_volume / 12),
                        "zhan_bi", sold == 0 ? "0%" : (i.sales_volume * 100 / sold) + "%", "date", days));
            }
            return J.ok(m("date", J.today(0), "order_num", String.valueOf(sold / 2), "purchasess", String.valueOf(bought),
                    "sell_num", String.valueOf(sold), "sell_num_30downs", String.valueOf(sold), "sell_num_5downs", String.valueOf(sold / 6),
                    "sell_nums", String.valueOf(sold), "style_id", s.style_id, "result", rows));
        });
    }

    // ------------------------------------------------------------------ check price (/user/port/compare)
    private static void checkPrice() {
        String p = "user/port/compare/";
        any("POST", p + "password", PortalApi::password);
        any("POST", p + "styles_list/{page}", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Style s : db.styles)
                if (hit(s, r.f("keywords")))
                    l.add(m("chinese_desc", s.chinese_desc, "english_desc", s.english_desc, "goods_code", s.items.get(0).goods_code,
                            "interior_img", s.interior_img, "style_id", s.style_id, "external_img", s.external_img, "pic1", pic(s, 0)));
            return J.ok(m("page", J.page(r.page(), 20, l.size()), "result", J.slice(l, r.page(), 20)));
        });
        any("POST", p + "detail_page", r -> {
            Db.Style s = style(r.f("style_id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            Db.Feedback last = null;
            if (s != null)
                for (Db.Item i : s.items) {
                    rows.add(m("actual_price", i.actual_price, "desc", desc(s, i), "discount_price1", i.discount_price1, "edesc", s.english_desc,
                            "discount_datetime1", i.discount_datetime1, "goods_code", i.goods_code, "pic1", pic(s, 0), "price1", i.price1,
                            "pur_price", i.pur_price, "pre_sell_num", i.pre_sell_num, "curren_num", i.curren_num,
                            "sales_volume", String.valueOf(i.sales_volume)));
                    for (Db.Feedback f : db.feedback) if (f.goods_code.equals(i.goods_code)) last = f;
                }
            return J.ok(m("external_img", s == null ? new ArrayList<>() : s.external_img, "interior_img", s == null ? new ArrayList<>() : s.interior_img,
                    "result", rows, "info", last == null ? m("content", "", "cusno1", "", "datetime", "")
                            : m("content", last.content, "cusno1", last.cusno1, "datetime", last.datetime),
                    "video1", s == null ? "" : s.video1));
        });
        any("POST", p + "establish_style", r -> {
            if (r.f("upc").isEmpty()) return J.err("请输入条码");
            Db.NewStyle n = new Db.NewStyle();
            n.style_id = "NS" + db.next();
            n.cusno1 = r.user == null ? "staff" : r.user.name;
            n.datetime = J.now();
            n.external_img = J.strings(r.f("external_img"));
            n.interior_img = J.strings(r.f("interior_img"));
            db.newStyles.add(n);
            return J.ok("创建成功", m());
        });
        any("POST", p + "update_price", r -> {
            if (item(r.f("goods_code")) == null) return J.err("商品不存在");
            if (r.f("content").isEmpty()) return J.err("请输入反馈内容");
            Db.Feedback f = new Db.Feedback();
            f.goods_code = r.f("goods_code");
            f.content = r.f("content");
            f.video = r.f("video");
            f.img = J.strings(r.f("img"));
            f.external_img = J.strings(r.f("external_img"));
            f.cusno1 = "staff";
            f.datetime = J.now();
            db.feedback.add(f);
            return J.ok("反馈成功", m());
        });
        any("GET", p + "record/{page}", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Feedback f : J.reversed(db.feedback))
                l.add(m("content", f.content, "cusno1", f.cusno1, "datetime", f.datetime, "img", f.img, "goods_code", f.goods_code));
            return J.ok(m("page", J.page(r.page(), 10, l.size()), "result", J.slice(l, r.page(), 10)));
        });
        any("POST", p + "styleVideo", r -> {
            Db.Style s = style(r.f("style_id"));
            if (s == null) return J.err("款号不存在");
            if (r.f("video").isEmpty()) return J.err("请上传视频");
            s.video1 = r.f("video");
            return J.ok("上传成功", m());
        });
        any("GET", p + "addStyleList/{page}", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.NewStyle n : J.reversed(db.newStyles))
                l.add(m("cusno1", n.cusno1, "datetime", n.datetime, "external_img", n.external_img, "interior_img", n.interior_img, "style_id", n.style_id));
            return J.ok(m("page", J.page(r.page(), 10, l.size()), "result", J.slice(l, r.page(), 10)));
        });
    }

    // ------------------------------------------------------------------ admin purchase (/user/port/pre_sell)
    private static void purchase() {
        String p = "user/port/pre_sell/";
        any("POST", p + "password", PortalApi::password);
        any("GET", p + "supplier", r -> J.ok(db.suppliers));
        any("POST", p + "store", r -> J.ok(filter(db.portalStores, "supplier_code", r.f("supplier_code"))));
        any("POST", p + "supplier_department", r -> J.ok(filter(db.departments, "supplier_code", r.f("supplier_code"))));
        any("POST", p + "classify", r -> J.ok(filter(db.portalClassify, "re_id", r.f("re_id").isEmpty() ? "0" : r.f("re_id"))));
        any("POST", p + "pre_sell_num_tmp_styles", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Style s : db.styles)
                if ((r.f("good_suppiler").isEmpty() || s.supplier_code.equals(r.f("good_suppiler")))
                        && (r.f("good_department").isEmpty() || s.department_id.equals(r.f("good_department"))))
                    l.add(m("brand_cn", s.brand_cn, "style_id", s.style_id, "interior_img", s.interior_img, "chinese_desc", s.chinese_desc,
                            "english_desc", s.english_desc, "pic1", pic(s, 0), "pic2", pic(s, 1), "pic3", pic(s, 2), "pic4", pic(s, 3)));
            return J.ok(m("good_department", departmentName(r.f("good_department")), "result", l));
        });
        any("POST", p + "pre_sell_list/{page}", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Style s : db.styles) {
                if (!r.f("good_suppiler").isEmpty() && !s.supplier_code.equals(r.f("good_suppiler"))) continue;
                if (!r.f("department").isEmpty() && !s.department_id.equals(r.f("department"))) continue;
                if (!r.f("classify").isEmpty() && !s.classify_id.equals(r.f("classify"))) continue;
                if (!r.f("style_id").isEmpty() && !s.style_id.equals(r.f("style_id"))) continue;
                if (!hit(s, r.f("keywords"))) continue;
                for (Db.Item i : s.items)
                    l.add(m("pic1", pic(s, 0), "pic2", pic(s, 1), "desc", desc(s, i), "good_suppiler1", supplierName(s.supplier_code),
                            "good_suppiler1_memo", s.supplier_code, "buMen", departmentName(s.department_id), "price1", i.price1,
                            "discount_datetime1", i.discount_datetime1, "discount_price1", i.discount_price1, "brand_en", s.brand_en,
                            "sales_volume", String.valueOf(i.sales_volume), "goods_code", i.goods_code, "discount_number1", String.valueOf(i.pre_sell_num),
                            "actual_price1", i.actual_price, "purchase_no", String.valueOf(i.purchase_no)));
            }
            return J.ok(m("page", J.page(r.page(), 10, l.size()), "purchase_list", String.valueOf(db.purchases.size()), "result", J.slice(l, r.page(), 10)));
        });
        any("POST", p + "ajax_purchase_staff", r -> {
            Db.Item i = item(r.f("goods_code"));
            if (i == null) return J.err("商品不存在");
            Db.Style s = styleOf(i.goods_code);
            return J.ok(m("avg", String.valueOf(i.sales_volume / 30), "desc", desc(s, i), "edesc", s.english_desc, "elecode", i.elecode,
                    "good_suppiler1", supplierName(s.supplier_code), "pic1", pic(s, 0), "purchase_no", String.valueOf(i.purchase_no),
                    "style_id", s.style_id, "interior_img", s.interior_img, "external_img", s.external_img));
        });
        any("POST", p + "purchase_on", r -> {
            Db.Item i = item(r.f("goods_code"));
            if (i == null) return J.err("商品不存在");
            int num = r.i("purchase_no", 0), more = r.i("purchase_more_no", 0);
            if (num + more <= 0) return J.err("请输入采购数量");
            if (r.d("purchase_price") <= 0) return J.err("请输入采购价");
            Db.Purchase b = new Db.Purchase();
            b.goods_code = i.goods_code;
            b.num = num;
            b.more = more;
            b.price = r.d("purchase_price");
            b.reference = r.d("reference_price");
            b.supplier = r.f("purchase_supplier");
            b.orderhao = r.f("purchase_orderhao");
            b.username = "staff";
            b.datetime = J.now();
            db.purchases.add(b);
            i.purchase_no += num + more;
            return J.ok("采购成功", m());
        });
        any("GET", p + "pro_list/{page}", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Db.Purchase b : J.reversed(db.purchases)) {
                Db.Style s = styleOf(b.goods_code);
                l.add(m("desc", desc(s, item(b.goods_code)), "num", String.valueOf(b.num + b.more), "purchase_price", J.money(b.price),
                        "username", b.username, "img", java.util.Collections.singletonList(pic(s, 0)), "interior_img", s.interior_img,
                        "goods_code", b.goods_code, "datetime", b.datetime));
            }
            return J.ok(m("page", J.page(r.page(), 10, l.size()), "result", J.slice(l, r.page(), 10)));
        });
    }
}
