// Stand-in shop server (test scope): the one server the app talks to in tests. HTTPS on 127.0.0.1:443 and
// plain HTTP on 127.0.0.1:80 for every host name in stubs/hosts, routed by path; state in Db, seeded from
// /shop-seed.json. Start it with ShopServer.start() (idempotent, once per JVM).
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ShopServer {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        String method;
        Pattern pattern;
        boolean login;
        Handler handler;
    }

    private static final List<Route> routes = new CopyOnWriteArrayList<>();
    /** Uploaded file ids go on across resets, so a URL never serves another file than the one first given. */
    private static final AtomicInteger fileSeq = new AtomicInteger();
    static Db db;

    private ShopServer() {
    }

    /** Starts the server once per JVM; later calls return at once. */
    public static synchronized void start() {
        if (db != null) return;
        try {
            load();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 64);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 64);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            for (HttpServer s : new HttpServer[]{http, https}) {
                s.createContext("/", ShopServer::exchange);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "shopserver");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in shop server did not start", e);
        }
    }

    /** Starts the server if need be and puts its state back to the seed data (each test starts from it). */
    public static synchronized void reset() {
        start();
        load();
    }

    /** Fresh state from the seed data, and the routes that work on it. */
    private static void load() {
        db = Db.load();
        routes.clear();
        BuyerApi.register();
        MerchantApi.register();
        PortalApi.register();
    }

    /** Publishes an app version (tests): api/api/renewal answers it from now on and its apk is served at its url. */
    public static void release(int versionCode, String versionName, String describe, byte[] apk) {
        start();
        synchronized (db) {
            String id = "app-" + versionCode + ".apk";
            db.files.put(id, new J.Raw(apk, "application/vnd.android.package-archive"));
            db.version.put("versioncode", versionCode);
            db.version.put("versionname", versionName);
            db.version.put("describe", describe);
            db.version.put("url", "https://store.example/files/" + id);
        }
    }

    /** The build's PKCS12 store (javax.net.ssl.trustStore, as surefire passes it) holds the key for every host name. */
    private static SSLContext tls() throws Exception {
        String path = System.getProperty("javax.net.ssl.trustStore", "target/tls/store.p12");
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** Adds a route; "{x}" matches one path segment. Paths match without regard to case ("api/UserApi/..."). */
    static void on(String method, String path, boolean login, Handler h) {
        Route r = new Route();
        r.method = method;
        r.pattern = Pattern.compile("/?" + path.replaceFirst("^/", "").replaceAll("\\{\\w+}", "([^/]*)") + "/?", Pattern.CASE_INSENSITIVE);
        r.login = login;
        r.handler = h;
        routes.add(r);
    }

    /** A route open to anyone (the user is still known when a Token comes along). */
    static void any(String method, String path, Handler h) {
        on(method, path, false, h);
    }

    /** A route that needs a logged-in user: without a valid Token it answers 406. */
    static void user(String method, String path, Handler h) {
        on(method, path, true, h);
    }

    private static void exchange(HttpExchange ex) {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object res;
            Req r = new Req(ex);
            synchronized (db) {
                r.user = db.byToken(r.token);
                res = dispatch(r);
            }
            if (res == null) {
                status = 404;
                res = J.m("code", 404, "msg", "没有这个接口: " + r.method + " " + r.path);
            }
            if (res instanceof J.Raw) {
                out = ((J.Raw) res).bytes;
                type = ((J.Raw) res).type;
            } else out = J.GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        } catch (Throwable t) {
            out = J.GSON.toJson(J.m("code", 500, "msg", "服务器错误: " + t)).getBytes(StandardCharsets.UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private static Object dispatch(Req r) throws Exception {
        if (r.method.equals("GET")) {
            Matcher m = Pattern.compile("/img/([^/]+)\\.png").matcher(r.path);
            if (m.matches()) return new J.Raw(png(m.group(1)), "image/png");
            m = Pattern.compile("/files/([^/]+)").matcher(r.path);
            if (m.matches()) return db.files.get(m.group(1));
            m = Pattern.compile("/help/([^/]+)\\.html").matcher(r.path);
            if (m.matches()) return BuyerApi.helpPage(m.group(1));
        }
        if (r.method.equals("POST") && !r.files.isEmpty() && r.path.toLowerCase().contains("upload")) return upload(r);
        for (Route rt : routes) {
            if (!rt.method.equals("*") && !rt.method.equals(r.method)) continue;
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            r.args = new String[m.groupCount()];
            for (int i = 0; i < r.args.length; i++) r.args[i] = m.group(i + 1);
            if (rt.login && r.user == null) return J.relogin();
            return rt.handler.handle(r);
        }
        return null;
    }

    /** Every upload (any host, part "file"): keeps the bytes and answers with a URL that serves them back. */
    private static Object upload(Req r) {
        List<String> urls = new ArrayList<>();
        for (Req.Part p : r.files) {
            String name = p.filename == null ? "" : p.filename;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String id = "f" + fileSeq.incrementAndGet() + ext.toLowerCase();
            String type = p.type != null ? p.type : ext.equalsIgnoreCase(".mp4") ? "video/mp4" : "image/jpeg";
            db.files.put(id, new J.Raw(p.bytes, type));
            urls.add("https://store.example/files/" + id);
        }
        String url = urls.get(0);
        return J.m("code", 200, "status", 200, "msg", "上传成功", "result", url, "img", url, "video", url);
    }

    /** A 48x48 PNG of one solid colour, its hue scattered from the name's hash so that near names differ clearly. */
    static byte[] png(String name) throws Exception {
        int rgb = java.awt.Color.HSBtoRGB(((name.hashCode() * 0x9E3779B9) >>> 8) / (float) (1 << 24), 0.6f, 0.8f);
        int w = 48;
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < w; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(r);
                    z.write(g);
                    z.write(b);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(n >>> 24);
        out.write(n >>> 16);
        out.write(n >>> 8);
        out.write(n);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write((int) (c >>> 24));
        out.write((int) (c >>> 16));
        out.write((int) (c >>> 8));
        out.write((int) c);
    }
}
