package srba.siss.jyt.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Backend stand-in (test code, not part of the app): the real backend can't be had, so this one loopback
 * HTTP server plays every host the app names, routed by path: /login, /user/..., /basic/..., /jytbusiness/...,
 * and any other GET path is a stored file (table "files" of the seed), or, for an image path that a row of the
 * store names, the plain placeholder.png beside seed.json. Each start loads a fresh in-memory
 * {@link Store} from seed.json beside this class.
 * <p>
 * Replies are the envelope {code, message, data}; 200 is success, a failure is HTTP 200 with another code and a
 * message. Every route but the open ones needs "Authorization: bearer &lt;access_token&gt;" from POST /login,
 * else code 401; the token gives the caller's account and organ ({@link Call#organ()}).
 * <p>
 * Handlers run one at a time, synchronized on the server; code beside it that reads or changes the store
 * synchronizes on the server too.
 * <p>
 * Areas: each area is a {@link Routes} class that registers its endpoints with {@link #on} / {@link #open} and
 * reads its own seed tables; a new area is one more class in {@link #AREAS} and one more top-level array in
 * seed.json (see {@link Store}).
 */
public final class StubServer {
    /** Path prefixes of the app's default service and user host. */
    public static final String BIZ = "/jytbusiness/", USER = "/user/";
    /** The areas served; add a new area's Routes here. */
    private static final Routes[] AREAS = {new AccountRoutes(), new HomeRoutes(), new ListingRoutes(),
            new OrganRoutes(), new CollectRoutes(), new BusinessRoutes(), new TakeLookRoutes(), new CommentRoutes(),
            new CooperationRoutes()};
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One area of the backend: registers its endpoints on the server. */
    public interface Routes {
        void register(StubServer server);
    }

    /** One endpoint: the reply to a call, usually built by {@link #ok}, {@link #fail}, {@link #list} or {@link #page}. */
    public interface Handler {
        JsonElement handle(Call call);
    }

    /** Thrown by a handler or helper to answer with a failure envelope. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> openRoutes = new HashSet<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();

    private StubServer(int port) throws IOException {
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        for (Routes area : AREAS) {
            area.register(this);
        }
    }

    /** Starts a server on the port (0 = a free one) with a fresh store, and points "jyt.server" at it. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            System.setProperty("jyt.server", server.url(""));
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Backend stand-in at " + server.url(""));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** The absolute URL of a path on this server (for values the app loads as they are, such as banner images). */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + "/" + path;
    }

    /** Registers a token-bearing endpoint, such as on("GET", BIZ + "app_admin/banner", c -> ...). */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Registers an endpoint that the app calls without a token. */
    public void open(String method, String path, Handler handler) {
        on(method, path, handler);
        openRoutes.add(method + " " + path);
    }

    /** A new access token for the account (a row of table "accounts"), as POST /login gives. */
    public String signIn(JsonObject account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    // ---- envelopes ----

    public static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "操作成功");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** Success of an action; data is the message too, as BaseApiResult&lt;String&gt; callers read either. */
    public static JsonObject done(String message) {
        JsonObject o = ok(new JsonPrimitive(message));
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return ok(a);
    }

    /** A 1-based page {data:{data:[...], total}}; total counts all the rows given. */
    public static JsonObject page(List<JsonObject> rows, int pageNo, int pageSize) {
        JsonObject o = new JsonObject();
        o.add("data", slice(rows, pageNo, pageSize));
        o.addProperty("total", rows.size());
        return ok(o);
    }

    /** A page whose paging keys are pageNo and pageSize of a JSON body. */
    public static JsonObject page(List<JsonObject> rows, JsonObject body) {
        return page(rows, (int) Store.num(body, "pageNo", 1), (int) Store.num(body, "pageSize", 10));
    }

    /** A flat page {code, message, data:[...], total}, as the branch and person lists are read. */
    public static JsonObject flatPage(List<JsonObject> rows, int pageNo, int pageSize) {
        JsonObject o = ok(slice(rows, pageNo, pageSize));
        o.addProperty("total", rows.size());
        return o;
    }

    private static JsonArray slice(List<JsonObject> rows, int pageNo, int pageSize) {
        JsonArray a = new JsonArray();
        int size = pageSize > 0 ? pageSize : 10;
        for (int i = (Math.max(pageNo, 1) - 1) * size; i < rows.size() && a.size() < size; i++) {
            a.add(rows.get(i));
        }
        return a;
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        String type = "application/json;charset=UTF-8";
        int status = 200;
        byte[] bytes;
        synchronized (this) {
            Call call = new Call(this, ex);
            String key = ex.getRequestMethod() + " " + call.path;
            Handler handler = routes.get(key);
            boolean unroutedGet = handler == null && "GET".equals(ex.getRequestMethod());
            JsonObject file = unroutedGet ? Store.first(store.rows("files"),
                    r -> call.path.substring(1).equals(Store.str(r, "path"))) : null;
            JsonElement reply = null;
            if (file != null) {
                type = Store.str(file, "contentType");
                String base64 = Store.str(file, "base64");
                bytes = base64 != null ? Base64.getDecoder().decode(base64)
                        : Store.str(file, "text").getBytes(StandardCharsets.UTF_8);
            } else if (unroutedGet && call.path.matches(".*\\.(png|jpe?g|gif)")
                    && store.names(call.path.substring(1))) {
                type = "image/png";
                bytes = placeholder();
            } else {
                if (handler == null) {
                    status = 404;
                    reply = fail(404, "接口不存在: " + key);
                } else if (!openRoutes.contains(key) && (call.account = tokens.get(call.token())) == null) {
                    reply = fail(401, "登录已失效，请重新登录");
                } else {
                    try {
                        reply = handler.handle(call);
                    } catch (Fail f) {
                        reply = fail(f.code, f.getMessage());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        reply = fail(500, "服务器错误: " + e);
                    }
                }
                bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        }
        send(ex, status, type, bytes);
    }

    private static byte[] placeholder() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("placeholder.png")) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
