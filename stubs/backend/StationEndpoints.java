package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;

/**
 * The backend stub's endpoints of one part of the app (see {@link BackendStub}): cities, the home shell's popups,
 * charging stations (detail, connectors, favourites, operators) and charging routes. Seed data: data-station.json.
 */
final class StationEndpoints {
    private StationEndpoints() {
    }

    static void register(BackendStub b) {
        // the station area's own customers join the seeded ones
        for (JsonElement e : b.data.getAsJsonArray("stationCustomers")) b.data.getAsJsonArray("customers").add(e);
        registerCities(b);
        registerHome(b);
        registerStations(b);
    }

    // ---------------------------------------------------------------- cities (J08)

    private static void registerCities(BackendStub b) {
        // open cities whose name or short name contains the keywords, or whose pinyin starts with them
        b.on("bdCitycs/queryAllCity", r -> {
            String k = r.get("keywords") == null ? "" : r.get("keywords").trim().toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("stationCities")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("isOpen").getAsInt() != 1) continue;
                if (k.isEmpty() || c.get("cityName").getAsString().contains(k) || c.get("shortName").getAsString().contains(k)
                        || c.get("pinyin").getAsString().startsWith(k)) out.add(c);
            }
            return out;
        });
        // binds the customer to an open city
        b.on("logincs/bindCity", r -> {
            JsonObject customer = b.customer(r);
            JsonObject city = city(b, r.require("cityCode"));
            if (city == null || city.get("isOpen").getAsInt() != 1) throw new BackendStub.Fault("404", "该城市暂未开通");
            customer.addProperty("cityCode", city.get("cityCode").getAsString());
            customer.addProperty("cityName", city.get("cityName").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("partyid", customer.get("partyId").getAsString());
            out.addProperty("city", city.get("cityName").getAsString());
            out.add("customertag", customer.get("customertag"));
            return out;
        });
    }

    // ---------------------------------------------------------------- home shell (J07)

    private static void registerHome(BackendStub b) {
        // the popups (adverts) in force now for the customer's city (or for every city), in their order
        b.on("popupscs/popupsEfficientList", r -> {
            JsonObject customer = b.customer(r);
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date());
            String city = customer.has("cityCode") ? customer.get("cityCode").getAsString() : "";
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("stationPopups")) {
                JsonObject p = e.getAsJsonObject();
                String pc = p.get("cityCode").getAsString();
                if (p.get("startTime").getAsString().compareTo(now) <= 0 && p.get("endTime").getAsString().compareTo(now) >= 0
                        && (pc.isEmpty() || pc.equals(city))) list.add(p);
            }
            list.sort(java.util.Comparator.comparingInt(p -> p.get("sort").getAsInt()));
            JsonArray out = new JsonArray();
            list.forEach(out::add);
            return out;
        });
        // whether the customer is a fleet driver limited to some operators' stations (1) or not (0)
        b.on("powerStationcs/getQueryStationLimit", r -> {
            JsonElement limit = b.data.getAsJsonObject("stationLimits").get(b.customer(r).get("partyId").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("queryStationLimit", limit == null ? 0 : limit.getAsJsonObject().get("queryStationLimit").getAsInt());
            return out;
        });
    }

    // ---------------------------------------------------------------- stations (J09, J10, J11)

    private static void registerStations(BackendStub b) {
        // one station: the seeded row with its details, its price periods (the policies its orders are billed at), its
        // reviews' score, its connectors' states, the distance from the caller (metres) and whether the signed-in
        // customer keeps it as a favourite; a customer limited to some operators may not see the others
        b.on("powerStationcs/getStationDetailById", r -> {
            JsonObject station = station(b, r.get("operatorId"), r.require("stationId"));
            JsonObject customer = optionalCustomer(b, r);
            if (customer != null && !allowed(b, customer, station)) {
                throw new BackendStub.Fault("HCH001000000001", "该电站目前不在允许的充电范围内");
            }
            JsonArray one = new JsonArray();
            one.add(station);
            JsonObject out = BackendStub.metres(b.nearest(one, "stationLat", "stationLng", r.get("latitude"), r.get("longitude")))
                    .get(0).getAsJsonObject();
            JsonElement extra = b.data.getAsJsonObject("stationDetails").get(station.get("stationID").getAsString());
            if (extra != null) extra.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            priced(b, out);
            out.add("policyInfoList", ChargingEndpoints.policies(b, station.get("stationID").getAsString(), "PERSONAL"));
            rated(b, out, station.get("stationID").getAsString());
            out.add("connectorstatus", connectorStatus(b, station));
            out.addProperty("isFavorite", customer != null && favourite(b, customer, station) != null ? 1 : 0);
            return out;
        });
        // how many of the station's connectors are in one of the given states
        b.on("powerStationcs/getConnectorInfoCountByCondition", r -> {
            JsonObject station = station(b, r.get("operatorId"), r.require("stationId"));
            java.util.List<String> states = java.util.Arrays.asList(r.require("statuss").split(","));
            int n = 0;
            for (JsonObject c : connectors(b, station)) if (states.contains(c.get("status").getAsString())) n++;
            JsonObject out = new JsonObject();
            out.addProperty("connectorInfoCount", n);
            return out;
        });
        // the station's fast ("1") or slow ("2") connectors, one page
        b.on("powerStationcs/selectConnectorList", r -> {
            JsonObject station = station(b, r.get("operatorId"), r.require("stationId"));
            String model = r.require("connectorTypeModel");
            JsonArray rows = new JsonArray();
            for (JsonObject c : connectors(b, station)) if (model.equals(c.get("connectorTypeModel").getAsString())) rows.add(c);
            return BackendStub.counted(rows, r);
        });
        b.on("powerStationFavoritescs/favoritePowerStation", r -> {
            JsonObject customer = b.customer(r);
            JsonObject station = station(b, r.get("operatorId"), r.require("stationId"));
            if (favourite(b, customer, station) != null) throw new BackendStub.Fault("409", "该电站已收藏");
            JsonObject f = new JsonObject();
            f.addProperty("partyId", customer.get("partyId").getAsString());
            f.addProperty("operatorID", station.get("operatorID").getAsString());
            f.addProperty("stationID", station.get("stationID").getAsString());
            b.data.getAsJsonArray("stationFavorites").add(f);
            return "收藏成功";
        });
        b.on("powerStationFavoritescs/cannelFavoritePowerStation", r -> {
            JsonObject customer = b.customer(r);
            JsonObject f = favourite(b, customer, station(b, r.get("operatorId"), r.require("stationId")));
            if (f == null) throw new BackendStub.Fault("404", "该电站未收藏");
            b.data.getAsJsonArray("stationFavorites").remove(f);
            return "取消收藏成功";
        });
        // the customer's favourite stations, nearest first (when the caller gives a position), one page
        b.on("powerStationFavoritescs/selectPowerStationFavoritesByPage", r -> {
            JsonObject customer = b.customer(r);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("stationFavorites")) {
                JsonObject f = e.getAsJsonObject();
                if (!f.get("partyId").getAsString().equals(customer.get("partyId").getAsString())) continue;
                rows.add(priced(b, withDetails(b, station(b, f.get("operatorID").getAsString(), f.get("stationID").getAsString()))));
            }
            return BackendStub.counted(BackendStub.metres(b.nearest(rows, "stationLat", "stationLng", r.get("latitude"),
                    r.get("longitude"))), r);
        });
        // a station's reviews, newest first, one page, and their average score; the app names the station by its code
        b.on("stationReviewcs/getStationReviewByStationCode", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : reviews(b, stationOfCode(b, r.require("stationCode")))) {
                String phone = b.where("customers", "partyId", o.get("partyId").getAsString()).get(0).getAsJsonObject()
                        .get("mobileNumber").getAsString();
                JsonObject row = new JsonObject();
                row.add("hchStationReviewId", o.get("orderNumber"));
                row.addProperty("phoneNumber", phone.substring(0, 3) + "****" + phone.substring(7));
                row.add("reviewScope", o.get("reviewScope"));
                row.add("reviewDetail", o.get("reviewDetail"));
                row.add("gmtCreate", o.get("endTime"));
                rows.add(row);
            }
            return BackendStub.counted(rows, r);
        });
        b.on("stationReviewStatscs/getStationReviewStatsByStationCode", r -> {
            JsonObject out = rated(b, new JsonObject(), stationOfCode(b, r.require("stationCode")));
            out.addProperty("reviewScope", out.has("starLevel") ? out.get("starLevel").getAsDouble() : 0);
            return out;
        });
        registerFavourites(b);
        registerRoutes(b);
        // the city's recommended charging operators, nearest first, with their distance ("1.2km")
        b.on("recommendCarriercs/free/queryRecommendCarrierByCity", r -> {
            JsonArray rows = b.nearest(b.where("stationCarriers", "cityCode", r.require("cityCode")), "latitude", "longitude",
                    r.get("latitude"), r.get("longitude"));
            for (JsonElement e : rows) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("distance")) c.addProperty("distance", String.format(Locale.ROOT, "%.1fkm", c.get("distance").getAsDouble()));
            }
            return BackendStub.counted(rows, r);
        });
    }

    /** The station's row with its details (the fields the lists and map read) and its reviews' score, for list and map answers. */
    static JsonObject withDetails(BackendStub b, JsonObject station) {
        JsonObject out = rated(b, station.deepCopy(), station.get("stationID").getAsString());
        JsonElement extra = b.data.getAsJsonObject("stationDetails").get(station.get("stationID").getAsString());
        if (extra != null) {
            for (String k : new String[]{"address", "parkingFeeConcessions", "stayFee", "suitableModels", "chargePriceType", "chargeOriginalPrice"}) {
                if (extra.getAsJsonObject().has(k)) out.add(k, extra.getAsJsonObject().get(k));
            }
            out.add("voltageUpperLimit", extra.getAsJsonObject().get("voltageUpperLimits"));
        }
        return out;
    }

    /** The station's price now (its current policy, as a charge started now pays it): total, energy and service fee per kWh. */
    static JsonObject priced(BackendStub b, JsonObject station) {
        String id = station.get("stationID").getAsString();
        if (ChargingEndpoints.policies(b, id, "PERSONAL").size() == 0) return station;
        JsonObject policy = ChargingEndpoints.currentPolicy(b, id, "PERSONAL");
        station.addProperty("hlChargePrice", policy.get("hlPrice").getAsDouble());
        station.addProperty("hlChargeServicePrice", policy.get("hlServicePrice").getAsDouble());
        station.addProperty("elecPrice", policy.get("hlElecPrice").getAsString());
        station.addProperty("servicePrice", policy.get("hlServicePrice").getAsString());
        return station;
    }

    /** The station's score (its reviews' average, one decimal) and their number, when it has reviews. */
    static JsonObject rated(BackendStub b, JsonObject out, String stationId) {
        java.util.List<JsonObject> reviews = reviews(b, stationId);
        if (reviews.isEmpty()) return out;
        double sum = 0;
        for (JsonObject o : reviews) sum += o.get("reviewScope").getAsDouble();
        out.addProperty("starLevel", Math.round(sum * 10 / reviews.size()) / 10.0);
        out.addProperty("reviewCount", String.valueOf(reviews.size()));
        return out;
    }

    /** The station's reviews: the charging orders at it that were rated (isReview 0), newest first. */
    static java.util.List<JsonObject> reviews(BackendStub b, String stationId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : b.where("chargingOrders", "stationCode", stationId)) {
            if ("0".equals(ChargingEndpoints.str(e.getAsJsonObject(), "isReview"))) out.add(e.getAsJsonObject());
        }
        out.sort((x, y) -> ChargingEndpoints.str(y, "endTime").compareTo(ChargingEndpoints.str(x, "endTime")));
        return out;
    }

    /** The station whose details hold this station code. */
    static String stationOfCode(BackendStub b, String code) throws BackendStub.Fault {
        for (java.util.Map.Entry<String, JsonElement> e : b.data.getAsJsonObject("stationDetails").entrySet()) {
            if (code.equals(e.getValue().getAsJsonObject().get("stationCode").getAsString())) return e.getKey();
        }
        throw new BackendStub.Fault("404", "电站不存在");
    }

    // ---------------------------------------------------------------- charging routes (J12)

    private static void registerRoutes(BackendStub b) {
        // stations within pointRadius km of any of the route's points, with their distance from the caller (metres)
        b.on("powerStationcs/queryStationByRoute", r -> {
            b.customer(r);
            JsonArray points = com.google.gson.JsonParser.parseString(r.require("routePoints")).getAsJsonArray();
            double radius = BackendStub.num(r.get("pointRadius"), 10);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("stations")) {
                JsonObject s = e.getAsJsonObject();
                for (JsonElement p : points) {
                    JsonObject pt = p.getAsJsonObject();
                    if (BackendStub.km(pt.get("lat").getAsDouble(), pt.get("lng").getAsDouble(), s.get("stationLat").getAsDouble(),
                            s.get("stationLng").getAsDouble()) <= radius) {
                        rows.add(priced(b, withDetails(b, s)));
                        break;
                    }
                }
            }
            return BackendStub.metres(b.nearest(rows, "stationLat", "stationLng", r.get("latitude"), r.get("longitude")));
        });
        // saves a planned route for the customer (RouteDetailActivity's save, an overload of
        // selectPowerStationFavoritesByPage in the app's API)
        b.on("powerStationFavoritescs/favoritePowerStationRoute", r -> {
            JsonObject customer = b.customer(r);
            JsonArray routes = b.data.getAsJsonArray("stationRoutes");
            int id = routes.size() + 1;
            JsonObject route = new JsonObject();
            route.addProperty("powerStationRouteId", id);
            route.addProperty("powerStationRouteCode", String.format(Locale.ROOT, "RT%04d", id));
            route.addProperty("partyId", customer.get("partyId").getAsString());
            route.addProperty("startAddress", r.require("startAddress"));
            route.addProperty("startLat", Double.parseDouble(r.require("startLat")));
            route.addProperty("startLng", Double.parseDouble(r.require("startLng")));
            route.addProperty("endAddress", r.require("endAddress"));
            route.addProperty("endLat", Double.parseDouble(r.require("endLat")));
            route.addProperty("endLng", Double.parseDouble(r.require("endLng")));
            route.addProperty("routePoints", r.get("routePoints"));
            route.addProperty("extraQueryParam", r.get("extraQueryParam"));
            route.addProperty("gmtCreate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date()));
            route.addProperty("isDeleted", 0);
            routes.add(route);
            return route.get("powerStationRouteCode").getAsString();
        });
    }


    // ---------------------------------------------------------------- favourite routes and branches (J11, J12)

    private static void registerFavourites(BackendStub b) {
        // the customer's saved routes, newest first
        b.on("powerStationFavoritescs/getPowerStationRouteByParty", r -> {
            JsonObject customer = b.customer(r);
            JsonArray rows = new JsonArray();
            JsonArray all = b.data.getAsJsonArray("stationRoutes");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject route = all.get(i).getAsJsonObject();
                if (route.get("partyId").getAsString().equals(customer.get("partyId").getAsString())
                        && route.get("isDeleted").getAsInt() == 0) rows.add(route);
            }
            return BackendStub.counted(rows, r);
        });
        // deletes the customer's routes of the given codes (comma separated); other customers' routes stay
        b.on("powerStationFavoritescs/deletePowerStationRouteByCodes", r -> {
            JsonObject customer = b.customer(r);
            java.util.List<String> codes = java.util.Arrays.asList(r.require("powerStationRouteCodes").split(","));
            int n = 0;
            for (JsonElement e : b.data.getAsJsonArray("stationRoutes")) {
                JsonObject route = e.getAsJsonObject();
                if (codes.contains(route.get("powerStationRouteCode").getAsString()) && route.get("isDeleted").getAsInt() == 0
                        && route.get("partyId").getAsString().equals(customer.get("partyId").getAsString())) {
                    route.addProperty("isDeleted", 1);
                    n++;
                }
            }
            if (n == 0) throw new BackendStub.Fault("404", "线路不存在");
            return "删除成功";
        });
        // the customer's favourite service branches of one kind (kept by ServiceEndpoints' add/delUserFavorites in
        // serviceFavorites), nearest first
        b.on("userFavoritescs/selectUserFavoritesList", r -> {
            JsonObject customer = b.customer(r);
            String type = r.require("favoritesType");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("serviceFavorites")) {
                JsonObject f = e.getAsJsonObject();
                if (!f.get("partyId").getAsString().equals(customer.get("partyId").getAsString())
                        || !f.get("favoritesType").getAsString().equals(type)) continue;
                JsonObject branch = ServiceEndpoints.branchView(ServiceEndpoints.branch(b, f.get("code").getAsString()), null, null);
                branch.addProperty("favorites", 1);
                rows.add(branch);
            }
            return BackendStub.counted(BackendStub.metres(b.nearest(rows, "latitude", "longitude", r.get("latitude"),
                    r.get("longitude"))), r);
        });
    }

    static JsonObject station(BackendStub b, String operatorId, String stationId) throws BackendStub.Fault {
        for (JsonElement e : b.data.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("stationID").getAsString().equals(stationId)
                    && (operatorId == null || operatorId.isEmpty() || s.get("operatorID").getAsString().equals(operatorId))) {
                return s;
            }
        }
        throw new BackendStub.Fault("404", "电站不存在");
    }

    /** The customer of the request's app_stoken, or null when it sends none (a guest). */
    static JsonObject optionalCustomer(BackendStub b, BackendStub.Req r) throws BackendStub.Fault {
        return r.get("app_stoken") == null || r.get("app_stoken").isEmpty() ? null : b.customer(r);
    }

    /** Whether a customer limited to some operators (a fleet's drivers) may charge at the station. */
    static boolean allowed(BackendStub b, JsonObject customer, JsonObject station) {
        JsonElement limit = b.data.getAsJsonObject("stationLimits").get(customer.get("partyId").getAsString());
        if (limit == null || limit.getAsJsonObject().get("queryStationLimit").getAsInt() != 1) return true;
        return limit.getAsJsonObject().getAsJsonArray("operatorIds").contains(station.get("operatorID"));
    }

    static JsonObject favourite(BackendStub b, JsonObject customer, JsonObject station) {
        for (JsonElement e : b.data.getAsJsonArray("stationFavorites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("partyId").getAsString().equals(customer.get("partyId").getAsString())
                    && f.get("stationID").getAsString().equals(station.get("stationID").getAsString())) return f;
        }
        return null;
    }

    /** The station's connectors; one with a charging order not yet settled is charging (3), whatever its seeded state. */
    static java.util.List<JsonObject> connectors(BackendStub b, JsonObject station) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("stationConnectors")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!c.get("stationId").getAsString().equals(station.get("stationID").getAsString())) continue;
            if (ChargingEndpoints.inUse(b, c.get("connectorId").getAsString())) c.addProperty("status", "3");
            out.add(c);
        }
        return out;
    }

    /** Counts of the fast and slow connectors by state (0 offline, 1 idle, 2 plugged, 3 charging, 4 booked, 255 broken). */
    static JsonObject connectorStatus(BackendStub b, JsonObject station) {
        JsonObject out = new JsonObject();
        String[] keys = {"offline", "idle", "occupy_unused", "occupy_charging", "occupy_ordered"};
        for (String model : new String[]{"1", "2"}) {
            JsonObject counts = new JsonObject();
            for (String k : keys) counts.addProperty(k, 0);
            counts.addProperty("breakdown", 0);
            for (JsonObject c : connectors(b, station)) {
                if (!model.equals(c.get("connectorTypeModel").getAsString())) continue;
                int status = c.get("status").getAsInt();
                String k = status == 255 ? "breakdown" : status < keys.length ? keys[status] : null;
                if (k != null) counts.addProperty(k, counts.get(k).getAsInt() + 1);
            }
            out.add("1".equals(model) ? "fast" : "slow", counts);
        }
        return out;
    }

    static JsonObject city(BackendStub b, String code) {
        for (JsonElement e : b.data.getAsJsonArray("stationCities")) {
            if (e.getAsJsonObject().get("cityCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }
}
