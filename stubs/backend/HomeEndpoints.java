package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stub's endpoints of the store tabs: the hot car models on sale in a city with their guide prices, a
 * model's detail, the car dealers nearest the customer, the city's store switch and its configured stores (see
 * {@link BackendStub}). Seeded from data-home.json (goods, switches, stores) and data.json (dealers).
 */
final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(BackendStub b) {
        // a model on sale, by its shop goods code (or, without one, its sell goods code)
        b.on("shopGoodscs/queryShopGoodsDetail", r -> {
            String shopGoods = r.get("shopGoodsCode");
            JsonArray rows = shopGoods != null && !shopGoods.isEmpty() ? b.where("homeGoods", "shopGoodsCode", shopGoods)
                    : b.where("homeGoods", "sellGoodsCode", r.require("sellGoodsCode"));
            if (rows.size() == 0) throw new BackendStub.Fault("404", "商品不存在");
            return rows.get(0);
        });
        // the city's switches: APP_SHOP (the store tab lists the configured stores), RECOMMENDED_OUTLETS
        b.on("shopcs/getShopSwitch", r -> {
            b.customer(r);
            return b.where("homeShopSwitches", "cityCode", r.require("cityCode"));
        });
        // the city's stores of a business type (all: none given) whose name holds the words, nearest first
        b.on("shopcs/getShopListByApp", r -> {
            String type = r.get("labelBusinessType"), name = r.get("shopName");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.nearest(b.where("homeShops", "cityCode", r.require("cityCode")), "latitude", "longitude",
                    r.get("latitude"), r.get("longitude"))) {
                JsonObject o = e.getAsJsonObject();
                if (type != null && !type.isEmpty() && !java.util.Arrays.asList(o.get("labelBusinessType").getAsString().split(",")).contains(type)) continue;
                if (name != null && !name.isEmpty() && !o.get("shopName").getAsString().contains(name)) continue;
                if (o.has("distance")) o.addProperty("shopDistance", String.valueOf(Math.round(o.remove("distance").getAsDouble() * 1000)));
                rows.add(o);
            }
            return BackendStub.counted(rows, r);
        });
    }

    /** The models of the request's city that are on sale (status 1), with their terminal guide prices. */
    static JsonArray guidePrices(BackendStub b, BackendStub.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.where("homeGoods", "cityCode", r.get("cityCode"))) {
            if (e.getAsJsonObject().get("status").getAsInt() == 1) out.add(e);
        }
        return out;
    }

    /** The dealers, nearest to the request's (lat, lot) first, each with its distance in metres (as the app reads it). */
    static JsonArray dealers(BackendStub b, BackendStub.Req r) {
        JsonArray rows = b.nearest(b.data.getAsJsonArray("dealers"), "lat", "lot", r.get("lat"), r.get("lot"));
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("distance")) o.addProperty("distance", String.valueOf(Math.round(o.get("distance").getAsDouble() * 1000)));
        }
        return rows;
    }
}
