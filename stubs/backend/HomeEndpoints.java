package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stub's endpoints of the store tabs: the hot car models on sale in a city with their guide prices, a
 * model's detail, and the car dealers nearest the customer (see {@link BackendStub}). Seeded from data-home.json
 * (goods) and data.json (dealers).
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
