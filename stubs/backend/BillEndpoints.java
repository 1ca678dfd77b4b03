package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stub's endpoints of one part of the app (see {@link BackendStub}): invoices and invoice titles, rental
 * bills and their repayment, collection requests, withholding plans, payment orders. Data: data-bill.json.
 */
final class BillEndpoints {
    private BillEndpoints() {
    }

    private static final AtomicInteger SEQ = new AtomicInteger(1000);

    static void register(BackendStub b) {
        registerInvoices(b);
    }

    // ---------------------------------------------------------------- invoices (J24)

    private static void registerInvoices(BackendStub b) {
        // the customer's charge-carrier record, null when the customer is no carrier
        b.on("chargeCarriercs/myChargeCarrierDetail", r -> first(b, "billChargeCarriers", party(b, r)));
        // the customer's pre-invoiced (charge-card purchase) account, null when there is none
        b.on("preInvoicedCustomercs/getPreInvoicedCustomerByPartyId", r -> first(b, "billPreInvoiceCustomers", party(b, r)));

        b.on("invoiceQualitycs/selectInvoiceQuality", r -> {
            String party = party(b, r);
            JsonArray out = new JsonArray();
            // the default title first, then the others in the order they were saved
            for (int pass = 1; pass >= 0; pass--) {
                for (JsonElement e : b.data.getAsJsonArray("billInvoiceQualities")) {
                    JsonObject q = e.getAsJsonObject();
                    if (!party.equals(str(q, "partyId")) || "1".equals(str(q, "isDeleted"))) continue;
                    if (!empty(r.get("invoiceForm")) && !r.get("invoiceForm").equals(str(q, "invoiceForm"))) continue;
                    if ((q.get("defaultFlag").getAsInt() == 1) == (pass == 1)) out.add(q);
                }
            }
            return BackendStub.page(out, BackendStub.num(r.get("skipCount"), 0), BackendStub.num(r.get("pageSize"), 10));
        });
        b.on("invoiceQualitycs/getInvoiceQualityDetail", r -> quality(b, party(b, r), r.require("invoiceQualityCode")));
        b.on("invoiceQualitycs/insertInvoiceQuality", r -> {
            String party = party(b, r);
            JsonObject q = new JsonObject();
            q.addProperty("partyId", party);
            q.addProperty("invoiceQualityCode", "IQ" + SEQ.incrementAndGet());
            q.addProperty("invoiceQualityId", String.valueOf(SEQ.get()));
            q.addProperty("isDeleted", "0");
            fillQuality(b, party, q, r);
            b.data.getAsJsonArray("billInvoiceQualities").add(q);
            return q.get("invoiceQualityCode").getAsString();
        });
        b.on("invoiceQualitycs/updateInvoiceQuality", r -> {
            String party = party(b, r);
            JsonObject q = quality(b, party, r.require("invoiceQualityCode"));
            fillQuality(b, party, q, r);
            return q.get("invoiceQualityCode").getAsString();
        });
        // deletes the customer's VAT special-invoice qualification (the app sends no code)
        b.on("invoiceQualitycs/deleteInvoiceQuality", r -> {
            String party = party(b, r);
            int n = 0;
            for (JsonElement e : b.data.getAsJsonArray("billInvoiceQualities")) {
                JsonObject q = e.getAsJsonObject();
                if (party.equals(str(q, "partyId")) && "SPECIAL".equals(str(q, "invoiceType")) && !"1".equals(str(q, "isDeleted"))) {
                    q.addProperty("isDeleted", "1");
                    n++;
                }
            }
            if (n == 0) throw new BackendStub.Fault("404", "未找到增票资质");
            return "";
        });

        b.on("fcInvoiceApplycs/selectFcInvoiceApplyByCondition", r -> {
            String party = party(b, r);
            String statuses = "," + (r.get("auditStatuss") == null ? "" : r.get("auditStatuss")) + ",";
            JsonArray out = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("billInvoiceApplies")) {
                JsonObject a = e.getAsJsonObject();
                if (!party.equals(str(a, "partyId"))) continue;
                if (!matches(r.get("bizSource"), a, "bizSource") || !matches(r.get("applySource"), a, "applySource")
                        || !matches(r.get("applyType"), a, "applyType") || !matches(r.get("invoiceYear"), a, "invoiceYear")
                        || !matches(r.get("invoiceMonth"), a, "invoiceMonth")) continue;
                if (statuses.length() > 2 && !statuses.contains("," + str(a, "auditStatus") + ",")) continue;
                out.add(a);
            }
            return BackendStub.page(out, BackendStub.num(r.get("skipCount"), 0), BackendStub.num(r.get("pageSize"), 10));
        });
        b.on("fcInvoiceApplycs/getFcInvoiceApplyByCode", r -> {
            JsonObject a = apply(b, party(b, r), r.require("invoiceApplyCode")).deepCopy();
            a.addProperty("auditStatusName", statusName(str(a, "auditStatus")));
            a.addProperty("titleTypeName", "1".equals(str(a, "titleType")) ? "个人" : "单位");
            a.addProperty("invoiceTypeName", "SPECIAL".equals(str(a, "invoiceType")) ? "增值税专用发票" : "增值税普通发票");
            a.addProperty("invoiceFormName", "P".equals(str(a, "invoiceForm")) ? "纸质发票" : "电子发票");
            return a;
        });
        // the charging orders of one invoice application
        b.on("chargeOrdercs/selectChargeOrderByCondition", r -> {
            String party = party(b, r);
            String code = r.require("invoiceApplyCode");
            apply(b, party, code);
            JsonArray out = new JsonArray();
            for (JsonElement e : b.where("billChargeOrders", "invoiceApplyCode", code)) {
                if (party.equals(str(e.getAsJsonObject(), "partyId"))) out.add(e);
            }
            return BackendStub.page(out, BackendStub.num(r.get("skipCount"), 0), BackendStub.num(r.get("pageSize"), 10));
        });

