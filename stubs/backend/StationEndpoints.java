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

    static JsonObject city(BackendStub b, String code) {
        for (JsonElement e : b.data.getAsJsonArray("stationCities")) {
            if (e.getAsJsonObject().get("cityCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }
}
