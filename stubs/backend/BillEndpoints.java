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
        registerRentalBills(b);
        registerCashier(b);
        registerWithholding(b);
        registerReceipts(b);
        // buying a membership period: an unpaid member order and its pre-pay (the payment stand-in never pays it)
        b.on("custMemberOrdercs/buyCustMember", r -> {
            String party = b.party(r);
            String config = r.require("memberConfigCode"), period = r.require("memberPeriodCode");
            String price = null;
            for (JsonElement e : b.where("billMemberConfigs", "memberConfigCode", config)) {
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("periods")) {
                    if (period.equals(str(p.getAsJsonObject(), "memberPeriodCode"))) price = str(p.getAsJsonObject(), "price");
                }
            }
            if (price == null) throw new BackendStub.Fault("404", "会员套餐不存在");
            if (!empty(r.get("couponsCode"))) throw new BackendStub.Fault("400", "优惠券不可用于该套餐");
            if (money(r.require("payAmount")).compareTo(money(price)) != 0) throw new BackendStub.Fault("400", "支付金额与套餐价格不符");
            JsonObject order = new JsonObject();
            order.addProperty("partyId", party);
            order.addProperty("memberOrderNumber", "MO" + SEQ.incrementAndGet());
            order.addProperty("memberConfigCode", config);
            order.addProperty("memberPeriodCode", period);
            order.addProperty("payAmount", price);
            order.addProperty("status", "0");
            b.data.getAsJsonArray("billMemberOrders").add(order);
            return prePay(b, party, "member_buy", str(order, "memberOrderNumber"), money(price), r.get("payMethod"), r.get("payChannel"));
        });
        b.on("custMemberOrdercs/repayMemberOrder", r -> {
            String party = b.party(r);
            for (JsonElement e : b.where("billMemberOrders", "memberOrderNumber", r.require("memberOrderNumber"))) {
                JsonObject order = e.getAsJsonObject();
                if (!party.equals(str(order, "partyId"))) continue;
                if (!"0".equals(str(order, "status"))) throw new BackendStub.Fault("400", "会员订单不是待支付状态");
                if (money(r.require("payAmount")).compareTo(money(str(order, "payAmount"))) != 0) {
                    throw new BackendStub.Fault("400", "支付金额与订单金额不符");
                }
                return prePay(b, party, "member_buy", str(order, "memberOrderNumber"), money(str(order, "payAmount")),
                        r.get("payMethod"), r.get("payChannel"));
            }
            throw new BackendStub.Fault("404", "会员订单不存在");
        });
        // the membership card of the Mine tab: the membership on offer and the customer's (1 none, 2 in force until
        // its invalidDate, 3 run out), from his paid member orders
        b.on("custMembercs/myCustMemberOfferDetail", r -> {
            String party = b.party(r);
            JsonArray configs = b.data.getAsJsonArray("billMemberConfigs");
            if (configs.size() == 0) return null;
            JsonObject config = configs.get(0).getAsJsonObject();
            String until = "";
            for (JsonElement e : b.where("billMemberOrders", "partyId", party)) {
                JsonObject order = e.getAsJsonObject();
                if ("1".equals(str(order, "status")) && str(order, "invalidDate").compareTo(until) > 0) until = str(order, "invalidDate");
            }
            JsonObject o = new JsonObject();
            o.addProperty("memberConfigName", str(config, "levelName"));
            o.addProperty("memberConfigStatus", config.get("status").getAsInt());
            o.addProperty("maxOffersAmount", config.get("maxOffersAmount").getAsDouble());
            o.addProperty("custMemberStatus", until.isEmpty() ? 1 : until.compareTo(now()) >= 0 ? 2 : 3);
            o.addProperty("invalidDate", until);
            return o;
        });
        // membership levels (of the comma list asked, else all) with their interests still in force (J29)
        b.on("hcCustInterestscs/queryInterestsByLevel", r -> {
            b.party(r);
            String asked = "," + (r.get("levels") == null ? "" : r.get("levels")) + ",";
            JsonArray out = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("billMemberLevels")) {
                JsonObject level = e.getAsJsonObject().deepCopy();
                if (asked.length() > 2 && !asked.contains("," + str(level, "level") + ",")) continue;
                JsonArray live = new JsonArray();
                for (JsonElement i : level.getAsJsonArray("interests")) {
                    if ("1".equals(str(i.getAsJsonObject(), "status"))) live.add(i);
                }
                level.add("interests", live);
                out.add(level);
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- withholding (J27, J25)

    private static void registerWithholding(BackendStub b) {
        b.on("customercs/selectLastWithholdDetail", r -> first(b, "billWithholdSigns", b.party(r)));
        b.on("payAccountcs/selectWithholdAvailable", r -> first(b, "billWithholdSigns", b.party(r)) != null);
        // the customer's rental orders in the given states, in the plan (withholdFlag 1) or not (0)
        b.on("ordercs/queryOrderListForCustomer", r -> {
            String party = b.party(r);
            String states = "," + (r.get("orderStatuss") == null ? "" : r.get("orderStatuss")) + ",";
            JsonArray out = new JsonArray();
            for (JsonElement e : b.where("billRentalOrders", "ownerPartyId", party)) {
                JsonObject o = e.getAsJsonObject();
                if (states.length() > 2 && !states.contains("," + str(o, "orderStatus") + ",")) continue;
                if (!matches(r.get("withholdFlag"), o, "withholdFlag")) continue;
                out.add(o);
            }
            return BackendStub.counted(out, r);
        });
        // rental orders into (type 1) or out of (type 0) the withholding plan, with their unpaid bills
        b.on("ordercs/updateWithholdPlan", r -> {
            String party = b.party(r);
            int type = withholdType(b, party, r);
            java.util.List<JsonObject> orders = new java.util.ArrayList<>();
            for (String no : r.require("orderNos").split(",")) {
                JsonObject found = null;
                for (JsonElement e : b.where("billRentalOrders", "orderNo", no.trim())) {
                    if (party.equals(str(e.getAsJsonObject(), "ownerPartyId"))) found = e.getAsJsonObject();
                }
                if (found == null) throw new BackendStub.Fault("404", "订单不存在：" + no);
                if ("FINISHED".equals(str(found, "orderStatus"))) throw new BackendStub.Fault("400", "订单已结束：" + no);
                if (found.get("withholdFlag").getAsInt() == type) {
                    throw new BackendStub.Fault("400", (type == 1 ? "订单已在代扣计划中：" : "订单未加入代扣计划：") + no);
                }
                orders.add(found);
            }
            for (JsonObject o : orders) {
                o.addProperty("withholdFlag", type);
                for (JsonElement e : b.where("billRentalBills", "contractNumber", str(o, "contractNumber"))) {
                    JsonObject bill = e.getAsJsonObject();
                    if (party.equals(str(bill, "ownerPartyId")) && money(str(bill, "notReceivedAmount")).signum() > 0) {
                        bill.addProperty("withholdFlag", type);
                    }
                }
            }
            return "";
        });
        // single bills into (1) or out of (0) the plan
        b.on("billcs/updateWithholdPlan", r -> {
            String party = b.party(r);
            int type = withholdType(b, party, r);
            for (JsonObject bill : bills(b, party, r.require("billCodes"))) bill.addProperty("withholdFlag", type);
            return "";
        });
        b.on("billcs/selectWithholdPlanBillList", r -> {
            String party = b.party(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : b.where("billRentalBills", "ownerPartyId", party)) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.get("withholdFlag").getAsInt() != 1 || money(str(bill, "notReceivedAmount")).signum() <= 0) continue;
                JsonObject w = new JsonObject();
                w.addProperty("billCodes", str(bill, "billCode"));
                w.addProperty("billAmount", str(bill, "billAmount"));
                w.addProperty("receivableAmount", str(bill, "receivableBillAmount"));
                w.addProperty("receivedAmount", str(bill, "receivedAmount"));
                w.addProperty("notReceivedAmount", str(bill, "notReceivedAmount"));
                w.addProperty("payEndDate", str(bill, "payEndDate"));
                out.add(w);
            }
            return out;
        });
        b.on("paycs/selectPayPageForCustomer", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.where("billWithholdPayments", "partyId", b.party(r))) {
                JsonObject p = e.getAsJsonObject();
                if (matches(r.get("payType"), p, "payType") && matches(r.get("status"), p, "status")) out.add(p);
            }
            return out;
        });
        // the customer's bills that his withholding payment of this pay code settled (the payment's billCodes), each
        // with what the payment settled on it (verificationAmount): the payment's amount, bill by bill up to its receivable
        b.on("paycs/selectVerificationBillDetailByPayCode", r -> {
            String party = b.party(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : b.where("billWithholdPayments", "payCode", r.require("payCode"))) {
                JsonObject pay = e.getAsJsonObject();
                if (!party.equals(str(pay, "partyId"))) continue;
                String codes = "," + str(pay, "billCodes") + ",";
                BigDecimal rest = money(str(pay, "repaymentAmount"));
                for (JsonElement bill : b.where("billRentalBills", "ownerPartyId", party)) {
                    if (!codes.contains("," + str(bill.getAsJsonObject(), "billCode") + ",")) continue;
                    JsonObject row = bill.getAsJsonObject().deepCopy();
                    BigDecimal settled = rest.min(money(str(row, "receivableBillAmount")));
                    rest = rest.subtract(settled);
                    row.addProperty("verificationAmount", settled.toPlainString());
                    out.add(row);
                }
            }
            return out;
        });
    }

    /** The plan change asked (1 in, 0 out); joining needs a signed withholding agreement. */
    private static int withholdType(BackendStub b, String party, BackendStub.Req r) throws BackendStub.Fault {
        int type = BackendStub.num(r.require("type"), -1);
        if (type != 0 && type != 1) throw new BackendStub.Fault("400", "操作类型错误");
        JsonObject sign = first(b, "billWithholdSigns", party);
        if (type == 1 && (sign == null || sign.get("withholdFlag").getAsInt() != 1)) throw new BackendStub.Fault("400", "暂未开通代扣服务");
        return type;
    }

    // ---------------------------------------------------------------- payment orders (J28)

    private static void registerReceipts(BackendStub b) {
        b.on("receipts/selectUserReceipts", r -> {
            String party = b.party(r);
            String states = "," + (r.get("statuss") == null ? "" : r.get("statuss")) + ",";
            JsonArray out = new JsonArray();
            for (JsonElement e : b.where("billReceipts", "ownerPartyId", party)) {
                JsonObject o = e.getAsJsonObject();
                if (states.length() > 2 && !states.contains("," + str(o, "status") + ",")) continue;
                if (!empty(r.get("carPlateNumber")) && !str(o, "carPlateNumber").contains(r.get("carPlateNumber"))) continue;
                out.add(o);
            }
            return BackendStub.counted(out, r);
        });
        // paying receipts through the cashier: an unpaid pre-pay
        b.on("receipts/selfPrePayReceipts", r -> {
            String party = b.party(r);
            BigDecimal pay = receiptsAmount(b, party, r.require("businessNumbers"), r.require("payAmount"));
            if (empty(r.get("payMethod"))) throw new BackendStub.Fault("400", "请选择支付方式");
            return prePay(b, party, "receipts", r.get("businessNumbers"), pay, r.get("payMethod"), r.get("payChannel"));
        });
        b.on("receipts/selfSharedReceiptsAgentUrl", r -> {
            String party = b.party(r);
            BigDecimal pay = receiptsAmount(b, party, r.require("businessNumbers"), r.require("payAmount"));
            JsonObject pre = prePay(b, party, "receipts_share", r.get("businessNumbers"), pay, null, r.get("payChannel"));
            return b.data.getAsJsonObject("billPayRoute").get("shareUrl").getAsString() + str(pre, "prePayNumber");
        });
    }

    /** The amount of the customer's unpaid, unlocked receipts, which must be the amount asked. */
    private static BigDecimal receiptsAmount(BackendStub b, String party, String codes, String asked) throws BackendStub.Fault {
        BigDecimal sum = BigDecimal.ZERO;
        for (String code : codes.split(",")) {
            JsonObject found = null;
            for (JsonElement e : b.where("billReceipts", "receiptsCode", code.trim())) {
                if (party.equals(str(e.getAsJsonObject(), "ownerPartyId"))) found = e.getAsJsonObject();
            }
            if (found == null) throw new BackendStub.Fault("404", "付款单不存在：" + code);
            if (!"0".equals(str(found, "status"))) throw new BackendStub.Fault("400", "付款单不是待付款状态：" + code);
            if (found.get("isLock").getAsInt() == 1) throw new BackendStub.Fault("400", "付款单已锁定：" + code);
            sum = sum.add(money(str(found, "receiptsAmount")));
        }
        if (money(asked).compareTo(sum) != 0) throw new BackendStub.Fault("400", "支付金额与付款单金额不符");
        return sum;
    }

    // ---------------------------------------------------------------- rental bills (J25, J26)

    private static void registerRentalBills(BackendStub b) {
        b.on("billcs/customer/selectBillList", r -> {
            String party = b.party(r);
            String codes = r.get("billCodes");
            String plate = r.get("carPlateNumber");
            boolean toPay = "true".equals(r.get("shouldPayStatus"));
            JsonArray out = new JsonArray();
            for (JsonElement e : b.where("billRentalBills", "ownerPartyId", party)) {
                JsonObject bill = e.getAsJsonObject();
                if (!matches(r.get("deviceId"), bill, "deviceId")) continue;
                if (!empty(plate) && !str(bill, "carPlateNumber").contains(plate)) continue;
                if (!empty(codes) && !("," + codes + ",").contains("," + str(bill, "billCode") + ",")) continue;
                if (toPay && money(str(bill, "notReceivedAmount")).signum() <= 0) continue;
                out.add(bill);
            }
            return BackendStub.counted(out, r);
        });
        // bills may be repaid together only when they are all the customer's, all unpaid, and not sale bills mixed with others
        b.on("billcs/customer/preRepaymentCheck", r -> {
            bills(b, b.party(r), r.require("billCodes"));
            return "";
        });
        // the incentive fund the customer may use on these bills (none on sale bills), counting what an open
        // pre-pay of them holds, as a new repayment gives that back first
        b.on("billcs/customer/selectAvailableGiftAmount", r -> {
            String party = b.party(r);
            for (JsonObject bill : bills(b, party, r.require("billNumbers"))) {
                if ("8".equals(str(bill, "receivablesType"))) return null;
            }
            return incentive(b, party, r.get("billNumbers"));
        });
        // a repayment: what the incentive fund does not cover goes to the cashier as a pre-pay (answered unpaid);
        // a repayment the fund covers entirely is booked at once; either way the deduction leaves the fund now
        b.on("billcs/customer/preRepayment", r -> {
            String party = b.party(r);
            java.util.List<JsonObject> bills = bills(b, party, r.require("billCodes"));
            BigDecimal owed = BigDecimal.ZERO;
            for (JsonObject bill : bills) owed = owed.add(money(str(bill, "notReceivedAmount")));
            BigDecimal amount = money(r.require("transactionAmount"));
            BigDecimal gift = money(r.get("giftAmount"));
            BigDecimal pay = money(r.get("payAmount"));
            if (amount.signum() <= 0) throw new BackendStub.Fault("400", "还款金额须大于0");
            if (amount.compareTo(owed) > 0) throw new BackendStub.Fault("400", "还款金额不能大于欠款金额" + owed.setScale(2));
            if (gift.signum() < 0 || pay.signum() < 0 || gift.add(pay).compareTo(amount) != 0) {
                throw new BackendStub.Fault("400", "还款金额与抵扣金额、支付金额不符");
            }
            // one open repayment holds one deduction: the customer's earlier unpaid pre-pays of these bills close
            // (status 2) and give theirs back before this one takes its own; a paid one keeps it
            for (JsonObject p : openRepayments(b, party, r.get("billCodes"))) {
                p.addProperty("status", "2");
                bookIncentive(b, party, money(str(p, "giftAmount")), "IN", "账单还款抵扣退回");
            }
            if (gift.signum() > 0) {
                JsonObject fund = incentive(b, party, r.get("billCodes")); // their open pre-pays were closed above
                if (fund == null || gift.compareTo(fund.get("totalAmountLimit").getAsBigDecimal()) > 0
                        || gift.compareTo(amount.multiply(fund.get("deductionRate").getAsBigDecimal())
                        .divide(new BigDecimal(100), 2, RoundingMode.DOWN)) > 0) {
                    throw new BackendStub.Fault("400", "激励金抵扣超过可用额度");
                }
            }
            if (pay.signum() == 0) {
                bookIncentive(b, party, gift, "OUT", "账单还款抵扣");
                BigDecimal left = gift;
                for (JsonObject bill : bills) {
                    BigDecimal part = left.min(money(str(bill, "notReceivedAmount")));
                    book(bill, part);
                    left = left.subtract(part);
                }
                JsonObject rec = new JsonObject();
                rec.addProperty("partyId", party);
                rec.addProperty("deviceId", str(bills.get(0), "deviceId"));
                rec.addProperty("carPlateNumber", str(bills.get(0), "carPlateNumber"));
                rec.addProperty("billCodes", r.get("billCodes"));
                rec.addProperty("amount", amount.setScale(2).toPlainString());
                rec.addProperty("repaymentAmount", amount.setScale(2).toPlainString());
                rec.addProperty("giftAmount", gift.setScale(2).toPlainString());
                rec.addProperty("payAmount", "0.00");
                rec.addProperty("payMethodName", "激励金抵扣");
                rec.addProperty("payType", "激励金抵扣");
                rec.addProperty("payForAnother", 0);
                rec.addProperty("payMan", b.customer(r).get("customerName").getAsString());
                rec.addProperty("payDate", now());
                rec.addProperty("repaymentDate", now());
                rec.addProperty("gmtCreate", now());
                b.data.getAsJsonArray("billRepayments").add(rec);
                return null;
            }
            JsonObject pre = prePay(b, party, "bill_repayment", r.get("billCodes"), pay, r.get("payMethod"), r.get("payChannel"));
            pre.addProperty("giftAmount", gift.toPlainString());
            bookIncentive(b, party, gift, "OUT", "账单还款抵扣");
            return pre;
        });
        b.on("rentalcs/selectRepaymentList", r -> repayments(b, r, false));
        b.on("receipts/userReceiptsRepaymentList", r -> repayments(b, r, true));
        // a link another person opens to pay these bills
        b.on("billcs/customer/sharePayUrl", r -> {
            String party = b.party(r);
            java.util.List<JsonObject> bills = bills(b, party, r.require("billCodes"));
            BigDecimal owed = BigDecimal.ZERO;
            for (JsonObject bill : bills) owed = owed.add(money(str(bill, "notReceivedAmount")));
            BigDecimal pay = money(r.require("payAmount"));
            if (pay.signum() <= 0 || pay.compareTo(owed) > 0) throw new BackendStub.Fault("400", "代付金额须大于0且不大于欠款金额");
            if (empty(r.get("payMethod"))) throw new BackendStub.Fault("400", "暂无可用的支付方式");
            JsonObject pre = prePay(b, party, "bill_share", r.get("billCodes"), pay, r.get("payMethod"), r.get("payChannel"));
            return b.data.getAsJsonObject("billPayRoute").get("shareUrl").getAsString() + str(pre, "prePayNumber");
        });
    }

    /**
     * The customer's incentive fund, null without one: the rate and limit of billIncentives over the balance of his
     * INCENTIVE wallet account (激励金) and the deductions that open pre-pays of these bills hold, to be given back;
     * the limit served is no more than that balance.
     */
    private static JsonObject incentive(BackendStub b, String party, String billCodes) throws BackendStub.Fault {
        JsonObject fund = first(b, "billIncentives", party);
        if (fund == null) return null;
        BigDecimal held = BigDecimal.ZERO;
        for (JsonObject p : openRepayments(b, party, billCodes)) held = held.add(money(str(p, "giftAmount")));
        BigDecimal balance = WalletEndpoints.available(WalletEndpoints.account(b, party, "INCENTIVE")).max(BigDecimal.ZERO).add(held);
        JsonObject o = fund.deepCopy();
        o.addProperty("availableAmount", balance.toPlainString());
        o.addProperty("totalAmountLimit", balance.min(fund.get("totalAmountLimit").getAsBigDecimal()).toPlainString());
        return o;
    }

    /** The customer's open (unpaid) pre-pays repaying this comma list of bills, each holding its deduction. */
    private static java.util.List<JsonObject> openRepayments(BackendStub b, String party, String codes) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : b.where("walletPrePays", "businessRecordNumber", codes)) {
            JsonObject p = e.getAsJsonObject();
            if (party.equals(str(p, "partyId")) && "bill_repayment".equals(str(p, "business")) && "0".equals(str(p, "status"))) out.add(p);
        }
        return out;
    }

    /** Takes a repayment's deduction from the INCENTIVE account (OUT) or gives it back (IN), with its ledger record. */
    private static void bookIncentive(BackendStub b, String party, BigDecimal gift, String direct, String name)
            throws BackendStub.Fault {
        if (gift.signum() == 0) return;
        JsonObject account = WalletEndpoints.account(b, party, "INCENTIVE");
        account.addProperty("amount", money(str(account, "amount")).add("IN".equals(direct) ? gift : gift.negate()).toPlainString());
        WalletEndpoints.waste(b, party, "INCENTIVE", "BILL_REPAYMENT", name, direct, gift, "");
    }

    /** The customer's bills of a comma list of codes, all of them unpaid and not sale bills mixed with others. */
    private static java.util.List<JsonObject> bills(BackendStub b, String party, String codes) throws BackendStub.Fault {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        boolean sale = false, other = false;
        for (String code : codes.split(",")) {
            if (code.trim().isEmpty()) continue;
            JsonObject found = null;
            for (JsonElement e : b.where("billRentalBills", "billCode", code.trim())) {
                if (party.equals(str(e.getAsJsonObject(), "ownerPartyId"))) found = e.getAsJsonObject();
            }
            if (found == null) throw new BackendStub.Fault("404", "账单不存在：" + code);
            if (money(str(found, "notReceivedAmount")).signum() <= 0) throw new BackendStub.Fault("400", "账单已还清：" + code);
            if ("8".equals(str(found, "receivablesType"))) sale = true; else other = true;
            out.add(found);
        }
        if (out.isEmpty()) throw new BackendStub.Fault("400", "请选择账单");
        if (sale && other) throw new BackendStub.Fault("400", "销售账单不可与其他类型账单同时还款");
        return out;
    }

    /** Books a received part on a bill. */
    private static void book(JsonObject bill, BigDecimal part) throws BackendStub.Fault {
        BigDecimal received = money(str(bill, "receivedAmount")).add(part);
        BigDecimal left = money(str(bill, "notReceivedAmount")).subtract(part);
        bill.addProperty("receivedAmount", received.setScale(2, RoundingMode.HALF_UP).toPlainString());
        bill.addProperty("alreadyAmount", received.setScale(2, RoundingMode.HALF_UP).toPlainString());
        bill.addProperty("notReceivedAmount", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
        if (left.signum() == 0) {
            bill.addProperty("status", "1");
            bill.addProperty("realityDueDate", now().substring(0, 10));
        }
    }

    private static JsonArray repayments(BackendStub b, BackendStub.Req r, boolean receipts) throws BackendStub.Fault {
        String party = b.party(r);
        JsonArray out = new JsonArray();
        JsonArray rows = b.data.getAsJsonArray("billRepayments");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject rec = rows.get(i).getAsJsonObject();
            if (!party.equals(str(rec, "partyId")) || !matches(r.get("deviceId"), rec, "deviceId")
                    || !matches(r.get("carPlateNumber"), rec, "carPlateNumber")) continue;
            if (receipts != rec.has("receiptNumbers")) continue;
            out.add(rec);
        }
        return BackendStub.counted(out, r);
    }

    // ---------------------------------------------------------------- cashier (payment stand-in)

    private static void registerCashier(BackendStub b) {
    }

    /** A new pre-pay (unpaid) of the cashier for one business. */
    static JsonObject prePay(BackendStub b, String party, String business, String numbers, BigDecimal amount, String payMethod,
            String payChannel) throws BackendStub.Fault {
        boolean known = false;
        for (JsonElement e : b.data.getAsJsonObject("billPayRoute").getAsJsonArray("payMethods")) {
            known |= str(e.getAsJsonObject(), "payMethod").equals(payMethod);
        }
        if (payMethod != null && !known) throw new BackendStub.Fault("400", "不支持的支付方式");
        JsonObject pre = new JsonObject();
        String number = "PP" + SEQ.incrementAndGet();
        pre.addProperty("prePayNumber", number);
        pre.addProperty("partyId", party);
        pre.addProperty("business", business);
        pre.addProperty("businessRecordNumber", numbers);
        pre.addProperty("payAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        pre.addProperty("payMethod", payMethod);
        pre.addProperty("payChannel", payChannel);
        pre.addProperty("payStatus", "0");
        pre.addProperty("prePayUrl", b.data.getAsJsonObject("billPayRoute").get("cashierUrl").getAsString() + number);
        pre.addProperty("status", "0");
        b.data.getAsJsonArray("walletPrePays").add(pre);
        return pre;
    }

    // ---------------------------------------------------------------- invoices (J24)

    private static void registerInvoices(BackendStub b) {
        // the customer's pre-invoiced (charge-card purchase) account, null when there is none
        b.on("preInvoicedCustomercs/getPreInvoicedCustomerByPartyId", r -> first(b, "billPreInvoiceCustomers", b.party(r)));

        b.on("invoiceQualitycs/selectInvoiceQuality", r -> {
            String party = b.party(r);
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
            return BackendStub.counted(out, r);
        });
        b.on("invoiceQualitycs/getInvoiceQualityDetail", r -> quality(b, b.party(r), r.require("invoiceQualityCode")));
        b.on("invoiceQualitycs/insertInvoiceQuality", r -> {
            String party = b.party(r);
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
            String party = b.party(r);
            JsonObject q = quality(b, party, r.require("invoiceQualityCode"));
            fillQuality(b, party, q, r);
            return q.get("invoiceQualityCode").getAsString();
        });
        // deletes the customer's VAT special-invoice qualification (the app sends no code)
        b.on("invoiceQualitycs/deleteInvoiceQuality", r -> {
            String party = b.party(r);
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
            String party = b.party(r);
            String statuses = "," + (r.get("auditStatuss") == null ? "" : r.get("auditStatuss")) + ",";
            JsonArray out = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("billInvoiceApplies")) {
                JsonObject a = e.getAsJsonObject();
                if (!party.equals(str(a, "partyId"))) continue;
                if (!matches(r.get("bizSource"), a, "bizSource") || !matches(r.get("applySource"), a, "applySource")
                        || !matches(r.get("applyType"), a, "applyType") || !matches(r.get("invoiceYear"), a, "invoiceYear")
                        || !matches(r.get("invoiceMonth"), a, "invoiceMonth")) continue;
                if (statuses.length() > 2 && !statuses.contains("," + str(a, "auditStatus") + ",")) continue;
                out.add(withExtraDetail(a.deepCopy()));
            }
            return BackendStub.counted(out, r);
        });
        b.on("fcInvoiceApplycs/getFcInvoiceApplyByCode", r -> {
            JsonObject a = withExtraDetail(apply(b, b.party(r), r.require("invoiceApplyCode")).deepCopy());
            a.addProperty("auditStatusName", statusName(str(a, "auditStatus")));
            a.addProperty("titleTypeName", "1".equals(str(a, "titleType")) ? "个人" : "单位");
            a.addProperty("invoiceTypeName", "SPECIAL".equals(str(a, "invoiceType")) ? "增值税专用发票" : "增值税普通发票");
            a.addProperty("invoiceFormName", "P".equals(str(a, "invoiceForm")) ? "纸质发票" : "电子发票");
            return a;
        });
        // this month's charging not yet billed for invoicing: orders of the month without an invoice application
        b.on("chargeOrdercs/getMyChargeInvoiceByMonth", r -> monthSummary(b, b.party(r), "CHARGE"));
        b.on("chargeOrdercs/getMyChargeCarrierInvoiceByMonth", r -> {
            String party = b.party(r);
            if (first(b, "walletCarriers", party) == null) throw new BackendStub.Fault("400", "您还不是充电承运人");
            return monthSummary(b, party, "CHARGE_CARRIER");
        });

        // an invoice for the unbilled part of the charge-card purchases: the amount leaves the account's surplus
        b.on("preInvoicedCustomercs/applyPreInvoice", r -> {
            String party = b.party(r);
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
            a.addProperty("extraDetail", r.get("invoiceList"));
            account.addProperty("surplusApplyAmount", surplus.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            account.addProperty("invoicedAmountTotal", money(str(account, "invoicedAmountTotal")).add(amount)
                    .setScale(2, RoundingMode.HALF_UP).toPlainString());
            b.data.getAsJsonArray("billInvoiceApplies").add(a);
            return str(a, "invoiceApplyCode");
        });
        // applies (or re-applies) for an invoice prepared by the server: one waiting (3) or sent back for changes (7)
        b.on("fcInvoiceApplycs/applyFcInvoiceByApp", r -> {
            String party = b.party(r);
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

    private static JsonObject monthSummary(BackendStub b, String party, String source) throws BackendStub.Fault {
        String month = now().substring(0, 7);
        BigDecimal amount = BigDecimal.ZERO, kwh = BigDecimal.ZERO, elec = BigDecimal.ZERO, service = BigDecimal.ZERO;
        int count = 0;
        // the settled charging orders (ChargingEndpoints' store, an invoice application's orders are read there too)
        for (JsonObject order : ChargingEndpoints.paidOrders(b, party)) {
            JsonObject o = ChargingEndpoints.invoiceRow(order);
            if (!empty(str(order, "invoiceApplyCode")) || !str(o, "gmtCreate").startsWith(month)) continue;
            if (!source.equals(order.has("applySource") ? str(order, "applySource") : "CHARGE")) continue;
            count++;
            amount = amount.add(money(str(o, "consumeAmount")));
            kwh = kwh.add(money(str(o, "chargeKwh")));
            elec = elec.add(money(str(o, "electricityFeeTotal")));
            service = service.add(money(str(o, "serviceFeeTotal")));
        }
        JsonObject m = new JsonObject();
        m.addProperty("year", month.substring(0, 4));
        m.addProperty("invoiceMonth", String.valueOf(Integer.parseInt(month.substring(5))));
        m.addProperty("ordercount", String.valueOf(count));
        m.addProperty("chargekwhtotal", kwh.toPlainString());
        m.addProperty("invoiceamount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        m.addProperty("electricityfeetotal", elec.setScale(2, RoundingMode.HALF_UP).toPlainString());
        m.addProperty("servicefeetotal", service.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return withExtraDetail(m);
    }

    /** The fee breakdown and kWh as the invoice screens read them: a JSON list of key/value pairs (kept where one was sent). */
    private static JsonObject withExtraDetail(JsonObject a) {
        if (a.has("extraDetail")) return a;
        JsonArray extra = new JsonArray();
        for (String key : new String[] {"electricityfeetotal", "servicefeetotal", "totalStayMoney", "chargekwhtotal"}) {
            if (a.has(key)) {
                JsonObject x = new JsonObject();
                x.addProperty("key", key);
                x.addProperty("value", str(a, key));
                extra.add(x);
            }
        }
        a.addProperty("extraDetail", extra.toString());
        return a;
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
