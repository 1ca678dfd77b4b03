/*
 * Serves the vehicle handlers from JSON arrays held in b.data: each handler registered in register
 * resolves the caller's party id through b.party or b.customer, scans the matching arrays with
 * find, where and str, and answers with new objects joined from a rental or authorisation row and
 * its vehicleCars row, or adds and edits rows in those arrays in place, so later calls see the
 * change. Which cars a caller may reach is decided by usableDevices and myCars: rentals in status
 * RENTING for his partyId, plus authorisations to his toPartyId in status 3. Reservation slots are
 * counted by taken against SLOT_CAPACITY, and the alert day counts in detail and policyStatus are
 * measured from the local date at the time of the call.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/**
 * The backend stub's endpoints of one part of the app (see {@link BackendStub}): vehicles (vehicleCars); who may use
 * them (vehicleAuths, from partyId, the renter, to toPartyId: bound by the driver, type 2, or authorised by the
 * renter, type 1; status 2 waits for the driver, 3 authorised, 8 revoked, 9 deleted, 31 unbound); rentals
 * (vehicleRentals, status as the app's RentCarStatusEnum); return-car reservations; insurance policies, additional
 * insurance and endorsements; the licences the OCR stand-in recognises. Seeded from data-vehicle.json, changed in
 * memory.
 */
