package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stub's endpoints of the store tabs: the car models on sale in a city with their terminal guide prices,
 * a model's detail, the city's store switches and its configured stores (see {@link BackendStub}). Seeded from
 * data-home.json (homeGoods, homeShopSwitches, homeShops). Also the install reports of a download channel.
 */
final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(BackendStub b) {
        // an install reported under a channel's promote code; answers that channel's install count
        java.util.Map<String, Integer> installs = new java.util.HashMap<>();
        b.on("promotecs/free/androidInstall", r -> {
            String code = r.require("promoteCode");
            synchronized (installs) {
                return String.valueOf(installs.merge(code, 1, Integer::sum));
            }
        });
        // the models of the request's city that are on sale (status 1), one page
        b.on("sellGoodscs/queryTerminalGuidePriceList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("homeGoods", "cityCode", r.require("cityCode"))) {
                if (e.getAsJsonObject().get("status").getAsInt() == 1) rows.add(e);
            }
            return BackendStub.counted(rows, r);
        });
        // a model, by its shop goods code (or, without one, its sell goods code)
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
        // the city's stores of a business type (all when none is given) whose name holds the words, nearest first,
        // their distance in metres as shopDistance
        b.on("shopcs/getShopListByApp", r -> {
            String type = r.get("labelBusinessType"), name = r.get("shopName");
            JsonArray rows = new JsonArray();
            for (JsonElement e : BackendStub.metres(b.nearest(b.where("homeShops", "cityCode", r.require("cityCode")),
                    "latitude", "longitude", r.get("latitude"), r.get("longitude")))) {
                JsonObject o = e.getAsJsonObject();
                if (type != null && !type.isEmpty() && !java.util.Arrays.asList(o.get("labelBusinessType").getAsString().split(",")).contains(type)) continue;
                if (name != null && !name.isEmpty() && !o.get("shopName").getAsString().contains(name)) continue;
                if (o.has("distance")) o.add("shopDistance", o.remove("distance"));
                rows.add(o);
            }
            return BackendStub.counted(rows, r);
        });
    }
}
