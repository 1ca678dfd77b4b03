/*
 * Simulates the charging, ground-lock, methanol-station and plate-based shop-order endpoints in
 * memory, on the JSON tables of BackendStub.data. register binds one handler per path. A charging
 * order changes only when some handler reads it through advance, which works out its state,
 * minutes and energy from the wall-clock time since its start and stop; settle then prices the
 * energy and takes the amount from the wallet. Shop orders are placed, cancelled, pre-paid and
 * refunded by editing the same tables.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stub's endpoints of one part of the app (see {@link BackendStub}): charging piles, charging orders
 * (start, live status, stop, settlement), charge records and station reviews, coupons locked to a charging order.
 * <p>
 * An order lives in "chargingOrders": 启动中 when started; the pile answers one second later (充电中); a stop
 * makes it 停止中, one second later 结算中, and one more second later it is settled (支付成功): the amount is
 * worked out from the energy, the station's price of the start time and the locked coupon, and taken from the
 * wallet's accounts ({@link WalletEndpoints#payCharge}); coupons and settle methods are the wallet's too. The stub's
 * piles charge one minute per real second at their rated power.
 */
final class ChargingEndpoints {
    static final String STARTING = "启动中", CHARGING = "充电中", STOPPING = "停止中", SETTLING = "结算中",
            PAID = "支付成功";
    /** Charging minutes per real second of a stub pile. */
    static final int SIM_MINUTES_PER_SECOND = 1;
    static final double MIN_BALANCE = 5;
    static final AtomicInteger SEQ = new AtomicInteger(1);

    private ChargingEndpoints() {
    }