final class VehicleEndpoints {
    private VehicleEndpoints() {
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Return-car slots: one hour each, 9:00-12:00 and 13:00-17:00, this many cars per slot. */
    static final int SLOT_CAPACITY = 2;
    /** Rental status (the app's RentCarStatusEnum): 1 to deliver, 2 renting, 3 returned, 4 completed. */
    static final String RENTING = "2";
    static final java.util.Map<String, String> STATUS_NAMES = java.util.Map.of("1", "待交付", "2", "租赁中", "3", "已还车", "4", "已完成");

    static void register(BackendStub b) {
        // --- bound and authorised vehicles (J30, J31) ---
        // both forms of the list: with partyId (the owner's grants) or toPartyId (granted to), else the caller's
        // usable cars ("AUTHED")
        b.on("carAuthManagecs/selectCarAuthManageList", r -> {
            String me = b.party(r);
            String from = r.get("partyId"), to = r.get("toPartyId");
            if (!empty(from) && !from.equals(me) || !empty(to) && !to.equals(me)) throw new BackendStub.Fault("403", "无权查看");
            if (empty(from) && empty(to)) to = me;
            String status = r.get("status"), types = r.get("types"), kw = r.get("keywords");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("vehicleAuths")) {
                JsonObject a = e.getAsJsonObject();
                if (!empty(from) && !from.equals(str(a, "partyId")) || !empty(to) && !to.equals(str(a, "toPartyId"))) continue;
                if (!empty(status) && !status.equals(str(a, "status"))) continue;
                if (!empty(types) && !("," + types + ",").contains("," + str(a, "type") + ",")) continue;
                if (!empty(kw) && !(str(a, "carPlateNumber").contains(kw) || str(a, "toCustomerName").contains(kw)
                        || str(a, "toMobileNumber").contains(kw))) continue;
                out.add(withCar(b, a));
            }
            return BackendStub.counted(out, r);
        });
        // detail of a car the caller may use, with its alerts counted from today
        b.on("statistics/statisticsMyCarAuthDetail", r -> {
            String me = b.party(r);
            String plate = r.get("carPlateNumber"), device = r.get("deviceId");
            for (JsonElement e : b.data.getAsJsonArray("vehicleAuths")) {
                JsonObject a = e.getAsJsonObject();
                if (!me.equals(str(a, "toPartyId")) || !"3".equals(str(a, "status"))) continue;
                if (!empty(plate) ? plate.equals(str(a, "carPlateNumber")) : !empty(device) && device.equals(str(a, "deviceId"))) {
                    return detail(b, withCar(b, a));
                }
            }
            throw new BackendStub.Fault("404", "未找到该车辆");
        });
        b.on("carAuthManagecs/createCarAuthManageByDriver", r -> bindByDriver(b, r, false));
        b.on("carAuthManagecs/createCarAuthAllege", r -> bindByDriver(b, r, true));
        // the renter of the car revokes a grant in force (8) or deletes one no longer in force (9); the driver
        // unbinds a car he bound himself (31); either side may mark it common
        b.on("carAuthManagecs/updateCarAuthManage", r -> {
            String me = b.party(r);
            JsonObject a = find(b, "vehicleAuths", "carAuthManageId", r.require("carAuthManageId"));
            if (a == null) throw new BackendStub.Fault("404", "授权记录不存在");
            String status = r.get("status");
            boolean owner = me.equals(str(a, "partyId")), user = me.equals(str(a, "toPartyId"));
            if (!owner && !user) throw new BackendStub.Fault("403", "无权操作该车辆");
            if ("8".equals(status) || "9".equals(status)) {
                if (!owner) throw new BackendStub.Fault("403", "只有授权人可以操作");
                boolean inForce = "2".equals(str(a, "status")) || "3".equals(str(a, "status"));
                if ("8".equals(status) && !inForce) throw new BackendStub.Fault("400", "该授权已失效");
                if ("9".equals(status) && inForce) throw new BackendStub.Fault("400", "请先解除授权");
                a.addProperty("status", status);
            } else if ("31".equals(status)) {
                if (!user || !"2".equals(str(a, "type"))) throw new BackendStub.Fault("403", "只能解绑自己绑定的车辆");
                a.addProperty("status", status);
            } else if (!empty(status)) {
                throw new BackendStub.Fault("400", "不支持的操作 " + status);
            }
            if (!empty(r.get("isCommon"))) a.addProperty("isCommon", r.get("isCommon"));
            return "操作成功";
        });
        // the owner authorises a driver for a car he rents: the driver confirms (status 2) unless he is already a
        // customer, who gets the grant at once and a notice to confirm (confirmFlag 0)
        b.on("carAuthManagecs/createCarAuthManage", r -> {
            JsonObject me = b.customer(r);
            String plate = r.require("carPlateNumber"), phone = r.require("toMobileNumber"), name = r.require("toCustomerName");
            if (!phone.matches("^1[3-9]\\d{9}$")) throw new BackendStub.Fault("400", "请输入正确的手机号");
            if (phone.equals(str(me, "mobileNumber"))) throw new BackendStub.Fault("400", "不能授权给自己");
            JsonObject rental = activeRental(b, str(me, "partyId"), plate, null);
            if (rental == null) throw new BackendStub.Fault("403", "您没有该车辆的使用权，无法授权");
            for (JsonElement e : b.data.getAsJsonArray("vehicleAuths")) {
                JsonObject a = e.getAsJsonObject();
                if (plate.equals(str(a, "carPlateNumber")) && phone.equals(str(a, "toMobileNumber"))
                        && ("2".equals(str(a, "status")) || "3".equals(str(a, "status")))) {
                    throw new BackendStub.Fault("400", "该司机已获得此车辆授权");
                }
            }
            JsonObject driver = customerByPhone(b, phone);
            JsonObject a = new JsonObject();
            a.addProperty("carAuthManageId", nextId(b, "vehicleAuths", "carAuthManageId", "CA"));
            a.addProperty("type", empty(r.get("type")) ? "1" : r.get("type"));
            a.addProperty("partyId", str(me, "partyId"));
            a.addProperty("toPartyId", driver == null ? "" : str(driver, "partyId"));
            a.addProperty("toCustomerName", name);
            a.addProperty("toMobileNumber", phone);
            a.addProperty("carPlateNumber", plate);
            a.addProperty("deviceId", str(rental, "deviceId"));
            a.addProperty("status", driver == null ? "2" : "3");
            a.addProperty("confirmFlag", "0");
            a.addProperty("isCommon", "0");
            a.addProperty("grantDate", LocalDateTime.now().format(TIME));
            a.addProperty("rentDateEnd", str(rental, "rentEndDate"));
            b.data.getAsJsonArray("vehicleAuths").add(a);
            return str(a, "carAuthManageId");
        });
        // the driver acknowledges a grant made to him
        b.on("carAuthManagecs/carAuthConfirm", r -> {
            String me = b.party(r);
            JsonObject a = find(b, "vehicleAuths", "carAuthManageId", r.require("carAuthManageId"));
            if (a == null || !me.equals(str(a, "toPartyId"))) throw new BackendStub.Fault("404", "授权记录不存在");
            if (!"2".equals(str(a, "status")) && !"3".equals(str(a, "status"))) throw new BackendStub.Fault("400", "授权已失效");
            a.addProperty("status", "3");
            a.addProperty("confirmFlag", "1");
            return "确认成功";
        });
        // the caller's rented cars, searched by plate (CarSearchEntry's lower-case names)
        b.on("carRental/selectCarRentalByCondition", r -> {
            String me = b.party(r);
            String kw = r.get("keywords"), status = empty(r.get("status")) ? RENTING : r.get("status");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("vehicleRentals")) {
                JsonObject x = e.getAsJsonObject();
                if (!me.equals(str(x, "partyId")) || !status.equals(str(x, "status"))) continue;
                if (!empty(kw) && !str(x, "carPlateNumber").contains(kw.toUpperCase())) continue;
                JsonObject car = car(b, str(x, "deviceId"));
                JsonObject o = new JsonObject();
                o.addProperty("carplatenumber", str(x, "carPlateNumber"));
                o.addProperty("cartypename", str(car, "carTypeName"));
                o.addProperty("contractnumber", str(x, "contractNumber"));
                o.addProperty("deviceid", str(x, "deviceId"));
                o.addProperty("city", str(x, "city"));
                o.addProperty("customername", str(b.customer(r), "customerName"));
                out.add(o);
            }
            return BackendStub.counted(out, r);
        });
        // all the cars the caller may use (rented: "RENT", else the grant's type), by plate when one is given; their
        // number in the envelope's count
        b.on("carManagecs/myAllCarList", r -> {
            String plate = r.get("carPlateNumber");
            JsonArray out = new JsonArray();
            for (JsonObject o : myCars(b, b.party(r))) {
                if (empty(plate) || str(o, "carPlateNumber").contains(plate.toUpperCase())) out.add(o);
            }
            BackendStub.count(out.size());
            return out;
        });
        b.on("carManagecs/myCommonCar", r -> {
            for (JsonObject o : myCars(b, b.party(r))) if ("1".equals(str(o, "isCommon"))) return o;
            return JsonNull.INSTANCE;
        });
        // the Mine tab's figures: cars rented and bound, the rental bills still unpaid
        b.on("rentalcs/selectCarStatistics", r -> {
            String me = b.party(r);
            int rented = 0, bound = 0;
            for (JsonObject o : myCars(b, me)) {
                if ("RENT".equals(str(o, "type"))) rented++;
                else bound++;
            }
            java.math.BigDecimal unpaid = java.math.BigDecimal.ZERO;
            String end = "";
            for (JsonElement e : b.where("billRentalBills", "ownerPartyId", me)) {
                JsonObject bill = e.getAsJsonObject();
                java.math.BigDecimal left = new java.math.BigDecimal(empty(str(bill, "notReceivedAmount")) ? "0" : str(bill, "notReceivedAmount"));
                if (left.signum() <= 0) continue;
                unpaid = unpaid.add(left);
                if (end.isEmpty() || str(bill, "billEndDate").compareTo(end) < 0) end = str(bill, "billEndDate");
            }
            JsonObject o = new JsonObject();
            o.addProperty("rentCarNumber", String.valueOf(rented));
            o.addProperty("bindCarNumber", String.valueOf(bound));
            o.addProperty("unpaidAmount", unpaid.doubleValue());
            o.addProperty("curBillEndDate", end);
            return o;
        });
        // one common car per customer, among the cars he may use
        b.on("carManagecs/setMyCommonCar", r -> {
            String me = b.party(r);
            String device = r.require("deviceId");
            boolean common = "1".equals(r.get("isCommon"));
            boolean mine = false;
            for (String list : new String[] {"vehicleAuths", "vehicleRentals"}) {
                for (JsonElement e : b.data.getAsJsonArray(list)) {
                    JsonObject x = e.getAsJsonObject();
                    boolean usable = list.equals("vehicleAuths") ? me.equals(str(x, "toPartyId")) && "3".equals(str(x, "status"))
                            : me.equals(str(x, "partyId"));
                    if (!usable) continue;
                    if (device.equals(str(x, "deviceId"))) {
                        mine = true;
                        x.addProperty("isCommon", common ? "1" : "0");
                    } else if (common) {
                        x.addProperty("isCommon", "0");
                    }
                }
            }
            if (!mine) throw new BackendStub.Fault("404", "未找到该车辆");
            return "设置成功";
        });
        // --- an uploaded photo (a licence for the OCR, a fault for a repair booking): the stored file's address;
        // the OCR stand-in reads the licences seeded for the uploader ---
        b.on("uploader/attachmentApp", r -> {
            String me = b.party(r);
            String url = "https://files.belbeza.test/attachment/" + UUID.randomUUID().toString().replace("-", "") + ".png";
            JsonObject up = new JsonObject();
            up.addProperty("url", url);
            up.addProperty("partyId", me);
            uploads(b).add(up);
            return url;
        });
        b.on("ocrcs/appAnalyse", r -> {
            String me = b.party(r);
            String url = r.require("url"), type = r.require("type");
            JsonObject up = find(b, "vehicleUploads", "url", url);
            if (up == null || !me.equals(str(up, "partyId"))) throw new BackendStub.Fault("404", "图片不存在，请重新上传");
            for (JsonElement e : b.data.getAsJsonArray("vehicleOcrLicences")) {
                JsonObject l = e.getAsJsonObject();
                if (type.equals(str(l, "type")) && me.equals(str(l, "partyId"))) {
                    JsonObject o = l.deepCopy();
                    o.remove("partyId");
                    o.remove("type");
                    return o;
                }
            }
            throw new BackendStub.Fault("500", "未识别到证件信息，请重新拍照");
        });

