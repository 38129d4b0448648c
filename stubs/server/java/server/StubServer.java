/*
 * Stands in for the company's REST server (the paths of retrofit/ApiInterface), which can't be had.
 * Answers from stubs/server/data.json and from what it was sent; keeps everything in memory.
 * An order's amount is the sum of its own lines (materials_out) at the discounted price.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> loads = new HashMap<>();
    private int outlets;

    public static void main(String[] args) throws IOException {
        System.out.println("Stub server on 127.0.0.1:" + start(Integer.parseInt(args[0])).getPort());
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> plan : data.getAsJsonObject("callplan").entrySet()) {
            for (JsonElement row : plan.getValue().getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("outlet_defaults").entrySet()) {
                    if (!row.getAsJsonObject().has(e.getKey())) {
                        row.getAsJsonObject().add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        for (JsonElement e : data.getAsJsonArray("orders")) {
            orders.put(text(e.getAsJsonObject(), "order_transactionno"), e.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The bodies posted to a path such as "goods/load_post", in order. */
    public synchronized List<JsonObject> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getPath().split("/");
        String path = seg.length < 2 ? "" : seg[seg.length - 2] + "/" + seg[seg.length - 1];
        JsonElement in = new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject body = in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
        received.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
        JsonObject reply = answer(path, body, ex.getRequestHeaders().getFirst("Authorization"), ex.getResponseHeaders());
        byte[] out = (reply == null ? "" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String path, JsonObject in, String auth, Headers headers) {
        if (path.equals("user/loginwithid_post") || path.equals("user/loginwithemail_post")) {
            for (JsonElement e : data.getAsJsonArray("salesmen")) {
                JsonObject s = e.getAsJsonObject();
                if (text(in, "sales_id").equalsIgnoreCase(text(s, "salesId")) || text(in, "email").equalsIgnoreCase(text(s, "email"))) {
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, s);
                    headers.set("Token", token);
                    return reply(1, "Login success", s);
                }
            }
            return reply(0, "Salesman not found", null);
        }
        if (path.equals("user/checkversionapk_post")) {
            return reply(1, "Version is up to date", null);
        }
        JsonObject me = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
        if (me == null) {
            return reply(401, "Session expired", null);
        }
        JsonArray mine = list("replacements", text(me, "userId"));
        String user = text(in, "userreplacement_id").isEmpty() ? text(me, "userId") : text(in, "userreplacement_id");
        if (!user.equals(text(me, "userId")) && !mine.contains(new JsonPrimitive(user))) {
            return reply(0, "You may not replace " + user, null);
        }
        boolean known = false;
        for (Map.Entry<String, JsonElement> plan : data.getAsJsonObject("callplan").entrySet()) {
            known |= find(plan.getValue().getAsJsonArray(), "OUTLET_CODE", text(in, "outlet_code")) != null;
        }
        if (in.has("outlet_code") && !known) {
            return reply(0, "Unknown outlet " + text(in, "outlet_code"), null);
        }
        String trx = text(in, "transactionno");
        switch (path) {
            case "user/checkusercallplan_get":
                JsonArray users = new JsonArray();
                if (mine.size() > 0) {
                    // The first row, with no id, is the salesman working for himself.
                    JsonObject self = new JsonObject();
                    self.addProperty("user_id", "");
                    self.addProperty("firstname", "-");
                    self.addProperty("lastname", "");
                    users.add(self);
                }
                for (JsonElement e : data.getAsJsonArray("salesmen")) {
                    JsonObject s = e.getAsJsonObject();
                    if (mine.contains(s.get("userId"))) {
                        JsonObject u = new JsonObject();
                        u.add("user_id", s.get("userId"));
                        u.add("firstname", s.get("firstname"));
                        u.add("lastname", s.get("lastname"));
                        users.add(u);
                    }
                }
                return reply(1, "OK", users);
            case "user/serverenv_get":
                return reply(1, text(me, "mode"), null);
            case "user/absent_post":
                return text(in, "status_id").matches("[12]")
                        ? reply(1, text(in, "status_id").equals("1") ? "Clock in saved" : "Clock out saved", null)
                        : reply(0, "Unknown status_id", null);
            case "user/updateprofile_post":
                return reply(1, "Profile updated", null);
            case "download/area_get":
                return reply(1, "OK", data.get("area"));
            case "download/callplan_post":
            case "download/outletstock_post":
                return reply(1, "OK", list(path.equals("download/callplan_post") ? "callplan" : "outletstock", user));
            case "download/material_post":
                return reply(1, "OK", data.get("materials"));
            case "download/promo_get":
                return reply(1, "OK", data.get("promo"));
            case "download/limitradius_get":
                JsonObject radius = new JsonObject();
                radius.add("LIMIT_RADIUS", data.get("limit_radius"));
                return reply(1, "OK", radius);
            case "download/exchange_post":
                JsonArray pending = new JsonArray();
                for (JsonElement e : list("exchanges", user)) {
                    if (!orders.containsKey(text(e.getAsJsonObject(), "TRANSACTIONNO"))) {
                        pending.add(e);
                    }
                }
                return reply(1, "OK", pending);
            case "download/normalorderheader_post":
            case "download/preorderheader_post":
                JsonArray heads = new JsonArray();
                for (JsonObject o : orders.values()) {
                    if (text(o, "outlet_code").equals(text(in, "outlet_code"))
                            && text(o, "order_type").equals(path.startsWith("download/pre") ? "2" : "1")) {
                        heads.add(head(o));
                    }
                }
                return reply(1, "OK", heads);
            case "download/normalorderdetail_post":
                JsonObject order = orders.get(trx);
                if (order == null) {
                    return reply(0, "Order not found", null);
                }
                JsonArray lines = new JsonArray();
                for (String key : new String[]{"materials_out", "materials"}) {
                    for (JsonElement e : array(order, key)) {
                        JsonObject m = e.getAsJsonObject(), line = head(order);
                        line.add("MATERIAL_CODE", m.get("material_code"));
                        line.add("MATERIAL_NAME", find(data.getAsJsonArray("materials"), "MATERIAL_CODE", text(m, "material_code")).get("MATERIAL_NAME"));
                        line.addProperty("QTY", text(m, "qty"));
                        line.addProperty("DISCOUNT", text(m, "discount"));
                        line.addProperty("PRICE", text(m, "price"));
                        line.add("MEINS", m.get("meins"));
                        lines.add(line);
                    }
                }
                return reply(1, "OK", lines);
            case "outlet/confirmpreorder_post":
                if (!orders.containsKey(trx) || !text(orders.get(trx), "order_type").equals("2")) {
                    return reply(0, "Pre-order not found", null);
                }
                orders.get(trx).add("status_order", in.get("status_order"));
                return reply(1, "Pre-order confirmed", null);
            case "outlet/order_post":
                for (String key : new String[]{"materials_out", "materials"}) {
                    for (JsonElement e : array(in, key)) {
                        if (find(data.getAsJsonArray("materials"), "MATERIAL_CODE", text(e.getAsJsonObject(), "material_code")) == null) {
                            return reply(0, "Unknown material " + text(e.getAsJsonObject(), "material_code"), null);
                        }
                    }
                }
                orders.put(text(in, "order_transactionno"), in.deepCopy());
                return reply(1, "Order saved", null);
            case "outlet/stockmaterial_post":
                if (!data.getAsJsonObject("outletstock").has(user)) {
                    data.getAsJsonObject("outletstock").add(user, new JsonArray());
                }
                JsonObject line = null;
                for (JsonElement e : list("outletstock", user)) {
                    if (text(e.getAsJsonObject(), "OUTLET_CODE").equals(text(in, "outlet_code"))
                            && text(e.getAsJsonObject(), "MATERIAL_CODE").equals(text(in, "material_code"))) {
                        line = e.getAsJsonObject();
                    }
                }
                if (line == null) {
                    JsonObject outlet = find(list("callplan", user), "OUTLET_CODE", text(in, "outlet_code"));
                    JsonObject material = find(data.getAsJsonArray("materials"), "MATERIAL_CODE", text(in, "material_code"));
                    if (outlet == null || material == null) {
                        return reply(0, "Unknown outlet or material", null);
                    }
                    line = new JsonObject();
                    for (String k : "VERSION CALLPLAN_TYPE WEEK DAY1 OUTLET_CODE OUTLET_NAME".split(" ")) {
                        line.add(k, outlet.get(k));
                    }
                    line.add("MATERIAL_CODE", material.get("MATERIAL_CODE"));
                    line.add("MATERIAL_NAME", material.get("MATERIAL_NAME"));
                    list("outletstock", user).add(line);
                }
                line.addProperty("QTY", text(in, "qty"));
                return reply(1, "Saved", null);
            case "outlet/checkin_post":
            case "outlet/stock_post":
            case "outlet/stockphoto_post":
                return reply(1, "Saved", null);
            case "goods/load_post":
                JsonObject old = loads.get(trx);
                JsonArray shortOf = new JsonArray();
                for (JsonElement e : array(in, "materials")) {
                    String code = text(e.getAsJsonObject(), "material_code");
                    int have = num(data.getAsJsonObject("stock"), code) + (old == null ? 0 : qty(old, code));
                    if (qty(in, code) > have) {
                        JsonObject m = new JsonObject();
                        m.addProperty("material_code", code);
                        m.addProperty("qty_db", have);
                        shortOf.add(m);
                    }
                }
                if (shortOf.size() > 0) {
                    return reply(0, "Distributor stock is not enough", shortOf);
                }
                if (old != null) {
                    restock(old, 1);
                }
                restock(in, -1);
                loads.put(trx, in);
                return reply(1, "Loading saved", new JsonArray());
            case "goods/cancel_post":
                if (!loads.containsKey(trx)) {
                    return reply(0, "Loading not found", null);
                }
                restock(loads.remove(trx), 1);
                return reply(1, "Loading cancelled", null);
            case "goods/cash_post":
                if (loads.remove(text(in, "load_transactionno")) == null) {
                    return reply(0, "Loading not found or already settled", null);
                }
                for (JsonElement e : array(in, "materials")) {
                    addStock(text(e.getAsJsonObject(), "material_code"), num(e.getAsJsonObject(), "qty"));
                }
                return reply(1, "Cash saved", null);
            case "outlet/new_post":
                JsonObject o = new JsonObject();
                for (String k : ("version callplan_type week route_code subroute_code outlet_name outlet_size latitude longitude owner"
                        + " type_location type_outlet province_code citydistrict_code ward_code street_no street_name is_wetmarket"
                        + " wetmarket_name photo").split(" ")) {
                    o.addProperty(k.toUpperCase(), text(in, k));
                }
                o.addProperty("DAY1", text(in, "day"));
                o.addProperty("IS_EXTRACALLPLAN", "0");
                for (String area : new String[]{"PROVINCE", "CITYDISTRICT", "WARD"}) {
                    JsonObject a = find(data.getAsJsonObject("area").getAsJsonArray(area.toLowerCase()), area + "_CODE", text(o, area + "_CODE"));
                    o.addProperty(area + "_DESC", a == null ? "" : text(a, area + "_DESC"));
                }
                o.addProperty("OUTLET_CODE", String.format("NOO%04d", ++outlets));
                boolean twin = false;
                for (JsonElement e : list("callplan", user)) {
                    twin |= text(e.getAsJsonObject(), "OUTLET_NAME").equalsIgnoreCase(text(o, "OUTLET_NAME"));
                }
                list("callplan", user).add(o);
                JsonObject code = new JsonObject();
                code.add("OUTLET_CODE", o.get("OUTLET_CODE"));
                return twin ? reply(88, "An outlet with this name is already in the call plan; it was added again", code)
                        : reply(1, "Outlet added", code);
            default:
                return null;
        }
    }

    private static JsonObject reply(int status, String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        if (data != null) {
            r.add("data", data);
        }
        return r;
    }

    private static JsonObject head(JsonObject order) {
        JsonObject h = new JsonObject();
        h.add("TRANSACTIONNO", order.get("order_transactionno"));
        h.add("DATE_ORDER", order.get("phone_date"));
        h.add("ORDER_TYPE", order.get("order_type"));
        h.add("PAYMENT_TYPE", order.get("payment_type"));
        h.add("STATUS_ORDER", order.get("status_order"));
        long amount = 0;
        for (JsonElement e : array(order, "materials_out")) {
            JsonObject m = e.getAsJsonObject();
            amount += (num(m, "price") - num(m, "price") * num(m, "discount") / 100) * num(m, "qty");
        }
        h.addProperty("AMMOUNT", String.valueOf(amount));
        return h;
    }

    private JsonArray list(String table, String user) {
        JsonObject t = data.getAsJsonObject(table);
        return t.has(user) ? t.getAsJsonArray(user) : new JsonArray();
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (text(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Sales, bonus and sample quantity of a material over a loading's lines. */
    private static int qty(JsonObject load, String code) {
        int sum = 0;
        for (JsonElement e : array(load, "materials")) {
            if (text(e.getAsJsonObject(), "material_code").equals(code)) {
                sum += qty(e.getAsJsonObject());
            }
        }
        return sum;
    }

    private static int qty(JsonObject line) {
        return num(line, "loadsales_qty") + num(line, "loadbonus_qty") + num(line, "loadsample_qty");
    }

    private void restock(JsonObject load, int sign) {
        for (JsonElement e : array(load, "materials")) {
            addStock(text(e.getAsJsonObject(), "material_code"), sign * qty(e.getAsJsonObject()));
        }
    }

    private void addStock(String code, int n) {
        data.getAsJsonObject("stock").addProperty(code, num(data.getAsJsonObject("stock"), code) + n);
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return text(o, key).isEmpty() ? 0 : Integer.parseInt(text(o, key));
    }
}
