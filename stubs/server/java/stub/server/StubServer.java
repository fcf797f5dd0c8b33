package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the bank's backend (the server behind every /microbank/api/v3/ URL of the app,
 * the UpYun/OSS file storage at http://image-cdn.example/ and the wap_operator web pages), which
 * can't be had. JDK HttpServer on 127.0.0.1:80 and HttpsServer on :443; a hosts file
 * (stubs/server/hosts, -Djdk.net.hosts.file) sends every host the app names here.
 *
 * <p>Frame for the area route files (StartRoutes, AccountRoutes, ClientRoutes, FileRoutes,
 * MouRoutes, LibRoutes, TaskRoutes, FieldRoutes; each has {@code static void register(StubServer s)}):
 * <ul>
 * <li>{@code s.open("tail.php", req -> DATA)} / {@code s.auth("co/tail.php", req -> DATA)}: the
 * tail is the path after /microbank/api/v3/ (host ignored; "//", a leading slash and a trailing
 * "?" tolerated). auth needs a {@code token} the stand-in issued, else STS false CODE 1004 (the
 * app's re-login code). DATA may be a JsonElement, Map, List, String, Number, Boolean or null;
 * the answer is {"STS":true,"CODE":0,"MSG":"","DATA":...}. {@code reply(code, msg, data)} gives
 * another CODE/MSG on success. {@code throw new Fail(code, msg)} answers STS false.</li>
 * <li>{@link Req}: {@code param(k)}, {@code param(k, def)}, {@code require(k)},
 * {@code intParam(k, def)}, {@code json(k)} (list fields the app URL-encoded twice),
 * {@code officer()} (the stored officer record of the token), {@code files} (multipart parts).</li>
 * <li>{@link Store}: the data in memory, seeded from stubs/server/data.json (-Dstub.data):
 * {@code table, obj, find, where, filter, insert, delete, page, mine, str, num, array, now}.
 * Handlers run one at a time, so they may change records freely. StartRoutes.userInfo(officer)
 * gives an officer as the app sees it; StartRoutes.TASK_COUNTERS holds the task summary counters.</li>
 * <li>Files: any path outside /microbank/api/v3/ taken by PUT or POST with a body (a multipart
 * body: its first file part) is stored under the path and answered {"url":key,"code":200,
 * "message":"ok"}; GET serves it back (an UpYun "!size" suffix is ignored), 404 when absent.
 * GET .../wap_operator/index.php answers a small page naming act/op.</li>
 * <li>Unknown tails answer CODE 404 "unknown path ..." and are logged to stderr.
 * -Dstub.verbose=true logs every call.</li>
 * <li>Tests: {@code start()} is idempotent (a port already bound counts as running);
 * {@code rows(table)}, {@code add(table, rec)} and {@code reset()} reach the running store from any
 * class loader.</li>
 * </ul>
 */
public final class StubServer {
    /** A route: returns DATA or throws Fail. */
    public interface Handler {
        Object handle(Req req) throws Fail;
    }

    /** A success answer with its own CODE and MSG. */
    public static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public static final int RELOGIN = 1004;
    static final String API = "/microbank/api/v3/";
    static final String HANDLE = "stub.server.handle";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StubServer instance;
    private static final Object LOCK = new Object();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsToken = new HashMap<>();
    private static final boolean VERBOSE = Boolean.getBoolean("stub.verbose");

    private StubServer() {
    }

    public static synchronized void start() {
        if (instance != null) {
            return;
        }
        reload();
        StubServer s = new StubServer();
        StartRoutes.register(s);
        AccountRoutes.register(s);
        ClientRoutes.register(s);
        FileRoutes.register(s);
        MouRoutes.register(s);
        LibRoutes.register(s);
        TaskRoutes.register(s);
        FieldRoutes.register(s);
        MediaRoutes.register(s);
        seed = Store.root.deepCopy();
        instance = s;
        boolean bound = s.listen(false, Integer.getInteger("stub.http.port", 80));
        bound |= s.listen(true, Integer.getInteger("stub.https.port", 443));
        if (bound) {
            BiFunction<String, String, String> handle = (table, rec) -> {
                synchronized (LOCK) {
                    if (table == null) {
                        reload();
                        return "[]";
                    }
                    return rec == null ? Store.table(table).toString()
                            : Store.insert(table, JsonParser.parseString(rec).getAsJsonObject()).toString();
                }
            };
            System.getProperties().put(HANDLE, handle);
        }
    }

    /** The records as they stood once the routes were registered (some routes add system lists). */
    private static JsonObject seed;

    /** Back to the seed records, with no token issued. */
    private static void reload() {
        if (seed != null) {
            Store.root = seed.deepCopy();
        } else {
            try {
                Store.load(Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
            } catch (IOException e) {
                throw new IllegalStateException("stub server: cannot read data file: " + e, e);
            }
        }
        TOKENS.clear();
    }

    /** Resets the running stand-in (from any class loader: tests) to the data file. */
    public static void reset() {
        handle().apply(null, null);
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.err.println("stub server running (http " + Integer.getInteger("stub.http.port", 80)
                + ", https " + Integer.getInteger("stub.https.port", 443) + ")");
        new CountDownLatch(1).await();
    }

    static StubServer get() {
        return instance;
    }

    /** Registers a route that needs no token. */
    public void open(String tail, Handler h) {
        put(tail, h, false);
    }

    /** Registers a route that needs a token the stand-in issued. */
    public void auth(String tail, Handler h) {
        put(tail, h, true);
    }

    private void put(String tail, Handler h, boolean token) {
        tail = normTail(tail);
        if (routes.put(tail, h) != null) {
            System.err.println("stub server: route registered twice: " + tail);
        }
        needsToken.put(tail, token);
    }

    public static Reply reply(int code, String msg, Object data) {
        return new Reply(code, msg, data);
    }

    /** Issues a token for the officer uid. */
    static String issueToken(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, uid);
        return token;
    }

    static void dropToken(String token) {
        if (token != null) {
            TOKENS.remove(token);
        }
    }

    static JsonObject officerOf(String token) {
        String uid = token == null ? null : TOKENS.get(token);
        return uid == null ? null : Store.find("officers", "uid", uid);
    }

    /** A copy of a table of the running stand-in (from any class loader: tests). */
    public static JsonArray rows(String table) {
        BiFunction<String, String, String> h = handle();
        return JsonParser.parseString(h.apply(table, null)).getAsJsonArray();
    }

    /** Inserts a record into the running stand-in (from any class loader: tests); returns it. */
    public static JsonObject add(String table, JsonObject rec) {
        BiFunction<String, String, String> h = handle();
        return JsonParser.parseString(h.apply(table, rec.toString())).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static BiFunction<String, String, String> handle() {
        Object h = System.getProperties().get(HANDLE);
        if (h == null) {
            throw new IllegalStateException("stub server: not started in this JVM (its ports belong to another process)");
        }
        return (BiFunction<String, String, String>) h;
    }

    private boolean listen(boolean https, int port) {
        InetSocketAddress addr = new InetSocketAddress("127.0.0.1", port);
        try {
            HttpServer server;
            if (https) {
                String ks = System.getProperty("stub.keystore", "target/stub-tls.p12");
                if (!Files.exists(Paths.get(ks))) {
                    System.err.println("stub server: no key store " + ks + ", https not served");
                    return false;
                }
                HttpsServer hs = HttpsServer.create(addr, 0);
                hs.setHttpsConfigurator(new HttpsConfigurator(sslContext(ks)));
                server = hs;
            } else {
                server = HttpServer.create(addr, 0);
            }
            server.createContext("/", this::exchange);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return true;
        } catch (BindException e) {
            System.err.println("stub server: port " + port + " already bound, taken as running");
            return false;
        } catch (Exception e) {
            throw new IllegalStateException("stub server: cannot listen on " + port + ": " + e, e);
        }
    }

    private static SSLContext sslContext(String path) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass);
        }
        // the JDK's own TLS, even where Robolectric puts Conscrypt first among the providers
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static String normTail(String tail) {
        while (tail.startsWith("/")) {
            tail = tail.substring(1);
        }
        while (tail.endsWith("?")) {
            tail = tail.substring(0, tail.length() - 1);
        }
        return tail.replaceAll("/{2,}", "/");
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            int at = path.indexOf(API);
            if (at >= 0) {
                api(ex, method, normTail(path.substring(at + API.length())), body);
            } else if (path.endsWith("/wap_operator/index.php")) {
                Req q = new Req(method, path, ex.getRequestURI().getRawQuery(), null, new byte[0]);
                String html = "<html><body><h3>" + q.param("act", "") + "/" + q.param("op", "")
                        + "</h3><p>stand-in page</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                file(ex, method, path, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex, String method, String tail, byte[] body) throws IOException {
        Req req = new Req(method, tail, ex.getRequestURI().getRawQuery(),
                ex.getRequestHeaders().getFirst("Content-Type"), body);
        JsonObject out = new JsonObject();
        synchronized (LOCK) {
            Handler h = routes.get(tail);
            try {
                if (h == null) {
                    System.err.println("stub server: unknown path " + tail + " " + req.params.keySet());
                    throw new Fail(404, "unknown path " + tail);
                }
                if (needsToken.get(tail) && officerOf(req.param("token")) == null) {
                    throw new Fail(RELOGIN, "Invalid token, please log in again");
                }
                Object data = h.handle(req);
                int code = 0;
                String msg = "";
                if (data instanceof Reply) {
                    code = ((Reply) data).code;
                    msg = ((Reply) data).msg;
                    data = ((Reply) data).data;
                }
                envelope(out, true, code, msg, tree(data));
            } catch (Fail f) {
                envelope(out, false, f.code, f.getMessage(), JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope(out, false, 500, "stub server error: " + e, JsonNull.INSTANCE);
            }
        }
        if (VERBOSE) {
            System.err.println("stub server: " + method + " " + tail + " " + req.params.keySet() + " -> "
                    + out.get("STS") + " " + out.get("CODE"));
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void envelope(JsonObject out, boolean sts, int code, String msg, JsonElement data) {
        out.addProperty("STS", sts);
        out.addProperty("CODE", code);
        out.addProperty("MSG", msg == null ? "" : msg);
        out.add("DATA", data);
    }

    static JsonElement tree(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        if (data instanceof String) {
            return new JsonPrimitive((String) data);
        }
        return GSON.toJsonTree(data);
    }

    /** File storage: PUT/POST stores the bytes under the path, GET serves them. */
    private void file(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        String key = path.replaceAll("^/+", "");
        if (("PUT".equals(method) || "POST".equals(method)) && body.length > 0) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] bytes = body;
            if (type != null && type.startsWith("multipart/")) {
                Req parts = new Req(method, path, null, type, body);
                bytes = parts.files.isEmpty() ? body : parts.files.values().iterator().next();
            }
            FILES.put(key, bytes);
            JsonObject out = new JsonObject();
            out.addProperty("url", key);
            out.addProperty("code", 200);
            out.addProperty("message", "ok");
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = FILES.get(key);
        if (bytes == null && key.contains("!")) {
            bytes = FILES.get(key.substring(0, key.indexOf('!')));  // UpYun size suffix such as "!120"
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(key.replaceAll("!.*$", ""));
        send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