        // --- rented vehicles (J32) and rental orders (J33) ---
        b.on("rentalcs/selectMyRentalList", r -> {
            String me = b.party(r);
            String plate = r.get("carPlateNumber");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("vehicleRentals")) {
                JsonObject x = e.getAsJsonObject();
                if (!me.equals(str(x, "partyId")) || !RENTING.equals(str(x, "status"))) continue;
                if (!empty(plate) && !str(x, "carPlateNumber").contains(plate.toUpperCase())) continue;
                out.add(rentalCar(b, x));
            }
            java.util.List<JsonObject> sorted = new java.util.ArrayList<>();
            out.forEach(e -> sorted.add(e.getAsJsonObject()));
            sorted.sort((p, q) -> str(q, "homeTop").compareTo(str(p, "homeTop")));
            JsonArray rows = new JsonArray();
            sorted.forEach(rows::add);
            return BackendStub.counted(rows, r);
        });
        b.on("rentalcs/selectMyRentalDetail", r -> {
            String me = b.party(r);
            JsonObject x = activeRental(b, me, r.get("carPlateNumber"), r.get("deviceId"));
            if (x == null) throw new BackendStub.Fault("404", "未找到该租赁车辆");
            return detail(b, rentalCar(b, x));
        });
        b.on("rentalcs/topCarRental", r -> {
            String me = b.party(r);
            JsonObject x = find(b, "vehicleRentals", "businessCode", r.require("businessCode"));
            if (x == null || !me.equals(str(x, "partyId"))) throw new BackendStub.Fault("404", "未找到该订单");
            x.addProperty("homeTop", "1".equals(r.get("isCommon")) ? "1" : "0");
            return "设置成功";
        });
        b.on("rentalcs/selectCustRentalList", r -> {
            String me = b.party(r);
            String plate = r.get("carPlateNumber");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("vehicleRentals")) {
                JsonObject x = e.getAsJsonObject();
                if (!me.equals(str(x, "partyId"))) continue;
                if (!empty(plate) && !str(x, "carPlateNumber").contains(plate.toUpperCase())) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[] {"businessCode", "carPlateNumber", "contractNumber", "deviceId", "rentStartDate",
                        "rentEndDate", "status"}) o.addProperty(k.equals("contractNumber") ? "contractnumber" : k, str(x, k));
                // the record list counts the days between two times (RentCarRecordAdapter)
                o.addProperty("rentStartDate", str(x, "rentStartDate") + " 00:00:00");
                o.addProperty("rentEndDate", str(x, "rentEndDate") + " 00:00:00");
                o.addProperty("carTypeName", str(car(b, str(x, "deviceId")), "carTypeName"));
                o.addProperty("returnLimitDays", daysTo(str(x, "rentEndDate")));
                out.add(o);
            }
            return BackendStub.counted(out, r);
        });
        b.on("rentalcs/selectMyStatisticRental", r -> {
            String me = b.party(r);
            String code = r.get("businessCode"), device = r.get("deviceId");
            for (JsonElement e : b.data.getAsJsonArray("vehicleRentals")) {
                JsonObject x = e.getAsJsonObject();
                if (!me.equals(str(x, "partyId"))) continue;
                if (!empty(code) ? !code.equals(str(x, "businessCode")) : empty(device) || !device.equals(str(x, "deviceId"))) continue;
                JsonObject car = car(b, str(x, "deviceId"));
                JsonObject o = new JsonObject();
                o.addProperty("carPlateNumber", str(x, "carPlateNumber"));
                o.addProperty("carTypeName", str(car, "carTypeName"));
                o.addProperty("deviceId", str(x, "deviceId"));
                o.addProperty("contractNumber", str(x, "contractNumber"));
                o.addProperty("orderNo", str(x, "orderNo"));
                o.addProperty("city", str(x, "city"));
                o.addProperty("rentStartDate", str(x, "rentStartDate"));
                o.addProperty("rentEndDate", str(x, "rentEndDate"));
                o.addProperty("orderStartDate", str(x, "rentStartDate"));
                o.addProperty("orderEndDate", str(x, "rentEndDate"));
                o.addProperty("rentalprice", str(x, "rentalPrice"));
                o.addProperty("depositamount", str(x, "depositAmount"));
                JsonObject receivables = new JsonObject(); // the detail's 月租金 and 保证金
                receivables.addProperty("租赁价格", str(x, "rentalPrice"));
                receivables.addProperty("保证金", str(x, "depositAmount"));
                o.add("billReceivables", receivables);
                o.addProperty("status", str(x, "status"));
                o.addProperty("orderStatus", str(x, "status"));
                o.addProperty("orderStatusName", STATUS_NAMES.getOrDefault(str(x, "status"), "--"));
                o.addProperty("dueDate", LocalDate.parse(str(x, "rentStartDate")).getDayOfMonth());
                for (String k : new String[] {"settleType", "settleCycle", "settleCycleTypeDesc", "settleMonthDays", "priceList"}) {
                    if (x.has(k)) o.add(k, x.get(k));
                }
                long months = ChronoUnit.MONTHS.between(LocalDate.parse(str(x, "rentStartDate")), LocalDate.parse(str(x, "rentEndDate")));
                int paid = 0; // 已还期数 and 已还租金: the order's bills paid in full
                java.math.BigDecimal received = java.math.BigDecimal.ZERO.setScale(2);
                for (JsonElement bill : b.where("billRentalBills", "businessCode", str(x, "businessCode"))) {
                    if (me.equals(str(bill.getAsJsonObject(), "ownerPartyId")) && BillEndpoints.money(str(bill.getAsJsonObject(), "notReceivedAmount")).signum() <= 0) {
                        paid++;
                        received = received.add(BillEndpoints.money(str(bill.getAsJsonObject(), "receivedAmount")));
                    }
                }
                o.addProperty("leaseNum", String.valueOf(paid));
                o.addProperty("receivedAmount", received.toPlainString());
                o.addProperty("rentalAmount", new java.math.BigDecimal(str(x, "rentalPrice")).multiply(java.math.BigDecimal.valueOf(months)).toPlainString());
                return o;
            }
            throw new BackendStub.Fault("404", "未找到该订单");
        });

        // --- return-car reservation (J34) ---
        b.on("carReservationcs/selectReservationSegmentListByDay", r -> {
            b.party(r);
            LocalDate day = LocalDate.parse(r.require("serveDay").substring(0, 10));
            JsonObject o = new JsonObject();
            o.addProperty("morningStartTime", "09:00");
            o.addProperty("morningEndTime", "12:00");
            o.addProperty("afternoonStartTime", "13:00");
            o.addProperty("afternoonEndTime", "17:00");
            o.addProperty("reservationAheadHour", 1);
            o.add("morningSegmentList", segments(b, day, 9, 12));
            o.add("afternoonSegmentList", segments(b, day, 13, 17));
            return o;
        });
        b.on("carReservationcs/applyCarReservation", r -> {
            String me = b.party(r);
            String device = deviceOf(b, r.get("deviceId"), r.get("carPlateNumber"));
            JsonObject x = device == null || !usableDevices(b, me).contains(device) ? null : find(b, "vehicleRentals", "deviceId", device);
            if (x == null || !RENTING.equals(str(x, "status"))) throw new BackendStub.Fault("404", "未找到该租赁车辆");
            String name = r.require("returnPersonName"), phone = r.require("returnPersonMobile"), place = r.require("returnLocationAddress");
            if (!phone.matches("^1[3-9]\\d{9}$")) throw new BackendStub.Fault("400", "请输入正确的手机号");
            LocalDateTime time;
            try {
                time = LocalDateTime.parse(r.require("returnTime"), TIME);
            } catch (RuntimeException e) {
                throw new BackendStub.Fault("400", "预约时间格式不正确");
            }
            LocalDateTime now = LocalDateTime.now();
            if (!time.isAfter(now) || time.toLocalDate().isAfter(now.toLocalDate().plusDays(6))) {
                throw new BackendStub.Fault("400", "只能预约未来一周内的还车时间");
            }
            int h = time.getHour();
            if (time.getMinute() != 0 || h < 9 || h >= 17 || h == 12) throw new BackendStub.Fault("400", "预约时间为9:00-17:00");
            if (taken(b, time) >= SLOT_CAPACITY) throw new BackendStub.Fault("400", "该时段已约满，请选择其他时间");
            for (JsonElement e : b.data.getAsJsonArray("vehicleReservations")) {
                JsonObject v = e.getAsJsonObject();
                if (str(x, "deviceId").equals(str(v, "deviceId")) && "1".equals(str(v, "status"))) {
                    throw new BackendStub.Fault("400", "该车辆已有待还车预约");
                }
            }
            JsonObject v = new JsonObject();
            int n = b.data.getAsJsonArray("vehicleReservations").size() + 1;
            v.addProperty("hlCarReservationId", n);
            v.addProperty("carReservationCode", "RV" + (1000 + n));
            v.addProperty("partyId", me);
            v.addProperty("deviceId", str(x, "deviceId"));
            v.addProperty("carPlateNumber", str(x, "carPlateNumber"));
            v.addProperty("carTypeName", str(car(b, str(x, "deviceId")), "carTypeName"));
            v.addProperty("rentDateEnd", str(x, "rentEndDate"));
            v.addProperty("returnPersonName", name);
            v.addProperty("returnPersonMobile", phone);
            v.addProperty("returnLocationAddress", place);
            v.addProperty("returnTime", time.format(TIME));
            v.addProperty("status", "1");
            b.data.getAsJsonArray("vehicleReservations").add(v);
            return str(v, "carReservationCode");
        });
        // by code, else the car's open reservation (none: no data), for those who may use the car
        b.on("carReservationcs/selectCarReservationDetail", r -> {
            String me = b.party(r);
            String code = r.get("carReservationCode"), device = r.get("deviceId");
            java.util.Set<String> usable = usableDevices(b, me);
            for (JsonElement e : b.data.getAsJsonArray("vehicleReservations")) {
                JsonObject v = e.getAsJsonObject();
                if (!usable.contains(str(v, "deviceId"))) continue;
                if (!empty(code) ? code.equals(str(v, "carReservationCode"))
                        : !empty(device) && device.equals(str(v, "deviceId")) && "1".equals(str(v, "status"))) {
                    JsonObject o = v.deepCopy();
                    o.remove("partyId");
                    return o;
                }
            }
            if (!empty(code)) throw new BackendStub.Fault("404", "预约不存在");
            return JsonNull.INSTANCE;
        });

        // --- monitoring map (J35) ---
        b.on("carMonitorcs/selectDevicePositions", r -> {
            String me = b.party(r);
            String device = r.get("deviceId"), plate = r.get("carPlateNumber");
            JsonArray out = new JsonArray();
            for (String d : usableDevices(b, me)) {
                JsonObject car = car(b, d);
                if (car == null || !car.has("latitude")) continue; // bound by licence only: no tracker
                if (!empty(device) && !device.equals(d) || !empty(plate) && !plate.equals(str(car, "carPlateNumber"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[] {"deviceId", "carPlateNumber", "carType", "carTypeName", "carCity"}) o.addProperty(k, str(car, k));
                o.addProperty("latitude", str(car, "latitude"));
                o.addProperty("longitude", str(car, "longitude"));
                o.addProperty("soc", car.get("soc").getAsDouble());
                o.addProperty("speed", car.get("speed").getAsDouble());
                o.addProperty("totalMileage", car.get("totalMileage").getAsDouble());
                o.addProperty("vehicleStatus", car.get("speed").getAsDouble() > 0 ? 1 : 2);
                o.addProperty("refreshTime", refreshTime(car));
                out.add(o);
            }
            return out;
        });
        b.on("carMonitorcs/selectDeviceDetail", r -> {
            String me = b.party(r);
            String device = r.require("deviceId");
            if (!usableDevices(b, me).contains(device)) throw new BackendStub.Fault("404", "未找到该车辆");
            JsonObject car = car(b, device);
            if (!car.has("latitude")) throw new BackendStub.Fault("404", "该车辆未安装定位设备");
            JsonObject o = new JsonObject();
            for (String k : new String[] {"deviceId", "carPlateNumber", "carType", "carTypeName", "carCity", "address", "dayMileage"}) {
                o.addProperty(k, str(car, k));
            }
            o.addProperty("latitude", car.get("latitude").getAsDouble());
            o.addProperty("longitude", car.get("longitude").getAsDouble());
            o.addProperty("soc", car.get("soc").getAsDouble());
            o.addProperty("speed", str(car, "speed"));
            o.addProperty("totalMileage", str(car, "totalMileage"));
            o.addProperty("vehicleStatus", car.get("speed").getAsDouble() > 0 ? 1 : 2);
            o.addProperty("refreshTime", refreshTime(car));
            JsonObject x = find(b, "vehicleRentals", "deviceId", device);
            boolean rented = x != null && RENTING.equals(str(x, "status"));
            o.addProperty("isRentalOrBind", rented ? "1" : "2");
            o.addProperty("carStatusName", rented ? "租赁中" : "自有车辆");
            if (rented) {
                o.addProperty("contractNumber", str(x, "contractNumber"));
                o.addProperty("rentDate", str(x, "rentStartDate"));
                o.addProperty("rentDateEnd", str(x, "rentEndDate"));
                o.addProperty("orderStartDate", str(x, "rentStartDate"));
                o.addProperty("orderEndDate", str(x, "rentEndDate"));
                o.addProperty("customerName", str(find(b, "customers", "partyId", str(x, "partyId")), "customerName"));
            }
            return o;
        });

        // --- insurance (J36) ---
        b.on("carManagecs/selectCarInsuranceList", r -> {
            String me = b.party(r);
            String device = deviceOf(b, r.get("deviceId"), r.get("carPlateNumber"));
            if (device == null || !usableDevices(b, me).contains(device)) throw new BackendStub.Fault("404", "未找到该车辆");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.where("vehicleInsurances", "deviceId", device)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("endorsementQuantity", String.valueOf(
                        b.where("vehicleEndorsements", "insuranceNumber", str(o, "insuranceNumber")).size()));
                o.addProperty("status", policyStatus(str(o, "policyStartDate"), str(o, "policyEndDate")));
                out.add(o);
            }
            return BackendStub.counted(out, r);
        });
        b.on("additionalInsurancecs/selectAdditionalInsurances", r -> {
            String me = b.party(r);
            String device = r.require("deviceId");
            if (!usableDevices(b, me).contains(device)) throw new BackendStub.Fault("404", "未找到该车辆");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.where("vehicleAdditionalInsurances", "deviceId", device)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("status", policyStatus(str(o, "policyStartDate"), str(o, "policyEndDate")));
                out.add(o);
            }
            return BackendStub.counted(out, r);
        });
        b.on("insuranceEndorsementcs/selectInsuranceEndorsements", r -> {
            String me = b.party(r);
            String number = r.require("insuranceNumber");
            JsonObject policy = find(b, "vehicleInsurances", "insuranceNumber", number);
            if (policy == null || !usableDevices(b, me).contains(str(policy, "deviceId"))) throw new BackendStub.Fault("404", "保单不存在");
            return BackendStub.counted(b.where("vehicleEndorsements", "insuranceNumber", number), r);
        });
    }

    /** Binding of a car by the driver from his licence (allege: an appeal, when the car is bound to someone else). */
    static Object bindByDriver(BackendStub b, BackendStub.Req r, boolean allege) throws BackendStub.Fault {
        String me = b.party(r);
        String plate = r.require("carPlateNumber"), vin = r.require("deviceId");
        r.require("vehicleLicense");
        String name = r.require("toCustomerName");
        for (JsonElement e : b.data.getAsJsonArray("vehicleAuths")) {
            JsonObject a = e.getAsJsonObject();
            if (!plate.equals(str(a, "carPlateNumber")) || !"3".equals(str(a, "status")) || !"2".equals(str(a, "type"))) continue;
            if (me.equals(str(a, "toPartyId"))) throw new BackendStub.Fault("400", "您已绑定该车辆");
            if (!allege) throw new BackendStub.Fault("409", "该车辆已被其他用户绑定，如有疑问请申诉");
        }
        if (allege) {
            JsonObject v = new JsonObject();
            v.addProperty("allegeId", nextId(b, "vehicleAlleges", "allegeId", "AL"));
            v.addProperty("partyId", me);
            v.addProperty("carPlateNumber", plate);
            v.addProperty("deviceId", vin);
            v.addProperty("customerName", name);
            v.addProperty("mobileNumber", String.valueOf(r.get("toMobileNumber")));
            v.addProperty("vehicleLicense", r.get("vehicleLicense"));
            v.addProperty("status", "1");
            b.data.getAsJsonArray("vehicleAlleges").add(v);
            return "申诉已提交";
        }
        JsonObject car = car(b, vin);
        if (car == null) {
            car = new JsonObject();
            car.addProperty("deviceId", vin);
            car.addProperty("carPlateNumber", plate);
            car.addProperty("carType", String.valueOf(r.get("carType")));
            car.addProperty("carTypeName", String.valueOf(r.get("carType")));
            car.addProperty("engineNo", String.valueOf(r.get("engineNo")));
            car.addProperty("external", 1);
            b.data.getAsJsonArray("vehicleCars").add(car);
        }
        JsonObject rental = find(b, "vehicleRentals", "deviceId", vin);
        JsonObject a = new JsonObject();
        a.addProperty("carAuthManageId", nextId(b, "vehicleAuths", "carAuthManageId", "CA"));
        a.addProperty("type", "2");
        a.addProperty("partyId", rental != null && RENTING.equals(str(rental, "status")) ? str(rental, "partyId") : "");
        a.addProperty("toPartyId", me);
        a.addProperty("toCustomerName", name);
        a.addProperty("toMobileNumber", String.valueOf(r.get("toMobileNumber")));
        a.addProperty("carPlateNumber", plate);
        a.addProperty("deviceId", vin);
        a.addProperty("status", "3");
        a.addProperty("confirmFlag", "1");
        a.addProperty("isCommon", "0");
        a.addProperty("bindDate", LocalDateTime.now().format(TIME));
        a.addProperty("vehicleLicense", r.get("vehicleLicense"));
        b.data.getAsJsonArray("vehicleAuths").add(a);
        return "绑定成功";
    }

    /**
     * The cars the customer may use, as the car lists read them (MyCarEntry): rented now (type "RENT"), then authorised
     * or bound to him (the grant's type), with the inspection period and open violations of the service part.
     */
    static java.util.List<JsonObject> myCars(BackendStub b, String me) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("vehicleRentals")) {
            JsonObject x = e.getAsJsonObject();
            if (!me.equals(str(x, "partyId")) || !RENTING.equals(str(x, "status"))) continue;
            JsonObject o = rentalCar(b, x);
            o.addProperty("type", "RENT");
            out.add(o);
        }
        for (JsonElement e : b.data.getAsJsonArray("vehicleAuths")) {
            JsonObject a = e.getAsJsonObject();
            if (me.equals(str(a, "toPartyId")) && "3".equals(str(a, "status"))) out.add(withCar(b, a));
        }
        for (JsonObject o : out) inspection(b, o);
        return out;
    }

    /** The car's latest inspection period and its open violations, from the service part. */
    static void inspection(BackendStub b, JsonObject o) {
        String device = str(o, "deviceId"), start = "", end = "";
        for (JsonElement e : b.where("serviceAnnualAudits", "deviceId", device)) {
            JsonObject audit = e.getAsJsonObject();
            if (str(audit, "startAuditDate").compareTo(start) > 0) {
                start = str(audit, "startAuditDate");
                end = str(audit, "requireAuditDate");
            }
        }
        if (!start.isEmpty()) {
            o.addProperty("startAuditDate", start.substring(0, 10));
            o.addProperty("endAuditDate", end.substring(0, 10));
        }
        int open = 0;
        for (JsonElement e : b.where("serviceViolations", "deviceId", device)) if ("0".equals(str(e.getAsJsonObject(), "status"))) open++;
        o.addProperty("violationCount", String.valueOf(open));
    }

    /** The authorisation row joined with its car. */
    static JsonObject withCar(BackendStub b, JsonObject a) {
        JsonObject o = new JsonObject();
        JsonObject car = car(b, str(a, "deviceId"));
        if (car != null) car.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        a.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** A rental as the app's car (MyCarEntry). */
    static JsonObject rentalCar(BackendStub b, JsonObject x) {
        JsonObject o = new JsonObject();
        JsonObject car = car(b, str(x, "deviceId"));
        if (car != null) car.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.addProperty("businessCode", str(x, "businessCode"));
        o.addProperty("linkId", str(x, "businessCode"));
        o.addProperty("rentalCode", str(x, "businessCode"));
        o.addProperty("orderNo", str(x, "orderNo"));
        o.addProperty("rentDate", str(x, "rentStartDate"));
        o.addProperty("rentDateEnd", str(x, "rentEndDate"));
        o.addProperty("status", str(x, "status"));
        o.addProperty("isCommon", str(x, "isCommon"));
        o.addProperty("homeTop", str(x, "homeTop"));
        o.addProperty("homeDisplay", "1".equals(str(x, "homeTop")));
        if (car != null) {
            o.addProperty("vehicleStatus", car.get("speed").getAsDouble() > 0 ? "1" : "2");
            o.addProperty("nextMaintenanceMiles", str(car, "nextMaintainMileage"));
        }
        return o;
    }

    /** The car's alerts, in days from today: insurance, annual inspection, return of a rented car; its violations. */
    static JsonObject detail(BackendStub b, JsonObject o) {
        String device = str(o, "deviceId");
        String lastEnd = null;
        for (JsonElement e : b.where("vehicleInsurances", "deviceId", device)) {
            String end = str(e.getAsJsonObject(), "policyEndDate");
            if (lastEnd == null || end.compareTo(lastEnd) > 0) lastEnd = end;
        }
        if (lastEnd != null) o.addProperty("insuranceLimitDays", String.valueOf(daysTo(lastEnd)));
        inspection(b, o);
        if (o.has("endAuditDate")) o.addProperty("auditDays", String.valueOf(daysTo(str(o, "endAuditDate"))));
        JsonObject x = find(b, "vehicleRentals", "deviceId", device); // the car's rental, also for a driver it is lent to
        if (x != null && RENTING.equals(str(x, "status"))) {
            o.addProperty("returnLimitDays", String.valueOf(daysTo(str(x, "rentEndDate"))));
            o.addProperty("linkId", str(x, "businessCode"));
            o.addProperty("businessCode", str(x, "businessCode"));
            o.addProperty("rentalCode", str(x, "businessCode"));
            o.addProperty("rentDate", str(x, "rentStartDate"));
            o.addProperty("rentDateEnd", str(x, "rentEndDate"));
        }
        o.addProperty("violationCnt", str(o, "violationCount"));
        return o;
    }

    static JsonArray segments(BackendStub b, LocalDate day, int from, int to) {
        JsonArray out = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (int h = from; h < to; h++) {
            LocalDateTime start = day.atTime(h, 0);
            JsonObject s = new JsonObject();
            s.addProperty("serveStartTime", start.format(TIME));
            s.addProperty("serveEndTime", start.plusHours(1).format(TIME));
            s.addProperty("reservationAheadHour", 1);
            s.addProperty("status", start.isAfter(now) && taken(b, start) < SLOT_CAPACITY ? 1 : 0);
            out.add(s);
        }
        return out;
    }

    static int taken(BackendStub b, LocalDateTime slot) {
        int n = 0;
        for (JsonElement e : b.data.getAsJsonArray("vehicleReservations")) {
            JsonObject v = e.getAsJsonObject();
            if ("1".equals(str(v, "status")) && slot.format(TIME).equals(str(v, "returnTime"))) n++;
        }
        return n;
    }

    static String policyStatus(String start, String end) {
        LocalDate today = LocalDate.now();
        if (today.isBefore(LocalDate.parse(start.substring(0, 10)))) return "0";
        return today.isAfter(LocalDate.parse(end.substring(0, 10))) ? "9" : "1";
    }

    static long refreshTime(JsonObject car) {
        return System.currentTimeMillis() - car.get("refreshMinutesAgo").getAsLong() * 60_000L;
    }

    static int daysTo(String date) {
        return (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date.substring(0, 10)));
    }

    /** Devices of the cars the customer may use: rented now or authorised/bound to him. */
    static java.util.Set<String> usableDevices(BackendStub b, String me) {
        java.util.Set<String> out = new java.util.LinkedHashSet<>();
        for (JsonElement e : b.data.getAsJsonArray("vehicleRentals")) {
            JsonObject x = e.getAsJsonObject();
            if (me.equals(str(x, "partyId")) && RENTING.equals(str(x, "status"))) out.add(str(x, "deviceId"));
        }
        for (JsonElement e : b.data.getAsJsonArray("vehicleAuths")) {
            JsonObject a = e.getAsJsonObject();
            if (me.equals(str(a, "toPartyId")) && "3".equals(str(a, "status"))) out.add(str(a, "deviceId"));
        }
        return out;
    }

    static String deviceOf(BackendStub b, String device, String plate) {
        if (!empty(device)) return device;
        JsonObject car = empty(plate) ? null : find(b, "vehicleCars", "carPlateNumber", plate);
        return car == null ? null : str(car, "deviceId");
    }

    static JsonObject activeRental(BackendStub b, String me, String plate, String device) {
        for (JsonElement e : b.data.getAsJsonArray("vehicleRentals")) {
            JsonObject x = e.getAsJsonObject();
            if (!me.equals(str(x, "partyId")) || !RENTING.equals(str(x, "status"))) continue;
            if (!empty(plate) ? plate.equals(str(x, "carPlateNumber")) : !empty(device) && device.equals(str(x, "deviceId"))) return x;
        }
        return null;
    }

    static JsonObject car(BackendStub b, String device) {
        return find(b, "vehicleCars", "deviceId", device);
    }

    static JsonObject customerByPhone(BackendStub b, String phone) {
        return find(b, "customers", "mobileNumber", phone);
    }

    static JsonObject find(BackendStub b, String list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : b.data.getAsJsonArray(list)) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The prefix and the first number from the list's size on that no row has yet. */
    static String nextId(BackendStub b, String list, String key, String prefix) {
        int n = b.data.getAsJsonArray(list).size() + 1;
        while (find(b, list, key, prefix + n) != null) n++;
        return prefix + n;
    }

    static JsonArray uploads(BackendStub b) {
        if (!b.data.has("vehicleUploads")) b.data.add("vehicleUploads", new JsonArray());
        return b.data.getAsJsonArray("vehicleUploads");
    }


    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
