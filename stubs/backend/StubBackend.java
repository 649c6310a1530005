/*
 * Stand-in for the app's backend, which is not available here. Written from the app's callers
 * (its client com.belnorex.base.net.ApiClient and the screens that use it), not from the real
 * service: one small HTTP server on 127.0.0.1 with in-memory state (users by phone, tokens, SMS
 * codes, orders, feedback). The app reaches it at the base URL in the system property "backend.url", which
 * start() sets. Translations are a plain stand-in computed from the request, never canned text.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubBackend {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();

    private static HttpServer server;
    private static String url;

    // In-memory state, guarded by LOCK.
    private static final Map<String, Long> tokens = new HashMap<>();          // token -> userId (0: none)
    private static final Map<String, String> smsCodes = new HashMap<>();      // phone -> code
    private static final Map<String, JsonObject> usersByPhone = new HashMap<>();
    private static final Map<String, JsonObject> orders = new HashMap<>();
    private static final Map<Long, List<String>> feedbacks = new HashMap<>(); // userId -> texts
    private static long nextUserId = 1001;
    private static long nextOrder = 1;

    private static volatile boolean hasLaunchPage = false;
    private static volatile boolean hasUninstall = false;
    private static volatile boolean hasVip = true;

    private StubBackend() {
    }

    /** Failure answer: {"code":code,"msg":msg}. */
    private static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Starts the server once, sets the system property backend.url and returns that URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.createContext("/", StubBackend::handle);
                s.setExecutor(Executors.newSingleThreadExecutor(r -> {
                    Thread t = new Thread(r, "stub-backend");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread inherits daemon status from the thread that starts it:
                // start from a daemon thread so the server never keeps the JVM alive.
                Thread starter = new Thread(s::start, "stub-backend-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = s;
                url = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("stub backend failed to start", e);
            }
        }
        System.setProperty("backend.url", url);
        return url;
    }

    /** The SMS code the server generated for this number, or null if none was sent. */
    public static String lastSmsCode(String phone) {
        synchronized (LOCK) {
            return smsCodes.get(phone);
        }
    }

    /** The feedback texts received from this user (0: a session with no user), oldest first. */
    public static List<String> feedbacks(long userId) {
        synchronized (LOCK) {
            return new ArrayList<>(feedbacks.getOrDefault(userId, List.of()));
        }
    }

    /**
     * The payment provider's report that an order is paid (the billing stand-in makes it): the
     * order's user gets its combo's VIP type and an expiry a month (type 1), a year (2) or 99
     * years (3) from today.
     */
    public static void orderPaid(String orderId) {
        synchronized (LOCK) {
            JsonObject order = orders.get(orderId);
            if (order == null) {
                return;
            }
            order.addProperty("paid", true);
            JsonObject user = userById(order.get("userId").getAsLong());
            if (user != null) {
                int vipType = order.get("vipType").getAsInt();
                LocalDate today = LocalDate.now();
                user.addProperty("vipType", vipType);
                user.addProperty("vipExpireTime", (vipType == 1 ? today.plusMonths(1) : today.plusYears(vipType == 2 ? 1 : 99)).toString());
            }
        }
    }

    /** The advert switches that /api/config answers with. */
    public static void setSwitches(boolean hasLaunchPage, boolean hasUninstall, boolean hasVip) {
        StubBackend.hasLaunchPage = hasLaunchPage;
        StubBackend.hasUninstall = hasUninstall;
        StubBackend.hasVip = hasVip;
    }

    // ---- HTTP plumbing ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/protocol/")) {
                protocol(ex, path.substring("/protocol/".length()));
                return;
            }
            JsonObject answer;
            if (!"POST".equals(ex.getRequestMethod())) {
                answer = fail(405, "请求方式错误");
            } else {
                JsonObject body;
                try {
                    String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                    JsonElement parsed = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    body = null;
                }
                if (body == null) {
                    answer = fail(99, "请求格式错误");
                } else {
                    try {
                        JsonObject data;
                        synchronized (LOCK) {
                            data = route(path, body, ex.getRequestHeaders().getFirst("token"));
                        }
                        if (data == null) {
                            send(ex, 404, "application/json", fail(404, "接口不存在").toString());
                            return;
                        }
                        answer = new JsonObject();
                        answer.addProperty("code", 0);
                        answer.addProperty("msg", "ok");
                        answer.add("data", data);
                    } catch (Fail f) {
                        answer = fail(f.code, f.getMessage());
                    } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
                        answer = fail(99, "请求格式错误");
                    }
                }
            }
            send(ex, 200, "application/json", answer.toString());
        } finally {
            ex.close();
        }
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void protocol(HttpExchange ex, String rest) throws IOException {
        int jumpType;
        try {
            jumpType = Integer.parseInt(rest.replace("/", ""));
        } catch (NumberFormatException e) {
            send(ex, 404, "text/html", "<html><body><h1>404</h1></body></html>");
            return;
        }
        String title = "协议 " + jumpType;
        send(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>本页为协议 " + jumpType
                + " 的内容（本地替身服务器提供）。</p></body></html>");
    }

    // ---- endpoints ----

    /** Answers the data of a path, null for an unknown path; throws Fail for a failure answer. */
    private static JsonObject route(String path, JsonObject body, String token) throws Fail {
        switch (path) {
            case "/api/token": {
                String t = randomToken();
                tokens.put(t, 0L);
                JsonObject d = new JsonObject();
                d.addProperty("token", t);
                return d;
            }
            case "/api/config":
                return config();
            case "/api/sms/send": {
                String phone = str(body, "phone");
                if (!phone.matches("1\\d{10}")) {
                    throw new Fail(1, "手机号格式错误");
                }
                // The six-digit code, for example 42 padded to "000042", is only kept in memory
                // for lastSmsCode to read back. Nothing is delivered to the phone here, whereas an
                // SMS send endpoint delivers the code by text message.
                smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
                return new JsonObject();
            }
            case "/api/login/phone": {
                String phone = str(body, "phone");
                String sent = smsCodes.get(phone);
                if (sent == null || !sent.equals(str(body, "code"))) {
                    throw new Fail(2, "验证码错误");
                }
                JsonObject user = usersByPhone.get(phone);
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("userId", nextUserId++);
                    user.addProperty("phone", phone);
                    user.addProperty("nickName", phone.substring(0, 3) + "****" + phone.substring(7));
                    user.addProperty("vipType", 0);
                    user.addProperty("vipExpireTime", "");
                    usersByPhone.put(phone, user);
                }
                return login(token, user);
            }
            case "/api/login/auto": {
                JsonObject user = userById(lng(body, "userId"));
                if (user == null) {
                    throw new Fail(3, "登录已失效");
                }
                return login(token, user);
            }
            case "/api/account/cancel": {
                long userId = lng(body, "userId");
                JsonObject user = userById(userId);
                if (user != null) {
                    usersByPhone.remove(user.get("phone").getAsString());
                }
                tokens.values().removeIf(id -> id == userId);
                return new JsonObject();
            }
            case "/api/feedback":
                if (str(body, "content").trim().isEmpty()) {
                    throw new Fail(4, "反馈内容不能为空");
                }
                feedbacks.computeIfAbsent(tokens.getOrDefault(token, 0L), id -> new ArrayList<>()).add(str(body, "content"));
                return new JsonObject();
            case "/api/translate/text":
                return translate(str(body, "q"), str(body, "from"), str(body, "to"));
            case "/api/translate/photo": {
                int[] size = imageSize(bytes(body, "image"));
                if (size == null) {
                    throw new Fail(8, "图片无法识别");
                }
                // No text is recognised in the picture. Only the width and height from its PNG or
                // JPEG header shape the source text, so every 640x480 image gives the same "图片文字
                // 640x480" to translate.
                return translate("图片文字 " + size[0] + "x" + size[1], str(body, "from"), str(body, "to"));
            }
            case "/api/translate/speech":
                // No speech recognition takes place. The source text is built from the decoded
                // audio's byte count alone, so SpeechRecorder's 32000-byte recording always gives
                // "语音 32000 字节".
                return translate("语音 " + bytes(body, "audio").length + " 字节", str(body, "from"), str(body, "to"));
            case "/api/translate/doc": {
                String content = new String(bytes(body, "content"), StandardCharsets.UTF_8);
                JsonObject d = translate(content, str(body, "from"), str(body, "to"));
                d.addProperty("name", str(body, "name"));
                return d;
            }
            case "/api/vip/combos": {
                JsonObject d = new JsonObject();
                d.add("list", combos());
                return d;
            }
            case "/api/order/create": {
                JsonObject combo = null;
                for (JsonElement c : combos()) {
                    if (body.has("comboId") && c.getAsJsonObject().get("id").getAsLong() == lng(body, "comboId")) {
                        combo = c.getAsJsonObject();
                    }
                }
                if (combo == null) {
                    throw new Fail(6, "套餐不存在");
                }
                String orderId = "SO" + (100000 + nextOrder++);
                JsonObject order = new JsonObject();
                order.addProperty("orderId", orderId);
                order.addProperty("comboId", combo.get("id").getAsLong());
                order.addProperty("vipType", combo.get("vipType").getAsInt());
                order.addProperty("payType", lng(body, "payType"));
                order.addProperty("userId", lng(body, "userId"));
                order.addProperty("paid", false);
                orders.put(orderId, order);
                JsonObject d = new JsonObject();
                d.addProperty("orderId", orderId);
                d.addProperty("amount", combo.get("price").getAsString());
                return d;
            }
            case "/api/order/result": {
                JsonObject order = orders.get(str(body, "orderId"));
                if (order == null) {
                    throw new Fail(9, "订单不存在");
                }
                JsonObject d = new JsonObject();
                d.addProperty("orderId", order.get("orderId").getAsString());
                d.addProperty("paid", order.get("paid").getAsBoolean());
                return d;
            }
            default:
                return null;
        }
    }

    private static JsonObject config() {
        JsonObject configVo = new JsonObject();
        JsonArray payTypes = new JsonArray();
        payTypes.add(payType(1, "支付宝"));
        payTypes.add(payType(2, "微信"));
        payTypes.add(payType(3, "银行卡"));
        payTypes.add(payType(9, "未知"));
        configVo.add("payTypeModels", payTypes);
        JsonArray loginTypes = new JsonArray();
        loginTypes.add(1);
        loginTypes.add(2);
        loginTypes.add(7);
        configVo.add("loginTypes", loginTypes);
        configVo.addProperty("vipPageState", 1);
        configVo.addProperty("filingsContent", "京ICP备00000000号-1");
        configVo.addProperty("customerQQ", "800000000");

        JsonObject switchVo = new JsonObject();
        switchVo.addProperty("hasLaunchPage", hasLaunchPage);
        switchVo.addProperty("hasUninstall", hasUninstall);
        switchVo.addProperty("hasVip", hasVip);
        JsonObject uninstallVo = new JsonObject();
        uninstallVo.addProperty("content", "确定要卸载吗？开通会员可继续使用全部翻译功能。");
        JsonObject resourceVo = new JsonObject();
        resourceVo.add("uninstallVo", uninstallVo);
        JsonObject advertVo = new JsonObject();
        advertVo.add("switchVo", switchVo);
        advertVo.add("resourceVo", resourceVo);

        JsonObject d = new JsonObject();
        d.add("configVo", configVo);
        d.add("advertVo", advertVo);
        return d;
    }

    private static JsonObject payType(int type, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("payType", type);
        o.addProperty("name", name);
        return o;
    }

    private static JsonArray combos() {
        JsonArray list = new JsonArray();
        list.add(combo(1, "月度会员", "28.00", "58.00", 1));
        list.add(combo(2, "年度会员", "98.00", "298.00", 2));
        list.add(combo(3, "永久会员", "198.00", "598.00", 3));
        return list;
    }

    private static JsonObject combo(int id, String name, String price, String originalPrice, int vipType) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("price", price);
        o.addProperty("originalPrice", originalPrice);
        o.addProperty("vipType", vipType);
        return o;
    }

    /** Binds the request's session token (a new one when it has none) to the user and answers the login. */
    private static JsonObject login(String token, JsonObject user) {
        String t = token == null || token.isEmpty() ? randomToken() : token;
        tokens.put(t, user.get("userId").getAsLong());
        JsonObject d = new JsonObject();
        d.addProperty("token", t);
        d.add("userVo", user.deepCopy());
        return d;
    }

    private static JsonObject userById(long userId) {
        for (JsonObject u : usersByPhone.values()) {
            if (u.get("userId").getAsLong() == userId) {
                return u;
            }
        }
        return null;
    }

    /** The stand-in translation: the text marked with its target language. */
    private static JsonObject translate(String q, String from, String to) throws Fail {
        if (q.trim().isEmpty()) {
            throw new Fail(5, "翻译内容为空");
        }
        JsonObject d = new JsonObject();
        d.addProperty("src", q);
        d.addProperty("dst", "[" + to + "] " + q);
        d.addProperty("from", from);
        d.addProperty("to", to);
        return d;
    }

    /** Width and height from a PNG or JPEG header, or null for anything else. */
    private static int[] imageSize(byte[] b) {
        if (b.length >= 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G'
                && b[12] == 'I' && b[13] == 'H' && b[14] == 'D' && b[15] == 'R') {
            return new int[] {be32(b, 16), be32(b, 20)};
        }
        if (b.length >= 4 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            int i = 2;
            while (i + 4 <= b.length) {
                if ((b[i] & 0xff) != 0xFF) {
                    return null;
                }
                int marker = b[i + 1] & 0xff;
                if (marker == 0xFF) { // fill byte
                    i++;
                    continue;
                }
                if (marker == 0xD8 || marker == 0x01 || (marker >= 0xD0 && marker <= 0xD7)) {
                    i += 2;
                    continue;
                }
                int len = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
                boolean sof = marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC;
                if (sof && i + 9 <= b.length) {
                    int h = ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff);
                    int w = ((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff);
                    return new int[] {w, h};
                }
                if (marker == 0xD9 || marker == 0xDA || len < 2) {
                    return null;
                }
                i += 2 + len;
            }
        }
        return null;
    }

    private static int be32(byte[] b, int i) {
        return ((b[i] & 0xff) << 24) | ((b[i + 1] & 0xff) << 16) | ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
    }

    // ---- body fields (strings or numbers, absent as empty / 0) ----

    private static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long lng(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    private static byte[] bytes(JsonObject body, String key) {
        return Base64.getMimeDecoder().decode(str(body, key));
    }

    private static String randomToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
