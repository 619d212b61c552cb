// Stand-in for the app's server: stores what the app sends and answers from it, on 127.0.0.1.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes by path only ("Account/Login" for any host); names of paths and fields are matched
 * ignoring case, as the app spells them both ways. Replies are
 * {"Errorcode":0,"Errormsg":"请求成功！","Data":...} or {"Errorcode":n,"Errormsg":"...","Data":null}.
 * An endpoint is a small method registered in the constructor, open or with a token (header
 * "Ticket", issued by Account/Login). Data lives in tables (name -> JSON array), seeded from
 * the JSON files in stubs/server/seed.
 */
public class StandInServer {
    /** Seed data: every *.json file here holds tables (name -> JSON array), merged at start. */
    static final String SEED = "stubs/server/seed";

    interface Api {
        /** user is the account's UserId for an endpoint that needs a token, else null. */
        JsonObject call(Map<String, String> p, String user);
    }

    final Map<String, Api> open = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, Api> withToken = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Long> codeSent = new ConcurrentHashMap<>();
    /** How long an SMS code stays good, in ms. */
    public long codeLife = 5 * 60 * 1000L;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final JsonObject tables;
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    StandInServer(JsonObject seed) {
        tables = seed;
        open.put("Account/Login", this::login);
        open.put("Account/Create", this::create);
        open.put("VerificationCode/SendCode", this::sendCode);
        HomeEndpoints.register(this);
        HouseEndpoints.register(this);
        TabEndpoints.register(this);
        OwnerEndpoints.register(this);
        RepairEndpoints.register(this);
        AshxEndpoints.register(this);
        StaffEndpoints.register(this);
        PushEndpoints.register(this);
    }

    public static StandInServer start(int port) throws IOException {
        JsonObject data = new JsonObject();
        File[] seeds = new File(SEED).listFiles((dir, name) -> name.endsWith(".json"));
        for (File seed : seeds == null ? new File[0] : seeds) {
            try (InputStreamReader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                    data.add(table.getKey(), table.getValue());
                }
            }
        }
        StandInServer server = new StandInServer(data);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("stand-in server at " + server.url());
        Thread.currentThread().join();
    }

    // ---- endpoints

    private JsonObject sendCode(Map<String, String> p, String user) {
        String phone = p.get("MobilePhone");
        if (phone == null || phone.isEmpty()) {
            return fail(1, "请填写手机号");
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        codeSent.put(phone, System.currentTimeMillis());
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject create(Map<String, String> p, String user) {
        String id = p.get("UserId");
        if (id == null || id.isEmpty() || p.get("Password") == null) {
            return fail(1, "请填写手机号和密码");
        }
        if (find("Account", "UserId", id) != null) {
            return fail(1, "该手机号已注册");
        }
        if (!p.get("Password").equals(p.get("ConfirmPassword"))) {
            return fail(1, "密码不一致");
        }
        String bad = takeCode(id, p.get("Code"));
        if (bad != null) {
            return fail(1, bad);
        }
        JsonObject account = new JsonObject();
        for (String key : new String[]{"UserId", "Name", "Password", "MachinePassword", "Sex"}) {
            account.addProperty(key, p.get(key));
        }
        table("Account").add(account);
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject login(Map<String, String> p, String user) {
        JsonObject account = find("Account", "UserId", p.get("UserId"));
        if (account == null || !account.get("Password").getAsString().equals(p.get("Password"))) {
            return fail(1, "账号或密码错误");
        }
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tokens.put(ticket, account.get("UserId").getAsString());
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("Ticket", ticket);
        return reply;
    }

    // ---- helpers for endpoints

    /** Uses up the phone's last SMS code: null if code is it and not older than codeLife, else why not. */
    String takeCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return "验证码错误";
        }
        if (System.currentTimeMillis() - codeSent.get(phone) > codeLife) {
            return "验证码已过期";
        }
        codes.remove(phone);
        return null;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject reply = fail(0, "请求成功！");
        reply.add("Data", data);
        return reply;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Errorcode", code);
        reply.addProperty("Errormsg", msg);
        reply.add("Data", JsonNull.INSTANCE);
        return reply;
    }

    public JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** The first row of the table whose field equals value (as text), or null. */
    JsonObject find(String name, String field, String value) {
        for (JsonElement row : table(name)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        JsonObject reply;
        Api api = open.get(path);
        if (api != null) {
            reply = api.call(params(ex), null);
        } else if ((api = withToken.get(path)) != null) {
            String user = tokens.get("" + ex.getRequestHeaders().getFirst("Ticket"));
            reply = user == null ? fail(401, "请先登录") : api.call(params(ex), user);
        } else {
            reply = null;
        }
        byte[] body = (reply == null ? "no such endpoint: " + path : reply.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply == null ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The query and the body's fields: form-encoded, or a JSON object (the older stack). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        addForm(p, ex.getRequestURI().getRawQuery());
        String body = read(ex.getRequestBody());
        String type = "" + ex.getRequestHeaders().getFirst("Content-Type");
        if (type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(p, body);
        } else if (type.startsWith("multipart/form-data")) {
            addMultipart(p, body, type.substring(type.indexOf("boundary=") + 9));
        }
        return p;
    }

    /** The text fields of a multipart body; a file field gives the file's name. */
    private static void addMultipart(Map<String, String> p, String body, String boundary) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (head >= 0 && name.find() && name.start() < head) {
                p.put(name.group(1), name.group(3) != null ? name.group(3) : part.substring(head + 4).replaceAll("\r\n$", ""));
            }
        }
    }

    private static void addForm(Map<String, String> p, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
