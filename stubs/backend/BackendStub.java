// Stand-in for the app's servers (not reachable here): a small gateway on this machine, in-memory data seeded from
// stubs/backend/data.json, one handler per endpoint the app calls, answering in the app's envelope
// {"result","code","msg","data"}. Each API keeps its own path; endpoints are matched by the path's longest registered tail.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;

public final class BackendStub {

    /** A failed call: answered as {"result":"error","code":code,"msg":message}. */
    public static final class Fault extends Exception {
        final String code;

        public Fault(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path and its form, query or JSON fields. */
    public static final class Req {
        public final String path;
        public final Map<String, String> fields;
        public final JsonObject json;

        Req(String path, Map<String, String> fields, JsonObject json) {
            this.path = path;
            this.fields = fields;
            this.json = json;
        }

        public String get(String name) {
            if (fields.containsKey(name)) return fields.get(name);
            JsonElement e = json == null ? null : json.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String require(String name) throws Fault {
            String v = get(name);
            if (v == null || v.isEmpty()) throw new Fault("400", "缺少参数 " + name);
            return v;
        }
    }

    public interface Endpoint {
        Object handle(Req req) throws Exception;
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    final JsonObject data;
    final PrivateKey privateKey;
    final Map<String, String> clientSecrets = new ConcurrentHashMap<>();
    /** app_stoken -> customer phone number. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    final SecureRandom random = new SecureRandom();

    private BackendStub(HttpServer server, JsonObject data, PrivateKey privateKey) {
        this.server = server;
        this.data = data;
        this.privateKey = privateKey;
        register();
        registerHome();
        AccountEndpoints.register(this);
        ProfileEndpoints.register(this);
        StationEndpoints.register(this);
        ChargingEndpoints.register(this);
        WalletEndpoints.register(this);
        BillEndpoints.register(this);
        VehicleEndpoints.register(this);
        ServiceEndpoints.register(this);
        HomeEndpoints.register(this);
        server.createContext("/", this::serve);
    }

    /** Starts on 127.0.0.1 at {@code port} (0: a free one), with the data ({@code data*.json}) and key files in {@code backend.dir}. */
    public static BackendStub start(int port) throws IOException {
        File dir = new File(System.getProperty("backend.dir", "stubs/backend"));
        JsonObject data = new JsonObject();
        File[] files = dir.listFiles((d, name) -> name.startsWith("data") && name.endsWith(".json"));
        java.util.Arrays.sort(files);
        for (File f : files) {
            JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendStub stub = new BackendStub(server, data, readKey(new File(dir, "private_key.pem")));
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stub on 127.0.0.1:" + stub.port());
    }

    private static PrivateKey readKey(File pem) throws IOException {
        String b64 = new String(Files.readAllBytes(pem.toPath()), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64)));
        } catch (Exception e) {
            throw new IOException("bad key " + pem, e);
        }
    }

    void on(String tail, Endpoint e) {
        if (endpoints.put(tail, e) != null) throw new IllegalStateException("endpoint registered twice: " + tail);
    }

    private void register() {
        // client secret: the app sends its terminal code encrypted with the public key; the secret goes back
        // encrypted with the private key, so only a holder of the public key reads it
        on("hcClientcs/efficacyClient", r -> {
            String terminal = r.require("terminalCode");
            if (!terminal.equals(rsa(Cipher.DECRYPT_MODE, r.require("clientKey")))) throw new Fault("401", "终端校验失败");
            String secret = clientSecrets.computeIfAbsent(terminal, t -> UUID.randomUUID().toString().replace("-", ""));
            Map<String, Object> m = new HashMap<>();
            m.put("clientSecret", rsa(Cipher.ENCRYPT_MODE, secret));
            return m;
        });
        on("bdDictionarycs/selectBdDictionaryList", r -> {
            customer(r);
            JsonArray out = new JsonArray();
            String parent = r.require("parentDictionaryCode");
            for (JsonElement e : data.getAsJsonArray("dictionary")) {
                if (parent.equals(e.getAsJsonObject().get("parentDictionaryCode").getAsString())) out.add(e);
            }
            return out;
        });
    }

    /** The named list as the stub holds it now (tests arrange and check the backend's state through it). */
    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** Rows of the named seed list whose {@code key} equals {@code value} (all rows when value is empty). */
    JsonArray where(String list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (value == null || value.isEmpty() || v != null && value.equals(v.getAsString())) out.add(e);
        }
        return out;
    }

