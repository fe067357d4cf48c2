/*
 * Stand-in for the SDK's own account and pay server, which can't be had here: a small HTTP server
 * on loopback, JSON in and out ({"result", "msg", "data"}), state in memory. The start and the
 * tests run it and point AppConfig.BASE_URL at url().
 */
package sdkserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class SdkServer {
    /** The address a real reply names in ret; the SDK strips it to get the report path. */
    public static final String PUBLIC_ADDRESS = "https://api.sdk.example";
    public static final String REPORT_PATH = "/Api/Pay/HuaweiOrderInfo";

    /** Settings: self login, pay mode, and an update per agent. */
    public volatile int selflogin;
    public volatile String payself = "0";
    private final Map<String, JsonObject> updates = new ConcurrentHashMap<>();

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> roles = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(10000);
    private HttpServer server;

    public static class Account {
        public String uid;
        public String uname;
        public String psd;
        public String playerId;
        public boolean autonym;
        public boolean nonage;
    }

    public static class Order {
        public String orderid;
        public String uid;
        public String amount;
        public boolean paid;
        public String purchaseToken;
    }

    public void setUpdate(String agent, String type, String url, String text) {
        JsonObject update = new JsonObject();
        update.addProperty("newversion", true);
        update.addProperty("updatetype", type);
        update.addProperty("versionurl", url);
        update.addProperty("updatecontent", text);
        updates.put(agent, update);
    }

    public SdkServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = answer(exchange.getRequestURI().getPath(), JsonParser.parseString(body).getAsJsonObject());
        } catch (RuntimeException e) {
            reply = refuse("bad request: " + e.getMessage(), null);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject answer(String path, JsonObject req) {
        if ("/Api/Common/FusionInit".equals(path)) {
            JsonObject data = new JsonObject();
            data.addProperty("sessid", UUID.randomUUID().toString());
            data.addProperty("token", UUID.randomUUID().toString());
            data.addProperty("qq", "800000001");
            data.addProperty("phone", "400-000-0000");
            data.addProperty("serviceqq", "800000002");
            data.addProperty("h5LoginLink", "");
            data.addProperty("selflogin", selflogin);
            return ok("success", data);
        }
        if ("/Api/Common/FusionLogin".equals(path)) {
            JsonObject user = JsonParser.parseString(new String(Base64.getDecoder().decode(str(req, "userinfo")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String playerId = str(user, "playerId");
            if (str(user, "IdToken").isEmpty() || playerId.isEmpty()) {
                return refuse("登录信息不完整", null);
            }
            // checks the open-ID sign as HMS's player stand-in makes it
            if (!Integer.toHexString((str(user, "openId") + str(user, "ts")).hashCode()).equals(str(user, "openIdSign"))) {
                return refuse("签名错误", null);
            }
            for (Account account : accounts.values()) {
                if (playerId.equals(account.playerId)) {
                    return ok("success", login(account));
                }
            }
            Account account = new Account();
            account.uid = String.valueOf(ids.incrementAndGet());
            account.uname = "hw" + account.uid;
            account.psd = UUID.randomUUID().toString().substring(0, 8);
            account.playerId = playerId;
            accounts.put(account.uid, account);
            return ok("success", login(account));
        }
        if ("/Api/Common/Login".equals(path)) {
            for (Account account : accounts.values()) {
                if (account.uname.equals(str(req, "uname"))) {
                    return account.psd.equals(str(req, "psd")) ? ok("success", login(account)) : refuse("密码错误", null);
                }
            }
            return refuse("账号不存在", null);
        }
        if ("/Api/Common/SdkUpdate".equals(path)) {
            JsonObject none = new JsonObject();
            none.addProperty("newversion", false);
            return ok("success", updates.getOrDefault(str(req, "agent"), none));
        }
        if (REPORT_PATH.equals(path)) {
            Order order = orders.get(str(req, "developerPayload"));
            if (order == null) {
                return refuse("订单不存在", null);
            }
            synchronized (order) {
                if (!order.paid) {
                    order.paid = true;
                    order.purchaseToken = str(req, "purchaseToken");
                }
            }
            return ok("success", null);
        }
        Account account = accounts.get(str(req, "uid"));
        if (account == null) {
            return refuse("请先登录", null);
        }
        if ("/Api/Member/getcertificate".equals(path)) {
            return ok("success", state(account));
        }
        if ("/Api/Member/Realname".equals(path)) {
            String idcard = str(req, "idcard");
            LocalDate birth;
            try {
                if (str(req, "truename").isEmpty() || !idcard.matches("\\d{17}[\\dX]")) {
                    throw new IllegalArgumentException();
                }
                birth = LocalDate.parse(idcard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            } catch (RuntimeException e) {
                return refuse("身份证号码不正确", null);
            }
            account.autonym = true;
            account.nonage = birth.plusYears(18).isAfter(LocalDate.now());
            return ok("实名认证成功", state(account));
        }
        if ("/Api/Member/FusionPay".equals(path)) {
            if (!account.autonym) {
                return refuse("请先实名后再支付！", state(account));
            }
            if (account.nonage) {
                return refuse("根据国家规定，未成年人无法充值", state(account));
            }
            Order order = new Order();
            order.orderid = "KL" + ids.incrementAndGet();
            order.uid = account.uid;
            order.amount = str(req, "amount");
            orders.put(order.orderid, order);
            JsonObject data = new JsonObject();
            data.addProperty("orderid", order.orderid);
            data.addProperty("uid", account.uid);
            data.addProperty("payself", payself);
            data.addProperty("purl", url() + "/Pay/Web?orderid=" + order.orderid);
            data.addProperty("ret", PUBLIC_ADDRESS + REPORT_PATH);
            return ok("success", data);
        }
        if ("/Api/Rolemember/Roleinfo".equals(path)) {
            JsonObject role = new JsonObject();
            for (String key : new String[]{"zoneid", "zonename", "roleid", "rolename", "rolelevel"}) {
                role.addProperty(key, str(req, key));
            }
            roles.put(account.uid, role);
            return ok("角色信息已保存", null);
        }
        return refuse("unknown path " + path, null);
    }

    private static JsonObject login(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("uid", account.uid);
        data.addProperty("uname", account.uname);
        data.addProperty("psd", account.psd);
        data.addProperty("token", UUID.randomUUID().toString());
        return data;
    }

    private static JsonObject state(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("isautonym", account.autonym ? 1 : 0);
        data.addProperty("isnonage", account.nonage ? 1 : 0);
        return data;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", true);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject refuse(String msg, JsonElement data) {
        JsonObject reply = ok(msg, data);
        reply.addProperty("result", false);
        return reply;
    }
}