        // an invoice for the unbilled part of the charge-card purchases: the amount leaves the account's surplus
        b.on("preInvoicedCustomercs/applyPreInvoice", r -> {
            String party = party(b, r);
            JsonObject account = first(b, "billPreInvoiceCustomers", party);
            if (account == null) throw new BackendStub.Fault("404", "暂无预开票账户");
            BigDecimal amount = money(r.require("invoiceAmount"));
            BigDecimal surplus = money(str(account, "surplusApplyAmount"));
            if (amount.signum() <= 0) throw new BackendStub.Fault("400", "开票金额须大于0");
            if (amount.compareTo(surplus) > 0) throw new BackendStub.Fault("400", "开票金额超过可开票金额");
            JsonObject a = newApply(b, party, r, "CHARGE_PRE", amount);
            for (JsonElement e : com.google.gson.JsonParser.parseString(r.require("invoiceList")).getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                a.addProperty(str(x, "key"), str(x, "value"));
            }
            account.addProperty("surplusApplyAmount", surplus.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            account.addProperty("invoicedAmountTotal", money(str(account, "invoicedAmountTotal")).add(amount)
                    .setScale(2, RoundingMode.HALF_UP).toPlainString());
            b.data.getAsJsonArray("billInvoiceApplies").add(a);
            return str(a, "invoiceApplyCode");
        });
        // applies (or re-applies) for an invoice prepared by the server: one waiting (3) or sent back for changes (7)
        b.on("fcInvoiceApplycs/applyFcInvoiceByApp", r -> {
            String party = party(b, r);
            JsonObject a = apply(b, party, r.require("invoiceApplyCode"));
            String status = str(a, "auditStatus");
            if (!"3".equals(status) && !"7".equals(status)) throw new BackendStub.Fault("400", "该发票当前状态不可申请");
            if (money(r.require("invoiceAmount")).compareTo(money(str(a, "invoiceAmount"))) != 0) {
                throw new BackendStub.Fault("400", "开票金额与账单金额不符");
            }
            fillApply(a, r);
            a.addProperty("auditStatus", "1");
            a.addProperty("returnReason", "");
            a.addProperty("applyDate", now());
            return str(a, "invoiceApplyCode");
        });
    }

