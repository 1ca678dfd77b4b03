package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stub's endpoints of the car services: maintenance/repair bookings and records, annual inspection,
 * traffic violations and their hotspots, service branches and merchants, contracts and ETC (see {@link BackendStub}).
 * Seeded from data-service.json (the cars themselves are the vehicle part's); bookings, favourites, certificates and
 * licences handed in, contracts and ETC signings change in memory.
 */
final class ServiceEndpoints {
    private ServiceEndpoints() {
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final AtomicInteger SEQ = new AtomicInteger(100);

    static void register(BackendStub b) {
        registerMaintenance(b);
        registerAnnual(b);
        registerViolations(b);
        registerBranches(b);
        registerHotspots(b);
        registerContracts(b);
        registerEtc(b);
    }

    // ---- branches ----

    static JsonObject branch(BackendStub b, String code) throws BackendStub.Fault {
        if (code == null || code.isEmpty()) throw new BackendStub.Fault("400", "缺少参数 supplierBranchCode");
        JsonArray rows = b.where("serviceBranches", "supplierBranchCode", code);
        if (rows.size() == 0) throw new BackendStub.Fault("404", "服务网点不存在");
        return rows.get(0).getAsJsonObject();
    }

    /** A copy of the branch for an answer, with its distance in metres from (lat, lng) when given. */
    static JsonObject branchView(JsonObject branch, String lat, String lng) {
        JsonObject o = branch.deepCopy();
        o.remove("morningSegments");
        o.remove("afternoonSegments");
        o.remove("segmentCapacity");
        if (lat != null && lng != null && !lat.isEmpty() && !lng.isEmpty()) {
            double m = 1000 * BackendStub.km(Double.parseDouble(lat), Double.parseDouble(lng),
                    branch.get("latitude").getAsDouble(), branch.get("longitude").getAsDouble());
            o.addProperty("distance", String.format(Locale.ROOT, "%.0f", m));
        }
        return o;
    }

    static String cityOf(String city) {
        return city == null ? "" : city.replace("市", "");
    }

    /** The branches of a type (all types when empty) in a city (all when empty), nearest first. */
    static List<JsonObject> branches(BackendStub b, String type, String city, String lat, String lng) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("serviceBranches")) {
            JsonObject o = e.getAsJsonObject();
            if (type != null && !type.isEmpty() && !type.equals(o.get("supplierType").getAsString())) continue;
            if (city != null && !city.isEmpty() && !cityOf(city).equals(cityOf(o.get("city").getAsString()))) continue;
            out.add(branchView(o, lat, lng));
        }
        out.sort((x, y) -> Double.compare(dist(x), dist(y)));
        return out;
    }

    static double dist(JsonObject o) {
        return o.has("distance") ? o.get("distance").getAsDouble() : 0;
    }

    /** One page of the rows, with their total in the envelope's "count". */
    static JsonArray counted(List<JsonObject> rows, BackendStub.Req r) {
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return BackendStub.counted(all, r);
    }

    // ---- cars of the customer ----

    /** A car the vehicle part lists for the customer (rented, authorised or bound), as its serviceCars row when it has one. */
    static JsonObject car(BackendStub b, JsonObject customer, String deviceId, String plate) throws BackendStub.Fault {
        for (JsonObject c : VehicleEndpoints.myCars(b, customer.get("partyId").getAsString())) {
            if (deviceId != null && !deviceId.isEmpty() ? deviceId.equals(c.get("deviceId").getAsString())
                    : plate != null && plate.equals(c.get("carPlateNumber").getAsString())) {
                JsonArray service = b.where("serviceCars", "deviceId", c.get("deviceId").getAsString());
                return service.size() > 0 ? service.get(0).getAsJsonObject() : c;
            }
        }
        throw new BackendStub.Fault("404", "未找到该车辆");
    }

    // ---- J37 maintenance / repair bookings ----

    static final String[] SERVE_NAMES = {"maintenance", "保养", "repair", "维修", "annual", "年审"};
    static final String[] DETAIL_NAMES = {"daily_repair", "日常维修", "annual_repair", "年审维修"};

    static String name(String[] pairs, String key) {
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i].equals(key)) return pairs[i + 1];
        return null;
    }

    static boolean active(JsonObject reservation) {
        String s = reservation.get("status").getAsString();
        return "1".equals(s) || "2".equals(s);
    }

    /** A booking as the app reads it (MaintainAppointEntry): names, car type and its branch with distance. */
    static JsonObject reservationView(BackendStub b, JsonObject r, String lat, String lng) throws BackendStub.Fault {
        JsonObject o = r.deepCopy();
        o.remove("partyId");
        JsonObject branch = branch(b, r.get("supplierBranchCode").getAsString());
        JsonObject detail = branchView(branch, lat, lng);
        o.add("supplierBranchDetail", detail);
        o.addProperty("branchName", branch.get("branchName").getAsString());
        o.addProperty("supplierCode", branch.get("supplierCode").getAsString());
        o.addProperty("supplierPhone", branch.get("contactPhone").getAsString());
        o.addProperty("latitude", branch.get("latitude").getAsDouble());
        o.addProperty("longitude", branch.get("longitude").getAsDouble());
        o.addProperty("reservationDay", branch.get("reservationDay").getAsInt());
        if (detail.has("distance")) o.addProperty("distance", detail.get("distance").getAsString());
        String type = r.get("carServeType").getAsString();
        o.addProperty("carServeTypeName", name(SERVE_NAMES, type));
        JsonElement d = r.get("carServeDetail");
        if (d != null && !d.isJsonNull()) o.addProperty("carServeDetailName", name(DETAIL_NAMES, d.getAsString()));
        for (JsonElement e : b.where("vehicleCars", "deviceId", r.get("deviceId").getAsString())) {
            o.addProperty("carTypeName", e.getAsJsonObject().get("carTypeName").getAsString());
        }
        return o;
    }

    static List<JsonObject> reservationsOf(BackendStub b, JsonObject customer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.where("serviceReservations", "partyId", customer.get("partyId").getAsString())) {
            out.add(e.getAsJsonObject());
        }
        out.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
        return out;
    }

    static JsonObject ownReservation(BackendStub b, JsonObject customer, String code) throws BackendStub.Fault {
        for (JsonObject r : reservationsOf(b, customer)) {
            if (r.get("reservationOrderCode").getAsString().equals(code)) return r;
        }
        throw new BackendStub.Fault("404", "预约单不存在");
    }

    /** The start of a slot: its code is branch-yyyyMMdd-HHmm. */
    static LocalDateTime slotStart(String segmentCode) {
        String[] p = segmentCode.split("-");
        return LocalDateTime.parse(p[p.length - 2] + p[p.length - 1], DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
    }

    static int booked(BackendStub b, String segmentCode) {
        int n = 0;
        for (JsonElement e : b.where("serviceReservations", "segmentCode", segmentCode)) {
            if (active(e.getAsJsonObject())) n++;
        }
        return n;
    }

    /** Slot status: 1 bookable (in the branch's bookable days, ahead of now by its lead hours, not full), else 0. */
    static int slotStatus(BackendStub b, JsonObject branch, String segmentCode) {
        LocalDateTime start = slotStart(segmentCode);
        LocalDate today = LocalDate.now();
        if (start.toLocalDate().isBefore(today)
                || !start.toLocalDate().isBefore(today.plusDays(Math.max(1, branch.get("reservationDay").getAsInt())))) return 0;
        if (start.isBefore(LocalDateTime.now().plusHours(branch.get("reservationAheadHour").getAsInt()))) return 0;
        return booked(b, segmentCode) < branch.get("segmentCapacity").getAsInt() ? 1 : 0;
    }

    static JsonArray slots(BackendStub b, JsonObject branch, LocalDate day, String key) {
        JsonArray out = new JsonArray();
        String code = branch.get("supplierBranchCode").getAsString();
        for (JsonElement e : branch.getAsJsonArray(key)) {
            LocalDateTime start = day.atTime(LocalTime.parse(e.getAsString()));
            String segmentCode = code + "-" + start.format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmm"));
            JsonObject s = new JsonObject();
            s.addProperty("segmentCode", segmentCode);
            s.addProperty("serveStartTime", start.format(TIME));
            s.addProperty("serveEndTime", start.plusHours(1).format(TIME));
            s.addProperty("status", slotStatus(b, branch, segmentCode));
            s.addProperty("reservationAheadHour", branch.get("reservationAheadHour").getAsInt());
            out.add(s);
        }
        return out;
    }

    static String firstOf(JsonArray times) {
        return times.size() == 0 ? "" : times.get(0).getAsString();
    }

    static String endOf(JsonArray times) {
        return times.size() == 0 ? "" : LocalTime.parse(times.get(times.size() - 1).getAsString()).plusHours(1).toString();
    }

    private static void registerMaintenance(BackendStub b) {
        // the customer's latest booking (at a branch, of a type, when asked), to fill the form again
        b.on("carServecs/lastCarServeReservationOrder", r -> {
            JsonObject customer = b.customer(r);
            String code = r.get("supplierBranchCode");
            if (code != null && !code.isEmpty()) branch(b, code);
            for (JsonObject res : reservationsOf(b, customer)) {
                if (code != null && !code.isEmpty() && !code.equals(res.get("supplierBranchCode").getAsString())) continue;
                String type = r.get("carServeType");
                if (type != null && !type.isEmpty() && !type.equals(res.get("carServeType").getAsString())) continue;
                return reservationView(b, res, null, null);
            }
            return null;
        });
        b.on("carServecs/selectLastSupplierBranchList", r -> {
            JsonObject customer = b.customer(r);
            String type = String.valueOf(BackendStub.num(r.get("supplierType"), 1));
            String lat = r.get("latitude"), lng = r.get("longitude");
            JsonObject out = new JsonObject();
            JsonArray last = new JsonArray();
            for (JsonObject res : reservationsOf(b, customer)) {
                JsonObject branch = branch(b, res.get("supplierBranchCode").getAsString());
                if (type.equals(branch.get("supplierType").getAsString())) {
                    last.add(branchView(branch, lat, lng));
                    break;
                }
            }
            out.add("lastSupplierBranchList", last);
            out.add("supplierBranchList", counted(branches(b, type, r.get("city"), lat, lng), r));
            return out;
        });
        b.on("carServecs/selectReservationSegmentListByDay", r -> {
            b.customer(r);
            JsonObject branch = branch(b, r.get("supplierBranchCode"));
            String day = r.require("serveDay");
            LocalDate date;
            try {
                date = LocalDate.parse(day.substring(0, Math.min(10, day.length())));
            } catch (RuntimeException e) {
                throw new BackendStub.Fault("400", "日期格式错误");
            }
            JsonObject out = new JsonObject();
            JsonArray morning = branch.getAsJsonArray("morningSegments"), afternoon = branch.getAsJsonArray("afternoonSegments");
            out.addProperty("morningStartTime", firstOf(morning));
            out.addProperty("morningEndTime", endOf(morning));
            out.add("morningSegmentList", slots(b, branch, date, "morningSegments"));
            out.addProperty("afternoonStartTime", firstOf(afternoon));
            out.addProperty("afternoonEndTime", endOf(afternoon));
            out.add("afternoonSegmentList", slots(b, branch, date, "afternoonSegments"));
            out.addProperty("reservationAheadHour", branch.get("reservationAheadHour").getAsInt());
            return out;
        });
        b.on("carServecs/submitReservationOrder", r -> {
            JsonObject customer = b.customer(r);
            JsonObject branch = branch(b, r.get("supplierBranchCode"));
            String type = r.require("carServeType");
            boolean offered = false;
            for (JsonElement e : branch.getAsJsonArray("branchServeTypeList")) {
                if (type.equals(e.getAsJsonObject().get("serveType").getAsString())) offered = true;
            }
            if (!offered) throw new BackendStub.Fault("400", "该网点不提供此服务");
            JsonObject car = car(b, customer, r.get("deviceId"), r.require("carPlateNumber"));
            if ("repair".equals(type) && (isEmpty(r.get("carServeDetail")) || isEmpty(r.get("serveDescribe")))) {
                throw new BackendStub.Fault("400", "请填写维修内容及故障描述");
            }
            String contact = r.require("contactName"), phone = r.require("contactPhone");
            if (!phone.matches("^1[3-9]\\d{9}$")) throw new BackendStub.Fault("400", "手机号格式错误");
            List<JsonObject> carBookings = new ArrayList<>();
            for (JsonElement e : b.where("serviceReservations", "deviceId", car.get("deviceId").getAsString())) {
                carBookings.add(e.getAsJsonObject());
            }
            if ("maintenance".equals(type)) {
                if (!car.has("maintenanceDue") || !car.get("maintenanceDue").getAsBoolean()) throw new BackendStub.Fault("HL001030100010", "系统内暂无保养待办订单");
                for (JsonObject o : carBookings) {
                    if ("2".equals(o.get("status").getAsString()) && "maintenance".equals(o.get("carServeType").getAsString())) {
                        throw new BackendStub.Fault("HL001030100011", "系统内已有进行中的保养订单");
                    }
                }
            }
            for (JsonObject o : carBookings) {
                if ("1".equals(o.get("status").getAsString()) && type.equals(o.get("carServeType").getAsString())) {
                    throw new BackendStub.Fault("HL001030100012", "预约数量已达上限");
                }
            }
            String segment = r.get("segmentCode");
            int reservationType = BackendStub.num(r.get("reservationType"), 0);
            String start;
            if (isEmpty(segment)) {
                // self-service order at the branch: served from now on
                if (reservationType != 1) throw new BackendStub.Fault("400", "请选择预约时间");
                start = LocalDateTime.now().withNano(0).format(TIME);
            } else {
                if (!segment.startsWith(branch.get("supplierBranchCode").getAsString() + "-")) {
                    throw new BackendStub.Fault("400", "预约时间段无效");
                }
                if (slotStatus(b, branch, segment) != 1) throw new BackendStub.Fault("400", "该时间段已约满或不可预约，请重新选择");
                start = slotStart(segment).format(TIME);
            }
            JsonObject res = new JsonObject();
            String code = "RO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + SEQ.incrementAndGet();
            res.addProperty("reservationOrderCode", code);
            res.addProperty("partyId", customer.get("partyId").getAsString());
            res.addProperty("deviceId", car.get("deviceId").getAsString());
            res.addProperty("carPlateNumber", car.get("carPlateNumber").getAsString());
            res.addProperty("supplierBranchCode", branch.get("supplierBranchCode").getAsString());
            res.addProperty("segmentCode", segment);
            res.addProperty("serveStartTime", start);
            res.addProperty("carServeType", type);
            res.addProperty("carServeDetail", "repair".equals(type) ? r.get("carServeDetail") : null);
            res.addProperty("contactName", contact);
            res.addProperty("contactPhone", phone);
            res.addProperty("memo", r.get("memo"));
            res.addProperty("serveDescribe", r.get("serveDescribe"));
            res.addProperty("serveDescribeImg", r.get("serveDescribeImg"));
            res.addProperty("status", "1");
            res.addProperty("carOrigin", BackendStub.num(r.get("carOrigin"), car.has("carOrigin") ? car.get("carOrigin").getAsInt() : 0));
            res.addProperty("reservationType", reservationType);
            res.addProperty("createTime", LocalDateTime.now().format(TIME) + String.format(Locale.ROOT, ".%04d", SEQ.get()));
            b.data.getAsJsonArray("serviceReservations").add(res);
            return code;
        });
        b.on("carServecs/myReservationOrderList", r -> {
            JsonObject customer = b.customer(r);
            String status = r.get("status");
            List<String> types = isEmpty(r.get("carServeTypes")) ? null : Arrays.asList(r.get("carServeTypes").split(","));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject res : reservationsOf(b, customer)) {
                if (!isEmpty(status) && !status.equals(res.get("status").getAsString())) continue;
                if (types != null && !types.contains(res.get("carServeType").getAsString())) continue;
                rows.add(reservationView(b, res, null, null));
            }
            return counted(rows, r);
        });
        b.on("carServecs/carServeReservationOrderInfo", r -> {
            JsonObject customer = b.customer(r);
            return reservationView(b, ownReservation(b, customer, r.require("reservationOrderCode")),
                    r.get("latitude"), r.get("longitude"));
        });
        b.on("carServecs/cancelReservationOrder", r -> {
            JsonObject customer = b.customer(r);
            JsonObject res = ownReservation(b, customer, r.require("reservationOrderCode"));
            if (!"1".equals(res.get("status").getAsString())) throw new BackendStub.Fault("400", "当前状态不可取消预约");
            res.addProperty("status", "4");
            return "";
        });
        b.on("carManagecs/selectCarMaintenanceList", r -> {
            JsonObject customer = b.customer(r);
            String device = car(b, customer, r.require("deviceId"), null).get("deviceId").getAsString();
            String from = r.get("startDate"), to = r.get("endDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.where("serviceMaintenanceRecords", "deviceId", device)) {
                JsonObject o = e.getAsJsonObject();
                String day = o.get("carMaintenanceDate").getAsString();
                if (!isEmpty(from) && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) continue;
                if (!isEmpty(to) && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
                rows.add(o);
            }
            rows.sort((x, y) -> y.get("carMaintenanceDate").getAsString().compareTo(x.get("carMaintenanceDate").getAsString()));
            return counted(rows, r);
        });
        // a branch with its distance and whether the customer keeps it among the favourites
        b.on("supplierBranchcs/free/supplierBranchInfoAndDistance", r -> {
            JsonObject o = branchView(branch(b, r.get("supplierBranchCode")), r.get("latitude"), r.get("longitude"));
            o.addProperty("favorites", favourite(b, r, "supplier_branch", o.get("supplierBranchCode").getAsString()) ? 1 : 0);
            return o;
        });
    }

    // ---- J38 annual inspection ----

    /** An inspection as the app reads it: with the days left until it is due (negative: overdue). */
    static JsonObject auditView(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("partyId");
        LocalDate due = LocalDate.parse(a.get("requireAuditDate").getAsString().substring(0, 10));
        o.addProperty("auditDays", java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), due));
        return o;
    }

    static List<JsonObject> auditsOf(BackendStub b, JsonObject customer, String deviceId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.where("serviceAnnualAudits", "partyId", customer.get("partyId").getAsString())) {
            JsonObject a = e.getAsJsonObject();
            if (deviceId == null || deviceId.equals(a.get("deviceId").getAsString())) out.add(a);
        }
        out.sort((x, y) -> y.get("requireAuditDate").getAsString().compareTo(x.get("requireAuditDate").getAsString()));
        return out;
    }

    private static void registerAnnual(BackendStub b) {
        b.on("annualAuditcs/selectLatestAnnualAudit", r -> {
            JsonObject customer = b.customer(r);
            String device = car(b, customer, r.require("deviceId"), null).get("deviceId").getAsString();
            List<JsonObject> rows = auditsOf(b, customer, device);
            return rows.isEmpty() ? null : auditView(rows.get(0));
        });
        b.on("annualAuditcs/selectAnnualAuditListByDeviceId", r -> {
            JsonObject customer = b.customer(r);
            String device = car(b, customer, r.require("deviceId"), null).get("deviceId").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : auditsOf(b, customer, device)) rows.add(auditView(a));
            return counted(rows, r);
        });
        b.on("annualAuditcs/selectUserAnnualAuditList", r -> {
            JsonObject customer = b.customer(r);
            String status = r.get("auditStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : auditsOf(b, customer, null)) {
                String s = a.get("auditStatus").getAsString();
                // application records: inspections whose certificate was handed in (not the ones still to do)
                if ("0".equals(s) || !isEmpty(status) && !status.equals(s)) continue;
                rows.add(applyView(a));
            }
            return counted(rows, r);
        });
        // one of the customer's inspections (a history row's 查看详情)
        b.on("annualAuditcs/selectAnnualAuditDetail", r -> auditView(ownAudit(b, b.customer(r), r.require("annualAuditUuid"))));
        // the application of an inspection whose certificate was handed in, with its costs added up
        b.on("annualAuditReimbursecs/selectAnnualAuditReimbursedDetailByUuid", r -> applyView(ownAudit(b, b.customer(r), r.require("annualAuditUuid"))));
        // the certificate of an inspection still to do or sent back: stored with what the form sends, to be reviewed (4)
        b.on("annualAuditcs/submitAnnualAuditAccessory", r -> {
            JsonObject a = ownAudit(b, b.customer(r), r.require("annualAuditUuid"));
            if (!"0".equals(a.get("auditStatus").getAsString()) && !"5".equals(a.get("auditStatus").getAsString())) {
                throw new BackendStub.Fault("400", "检验合格证已上传，请等待审核");
            }
            r.require("accessory");
            for (String k : new String[] {"auditCost", "backlogCost"}) {
                if (!isEmpty(r.get(k)) && !r.get(k).matches("\\d+(\\.\\d{1,2})?")) throw new BackendStub.Fault("400", "费用格式错误");
            }
            for (String k : new String[] {"supplierBranchName", "contactName", "contactPhone", "memo", "accessory", "auditCost", "backlogCost"}) {
                a.addProperty(k, r.get(k));
            }
            if (a.get("auditDate").isJsonNull()) a.addProperty("auditDate", LocalDateTime.now().withNano(0).format(TIME));
            a.addProperty("auditStatus", "4");
            a.remove("approvalContext");
            return "提交成功";
        });
    }

    /** An application: the inspection with its costs added up and the day it was inspected on. */
    static JsonObject applyView(JsonObject a) {
        JsonObject o = auditView(a);
        o.addProperty("totalAmount", WalletEndpoints.money(ChargingEndpoints.str(o, "auditCost")).add(WalletEndpoints.money(ChargingEndpoints.str(o, "backlogCost"))).toPlainString());
        o.add("checkStartDate", a.get("auditDate"));
        return o;
    }

    static JsonObject ownAudit(BackendStub b, JsonObject customer, String uuid) throws BackendStub.Fault {
        for (JsonObject a : auditsOf(b, customer, null)) if (uuid.equals(a.get("annualAuditUuid").getAsString())) return a;
        throw new BackendStub.Fault("404", "年审记录不存在");
    }

    // ---- J39 traffic violations ----

    static JsonObject ownViolation(BackendStub b, JsonObject customer, String code) throws BackendStub.Fault {
        for (JsonElement e : b.where("serviceViolations", "trafficViolationCode", code)) {
            if (customer.get("partyId").getAsString().equals(e.getAsJsonObject().get("partyId").getAsString())) return e.getAsJsonObject();
        }
        throw new BackendStub.Fault("404", "违章记录不存在");
    }

    private static void registerViolations(BackendStub b) {
        // the customer's violations of one status (0 pending, 1 handled), newest first, filtered by a plate (part of it)
        b.on("carManagecs/selectViolationList", r -> {
            JsonObject customer = b.customer(r);
            String status = r.get("status"), plate = r.get("carPlateNumber");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.where("serviceViolations", "partyId", customer.get("partyId").getAsString())) {
                JsonObject v = e.getAsJsonObject();
                if (!isEmpty(status) && !status.equals(v.get("status").getAsString())) continue;
                if (!isEmpty(plate) && !v.get("carPlateNumber").getAsString().toUpperCase(Locale.ROOT)
                        .contains(plate.trim().toUpperCase(Locale.ROOT))) continue;
                rows.add(v);
            }
            rows.sort((x, y) -> y.get("violationTime").getAsString().compareTo(x.get("violationTime").getAsString()));
            return counted(rows, r);
        });
        // a violation handed in for handling (its row's 查看): what was sent and how it was checked
        b.on("trafficViolationcs/selectSubmitTrafficViolation", r -> ownViolation(b, b.customer(r), r.require("trafficViolationCode")));
        // the driving licence photos for a pending violation not under review: stored, to be checked (1)
        b.on("trafficViolationcs/submitTrafficViolation", r -> {
            JsonObject v = ownViolation(b, b.customer(r), r.require("trafficViolationCode"));
            if (!"0".equals(v.get("status").getAsString()) || "1".equals(v.get("checkStatus").getAsString())) {
                throw new BackendStub.Fault("400", "该违章已提交处理");
            }
            v.addProperty("files", r.require("files"));
            v.addProperty("checkStatus", "1");
            v.remove("checkMemo");
            v.addProperty("gmtModified", LocalDateTime.now().withNano(0).format(TIME));
            return "提交成功";
        });
    }

    // ---- J41 service network ----

    private static void registerBranches(BackendStub b) {
        // branches of a type in a city (optionally by name or car type), nearest first; open without a session
        b.on("supplierBranchcs/free/selectSupplierBranchListByCoordinate", r -> {
            String name = r.get("branchName"), carType = r.get("serveCarType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : branches(b, r.get("supplierType"), r.get("city"), r.get("latitude"), r.get("longitude"))) {
                if (!isEmpty(name) && !o.get("branchName").getAsString().contains(name)) continue;
                if (!isEmpty(carType) && !o.get("serveCarType").getAsString().contains(carType)) continue;
                o.addProperty("favorites", favourite(b, r, "supplier_branch", o.get("supplierBranchCode").getAsString()) ? 1 : 0);
                rows.add(o);
            }
            return counted(rows, r);
        });
        b.on("userFavoritescs/addUserFavorites", r -> {
            JsonObject customer = b.customer(r);
            String code = r.require("code"), type = r.require("favoritesType");
            if ("supplier_branch".equals(type)) branch(b, code);
            if (favourite(b, r, type, code)) throw new BackendStub.Fault("400", "已收藏");
            JsonObject f = new JsonObject();
            f.addProperty("partyId", customer.get("partyId").getAsString());
            f.addProperty("code", code);
            f.addProperty("favoritesType", type);
            f.addProperty("createTime", LocalDateTime.now().format(TIME));
            b.data.getAsJsonArray("serviceFavorites").add(f);
            return "收藏成功";
        });
        b.on("userFavoritescs/delUserFavorites", r -> {
            String party = b.customer(r).get("partyId").getAsString();
            String code = r.require("code"), type = r.require("favoritesType");
            JsonArray all = b.data.getAsJsonArray("serviceFavorites");
            for (int i = 0; i < all.size(); i++) {
                JsonObject f = all.get(i).getAsJsonObject();
                if (party.equals(f.get("partyId").getAsString()) && code.equals(f.get("code").getAsString())
                        && type.equals(f.get("favoritesType").getAsString())) {
                    all.remove(i);
                    return "取消收藏成功";
                }
            }
            throw new BackendStub.Fault("404", "未收藏");
        });
        // 服务商家: the shops of a city (shopShops of the shop part), nearest first
        b.on("shopcs/getShopList", r -> BackendStub.counted(ChargingEndpoints.shops(b, r.require("cityCode"), r), r));
    }

    // ---- J40 violation hotspots ----

    private static void registerHotspots(BackendStub b) {
        // the hotspots of a city, of a type (违章/事故) and with a tag (无通行证 ...) when asked
        b.on("lbsPoics/selectHighFrequencyPointList", r -> {
            b.customer(r);
            String city = r.get("city"), type = r.get("classtype"), tag = r.get("tags");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("serviceHotspots")) {
                JsonObject h = e.getAsJsonObject();
                if (!isEmpty(city) && !cityOf(city).equals(cityOf(h.get("city").getAsString()))) continue;
                if (!isEmpty(type) && !type.equals(h.get("classType").getAsString())) continue;
                if (!isEmpty(tag) && !Arrays.asList(h.get("tags").getAsString().split(",")).contains(tag)) continue;
                out.add(h);
            }
            return out;
        });
        b.on("lbsPoics/selectHighFrequencyPointDetail", r -> {
            b.customer(r);
            JsonArray rows = b.where("serviceHotspots", "poiId", r.require("poiId"));
            if (rows.size() == 0) throw new BackendStub.Fault("404", "热点不存在");
            return rows.get(0);
        });
    }

    // ---- J50 contracts ----

    static final String PREVIEW = "https://esign.belbeza.example/preview/";

    static List<JsonObject> contractsOf(BackendStub b, JsonObject customer, String system) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.where("serviceContracts", "partyId", customer.get("partyId").getAsString())) {
            if (system.equals(e.getAsJsonObject().get("system").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject contract(BackendStub b, JsonObject customer, String system, String key, String value, String supplement)
            throws BackendStub.Fault {
        for (JsonObject c : contractsOf(b, customer, system)) {
            JsonElement s = c.get("contractSupplementNumber");
            String sup = s == null || s.isJsonNull() ? null : s.getAsString();
            if (value.equals(c.get(key).getAsString()) && (supplement == null ? sup == null : supplement.equals(sup))) return c;
        }
        throw new BackendStub.Fault("404", "合同不存在");
    }

    static void requireRealName(BackendStub b, JsonObject customer) throws BackendStub.Fault {
        for (JsonElement e : b.data.getAsJsonArray("serviceVerifiedParties")) {
            if (e.getAsString().equals(customer.get("partyId").getAsString())) return;
        }
        throw new BackendStub.Fault("HL001070400002", "请先实名认证");
    }

    static JsonObject contractView(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("partyId");
        o.remove("system");
        return o;
    }

    private static void registerContracts(BackendStub b) {
        // signed (status 1) or to-sign (0) contracts and agreements, newest first
        b.on("signManagecs/selectSignManageList", r -> {
            JsonObject customer = b.customer(r);
            String status = r.require("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : contractsOf(b, customer, "compact")) {
                if (status.equals(c.get("status").getAsString())) rows.add(contractView(c));
            }
            rows.sort((x, y) -> y.get("contractUuid").getAsString().compareTo(x.get("contractUuid").getAsString()));
            return counted(rows, r);
        });
        b.on("compact/getPreviewURL", r -> {
            JsonObject customer = b.customer(r);
            requireRealName(b, customer);
            JsonObject c = contract(b, customer, "compact", "thirdContractId", r.require("thirdContractId"), null);
            return PREVIEW + c.get("contractNumber").getAsString() + ".pdf";
        });
        b.on("compactSupplementcs/getSupplementPreviewURL", r -> {
            JsonObject customer = b.customer(r);
            requireRealName(b, customer);
            JsonObject c = contract(b, customer, "compact", "thirdContractId", r.require("thirdContractId"), r.require("supplementNumber"));
            return PREVIEW + c.get("contractNumber").getAsString() + "-" + c.get("contractSupplementNumber").getAsString() + ".pdf";
        });
        // dealer contracts: status 21 waits for the customer's signature
        b.on("contractForDealercs/selectContractPageForCustomer", r -> {
            JsonObject customer = b.customer(r);
            boolean signed = Boolean.parseBoolean(r.get("customerSignFlag"));
            String type = r.get("contractSignType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : contractsOf(b, customer, "dealer")) {
                if (signed == "21".equals(c.get("status").getAsString())) continue;
                if (!isEmpty(type) && c.has("contractSignType") && !type.equals(c.get("contractSignType").getAsString())) continue;
                rows.add(contractView(c));
            }
            return counted(rows, r);
        });
        b.on("contractForDealercs/previewContract", r -> {
            JsonObject c = contract(b, b.customer(r), "dealer", "contractUuid", r.require("contractUuid"), null);
            return PREVIEW + c.get("contractNumber").getAsString() + ".pdf";
        });
        b.on("contractForDealercs/selectCustomerContractSignUrl", r -> {
            JsonObject customer = b.customer(r);
            requireRealName(b, customer);
            JsonObject c = contract(b, customer, "dealer", "contractUuid", r.require("contractUuid"), null);
            if (!"21".equals(c.get("status").getAsString())) throw new BackendStub.Fault("400", "合同已签署");
            return "https://esign.belbeza.example/sign/" + c.get("contractUuid").getAsString() + "?token=" + r.get("app_stoken");
        });
    }

    // ---- J51 ETC withholding ----

    private static void registerEtc(BackendStub b) {
        // the customer's cars not yet signed for ETC withholding; cars the service does not take come disabled
        b.on("etcServiceOrdercs/selectEtcToSignList", r -> {
            JsonObject customer = b.customer(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.where("serviceCars", "partyId", customer.get("partyId").getAsString())) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("etcSignStatus").getAsString().isEmpty()) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[] {"deviceId", "carPlateNumber", "carTypeName", "managementSubject"}) o.add(k, c.get(k));
                o.addProperty("enable", c.get("etcEligible").getAsBoolean());
                o.addProperty("selected", false);
                rows.add(o);
            }
            return counted(rows, r);
        });
        // signing starts for every picked car; the answer is the withholding agreement's signing page
        b.on("etcServiceOrdercs/startEtcServiceSign", r -> {
            JsonObject customer = b.customer(r);
            List<JsonObject> cars = new ArrayList<>();
            for (String id : r.require("deviceIds").split(",")) {
                JsonObject c = car(b, customer, id.trim(), null);
                if (!c.get("etcEligible").getAsBoolean()) throw new BackendStub.Fault("400", c.get("carPlateNumber").getAsString() + "暂不支持ETC代扣");
                if (!c.get("etcSignStatus").getAsString().isEmpty()) throw new BackendStub.Fault("400", c.get("carPlateNumber").getAsString() + "已签约");
                cars.add(c);
            }
            String order = "ETC" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + SEQ.incrementAndGet();
            for (JsonObject c : cars) {
                c.addProperty("etcSignStatus", "signing");
                c.addProperty("etcSignOrder", order);
            }
            return "https://etc.belbeza.example/withhold/sign?orderNo=" + order;
        });
    }

    /** Favourites of the signed-in customer: serviceFavorites rows {partyId, code, favoritesType}. */
    static boolean favourite(BackendStub b, BackendStub.Req r, String type, String code) {
        String token = r.get("app_stoken");
        if (isEmpty(token)) return false;
        try {
            String party = b.customer(r).get("partyId").getAsString();
            for (JsonElement e : b.where("serviceFavorites", "code", code)) {
                JsonObject f = e.getAsJsonObject();
                if (party.equals(f.get("partyId").getAsString()) && type.equals(f.get("favoritesType").getAsString())) return true;
            }
        } catch (BackendStub.Fault f) {
            return false;
        }
        return false;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }
}
