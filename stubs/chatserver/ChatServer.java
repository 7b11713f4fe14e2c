// Stand-in for the chat server (the app's HTTP API), which cannot be had here: a small program of
// its own on loopback, port from the setting chat.server.port (8090 unless set), its state in
// memory, seeded from a JSON data file (sample-data.json beside this file shows the form). It
// answers only the endpoints that the app's jobs call, each from its data and the request. Mail
// delivery of a verification code is its console: it prints the code it generated.
package chatserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ChatServer {
    /** All state: the data file's users, sessions, discovery, groups and messages, and what came since. */
    public final JsonObject data;
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();

    public ChatServer(JsonObject data, int port) throws IOException {
        this.data = data;
        for (String key : new String[]{"users", "discovery", "groups", "tracking"}) {
            if (!data.has(key)) data.add(key, new JsonArray());
        }
        for (String key : new String[]{"sessions", "messages", "codes"}) {
            if (!data.has(key)) data.add(key, new JsonObject());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : "stubs/chatserver/sample-data.json";
        try (FileReader reader = new FileReader(file, UTF_8)) {
            int port = Integer.parseInt(System.getProperty("chat.server.port", "8090"));
            ChatServer server = new ChatServer(new JsonParser().parse(reader).getAsJsonObject(), port);
            System.out.println("chat server stand-in on http://127.0.0.1:" + server.getPort() + " with " + file);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8), params);
        JsonObject reply;
        synchronized (data) {
            String token = exchange.getRequestHeaders().getFirst("tio-session");
            JsonElement uid = token == null ? null : data.getAsJsonObject("sessions").get(token);
            JsonObject user = uid == null ? null : find(data.getAsJsonArray("users"), "id", uid.getAsString());
            reply = answer(exchange.getRequestURI().getPath(), params, user, exchange.getRequestHeaders().getFirst("Host"));
        }
        byte[] body = reply == null ? new byte[0] : reply.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, Map<String, String> p, JsonObject user, String host) {
        String email = p.getOrDefault("email", "");
        switch (path) {
            case "/mytio/config/base.tio_x":
                return ok(null);
            case "/mytio/config/dns.tio_x": {
                JsonObject servers = new JsonObject();
                servers.add("apiUrls", array("http://" + host + "/mytio/config/base.tio_x"));
                servers.add("urls", array("http://" + host + "/mytio/config/dns.tio_x"));
                return ok(servers);
            }
            case "/mytio/user/curr.tio_x": {
                if (user == null) return fail("未登录");
                JsonObject shown = user.deepCopy();
                shown.remove("pwd");
                shown.remove("assets");
                return ok(shown);
            }
            case "/mytio/mall/discovery.tio_x":
                return ok(data.get("discovery"));
            case "/mytio/mall/assets.tio_x":
                if (user == null) return fail("未登录");
                return ok(user.has("assets") ? user.get("assets") : new JsonArray());
            case "/mytio/mall/tracking.tio_x": {
                JsonObject record = new JsonObject();
                record.add("uid", user == null ? null : user.get("id"));
                record.addProperty("type", p.get("type"));
                record.addProperty("value", p.get("value"));
                data.getAsJsonArray("tracking").add(record);
                return ok(null);
            }
            case "/mytio/group/info.tio_x":
            case "/mytio/group/members.tio_x": {
                JsonObject group = find(data.getAsJsonArray("groups"), "id", p.get("groupid"));
                if (group == null) return fail("群不存在");
                if (path.endsWith("members.tio_x")) return ok(group.has("members") ? group.get("members") : new JsonArray());
                JsonObject info = new JsonObject();
                info.add("id", group.get("id"));
                info.add("name", group.get("name"));
                return ok(info);
            }
            case "/mytio/chat/list.tio_x": {
                JsonArray shown = new JsonArray();
                for (JsonElement message : messages(p.get("chatlinkid"))) {
                    shown.add(withNick(message.getAsJsonObject()));
                }
                return ok(shown);
            }
            case "/mytio/chat/send.tio_x": {
                if (user == null) return fail("未登录");
                if (p.getOrDefault("text", "").isEmpty()) return fail("消息不能为空");
                JsonObject message = new JsonObject();
                message.addProperty("uid", user.get("id").getAsString());
                message.addProperty("text", p.get("text"));
                messages(p.get("chatlinkid")).add(message);
                return ok(withNick(message));
            }
            case "/mytio/register/emailcode.tio_x": {
                if (email.isEmpty()) return fail("请输入邮箱");
                String code = String.format("%06d", random.nextInt(1000000));
                data.getAsJsonObject("codes").addProperty(email, code);
                System.out.println("verification code for " + email + ": " + code);
                return ok(null);
            }
            case "/mytio/register/email.tio_x": {
                if (!takeCode(email, p.get("code"))) return fail("验证码错误");
                if (find(data.getAsJsonArray("users"), "email", email) != null) return fail("该邮箱已注册");
                JsonObject created = new JsonObject();
                created.addProperty("id", nextUserId());
                for (String key : new String[]{"email", "nick", "pwd", "platformaccount", "invitecode"}) {
                    created.addProperty(key, p.get(key));
                }
                JsonArray groups = data.getAsJsonArray("groups");
                if (groups.size() > 0) created.add("groupid", groups.get(0).getAsJsonObject().get("id"));
                data.getAsJsonArray("users").add(created);
                return ok(newSession(created));
            }
            case "/mytio/login/emailcode.tio_x": {
                if (!takeCode(email, p.get("code"))) return fail("验证码错误");
                JsonObject found = find(data.getAsJsonArray("users"), "email", email);
                return found == null ? fail("该邮箱未注册") : ok(newSession(found));
            }
            case "/mytio/user/bindemail.tio_x": {
                if (user == null) return fail("未登录");
                if (!takeCode(email, p.get("code"))) return fail("验证码错误");
                JsonObject owner = find(data.getAsJsonArray("users"), "email", email);
                if (owner != null && owner != user) return fail("该邮箱已被其他账号绑定");
                user.addProperty("email", email);
                return ok(null);
            }
            default:
                return null;
        }
    }

    private boolean takeCode(String email, String code) {
        JsonElement sent = data.getAsJsonObject("codes").get(email);
        if (sent == null || !sent.getAsString().equals(code)) return false;
        data.getAsJsonObject("codes").remove(email);
        return true;
    }

    private JsonElement newSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        data.getAsJsonObject("sessions").add(token, user.get("id"));
        return new JsonPrimitive(token);
    }

    private long nextUserId() {
        long max = 0;
        for (JsonElement user : data.getAsJsonArray("users")) {
            max = Math.max(max, user.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    private JsonArray messages(String chatLinkId) {
        JsonObject all = data.getAsJsonObject("messages");
        if (!all.has(chatLinkId)) all.add(chatLinkId, new JsonArray());
        return all.getAsJsonArray(chatLinkId);
    }

    private JsonObject withNick(JsonObject message) {
        JsonObject shown = message.deepCopy();
        JsonObject sender = find(data.getAsJsonArray("users"), "id", message.get("uid").getAsString());
        shown.add("nick", sender == null ? message.get("uid") : sender.get("nick"));
        return shown;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray array(String value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", true);
        reply.add("data", payload);
        return reply;
    }

    private static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", false);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }
}