    static void register(BackendStub b) {
        // the piles one charges at are the stations' connectors (data-station.json), under the charging API's names
        JsonArray piles = new JsonArray();
        for (JsonElement e : b.data.getAsJsonArray("stationConnectors")) piles.add(pile(b, e.getAsJsonObject()));
        b.data.add("chargingConnectors", piles);
        registerMethanol(b);
        registerShop(b);
        // buying a car: the dealer nearest to the customer, its distance in metres
        b.on("dealerInfocs/selectDealerDetail", r -> {
            JsonArray near = BackendStub.metres(b.nearest(b.data.getAsJsonArray("dealers"), "lat", "lot", r.require("lat"), r.require("lot")));
            if (near.size() == 0) throw new BackendStub.Fault("404", "附近暂无门店");
            return near.get(0);
        });
        // connector and prices for a scanned QR code or a typed connector number
        b.on("chargecs/queryEquipBusinessPolicy", r -> {
            b.customer(r);
            JsonObject c = connector(b, r.get("ConnectorID"), r.get("QRCode"));
            JsonObject out = new JsonObject();
            out.add("connector", connectorOut(c));
            out.addProperty("operatorId", c.get("operatorID").getAsString());
            out.addProperty("connectorId", c.get("connectorID").getAsString());
            out.addProperty("qrCode", c.get("qrCode").getAsString());
            out.add("PolicyInfos", policies(b, c.get("stationID").getAsString(), "PERSONAL"));
            JsonArray company = policies(b, c.get("stationID").getAsString(), "COMPANY");
            if (company.size() > 0) out.add("companyPolicyInfos", company);
            out.addProperty("isChange", 0);
            out.addProperty("isCompanyChargeLimit", "0");
            return out;
        });
        b.on("chargecs/currentOrder", r -> {
            String party = b.customer(r).get("partyId").getAsString();
            int n = 0;
            for (JsonObject o : orders(b, party)) if (!PAID.equals(advance(b, o))) n++;
            JsonObject out = new JsonObject();
            out.addProperty("orderCount", n);
            return out;
        });
        // ground lock: the connector the lock's code belongs to, then lowering the lock
        b.on("chargecs/queryConnectorIdByLock", r -> {
            b.customer(r);
            String code = r.require("QRCode");
            for (JsonElement e : b.data.getAsJsonArray("chargingConnectors")) {
                JsonObject c = e.getAsJsonObject();
                if (code.equals(c.get("lockCode").getAsString())) {
                    JsonObject out = new JsonObject();
                    out.addProperty("connectorId", c.get("connectorID").getAsString());
                    out.addProperty("operatorId", c.get("operatorID").getAsString());
                    out.addProperty("stationId", c.get("stationID").getAsString());
                    out.addProperty("qrCode", c.get("qrCode").getAsString());
                    out.addProperty("lockStatus", c.has("lockDown") ? "DOWN" : "UP");
                    return out;
                }
            }
            throw new BackendStub.Fault("404", "未查询到地锁");
        });
        b.on("chargecs/queryParkingLock", r -> {
            b.customer(r);
            JsonObject c = connector(b, r.require("connectorId"), null);
            if (c.get("lockCode").getAsString().isEmpty()) throw new BackendStub.Fault("400", "该车位没有地锁");
            c.addProperty("lockDown", true);
            return "降锁成功";
        });
        // the plates the customer charged with before, newest first
        b.on("chargeOrdercs/selectChargeOrderLastVin", r -> {
            String party = b.customer(r).get("partyId").getAsString();
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            List<JsonObject> list = orders(b, party);
            for (int i = list.size() - 1; i >= 0; i--) {
                String plate = str(list.get(i), "carPlateNumber");
                if (plate.isEmpty() || seen.contains(plate)) continue;
                seen.add(plate);
                JsonObject car = new JsonObject();
                car.addProperty("carPlateNumber", plate);
                out.add(car);
            }
            return out;
        });
        b.on("chargecs/queryStartCharge", r -> startCharge(b, r));
        b.on("chargeOrdercs/selectOrderStatus", r -> {
            JsonObject o = order(b, r, r.require("orderNumber"));
            JsonObject out = new JsonObject();
            out.addProperty("orderNumber", o.get("orderNumber").getAsString());
            out.addProperty("orderStatus", advance(b, o));
            return out;
        });
        b.on("chargecs/queryEquipChargeStatus", r -> {
            JsonObject o = order(b, r, r.require("orderNumber"));
            String state = advance(b, o);
            JsonObject c = connector(b, str(o, "connectorId"), null);
            double kwh = Double.parseDouble(str(o, "chargeKwh"));
            double power = state.equals(CHARGING) ? Double.parseDouble(c.get("ratedPower").getAsString()) : 0;
            JsonObject out = new JsonObject();
            out.addProperty("OrderNumber", str(o, "orderNumber"));
            out.addProperty("ConnectorID", str(o, "connectorId"));
            out.addProperty("PowerStationName", str(o, "powerStationName"));
            out.addProperty("StationCode", str(o, "stationCode"));
            out.addProperty("StartTime", str(o, "startTime"));
            out.addProperty("CreateDate", str(o, "startTime"));
            out.addProperty("TotalPower", kwh);
            // The charge level and line values are made up here. The state of charge assumes 20 %
            // at the start and an 80 kWh battery, so 40 kWh shows 70. Voltage is a fixed 400 V,
            // and current is power over that voltage, so a 120 kW pile shows 300 A; nothing is
            // read from a vehicle or a meter.
            out.addProperty("Soc", Math.min(100, 20 + kwh * 100 / 80));
            out.addProperty("VoltageA", power > 0 ? 400 : 0);
            out.addProperty("CurrentA", power > 0 ? Math.round(power * 1000 / 400) : 0);
            out.addProperty("TotalMoney", money(kwh * (o.get("elecPrice").getAsDouble() + o.get("servicePrice").getAsDouble())));
            out.addProperty("ChargeDuration", duration(o.get("chargeMinutes").getAsInt()));
            out.addProperty("orderstatus", state);
            out.addProperty("couponsCode", str(o, "couponsCode"));
            out.addProperty("verifyType", str(o, "verifyType"));
            out.addProperty("ConnectorStatus", power > 0 ? 3 : 2);
            return out;
        });
        b.on("chargecs/queryStopCharge", r -> {
            JsonObject o = order(b, r, r.require("orderId"));
            String state = advance(b, o);
            if (!state.equals(CHARGING) && !state.equals(STARTING)) throw new BackendStub.Fault("400", "订单" + state + "，无法结束充电");
            if (!str(o, "connectorId").equals(r.require("ConnectorID"))) throw new BackendStub.Fault("400", "枪口与订单不符");
            o.addProperty("orderState", STOPPING);
            o.addProperty("stopMillis", System.currentTimeMillis());
            JsonObject out = new JsonObject();
            out.addProperty("orderNumber", str(o, "orderNumber"));
            out.addProperty("orderState", STOPPING);
            return out;
        });
        b.on("chargeOrdercs/queryChargingOrder", r -> {
            String party = b.customer(r).get("partyId").getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject o : orders(b, party)) {
                String state = advance(b, o);
                if (state.equals(PAID)) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"orderNumber", "hchChargeOrderId", "partyId", "connectorId", "powerStationName",
                        "carPlateNumber", "startTime", "chargeKwh", "qrCode"}) row.addProperty(k, str(o, k));
                row.addProperty("status", state);
                row.addProperty("chargeDuration", duration(o.get("chargeMinutes").getAsInt()));
                out.add(row);
            }
            return out;
        });
        b.on("chargeOrdercs/selectChargeOrderInfo", r -> orderInfo(b, order(b, r, r.require("orderNumber"))));
        // a group master reads the orders of the members of the group
        b.on("chargeOrdercs/selectChargeInfoByMaster", r -> {
            String party = b.customer(r).get("partyId").getAsString();
            JsonObject o = find(b, r.require("orderNumber"));
            if (o == null || !party.equals(str(o, "parentPartyId"))) throw new BackendStub.Fault("404", "订单不存在");
            return orderInfo(b, o);
        });
        // one path, two forms: the charging orders of an invoice application (invoiceApplyCode, BillOrderHistoryEntry),
        // else the customer's charge records (or, with subPartyId, a member's, read by the group master)
        b.on("chargeOrdercs/selectChargeOrderByCondition", r -> {
            String party = b.customer(r).get("partyId").getAsString();
            String invoice = r.get("invoiceApplyCode");
            if (invoice != null && !invoice.isEmpty()) {
                JsonArray out = new JsonArray();
                for (JsonObject o : paidOrders(b, party)) if (invoice.equals(str(o, "invoiceApplyCode"))) out.add(invoiceRow(o));
                return BackendStub.counted(out, r);
            }
            String sub = r.get("subPartyId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("chargingOrders")) {
                JsonObject o = e.getAsJsonObject();
                boolean mine = sub == null || sub.isEmpty() ? party.equals(str(o, "partyId"))
                        : sub.equals(str(o, "partyId")) && party.equals(str(o, "parentPartyId"));
                if (mine && PAID.equals(advance(b, o))) rows.add(o);
            }
            return records(rows, r);
        });
        b.on("chargeOrdercs/selectChargeOrderListByGroupMaster", r -> {
            String party = b.customer(r).get("partyId").getAsString();
            String sub = r.get("subPartyId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("chargingOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (party.equals(str(o, "parentPartyId")) && (sub == null || sub.isEmpty() || sub.equals(str(o, "partyId")))
                        && PAID.equals(advance(b, o))) rows.add(o);
            }
            return records(rows, r);
        });
        b.on("stationReviewLabelcs/getStationReviewLabelList", r -> {
            b.customer(r);
            return b.data.get("chargingReviewLabels");
        });
        b.on("stationReviewcs/addStationReviewByOrderNumber", r -> {
            JsonObject o = order(b, r, r.require("orderNumber"));
            if (!PAID.equals(advance(b, o))) throw new BackendStub.Fault("400", "订单未完成，暂不能评价");
            // isReview 1: the order may still be rated
            if (o.get("isReview").getAsInt() != 1) throw new BackendStub.Fault("400", "该订单已评价");
            double score = Double.parseDouble(r.require("reviewScope"));
            if (score < 1 || score > 5) throw new BackendStub.Fault("400", "评分须在1到5之间");
            o.addProperty("isReview", 0);
            o.addProperty("reviewScope", score);
            o.addProperty("reviewDetail", r.get("reviewDetail") == null ? "" : r.get("reviewDetail"));
            return "评价成功";
        });
        // coupons of a charging order: the wallet's coupon rows
        b.on("hoCouponscs/selectCouponsDetail", r ->
                WalletEndpoints.ownCoupon(b, b.customer(r).get("partyId").getAsString(), r.require("couponsCode")).deepCopy());
        b.on("hoCouponscs/selectLockCouponsDetailByOrderNum", r -> {
            JsonObject o = order(b, r, r.require("orderNum"));
            if (str(o, "couponsCode").isEmpty()) return null;
            return WalletEndpoints.ownCoupon(b, str(o, "partyId"), str(o, "couponsCode")).deepCopy();
        });
        // locks a coupon to the charging order (an empty code releases it); the settlement uses it
        b.on("chargeOrdercs/preConsumeCouponsCode", r -> {
            JsonObject o = order(b, r, r.require("orderNumber"));
            String state = advance(b, o);
            if (state.equals(PAID) || state.equals(SETTLING)) throw new BackendStub.Fault("400", "订单已结算，不能更换优惠券");
            String code = r.get("couponsCode");
            if (code != null && !code.isEmpty() && !fits(b, o, WalletEndpoints.ownCoupon(b, str(o, "partyId"), code)))
                throw new BackendStub.Fault("400", "该优惠券不可用");
            o.addProperty("couponsCode", code == null ? "" : code);
            return "操作成功";
        });
    }

    // ---- service/shop orders by plate

    static void registerShop(BackendStub b) {
        // what the order form starts from: the car (by plate, else by goods codes), the customer, pick-up points nearest first
        b.on("customerOrdercs/getCustomerPreOrderInfo", r -> {
            JsonObject cust = b.customer(r);
            String plate = r.get("carPlateNumber");
            JsonObject out = new JsonObject();
            String sell;
            if (plate != null && !plate.isEmpty()) {
                JsonObject car = null;
                for (JsonElement e : b.where("shopVehicles", "carPlateNumber", plate.trim())) car = e.getAsJsonObject();
                if (car == null) throw new BackendStub.Fault("404", "未能识别该车辆信息");
                sell = str(car, "sellGoodsCode");
                out.addProperty("carPlateNumber", str(car, "carPlateNumber"));
                out.addProperty("carType", str(car, "carType"));
            } else {
                sell = r.require("sellGoodsCode");
            }
            JsonArray goods = b.where("goods", "sellGoodsCode", sell);
            if (goods.size() == 0) throw new BackendStub.Fault("404", "商品不存在");
            out.addProperty("sellGoodsCode", sell);
            out.addProperty("sellGoodsName", str(goods.get(0).getAsJsonObject(), "sellGoodsName"));
            out.addProperty("sellPrice", str(goods.get(0).getAsJsonObject(), "terminalGuidePrice"));
            if (!out.has("carType")) out.addProperty("carType", str(goods.get(0).getAsJsonObject(), "carTypeNames"));
            out.addProperty("customerName", str(cust, "customerName"));
            out.addProperty("customerPhone", str(cust, "mobileNumber"));
            out.add("shopVOList", shops(b, r.get("cityCode"), r));
            return out;
        });
        b.on("shopcs/getShopDetail", r -> {
            JsonObject shop = shop(b, r.require("shopCode")).deepCopy();
            shop.add("storeList", stores(b, shop, r));
            shop.remove("tenantCode");
            return shop;
        });
        // the rental coupon the server picks for the plate and period: the customer's unused one with the highest amount
        b.on("customerOrdercs/selectCustomerEnableCoupons", r -> {
            String party = b.customer(r).get("partyId").getAsString();
            int months = BackendStub.num(r.get("rentPeriod"), 0);
            JsonObject best = null;
            for (JsonElement e : b.where("shopCoupons", "partyId", party)) {
                JsonObject cp = e.getAsJsonObject();
                if (!"UNUSED".equals(str(cp, "status")) || months < BackendStub.num(str(cp, "rentalPeriodMin"), 0)) continue;
                if (best == null || Double.parseDouble(str(cp, "amount")) > Double.parseDouble(str(best, "amount"))) best = cp;
            }
            return best;
        });
        b.on("customerOrdercs/createOrder", r -> {
            JsonObject cust = b.customer(r);
            String party = cust.get("partyId").getAsString();
            JsonObject shop = shop(b, r.require("shopCode"));
            String storeCode = r.require("storeCode");
            JsonObject store = null;
            for (JsonElement e : shop.getAsJsonArray("storeList")) if (storeCode.equals(str(e.getAsJsonObject(), "storeCode"))) store = e.getAsJsonObject();
            if (store == null) throw new BackendStub.Fault("400", "门店不属于该提车点");
            String date = r.require("predictTakeCarTime");
            if (date.compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())) < 0)
                throw new BackendStub.Fault("400", "提车日期不能早于今天");
            int months = BackendStub.num(r.require("rentPeriod"), 0);
            if (months < 1 || months > 24) throw new BackendStub.Fault("400", "租期须为1到24个月");
            String sell = r.require("sellGoodsCode");
            JsonArray goods = b.where("goods", "sellGoodsCode", sell);
            if (goods.size() == 0) throw new BackendStub.Fault("404", "商品不存在");
            BigDecimal price = new BigDecimal(str(goods.get(0).getAsJsonObject(), "terminalGuidePrice"));
            BigDecimal off = BigDecimal.ZERO;
            String code = r.get("couponsCode");
            if (code != null && !code.isEmpty()) {
                JsonObject cp = null;
                for (JsonElement e : b.where("shopCoupons", "couponsCode", code)) if (party.equals(str(e.getAsJsonObject(), "partyId"))) cp = e.getAsJsonObject();
                if (cp == null || !"UNUSED".equals(str(cp, "status")) || months < BackendStub.num(str(cp, "rentalPeriodMin"), 0))
                    throw new BackendStub.Fault("400", "该优惠券不可用");
                off = new BigDecimal(str(cp, "amount")).min(price);
                cp.addProperty("status", "LOCKED");
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderCode", String.format(Locale.ROOT, "SO%tY%<tm%<td%04d", new Date(), SEQ.getAndIncrement()));
            o.addProperty("partyId", party);
            o.addProperty("tenantCode", str(shop, "tenantCode"));
            o.addProperty("carPlateNumber", r.get("carPlateNumber") == null ? "" : r.get("carPlateNumber"));
            o.addProperty("sellGoodsCode", sell);
            o.addProperty("sellGoodsName", str(goods.get(0).getAsJsonObject(), "sellGoodsName"));
            o.addProperty("goodsMainImage", goods.get(0).getAsJsonObject().get("goodsPhotos").toString());
            o.addProperty("depositAmount", str(goods.get(0).getAsJsonObject(), "terminalGuideGuaranteeDeposit"));
            o.addProperty("shopName", str(shop, "shopName"));
            o.addProperty("storeName", str(store, "storeName"));
            o.addProperty("storeCode", storeCode);
            o.addProperty("shopCode", str(shop, "shopCode"));
            o.addProperty("predictTakeCarTime", date);
            o.addProperty("rentPeriodName", months + "个月");
            o.addProperty("customerName", r.get("customerName") == null ? "" : r.get("customerName"));
            o.addProperty("customerPhone", r.get("customerPhone") == null ? "" : r.get("customerPhone"));
            o.addProperty("couponsCode", code == null ? "" : code);
            o.addProperty("sellPrice", price.toPlainString());
            o.addProperty("firstPromotionAmount", off.toPlainString());
            o.addProperty("firstActualAmount", price.subtract(off).toPlainString());
            // placed, not paid (0 待支付; 1 is paid, 4 cancelled): payment goes through the cashier
            o.addProperty("orderStatus", "0");
            o.addProperty("orderStatusName", "待支付");
            o.addProperty("gmtCreate", time(System.currentTimeMillis()));
            b.data.getAsJsonArray("shopOrders").add(o);
            JsonObject out = new JsonObject();
            out.addProperty("orderCode", str(o, "orderCode"));
            out.addProperty("tenantCode", str(o, "tenantCode"));
            return out;
        });
        // the order with its store's row (name, address, hours, phone, position, distance from the caller) as storeVO
        b.on("customerOrdercs/getOrderDetail", r -> {
            JsonObject o = shopOrder(b, r).deepCopy();
            for (JsonElement e : stores(b, shop(b, str(o, "shopCode")), r)) {
                if (str(o, "storeCode").equals(str(e.getAsJsonObject(), "storeCode"))) o.add("storeVO", e);
            }
            return o;
        });
        b.on("customerOrdercs/cancelOrder", r -> {
            JsonObject o = shopOrder(b, r);
            if (!"0".equals(str(o, "orderStatus"))) throw new BackendStub.Fault("400", "订单当前状态不可取消");
            o.addProperty("orderStatus", "4");
            o.addProperty("orderStatusName", "已取消");
            o.addProperty("cancelTime", time(System.currentTimeMillis()));
            if (!str(o, "couponsCode").isEmpty()) {
                for (JsonElement e : b.where("shopCoupons", "couponsCode", str(o, "couponsCode"))) e.getAsJsonObject().addProperty("status", "UNUSED");
            }
            return "取消成功";
        });
        // 商城订单: the customer's orders, newest first, a page of them (the app asks for all statuses)
        b.on("customerOrdercs/queryOrderList", r -> BackendStub.counted(WalletEndpoints.newestFirst(b, "shopOrders", b.customer(r).get("partyId").getAsString()), r));
        // paying the first instalment of an unpaid order: a pre-pay the cashier's payment stand-in leaves unpaid
        b.on("customerOrdercs/payOrder", r -> {
            JsonObject o = shopOrder(b, r);
            if (!"0".equals(str(o, "orderStatus"))) throw new BackendStub.Fault("400", "订单不是待支付状态");
            BigDecimal amount = new BigDecimal(str(o, "firstActualAmount"));
            if (BillEndpoints.money(r.require("payAmount")).compareTo(amount) != 0) throw new BackendStub.Fault("400", "支付金额与订单金额不符");
            return BillEndpoints.prePay(b, str(o, "partyId"), "mall_order", str(o, "orderCode"), amount, r.get("payMethod"), r.get("payChannel"));
        });
        // 申请售后 on a paid order without one: the whole first instalment (and the coupon) back
        b.on("customerOrdercs/refundCustomerOrderPage", r -> afterSaleable(b, r));
        b.on("customerOrdercs/refundCustomerOrder", r -> {
            JsonObject o = afterSaleable(b, r);
            if (BillEndpoints.money(r.require("firstActualAmount")).compareTo(BillEndpoints.money(str(o, "firstActualAmount"))) != 0)
                throw new BackendStub.Fault("400", "退款金额与实付金额不符");
            JsonObject a = new JsonObject();
            a.addProperty("afterSalesOrderCode", "AS" + str(o, "orderCode").substring(2));
            a.addProperty("partyId", str(o, "partyId"));
            a.addProperty("afterSalesOrderStatus", "0");
            a.addProperty("gmtCreate", time(System.currentTimeMillis()));
            a.addProperty("firstPromotionAmount", str(o, "firstPromotionAmount"));
            a.addProperty("refundAmount", str(o, "firstActualAmount"));
            a.addProperty("refundReason", r.get("refundReason"));
            b.data.getAsJsonArray("shopAfterSales").add(a);
            o.addProperty("afterSalesOrderCode", str(a, "afterSalesOrderCode"));
            o.addProperty("afterSalesOrderStatus", "0");
            return "提交成功";
        });
        b.on("afterSalesOrdercs/getAfterSalesOrderDetail", r -> {
            String party = b.customer(r).get("partyId").getAsString();
            for (JsonElement e : b.where("shopAfterSales", "afterSalesOrderCode", r.require("afterSalesOrderCode"))) {
                if (party.equals(str(e.getAsJsonObject(), "partyId"))) return e;
            }
            throw new BackendStub.Fault("404", "售后单不存在");
        });
    }

    /** A pick-up point's stores nearest to the caller first, each with the point's name and its distance (metres) as storeDistance. */
    static JsonArray stores(BackendStub b, JsonObject shop, BackendStub.Req r) {
        JsonArray stores = b.nearest(shop.getAsJsonArray("storeList"), "latitude", "longitude", r.get("latitude"), r.get("longitude"));
        for (JsonElement e : stores) {
            JsonObject st = e.getAsJsonObject();
            st.addProperty("shopName", str(shop, "shopName"));
            if (st.has("distance")) st.addProperty("storeDistance", String.valueOf(Math.round(st.remove("distance").getAsDouble() * 1000)));
        }
        return stores;
    }

    /**
     * The city's pick-up points without their stores, with their distance (metres): nearest to the caller first, or in
     * their stored order when the request's sortType is 综合.
     */
    static JsonArray shops(BackendStub b, String cityCode, BackendStub.Req r) {
        JsonArray shops = new JsonArray();
        for (JsonElement e : b.where("shopShops", "cityCode", cityCode)) {
            JsonObject sh = e.getAsJsonObject().deepCopy();
            sh.remove("storeList");
            sh.remove("tenantCode");
            shops.add(sh);
        }
        JsonArray near = BackendStub.metres(b.nearest(shops, "latitude", "longitude", r.get("latitude"), r.get("longitude")));
        if (!"综合".equals(r.get("sortType"))) return near;
        JsonArray stored = new JsonArray();
        for (JsonElement sh : shops) {
            for (JsonElement e : near) if (str(sh.getAsJsonObject(), "shopCode").equals(str(e.getAsJsonObject(), "shopCode"))) stored.add(e);
        }
        return stored;
    }

    static JsonObject shop(BackendStub b, String code) throws BackendStub.Fault {
        JsonArray rows = b.where("shopShops", "shopCode", code);
        if (rows.size() == 0 || code.isEmpty()) throw new BackendStub.Fault("404", "提车点不存在");
        return rows.get(0).getAsJsonObject();
    }

    static JsonObject shopOrder(BackendStub b, BackendStub.Req r) throws BackendStub.Fault {
        String party = b.customer(r).get("partyId").getAsString();
        for (JsonElement e : b.where("shopOrders", "orderCode", r.require("orderCode"))) {
            if (party.equals(str(e.getAsJsonObject(), "partyId"))) return e.getAsJsonObject();
        }
        throw new BackendStub.Fault("404", "订单不存在");
    }

    /** The caller's paid order (1) with no after-sale yet: its first instalment and coupon amount. */
    static JsonObject afterSaleable(BackendStub b, BackendStub.Req r) throws BackendStub.Fault {
        JsonObject o = shopOrder(b, r);
        if (!"1".equals(str(o, "orderStatus")) || o.has("afterSalesOrderCode")) throw new BackendStub.Fault("400", "订单当前状态不可申请售后");
        return o;
    }

    // ---- methanol stations

    static void registerMethanol(BackendStub b) {
        // map: every station passing the filters; list: the same, nearest first, a page of them
        b.on("oilStationInfocs/selectOilStationInfoSimpleByCondition", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject st : methanolMatches(b, r)) {
                JsonObject o = st.deepCopy();
                o.remove("goodsDetailList");
                o.remove("supportService");
                out.add(o);
            }
            return out;
        });
        b.on("oilStationInfocs/selectOilStationInfoByCondition", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject st : methanolMatches(b, r)) {
                JsonObject o = st.deepCopy();
                o.remove("supportService");
                rows.add(o);
            }
            return BackendStub.metres(BackendStub.counted(b.nearest(rows, "latitude", "longitude", r.get("lat"), r.get("lng")), r));
        });
        b.on("oilStationInfocs/getOilStationInfoByCode", r -> {
            JsonArray one = b.where("methanolStations", "stationCode", r.require("stationCode"));
            if (one.size() == 0) throw new BackendStub.Fault("404", "站点不存在");
            JsonObject st = BackendStub.metres(b.nearest(one, "latitude", "longitude", r.get("lat"), r.get("lng"))).get(0).getAsJsonObject();
            st.remove("supportService");
            return st;
        });
    }

    /** Stations passing the filters: car type (supportService code), exclusive price (isInsured), invoice, additive, name. */
    static List<JsonObject> methanolMatches(BackendStub b, BackendStub.Req r) {
        String type = r.get("supportService"), additive = r.get("isNeedAdditive"), name = r.get("stationName");
        String insured = r.get("isInsured"), invoiced = r.get("isOnlineInvoiced");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("methanolStations")) {
            JsonObject st = e.getAsJsonObject();
            if (type != null && !type.isEmpty() && !java.util.Arrays.asList(str(st, "supportService").split(",")).contains(type)) continue;
            if (insured != null && !insured.isEmpty() && !insured.equals(str(st, "isInsured"))) continue;
            if (invoiced != null && !invoiced.isEmpty() && !invoiced.equals(str(st, "isOnlineInvoiced"))) continue;
            if (additive != null && !additive.isEmpty() && !additive.equals(str(st, "isNeedAdditive"))) continue;
            if (name != null && !name.isEmpty() && !str(st, "stationName").contains(name)) continue;
            out.add(st);
        }
        return out;
    }



    // ---- orders

    static JsonObject startCharge(BackendStub b, BackendStub.Req r) throws BackendStub.Fault {
        JsonObject cust = b.customer(r);
        String party = cust.get("partyId").getAsString();
        String id = r.get("connectorID"), qr = r.get("QRCode");
        if ((id == null || id.isEmpty()) && (qr == null || qr.isEmpty()))
            throw new BackendStub.Fault("HL001100100001", "二维码或者桩企ID/枪口ID任选其一必须输入");
        JsonObject c;
        try {
            c = connector(b, id, qr);
        } catch (BackendStub.Fault f) {
            throw new BackendStub.Fault("HL001100100007", "未查询到枪口");
        }
        if ("FAULT".equals(c.get("state").getAsString())) throw new BackendStub.Fault("HL001100100003", "电桩异常");
        if (inUse(b, c.get("connectorID").getAsString())) throw new BackendStub.Fault("HL001100100006", "该枪口正在充电中，请更换枪口");
        String verify = r.require("verifyType");
        String plate = r.get("carPlateNumber") == null ? "" : r.get("carPlateNumber");
        // the settle method as the wallet offers it to this customer
        JsonObject method = null;
        for (JsonElement e : WalletEndpoints.settleMethods(b, party)) {
            if (verify.equals(str(e.getAsJsonObject(), "verifyType"))) method = e.getAsJsonObject();
        }
        if (method == null) throw new BackendStub.Fault("400", verify.equals("COMPANY") ? "未开通企业电卡" : "不支持的结算方式");
        if (method.get("isFreeze").getAsInt() == 1) throw new BackendStub.Fault("400", verify.equals("COMPANY") ? "企业电卡已冻结" : "账户已冻结");
        if (verify.equals("COMPANY")) {
            if (method.get("isCarPlateCheck").getAsInt() == 1 && plate.isEmpty()) throw new BackendStub.Fault("400", "请输入车牌");
        } else if (Double.parseDouble(str(method, "availableAmount")) <= MIN_BALANCE) {
            throw new BackendStub.Fault("HL001100100005", "余额不足");
        }
        JsonObject price = currentPolicy(b, c.get("stationID").getAsString(), verify);
        int n = SEQ.getAndIncrement();
        JsonObject o = new JsonObject();
        o.addProperty("orderNumber", String.format(Locale.ROOT, "CO%tY%<tm%<td%04d", new Date(), n));
        o.addProperty("hchChargeOrderId", "H" + System.currentTimeMillis() + n);
        o.addProperty("partyId", party);
        o.addProperty("parentPartyId", "");
        o.addProperty("connectorId", c.get("connectorID").getAsString());
        o.addProperty("qrCode", c.get("qrCode").getAsString());
        o.addProperty("stationCode", c.get("stationID").getAsString());
        o.addProperty("powerStationName", c.get("powerStationName").getAsString());
        o.addProperty("verifyType", verify);
        o.addProperty("carPlateNumber", plate);
        o.addProperty("ocrCarPlateNumber", r.get("ocrCarPlateNumber") == null ? "" : r.get("ocrCarPlateNumber"));
        o.addProperty("ocrPhotoUrl", r.get("ocrPhotoUrl") == null ? "" : r.get("ocrPhotoUrl"));
        o.addProperty("orderState", STARTING);
        o.addProperty("startMillis", System.currentTimeMillis());
        o.addProperty("startTime", time(System.currentTimeMillis()));
        o.addProperty("endTime", "");
        o.addProperty("chargeMinutes", 0);
        o.addProperty("chargeKwh", "0.00");
        o.addProperty("elecPrice", price.get("hlElecPrice").getAsDouble());
        o.addProperty("servicePrice", price.get("hlServicePrice").getAsDouble());
        o.addProperty("couponsCode", "");
        o.addProperty("couponAmount", "0.00");
        o.addProperty("isReview", 1);
        o.addProperty("reviewScope", 0);
        o.addProperty("reviewDetail", "");
        if (WalletEndpoints.couponsAuto(b, party) == 1) o.addProperty("couponsCode", bestCoupon(b, o));
        b.data.getAsJsonArray("chargingOrders").add(o);
        JsonObject out = new JsonObject();
        out.add("connector", connectorOut(c));
        out.addProperty("orderNumber", str(o, "orderNumber"));
        out.addProperty("orderState", STARTING);
        out.addProperty("qrCode", str(o, "qrCode"));
        return out;
    }

    /** Whether the connector is in use: seeded as charging (3), or a charging order on it is not settled yet (the station's lists show it charging). */
    static boolean inUse(BackendStub b, String connectorId) {
        for (JsonElement e : b.where("stationConnectors", "connectorId", connectorId)) if ("3".equals(str(e.getAsJsonObject(), "status"))) return true;
        for (JsonElement e : b.where("chargingOrders", "connectorId", connectorId)) if (!PAID.equals(advance(b, e.getAsJsonObject()))) return true;
        return false;
    }

    /** Moves a running order on by the time passed, settles it when its stop has gone through; its state. */
    static synchronized String advance(BackendStub b, JsonObject o) {
        String state = str(o, "orderState");
        if (!o.has("startMillis") || state.equals(PAID)) return state;
        long now = System.currentTimeMillis();
        long start = o.get("startMillis").getAsLong();
        if (state.equals(STARTING) && now - start >= 1000) state = CHARGING;
        long until = o.has("stopMillis") ? o.get("stopMillis").getAsLong() : now;
        if (!state.equals(STARTING)) {
            // Energy is computed here, not metered. The first second counts as start-up, then each
            // whole second adds SIM_MINUTES_PER_SECOND minutes at the connector's rated power. For
            // example, 61 s after the start on a 60 kW pile gives (61000 - 1000) / 1000 = 60
            // minutes and 60 * 60 / 60 = 60.00 kWh.
            int minutes = (int) Math.max(0, (until - start - 1000) / 1000 * SIM_MINUTES_PER_SECOND);
            double kw = Double.parseDouble(connector0(b, str(o, "connectorId")).get("ratedPower").getAsString());
            o.addProperty("chargeMinutes", minutes);
            o.addProperty("chargeKwh", money(kw * minutes / 60));
        }
        if (o.has("stopMillis")) {
            long stop = o.get("stopMillis").getAsLong();
            state = now - stop >= 2000 ? PAID : now - stop >= 1000 ? SETTLING : STOPPING;
            if (state.equals(PAID)) settle(b, o, stop);
        }
        o.addProperty("orderState", state);
        return state;
    }

    /** The fees of the energy charged at the order's prices, less the locked coupon, paid from the account. */
    static void settle(BackendStub b, JsonObject o, long stop) {
        double kwh = Double.parseDouble(str(o, "chargeKwh"));
        BigDecimal elec = dec(kwh * o.get("elecPrice").getAsDouble());
        BigDecimal service = dec(kwh * o.get("servicePrice").getAsDouble());
        BigDecimal off = BigDecimal.ZERO, serviceOff = BigDecimal.ZERO;
        String code = str(o, "couponsCode");
        if (!code.isEmpty()) {
            JsonObject cp = null;
            try {
                cp = WalletEndpoints.ownCoupon(b, str(o, "partyId"), code);
            } catch (BackendStub.Fault ignored) {
            }
            if (cp != null && fits(b, o, cp)) {
                off = couponOff(cp, elec.add(service), service);
                if ("DISCOUNT".equals(str(cp, "couponsType"))) serviceOff = off;
                if (off.signum() > 0) {
                    // the wallet's used state
                    cp.addProperty("status", "1");
                    cp.addProperty("consumeDate", time(stop));
                    cp.addProperty("consumeNumber", str(o, "orderNumber"));
                }
            }
        }
        BigDecimal total = elec.add(service);
        BigDecimal pay = total.subtract(off).max(BigDecimal.ZERO);
        o.addProperty("electricityFeeTotal", elec.toPlainString());
        o.addProperty("serviceFeeTotal", service.toPlainString());
        o.addProperty("couponAmount", off.toPlainString());
        o.addProperty("serviceFeeOfferAmount", serviceOff.toPlainString());
        o.addProperty("orderAmount", total.toPlainString());
        o.addProperty("realPayment", pay.toPlainString());
        o.addProperty("endTime", time(stop));
        JsonArray details = new JsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("DetailStartTime", str(o, "startTime"));
        d.addProperty("DetailEndTime", time(stop));
        d.addProperty("ElecPrice", String.valueOf(o.get("elecPrice").getAsDouble()));
        d.addProperty("SevicePrice", String.valueOf(o.get("servicePrice").getAsDouble()));
        d.addProperty("DetailPower", str(o, "chargeKwh"));
        d.addProperty("DetailElecMoney", elec.toPlainString());
        d.addProperty("DetailSeviceMoney", service.toPlainString());
        details.add(d);
        o.addProperty("chargeDetails", details.toString());
        o.addProperty("giftAmount", WalletEndpoints.payCharge(b, str(o, "partyId"), str(o, "verifyType"), pay, str(o, "orderNumber")).toPlainString());
    }

    /** What a coupon takes off: nothing below its minimum total; a discount coupon (8 = 20 % off) on the service fee up to its limit, else its amount. */
    static BigDecimal couponOff(JsonObject cp, BigDecimal total, BigDecimal service) {
        if (!str(cp, "rewardLimit").isEmpty() && total.compareTo(new BigDecimal(str(cp, "rewardLimit"))) < 0) return BigDecimal.ZERO;
        if ("DISCOUNT".equals(str(cp, "couponsType"))) {
            BigDecimal off = dec(service.doubleValue() * (10 - Double.parseDouble(str(cp, "discount"))) / 10);
            return str(cp, "discountLimit").isEmpty() ? off : off.min(new BigDecimal(str(cp, "discountLimit")));
        }
        return new BigDecimal(str(cp, "amount")).min(total);
    }

    static JsonObject orderInfo(BackendStub b, JsonObject o) {
        advance(b, o);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"orderNumber", "hchChargeOrderId", "partyId", "stationCode", "powerStationName",
                "carPlateNumber", "startTime", "endTime", "chargeKwh", "electricityFeeTotal", "serviceFeeTotal",
                "couponsCode", "couponAmount", "orderAmount", "realPayment", "ocrPhotoUrl", "reviewDetail", "verifyType"})
            info.addProperty(k, str(o, k));
        JsonObject c = connector0(b, str(o, "connectorId"));
        info.addProperty("orderState", str(o, "orderState"));
        info.addProperty("settleMethod", str(o, "verifyType"));
        info.addProperty("verifyTypeName", "COMPANY".equals(str(o, "verifyType")) ? "企业电卡" : "个人电卡");
        // what was paid (the record's 实付), of it what the gift balance paid, the service fee's discount
        info.addProperty("payment", str(o, "realPayment"));
        info.addProperty("giftAmount", str(o, "giftAmount").isEmpty() ? "0.00" : str(o, "giftAmount"));
        info.addProperty("serviceFeeOfferAmount", str(o, "serviceFeeOfferAmount").isEmpty() ? "0.00" : str(o, "serviceFeeOfferAmount"));
        info.addProperty("chargePileCode", str(o, "connectorId"));
        info.addProperty("ratedPower", c.get("ratedPower").getAsString());
        info.addProperty("ratedVoltage", c.get("ratedVoltage").getAsString());
        info.addProperty("ratedCurrent", c.get("ratedCurrent").getAsString());
        info.addProperty("chargeDuration", duration(o.get("chargeMinutes").getAsInt()));
        info.addProperty("isReview", o.get("isReview").getAsInt());
        info.addProperty("reviewScope", o.get("reviewScope").getAsDouble());
        if (o.has("chargeDetails")) info.addProperty("chargeDetails", str(o, "chargeDetails"));
        if (str(o, "orderAmount").isEmpty()) {
            // not settled yet: the amounts so far
            double kwh = Double.parseDouble(str(o, "chargeKwh"));
            info.addProperty("electricityFeeTotal", dec(kwh * o.get("elecPrice").getAsDouble()).toPlainString());
            info.addProperty("serviceFeeTotal", dec(kwh * o.get("servicePrice").getAsDouble()).toPlainString());
            info.addProperty("orderAmount", dec(kwh * (o.get("elecPrice").getAsDouble() + o.get("servicePrice").getAsDouble())).toPlainString());
        }
        return info;
    }

    static JsonArray records(List<JsonObject> rows, BackendStub.Req r) {
        rows.sort((x, y) -> str(y, "startTime").compareTo(str(x, "startTime")));
        JsonArray all = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"orderNumber", "hchChargeOrderId", "partyId", "parentPartyId", "stationCode",
                    "powerStationName", "carPlateNumber", "chargeKwh", "realPayment", "verifyType", "orderState"})
                row.addProperty(k, str(o, k));
            row.addProperty("gmtCreate", str(o, "startTime"));
            row.addProperty("businessNumber", str(o, "orderNumber"));
            row.addProperty("payment", str(o, "realPayment"));
            row.addProperty("isReview", o.get("isReview").getAsInt());
            all.add(row);
        }
        return BackendStub.counted(all, r);
    }

    /** The customer's order of this number. */
    static JsonObject order(BackendStub b, BackendStub.Req r, String number) throws BackendStub.Fault {
        String party = b.customer(r).get("partyId").getAsString();
        JsonObject o = find(b, number);
        if (o == null || !party.equals(str(o, "partyId"))) throw new BackendStub.Fault("404", "订单不存在");
        return o;
    }

    static JsonObject find(BackendStub b, String number) {
        for (JsonElement e : b.data.getAsJsonArray("chargingOrders")) {
            if (number.equals(str(e.getAsJsonObject(), "orderNumber"))) return e.getAsJsonObject();
        }
        return null;
    }

    static List<JsonObject> orders(BackendStub b, String party) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.where("chargingOrders", "partyId", party)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The customer's settled charging orders (what is invoiced: BillEndpoints reads them too). */
    static List<JsonObject> paidOrders(BackendStub b, String party) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(b, party)) if (PAID.equals(advance(b, o))) out.add(o);
        return out;
    }

    /** An order as a row of an invoice application's orders (BillOrderHistoryEntry). */
    static JsonObject invoiceRow(JsonObject o) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"orderNumber", "hchChargeOrderId", "partyId", "carPlateNumber", "chargeKwh", "orderAmount",
                "electricityFeeTotal", "serviceFeeTotal"}) row.addProperty(k, str(o, k));
        row.addProperty("gmtCreate", str(o, "startTime"));
        row.addProperty("deviceId", str(o, "connectorId"));
        row.addProperty("payment", str(o, "realPayment"));
        row.addProperty("consumeAmount", str(o, "realPayment"));
        row.addProperty("offerAmount", str(o, "couponAmount"));
        return row;
    }

    // ---- piles, prices, accounts, coupons

    /** The connector of this number, else of this QR code. */
    static JsonObject connector(BackendStub b, String id, String qr) throws BackendStub.Fault {
        for (JsonElement e : b.data.getAsJsonArray("chargingConnectors")) {
            JsonObject c = e.getAsJsonObject();
            if (id != null && !id.isEmpty() ? id.trim().equals(c.get("connectorID").getAsString())
                    : qr != null && qr.equals(c.get("qrCode").getAsString())) return c;
        }
        if ((id == null || id.isEmpty()) && (qr == null || qr.isEmpty()))
            throw new BackendStub.Fault("HL001100100001", "二维码或者桩企ID/枪口ID任选其一必须输入");
        // a scanned code of no pile: the app asks for another code on the pile
        if (id == null || id.isEmpty()) throw new BackendStub.Fault("HCH003010000010", "未识别的二维码");
        throw new BackendStub.Fault("HL001100100007", "未查询到该枪口，请核对枪编码");
    }

    /** A station's connector as the charging API reads it; a broken (255) or offline (0) one is a faulty pile. */
    static JsonObject pile(BackendStub b, JsonObject c) {
        boolean fast = "1".equals(str(c, "connectorTypeModel"));
        JsonObject p = new JsonObject();
        p.addProperty("connectorID", str(c, "connectorId"));
        p.addProperty("operatorID", str(c, "operatorId"));
        p.addProperty("stationID", str(c, "stationId"));
        p.addProperty("qrCode", str(c, "qrCode"));
        p.addProperty("lockCode", str(c, "lockCode"));
        for (JsonElement e : b.where("stations", "stationID", str(c, "stationId")))
            p.addProperty("powerStationName", str(e.getAsJsonObject(), "stationName"));
        p.addProperty("connectorTypeName", fast ? "直流快充" : "交流慢充");
        p.addProperty("isFast", fast);
        p.addProperty("nationalStandardName", "2".equals(str(c, "nationalStandard")) ? "2015国标" : "2011国标");
        for (String k : new String[]{"ratedPower", "ratedCurrent", "voltageLowerLimits", "voltageUpperLimits", "parkNo"}) p.add(k, c.get(k));
        p.addProperty("ratedVoltage", str(c, "voltageUpperLimits"));
        p.addProperty("state", "255".equals(str(c, "status")) || "0".equals(str(c, "status")) ? "FAULT" : "IDLE");
        return p;
    }

    static JsonObject connector0(BackendStub b, String id) {
        for (JsonElement e : b.data.getAsJsonArray("chargingConnectors")) {
            if (id.equals(e.getAsJsonObject().get("connectorID").getAsString())) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no connector " + id);
    }

    static JsonObject connectorOut(JsonObject c) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"connectorID", "operatorID", "powerStationName", "connectorTypeName", "nationalStandardName",
                "ratedPower", "voltageLowerLimits", "voltageUpperLimits", "parkNo"}) out.add(k, c.get(k));
        out.add("isFast", c.get("isFast"));
        return out;
    }

    static JsonArray policies(BackendStub b, String station, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.where("chargingPolicies", "stationID", station)) {
            JsonObject p = e.getAsJsonObject();
            if (!type.equals(p.get("customerType").getAsString())) continue;
            JsonObject o = p.deepCopy();
            o.remove("stationID");
            o.remove("customerType");
            o.addProperty("hlPrice", dec(p.get("hlElecPrice").getAsDouble() + p.get("hlServicePrice").getAsDouble()).doubleValue());
            out.add(o);
        }
        return out;
    }

    /** The price slot of the time of day now (slots start at "HHmmss" and run to the next one). */
    static JsonObject currentPolicy(BackendStub b, String station, String verify) {
        JsonArray list = policies(b, station, "COMPANY".equals(verify) ? "COMPANY" : "PERSONAL");
        if (list.size() == 0) list = policies(b, station, "PERSONAL");
        String now = new SimpleDateFormat("HHmmss", Locale.ROOT).format(new Date());
        JsonObject pick = list.get(0).getAsJsonObject();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("StartTime").getAsString().compareTo(now) <= 0) pick = e.getAsJsonObject();
        }
        return pick;
    }

    /** With automatic coupons on: the customer's first usable charging coupon that fits the order's station. */
    static String bestCoupon(BackendStub b, JsonObject o) {
        for (JsonObject cp : WalletEndpoints.coupons(b, str(o, "partyId"))) if (fits(b, o, cp)) return str(cp, "couponsCode");
        return "";
    }

    /** Whether the wallet's coupon may be used on this charging order: usable, a charging one, of its station or operator. */
    static boolean fits(BackendStub b, JsonObject o, JsonObject cp) {
        return WalletEndpoints.usable(cp) && WalletEndpoints.misfit(cp, "CHARGE", null, str(o, "stationCode"),
                str(connector0(b, str(o, "connectorId")), "operatorID")) == null;
    }

    // ---- small helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static BigDecimal dec(double v) {
        return new BigDecimal(String.valueOf(v)).setScale(2, RoundingMode.HALF_UP);
    }

    static String money(double v) {
        return dec(v).toPlainString();
    }

    static String duration(int minutes) {
        return String.format(Locale.ROOT, "%02d:%02d:00", minutes / 60, minutes % 60);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }
}
