// Stand-in shop server (test scope): JSON helpers over Gson — the {code,msg,data} envelope, maps, pages,
// money and dates.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class J {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().disableHtmlEscaping().create();

    /** Raw bytes answered as they are (images, uploaded files). */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return ok("操作成功", data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        return m("code", 200, "msg", msg, "data", data);
    }

    static Map<String, Object> done(String msg) {
        return ok(msg, m());
    }

    /** A failure the app toasts: code 500 and a message, no data. */
    static Map<String, Object> err(String msg) {
        return m("code", 500, "msg", msg);
    }

    /** A failure in the backend's own form (data is an array), which HandlerNoDataExceptionInterceptor rewrites. */
    static Map<String, Object> errArr(String msg) {
        return m("code", 500, "msg", msg, "data", new ArrayList<>());
    }

    static Map<String, Object> relogin() {
        return m("code", 406, "msg", "请重新登录");
    }

    /** Page in the domain Page/CommonPage form; per_count is the page size as AddressPresenter reads it. */
    static Map<String, Object> page(int cur, int per, int count) {
        return m("per_page", per, "cur_page", cur, "count", count, "per_count", per);
    }

    /** Page in the OrderListBean/AccountInfoBean form. */
    static Map<String, Object> opage(int cur, int per, int count) {
        int pages = (count + per - 1) / per;
        return m("cur_page", cur, "per_page", per, "count", count, "num_page", pages, "pages", String.valueOf(pages), "total_rows", String.valueOf(count));
    }

    static <T> List<T> slice(List<T> all, int page, int per) {
        int from = (page - 1) * per;
        if (from >= all.size() || from < 0) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + per)));
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String today(int minusDays) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - minusDays * 86400000L));
    }

    /** A list of strings sent as JSON text in a form field; also takes "a,b" or a bare value. */
    static List<String> strings(String s) {
        List<String> out = new ArrayList<>();
        if (s == null || s.trim().isEmpty()) return out;
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                return out;
            }
            if (e.isJsonPrimitive()) {
                out.add(e.getAsString());
                return out;
            }
        } catch (RuntimeException ignored) {
        }
        for (String p : s.replaceAll("^\\[|]$", "").split(",")) {
            p = p.trim().replaceAll("^\"|\"$", "");
            if (!p.isEmpty()) out.add(p);
        }
        return out;
    }

    /** A JSON array of objects sent in a form field (empty when it is not one). */
    static JsonArray objects(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonArray()) return e.getAsJsonArray();
        } catch (RuntimeException ignored) {
        }
        return new JsonArray();
    }

    static List<Map<String, Object>> urls(List<String> l) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String u : l) out.add(m("url", u));
        return out;
    }
}