    private static JsonObject newApply(BackendStub b, String party, BackendStub.Req r, String source, BigDecimal amount)
            throws BackendStub.Fault {
        JsonObject a = new JsonObject();
        a.addProperty("invoiceApplyCode", "IA" + SEQ.incrementAndGet());
        a.addProperty("partyId", party);
        a.addProperty("bizSource", "CHARGE");
        a.addProperty("applySource", source);
        a.addProperty("applyType", "1");
        a.addProperty("auditStatus", "1");
        a.addProperty("applyDate", now());
        a.addProperty("gmtCreate", now());
        a.addProperty("invoiceAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        a.addProperty("orderCount", "0");
        a.addProperty("returnReason", "");
        fillApply(a, r);
        return a;
    }

    /** The title, receiver and delivery of an invoice application, checked as the invoicing rules ask. */
    private static void fillApply(JsonObject a, BackendStub.Req r) throws BackendStub.Fault {
        String titleType = r.require("titleType");
        String invoiceType = r.require("invoiceType");
        String title = r.require("invoiceTitle");
        String duty = r.get("dutyparagraph");
        if (("2".equals(titleType) || "SPECIAL".equals(invoiceType)) && empty(duty)) throw new BackendStub.Fault("400", "单位抬头须填写税号");
        if ("SPECIAL".equals(invoiceType) && (empty(r.get("bankName")) || empty(r.get("bankAccount")))) {
            throw new BackendStub.Fault("400", "专用发票须填写开户银行及账号");
        }
        if ("E".equals(r.get("invoiceForm")) && empty(r.get("email"))) throw new BackendStub.Fault("400", "电子发票须填写邮箱");
        a.addProperty("titleType", titleType);
        a.addProperty("invoiceType", invoiceType);
        a.addProperty("invoiceTitle", title);
        a.addProperty("dutyParagraph", duty);
        a.addProperty("invoiceForm", r.get("invoiceForm"));
        a.addProperty("email", r.get("email"));
        a.addProperty("remark", r.get("extraInfo"));
        a.addProperty("extraInfo", r.get("extraInfo"));
        if (r.get("invoiceContent") != null) a.addProperty("invoiceContent", r.get("invoiceContent"));
        for (String f : new String[] {"reciver", "reciverConnectPhone", "reciverProvince", "reciverCity", "reciverArea",
                "reciverDetailAddress", "registerAddress", "registerPhone", "bankName", "bankAccount"}) {
            a.addProperty(f, r.get(f));
        }
    }

    private static void fillQuality(BackendStub b, String party, JsonObject q, BackendStub.Req r) throws BackendStub.Fault {
        String invoiceType = r.require("invoiceType");
        String title = r.require("invoiceTitle");
        String titleType = r.get("titleType");
        if (("SPECIAL".equals(invoiceType) || "2".equals(titleType)) && empty(r.get("dutyParagraph"))) {
            throw new BackendStub.Fault("400", "请填写纳税人识别号");
        }
        if ("SPECIAL".equals(invoiceType)) {
            for (String f : new String[] {"registerAddress", "registerPhone", "bankName", "bankAccount"}) {
                if (empty(r.get(f))) throw new BackendStub.Fault("400", "专用发票资质信息不完整");
            }
        }
        for (JsonElement e : b.data.getAsJsonArray("billInvoiceQualities")) {
            JsonObject o = e.getAsJsonObject();
            if (o != q && party.equals(str(o, "partyId")) && !"1".equals(str(o, "isDeleted")) && title.equals(str(o, "invoiceTitle"))
                    && invoiceType.equals(str(o, "invoiceType"))) {
                throw new BackendStub.Fault("400", "该发票抬头已存在");
            }
        }
        int defaultFlag = BackendStub.num(r.get("defaultFlag"), 0);
        if (defaultFlag == 1) {
            // one default title per customer
            for (JsonElement e : b.data.getAsJsonArray("billInvoiceQualities")) {
                if (party.equals(str(e.getAsJsonObject(), "partyId"))) e.getAsJsonObject().addProperty("defaultFlag", 0);
            }
        }
        q.addProperty("invoiceTitle", title);
        q.addProperty("invoiceType", invoiceType);
        q.addProperty("defaultFlag", defaultFlag);
        for (String f : new String[] {"dutyParagraph", "registerAddress", "registerPhone", "bankName", "bankAccount",
                "invoiceForm", "titleType", "reciver", "email", "connectPhone", "province", "city", "area", "detailAddress",
                "chargeAutoStatus"}) {
            q.addProperty(f, r.get(f));
        }
    }

    private static JsonObject quality(BackendStub b, String party, String code) throws BackendStub.Fault {
        for (JsonElement e : b.where("billInvoiceQualities", "invoiceQualityCode", code)) {
            JsonObject q = e.getAsJsonObject();
            if (party.equals(str(q, "partyId")) && !"1".equals(str(q, "isDeleted"))) return q;
        }
        throw new BackendStub.Fault("404", "发票抬头不存在");
    }

    private static JsonObject apply(BackendStub b, String party, String code) throws BackendStub.Fault {
        for (JsonElement e : b.where("billInvoiceApplies", "invoiceApplyCode", code)) {
            if (party.equals(str(e.getAsJsonObject(), "partyId"))) return e.getAsJsonObject();
        }
        throw new BackendStub.Fault("404", "开票申请不存在");
    }

    private static String statusName(String status) {
        switch (String.valueOf(status)) {
            case "1": case "5": case "6": return "审核中";
            case "2": return "已开票";
            case "3": return "待申请";
            case "4": return "已取消";
            case "7": return "待修改";
            default: return "";
        }
    }

    // ---------------------------------------------------------------- shared helpers

    /** The party id of the request's customer (the session is checked). */
    static String party(BackendStub b, BackendStub.Req r) throws BackendStub.Fault {
        return b.customer(r).get("partyId").getAsString();
    }

    /** The first row of the list that belongs to the party, or null. */
    static JsonObject first(BackendStub b, String list, String party) {
        JsonArray rows = b.where(list, "partyId", party);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    static boolean matches(String wanted, JsonObject row, String key) {
        return empty(wanted) || wanted.equals(str(row, key));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static BigDecimal money(String s) throws BackendStub.Fault {
        try {
            return new BigDecimal(s == null || s.isEmpty() ? "0" : s.trim());
        } catch (NumberFormatException e) {
            throw new BackendStub.Fault("400", "金额格式错误");
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