    /**
     * The rows sorted by distance from the request's position (when it gives one), each with its "distance" in km;
     * rows without one keep their order at the end (the screens show no distance for them: not the nearest).
     */
    JsonArray nearest(JsonArray rows, String latKey, String lngKey, String lat, String lng) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (lat != null && lng != null && !lat.isEmpty() && !lng.isEmpty()) {
                o.addProperty("distance", String.format(java.util.Locale.ROOT, "%.2f", km(Double.parseDouble(lat),
                        Double.parseDouble(lng), o.get(latKey).getAsDouble(), o.get(lngKey).getAsDouble())));
            }
            list.add(o);
        }
        list.sort(java.util.Comparator.comparingDouble(o -> o.has("distance") ? o.get("distance").getAsDouble() : Double.MAX_VALUE));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    /** The rows' "distance" (as {@link #nearest} gives it, in km) in whole metres, as most screens read it. */
    static JsonArray metres(JsonArray rows) {
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("distance")) o.addProperty("distance", String.valueOf(Math.round(o.get("distance").getAsDouble() * 1000)));
        }
        return rows;
    }

    /**
     * The stations of the request's city that pass its filters (keywords, operators, ground or underground, voltage,
     * car models, fast or slow connectors, parking concessions, stay fee, star levels, distance in metres from the
     * request's position), each with its details and price now, in the order of its queryMode (PRICE: cheapest first,
     * else nearest first), each with its "distance" in km when the request gives a position.
     */
    JsonArray stations(Req r) {
        JsonArray rows = new JsonArray();
        String words = r.get("appKeyWords"), operators = r.get("operatorIds"), location = r.get("stationLocation");
        String models = r.get("suitableModels"), speed = r.get("speedConnectorTypes"), parking = r.get("parkingFeeConcessions");
        String stay = r.get("stayFee"), stars = r.get("starLevels");
        for (JsonElement e : where("stations", "cityCode", r.get("cityCode"))) {
            JsonObject o = StationEndpoints.withDetails(this, e.getAsJsonObject());
            double star = o.has("starLevel") ? o.get("starLevel").getAsDouble() : 0;
            if (words != null && !words.isEmpty() && !o.get("stationName").getAsString().contains(words)) continue;
            if (operators != null && !operators.isEmpty()
                    && !java.util.Arrays.asList(operators.split(",")).contains(o.get("operatorID").getAsString())) continue;
            if (location != null && !location.isEmpty() && !location.contains(o.get("stationLocation").getAsString())) continue;
            if (!fits(o, "suitableModels", models, true) || !fits(o, "parkingFeeConcessions", parking, false)
                    || !fits(o, "stayFee", stay, false)) continue;
            if (speed != null && !speed.isEmpty() && !(speed.contains("1") && num(o.get("highSpeedConnectorCount").getAsString(), 0) > 0
                    || speed.contains("2") && num(o.get("lowSpeedConnectorCount").getAsString(), 0) > 0)) continue;
            double upper = o.has("voltageUpperLimit") ? o.get("voltageUpperLimit").getAsDouble() : 0;
            String min = r.get("minVoltage"), max = r.get("maxVoltage");
            if (min != null && !min.isEmpty() && upper < Double.parseDouble(min)
                    || max != null && !max.isEmpty() && upper > Double.parseDouble(max)) continue;
            if (stars != null && !stars.isEmpty() && star < java.util.Arrays.stream(stars.split(",")).mapToDouble(Double::parseDouble).min().getAsDouble()) continue;
            rows.add(StationEndpoints.priced(this, o));
        }
        JsonArray out = new JsonArray();
        String minM = r.get("minDistance"), maxM = r.get("maxDistance");
        for (JsonElement e : nearest(rows, "stationLat", "stationLng", r.get("latitude"), r.get("longitude"))) {
            JsonObject o = e.getAsJsonObject();
            double m = o.has("distance") ? o.get("distance").getAsDouble() * 1000 : -1;
            if (m >= 0 && (minM != null && !minM.isEmpty() && m < Double.parseDouble(minM)
                    || maxM != null && !maxM.isEmpty() && m > Double.parseDouble(maxM))) continue;
            out.add(o);
        }
        if ("PRICE".equals(r.get("queryMode"))) {
            java.util.List<JsonElement> list = new java.util.ArrayList<>();
            out.forEach(list::add);
            list.sort(java.util.Comparator.comparingDouble(o -> o.getAsJsonObject().has("hlChargePrice")
                    ? o.getAsJsonObject().get("hlChargePrice").getAsDouble() : Double.MAX_VALUE));
            out = new JsonArray();
            list.forEach(out::add);
        }
        return out;
    }

    /** Whether the row's field meets the filter: equal to it, or (a list) holding each of its values. */
    private static boolean fits(JsonObject o, String key, String filter, boolean list) {
        if (filter == null || filter.isEmpty()) return true;
        String v = o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
        if (!list) return java.util.Arrays.asList(filter.split(",")).contains(v);
        return java.util.Arrays.asList(v.split(",")).containsAll(java.util.Arrays.asList(filter.split(",")));
    }

    /** The envelope's "count" of the reply being made (a list's total, an unread count), when it has one. */
    private static final ThreadLocal<Integer> COUNT = new ThreadLocal<>();

    static void count(int n) {
        COUNT.set(n);
    }

    /** One page of the rows (the request's skipCount and pageSize), their total in the envelope's "count". */
    static JsonArray counted(JsonArray rows, Req r) {
        int skip = num(r.get("skipCount"), 0), size = num(r.get("pageSize"), 10);
        count(rows.size());
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, skip); i < rows.size() && out.size() < size; i++) out.add(rows.get(i));
        return out;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static int num(String v, int otherwise) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    final Map<String, String> pushDevices = new ConcurrentHashMap<>();

    private void registerHome() {
        // push: the device's uuid is bound to its alias (the customer) for later messages
        on("pushBaseDataController/initBaseData", r -> {
            pushDevices.put(r.require("uuid"), String.valueOf(r.get("alias")));
            return "";
        });
        // update check: the newest version of the app's key, when it is newer than the one asking
        on("grAppVersioncs/free/selectGrAppVersion", r -> {
            JsonObject newest = null;
            for (JsonElement e : where("appVersions", "appKey", r.get("appKey"))) {
                JsonObject v = e.getAsJsonObject();
                if (newest == null || v.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt()) newest = v;
            }
            return newest != null && newest.get("versionCode").getAsInt() > num(r.get("versionCode"), Integer.MAX_VALUE)
                    ? newest : null;
        });
        on("public/app3Config", r -> data.get("app3Config"));
        // the car mall's classes, each with its models (the stored cars of that class)
        on("cms/mallIndex/tree", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("carMallTree")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.add("children", where("mallCars", "pid", c.get("id").getAsString()));
                out.add(c);
            }
            return out;
        });
        on("cms/mallIndex/detail/{id}", r -> {
            JsonArray rows = where("mallCars", "id", r.path.substring(r.path.lastIndexOf('/') + 1));
            if (rows.size() == 0) throw new Fault("404", "车型不存在");
            return rows.get(0);
        });
        on("bannercs/queryBannerList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("banners", "bannerType", r.get("bannerType"))) {
                String city = e.getAsJsonObject().get("city").getAsString();
                if (city.isEmpty() || city.equals(r.get("city"))) out.add(e);
            }
            return out;
        });
        on("shopcs/getOrganizationConfig", r -> {
            JsonArray rows = where("organizations", "cityCode", r.require("cityCode"));
            if (rows.size() == 0) throw new Fault("404", "该城市暂未开通");
            return rows.get(0);
        });
        // the app reads a station's distance in metres
        on("powerStationcs/queryCityStation", r -> {
            return counted(metres(stations(r)), r);
        });
        on("powerStationcs/selectPoisByConditions", r -> stations(r));
        on("dealerInfocs/selectDealerList", r -> counted(metres(nearest(data.getAsJsonArray("dealers"), "lat", "lot", r.get("lat"),
                r.get("lot"))), r));
    }

    /** A new session (app_stoken) of the customer with this phone number. */
    public String openSession(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, phone);
        return token;
    }

    /** The customer of the request's app_stoken. */
    JsonObject customer(Req r) throws Fault {
        String phone = sessions.get(String.valueOf(r.get("app_stoken")));
        if (phone == null) throw new Fault("-2", "登录已失效，请重新登录");
        for (JsonElement e : data.getAsJsonArray("customers")) {
            if (phone.equals(e.getAsJsonObject().get("mobileNumber").getAsString())) return e.getAsJsonObject();
        }
        throw new Fault("404", "用户不存在");
    }

    /** The party id of the request's customer. */
    String party(Req r) throws Fault {
        return customer(r).get("partyId").getAsString();
    }

    String rsa(int mode, String text) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(mode, privateKey);
        if (mode == Cipher.DECRYPT_MODE) return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> fields = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject json = null;
        if (type.contains("json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            json = e.isJsonObject() ? e.getAsJsonObject() : null;
        } else if (type.contains("form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), fields);
        }
        COUNT.remove();
        Endpoint endpoint = null;
        int matched = 0;
        // a path's last segment may be a parameter: "detail/{id}"
        String withParam = path.substring(0, path.lastIndexOf('/') + 1) + "{id}";
        for (Map.Entry<String, Endpoint> e : endpoints.entrySet()) {
            if ((path.endsWith("/" + e.getKey()) || withParam.endsWith("/" + e.getKey())) && e.getKey().length() > matched) {
                endpoint = e.getValue();
                matched = e.getKey().length();
            }
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        int status = 200;
        if (endpoint == null) {
            status = 404;
            envelope.put("result", "error");
            envelope.put("code", "404");
            envelope.put("msg", "未提供的接口 " + path);
            System.out.println("backend: no endpoint for " + path);
        } else {
            try {
                Object result = endpoint.handle(new Req(path, fields, json));
                envelope.put("result", "success");
                // the legacy wallet's account gateway says success in its code too (the payment password screens read it)
                envelope.put("code", path.contains("clientPartyAccountc/") ? "success" : "200");
                envelope.put("msg", "成功");
                envelope.put("data", result);
                // LanrovexApiBase.pageCount: a list's total, an unread count
                if (COUNT.get() != null) envelope.put("count", String.valueOf(COUNT.get()));
            } catch (Fault f) {
                envelope.put("result", "error");
                envelope.put("code", f.code);
                envelope.put("errorCode", f.code);
                envelope.put("msg", f.getMessage());
            } catch (Exception e) {
                envelope.put("result", "error");
                envelope.put("code", "500");
                envelope.put("msg", String.valueOf(e));
            }
        }
        byte[] out = new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }
}
