// Stand-in shop server (test scope): one parsed request — path, query, form or multipart fields,
// uploaded files, JSON body, the Token header and the user it belongs to.
package shopserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    static final class Part {
        String name, filename, type;
        byte[] bytes;
    }

    final String method, path, token;
    final Map<String, List<String>> fields = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    String body = "";
    String[] args = new String[0];
    Db.User user;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getRawPath();
        path = p.replaceAll("/{2,}", "/");
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("multipart/")) parseMultipart(raw, type);
        else {
            body = new String(raw, StandardCharsets.UTF_8);
            if (type.toLowerCase().contains("x-www-form-urlencoded")) parseForm(body);
        }
        String t = ex.getRequestHeaders().getFirst("Token");
        token = t != null && !t.isEmpty() ? t : f("token");
    }

    /** First value of a field ("" when absent); a name also matches its "name[]" form. */
    String f(String k) {
        List<String> v = all(k);
        return v.isEmpty() || v.get(0) == null ? "" : v.get(0).trim();
    }

    List<String> all(String k) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : fields.entrySet())
            if (e.getKey().equals(k) || e.getKey().equals(k + "[]")) out.addAll(e.getValue());
        return out;
    }

    int i(String k, int def) {
        try {
            return (int) Double.parseDouble(f(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double d(String k) {
        try {
            return Double.parseDouble(f(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String arg(int n) {
        return n < args.length ? args[n] : "";
    }

    /** The page number in the path (1 when absent or not a number). */
    int page() {
        try {
            return Math.max(1, Integer.parseInt(arg(0)));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = dec(eq < 0 ? kv : kv.substring(0, eq)), v = eq < 0 ? "" : dec(kv.substring(eq + 1));
            fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(byte[] raw, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int end = Math.max(headEnd + 4, next - 2); // CRLF before the next delimiter
            byte[] content = new byte[end - headEnd - 4];
            System.arraycopy(raw, headEnd + 4, content, 0, content.length);
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-disposition")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (low.startsWith("content-type:")) part.type = line.substring(13).trim();
            }
            if (part.filename != null) {
                part.bytes = content;
                files.add(part);
            } else if (part.name != null)
                fields.computeIfAbsent(part.name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)\\b" + key + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = from; i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
