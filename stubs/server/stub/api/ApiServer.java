/*
 * Stands in for the app's HTTP API server, which does not exist here. It serves every path of the
 * app's API contract with working logic: accounts, passwords and tokens are kept in memory, ad clicks
 * are counted, and all fixed content (ads, stations, partners, news, version, share link ...) comes
 * from a JSON catalogue file, where the text "{self}" is replaced by this server's own base URL.
 * GET /img/<path> serves the image files under img/ beside the catalogue (the catalogue's imgDomain).
 * An account made by the guest login is a guest: it is answered with an empty account name.
 *
 * Run: javac -cp gson-2.8.9.jar -d out stubs/server/stub/api/ApiServer.java
 *      java -cp gson-2.8.9.jar:out stub.api.ApiServer [port=8080] [catalogue=stubs/server/catalogue.json]
 * Tests: ApiServer s = ApiServer.start(0, path); ... s.baseUrl() ... s.stop();
 */
package stub.api;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer {

    /** One account, in memory. */
    static final class User {
        final long userId;
        final String account, inviteCode;
        final boolean guest;
        String password;

        User(long userId, String account, String password, String inviteCode, boolean guest) {
            this.userId = userId;
            this.account = account;
            this.password = password;
            this.inviteCode = inviteCode;
            this.guest = guest;
        }
    }

    /** Thrown by a handler to answer {"code":code,"msg":msg,"data":null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(HttpExchange ex, JsonObject body, Map<String, String> query);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;
    private final JsonObject catalogue;
    private final Path images;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, User> accounts = new HashMap<>();   // guarded by this
    private final Map<String, User> tokens = new HashMap<>();     // guarded by this
    private final Map<Integer, AtomicInteger> clicks = new ConcurrentHashMap<>();
    private long nextUserId = 10001;

    private ApiServer(int port, Path cataloguePath) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        images = cataloguePath.toAbsolutePath().getParent().resolve("img").normalize();
        String text = new String(Files.readAllBytes(cataloguePath), StandardCharsets.UTF_8);
        catalogue = JsonParser.parseString(text.replace("{self}", baseUrl)).getAsJsonObject();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        registerRoutes();
        server.createContext("/", this::dispatch);
        server.start();
    }

    public static ApiServer start(int port, Path catalogue) {
        try {
            return new ApiServer(port, catalogue);
        } catch (IOException e) {
            throw new RuntimeException("cannot start API stub: " + e, e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** How many times /api/sys/click/upload was called with this adId. */
    public int clickCount(int adId) {
        AtomicInteger n = clicks.get(adId);
        return n == null ? 0 : n.get();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path cat = Paths.get(args.length > 1 ? args[1] : "stubs/server/catalogue.json");
        ApiServer s = start(port, cat);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    private void registerRoutes() {
        routes.put("GET /api/sys/live", (ex, b, q) -> JsonNull.INSTANCE);
        routes.put("POST /api/user/traveler", (ex, b, q) -> traveler(b));
        routes.put("POST /api/user/account/login", (ex, b, q) -> login(b));
        routes.put("POST /api/user/register", (ex, b, q) -> register(b));
        routes.put("POST /api/user/update/password", (ex, b, q) -> updatePassword(caller(ex), b));
        routes.put("GET /api/user/info", (ex, b, q) -> userInfo(caller(ex), ex.getRequestHeaders().getFirst("token").trim()));
        routes.put("GET /api/sys/advertisement/list", (ex, b, q) -> {
            JsonObject o = new JsonObject();
            o.add("advertisementInfos", catalogue.get("advertisementInfos"));
            o.add("advertisementPlaces", catalogue.get("advertisementPlaces"));
            return o;
        });
        routes.put("GET /api/sys/station/list", (ex, b, q) -> {
            JsonObject o = new JsonObject();
            o.add("data", orEmpty(catalogue.getAsJsonObject("stations").get(String.valueOf(intParam(q, "type")))));
            return o;
        });
        routes.put("GET /api/sys/getMenuSwitch", (ex, b, q) -> catalogue.get("menuSwitch"));
        routes.put("GET /api/sys/version/update", (ex, b, q) -> catalogue.get("version"));
        routes.put("GET /api/news/add/list", (ex, b, q) -> catalogue.get("news"));
        routes.put("GET /api/sys/partner/list", (ex, b, q) -> partners(intParam(q, "stationId")));
        routes.put("GET /api/user/shared/link", (ex, b, q) -> share(caller(ex), intParam(q, "videoId")));
        routes.put("GET /api/business/cooperation/list", (ex, b, q) -> catalogue.get("cooperation"));
        routes.put("POST /api/sys/click/upload", (ex, b, q) -> {
            JsonElement id = b.get("adId");
            if (id == null || !id.isJsonPrimitive()) throw new ApiError(400, "参数错误");
            clicks.computeIfAbsent(id.getAsInt(), k -> new AtomicInteger()).incrementAndGet();
            return JsonNull.INSTANCE;
        });
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("/json/ad.json".equals(path) && "GET".equals(ex.getRequestMethod())) {
                send(ex, 200, catalogue.get("domains"));
                return;
            }
            Path image = path.startsWith("/img/") ? images.resolve(path.substring(5)).normalize() : null;
            if (image != null && image.startsWith(images) && Files.isRegularFile(image)) {
                send(ex, 200, "image/png", Files.readAllBytes(image));
                return;
            }
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) {
                send(ex, 404, null);
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                JsonElement data = h.handle(ex, readBody(ex), query(ex.getRequestURI().getRawQuery()));
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
                reply.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
                reply.add("data", JsonNull.INSTANCE);
            }
            send(ex, 200, reply);
        } catch (RuntimeException e) {
            send(ex, 500, null);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        send(ex, status, "application/json; charset=utf-8", bytes);
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static JsonObject readBody(HttpExchange ex) {
        try {
            JsonElement e = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            if (!"POST".equals(ex.getRequestMethod())) return new JsonObject();
            throw new ApiError(400, "参数错误");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static int intParam(Map<String, String> q, String name) {
        try {
            return Integer.parseInt(q.get(name).trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, "参数错误: " + name);
        }
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        String s = e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
        if (s.isEmpty()) throw new ApiError(400, "参数错误: " + name);
        return s;
    }

    private static JsonElement orEmpty(JsonElement e) {
        return e == null || e.isJsonNull() ? new JsonArray() : e;
    }

    // ---- accounts ----

    private synchronized User caller(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        User u = token == null ? null : tokens.get(token.trim());
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    private synchronized User create(String account, String password, boolean guest) {
        if (accounts.containsKey(account)) throw new ApiError(403, "账号已存在");
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
            code = sb.toString();
        } while (inviteCodeTaken(code));
        User u = new User(nextUserId++, account, password, code, guest);
        accounts.put(account, u);
        return u;
    }

    private boolean inviteCodeTaken(String code) {
        for (User u : accounts.values()) if (u.inviteCode.equals(code)) return true;
        return false;
    }

    /** Checks the password and hands out a fresh token (earlier tokens of the user stay valid). */
    private synchronized JsonElement signIn(String account, String password) {
        User u = accounts.get(account);
        if (u == null || !u.password.equals(password)) throw new ApiError(402, "账号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return userInfo(u, token);
    }

    private synchronized JsonElement traveler(JsonObject b) {
        String account = text(b, "account"), password = text(b, "password");
        if (!accounts.containsKey(account)) create(account, password, true);
        return signIn(account, password);
    }

    private JsonElement login(JsonObject b) {
        return signIn(text(b, "account"), text(b, "password"));
    }

    private JsonElement register(JsonObject b) {
        create(text(b, "account"), text(b, "password"), false);
        return JsonNull.INSTANCE;
    }

    private synchronized JsonElement updatePassword(User u, JsonObject b) {
        u.password = text(b, "password");
        return JsonNull.INSTANCE;
    }

    private JsonElement userInfo(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("account", u.guest ? "" : u.account);
        o.addProperty("token", token);
        o.addProperty("imgDomain", catalogue.get("imgDomain").getAsString());
        o.addProperty("inviteCode", u.inviteCode);
        o.addProperty("recharge", false);
        return o;
    }

    // ---- catalogue-backed content ----

    private JsonElement partners(int stationId) {
        String name = "";
        for (Map.Entry<String, JsonElement> type : catalogue.getAsJsonObject("stations").entrySet()) {
            for (JsonElement st : type.getValue().getAsJsonArray()) {
                if (st.getAsJsonObject().get("stationId").getAsInt() == stationId) {
                    name = st.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement p : orEmpty(catalogue.getAsJsonObject("partners").get(String.valueOf(stationId))).getAsJsonArray()) {
            JsonObject entry = p.getAsJsonObject().deepCopy();
            JsonObject st = new JsonObject();
            st.addProperty("stationId", stationId);
            st.addProperty("stationName", name);
            JsonArray sts = new JsonArray();
            sts.add(st);
            entry.add("stations", sts);
            list.add(entry);
        }
        JsonObject o = new JsonObject();
        o.add("data", list);
        o.addProperty("total", String.valueOf(list.size()));
        return o;
    }

    private JsonElement share(User u, int videoId) {
        JsonObject s = catalogue.getAsJsonObject("share");
        JsonObject o = new JsonObject();
        o.addProperty("url", s.get("template").getAsString()
                .replace("{inviteCode}", u.inviteCode).replace("{videoId}", String.valueOf(videoId)));
        o.addProperty("linkText", s.get("linkText").getAsString());
        return o;
    }
}
