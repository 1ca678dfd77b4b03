package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import javax.crypto.Cipher;

/**
 * The backend stub's endpoints of one part of the app (see {@link BackendStub}): the wallet. Balances per customer and
 * account type (CHARGE, CHARGE_GIFT, INCENTIVE, COMPANY), their ledger (wastes), prepaid purchases and refunds,
 * balance allocation to sub-accounts and coupons live in memory, seeded from data-wallet.json. The legacy wallet (J55):
 * a withdrawable balance per customer with its payment password, bank cards, withdrawals, statement and red packets.
 */
final class WalletEndpoints {
    private WalletEndpoints() {
    }

    static void register(BackendStub b) {
        registerBalances(b);
        registerPrePay(b);
        registerPurchases(b);
        registerGiftTransfer(b);
        registerCompanyCard(b);
        registerAllocation(b);
        registerCoupons(b);
        registerLegacy(b);
    }

    // ---- legacy wallet (J55) ----

    private static void registerLegacy(BackendStub b) {
        // the balance, as the wallet home ("balance") and the withdraw screen ("amount") read it
        b.on("clientPartyAccountc/selectAccountByPartyIdAndAccountNumber", r -> {
            JsonObject a = legacy(b, r);
            JsonObject out = new JsonObject();
            out.addProperty("accountnumber", str(a, "accountNumber"));
            out.addProperty("balance", str(a, "balance"));
            out.addProperty("amount", str(a, "balance"));
            return out;
        });
        b.on("clientPartyAccountc/selectSetTradepwd", r -> String.valueOf(!str(legacy(b, r), "tradePwd").isEmpty()));
        // an SMS code (by text or voice) to the customer's own phone, for setting or resetting the payment password
        BackendStub.Endpoint sms = r -> {
            String phone = r.require("mobilenumber");
            if (!phone.equals(str(b.customer(r), "mobileNumber"))) throw new BackendStub.Fault("400", "请使用当前账号绑定的手机号");
            String code = String.format("%06d", b.random.nextInt(1000000));
            AccountEndpoints.outbox.put(phone, new AccountEndpoints.Sms(code, String.valueOf(1 + b.random.nextInt(99)), r.require("type")));
            return "发送成功";
        };
        b.on("clientSmsc/smsSendMessage", sms);
        b.on("clientSmsc/smsSendVoiceShortMessage", sms);
        b.on("clientPartyAccountc/setTradePwd", r -> {
            JsonObject a = legacy(b, r);
            if (!str(a, "tradePwd").isEmpty()) throw new BackendStub.Fault("400", "已设置支付密码");
            a.addProperty("tradePwd", tradePwd(b, r.get("tradepwd")));
            return "设置成功";
        });
        b.on("clientPartyAccountc/forgetTradePwd", r -> {
            JsonObject a = legacy(b, r);
            AccountEndpoints.checkCode(str(b.customer(r), "mobileNumber"), "忘记支付密码", r.get("identifycode"), null, true);
            a.addProperty("tradePwd", tradePwd(b, r.get("tradepwd")));
            return "重置成功";
        });
        b.on("clientPartyAccountc/updatePartyAccountTradePwdByOldTradePwd", r -> {
            JsonObject a = legacy(b, r);
            if (str(a, "tradePwd").isEmpty() || !str(a, "tradePwd").equals(tradePwd(b, r.get("oldtradepwd")))) throw new BackendStub.Fault("400", "原支付密码错误");
            a.addProperty("tradePwd", tradePwd(b, r.get("tradepwd")));
            return "修改成功";
        });
        b.on("clientPartyBankAccountc/selectPartyBankAccountListByPartyId", r -> legacy(b, r).getAsJsonArray("bankCards"));
        // a card in the customer's own name
        b.on("clientPartyBankAccountc/insertPartyBankAccount", r -> {
            JsonObject a = legacy(b, r);
            String number = r.require("bankcardnumber");
            if (!number.matches("\\d{12,19}")) throw new BackendStub.Fault("400", "请输入正确的银行卡号");
            if (!r.require("realname").equals(str(b.customer(r), "customerName"))) throw new BackendStub.Fault("400", "持卡人须为本人");
            for (JsonElement e : a.getAsJsonArray("bankCards")) {
                if (number.equals(str(e.getAsJsonObject(), "cardNumber"))) throw new BackendStub.Fault("400", "该银行卡已添加");
            }
            JsonObject card = new JsonObject();
            card.addProperty("partyBankAccountId", "BA" + (a.getAsJsonArray("bankCards").size() + 1));
            card.addProperty("cardNumber", number);
            card.addProperty("bankName", r.require("bankname"));
            card.addProperty("realName", r.get("realname"));
            a.getAsJsonArray("bankCards").add(card);
            return "添加成功";
        });
        // a withdrawal to one of the customer's cards, with the payment password, at most the balance
        b.on("clientWithdrawOrderc/insertAccountWithdrawOrderForPwd", r -> {
            JsonObject a = legacy(b, r);
            if (str(a, "tradePwd").isEmpty() || !str(a, "tradePwd").equals(tradePwd(b, r.get("tradepwd")))) throw new BackendStub.Fault("400", "支付密码错误");
            String card = r.require("bankcardnumber");
            boolean own = false;
            for (JsonElement e : a.getAsJsonArray("bankCards")) own |= card.equals(str(e.getAsJsonObject(), "cardNumber"));
            if (!own) throw new BackendStub.Fault("400", "请选择已绑定的银行卡");
            BigDecimal amount = positive(r.require("amount"));
            if (amount.compareTo(money(str(a, "balance"))) > 0) throw new BackendStub.Fault("400", "提现金额超过可提现余额");
            a.addProperty("balance", money(str(a, "balance")).subtract(amount).toPlainString());
            JsonObject w = new JsonObject();
            w.addProperty("partyId", str(a, "partyId"));
            w.addProperty("withdrawDate", now());
            w.addProperty("withdrawState", "处理中");
            w.addProperty("applyMoney", amount.toPlainString());
            w.addProperty("realMoney", amount.toPlainString());
            w.addProperty("bankCardNumber", card);
            b.data.getAsJsonArray("walletLegacyWithdrawals").add(w);
            JsonObject d = new JsonObject();
            d.addProperty("partyId", str(a, "partyId"));
            d.addProperty("businesstype", "提现");
            d.addProperty("inputdate", now());
            d.addProperty("balance", str(a, "balance"));
            b.data.getAsJsonArray("walletLegacyDetails").add(d);
            return new JsonObject();
        });
        b.on("clientWithdrawOrderc/selectAccountWithdrawOrderList", r -> BackendStub.counted(newestFirst(b, "walletLegacyWithdrawals", str(legacy(b, r), "partyId")), r));
        b.on("clientPartyAccountc/selectDetailByConditions", r -> BackendStub.counted(newestFirst(b, "walletLegacyDetails", str(legacy(b, r), "partyId")), r));
        b.on("redpacketcs/returnMyAllRedpacket", r -> b.where("walletLegacyRedPackets", "partyId", str(legacy(b, r), "partyId")));
        b.on("redpacketcs/returnAllUseRedpacketNew", r -> b.where("walletLegacyRedPackets", "partyId", str(legacy(b, r), "partyId")));
    }

    /** The caller's legacy wallet account (a customer without one starts with an empty one). */
    static JsonObject legacy(BackendStub b, BackendStub.Req r) throws BackendStub.Fault {
        String party = b.party(r);
        JsonArray rows = b.where("walletLegacyAccounts", "partyId", party);
        if (rows.size() > 0) return rows.get(0).getAsJsonObject();
        JsonObject a = new JsonObject();
        a.addProperty("partyId", party);
        a.addProperty("accountNumber", "LW" + party.substring(1) + "0001");
        a.addProperty("balance", "0.00");
        a.addProperty("tradePwd", "");
        a.add("bankCards", new JsonArray());
        b.data.getAsJsonArray("walletLegacyAccounts").add(a);
        return a;
    }

    /** A payment password as the app sends it (RSA-encrypted with Constants.PUBLIC_KEY), as its plain digits. */
    static String tradePwd(BackendStub b, String sent) throws Exception {
        String pwd = sent == null ? null : b.rsa(Cipher.DECRYPT_MODE, sent);
        if (pwd == null || !pwd.matches("\\d{6}")) throw new BackendStub.Fault("400", "支付密码须为6位数字");
        return pwd;
    }

    static JsonArray newestFirst(BackendStub b, String list, String party) {
        JsonArray rows = b.where(list, "partyId", party), out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    // ---- balances and ledger (J17) ----

    private static void registerBalances(BackendStub b) {
        // balances of the account types asked for (comma separated), with the available part (amount less frozen)
        b.on("htAccountcs/selectAccountAmountList", r -> {
            String party = b.party(r);
            List<String> types = Arrays.asList(r.require("accountTypes").split(","));
            JsonArray out = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("walletAccounts")) {
                JsonObject a = e.getAsJsonObject();
                if (party.equals(str(a, "partyId")) && types.contains(str(a, "accountType"))) out.add(balanceView(a));
            }
            return out;
        });
        // one account type's balance; zero when the customer has none of that type
        b.on("htAccountcs/selectAccountAmount", r -> balanceView(account(b, b.party(r), r.require("accountType"))));
        b.on("chargeCarriercs/myChargeCarrierDetail", r -> {
            JsonArray rows = b.where("walletCarriers", "partyId", b.party(r));
            return rows.size() == 0 ? null : rows.get(0);
        });
        // the charge carrier who invited the customer (the charge tab's banner), none when nobody did
        b.on("chargeCarriercs/myChargeCarrierByInvite", r -> {
            JsonArray invites = b.where("walletCarrierInvites", "partyId", b.party(r));
            if (invites.size() == 0) return null;
            JsonArray rows = b.where("walletCarriers", "partyId", str(invites.get(0).getAsJsonObject(), "carrierPartyId"));
            return rows.size() == 0 ? null : rows.get(0);
        });
        // the ways the customer can settle a charge (a charging start is checked against them)
        b.on("chargecs/queryChargeVerifyType", r -> settleMethods(b, b.party(r)));
        b.on("accountAllocationApplycs/selectAccountAllocationApplyStatus", r -> {
            JsonArray rows = b.where("walletAllocationApplies", "partyId", b.party(r));
            JsonObject out = new JsonObject();
            out.addProperty("status", rows.size() == 0 ? "0" : str(rows.get(0).getAsJsonObject(), "status"));
            return out;
        });
        // the ledger: one account type's records (selectHtWasteList: bizType) or several (myHtWasteList: bizTypes),
        // newest first; the allocation screens ask instead for the records between a master and a sub-account
        b.on("htWastecs/myHtWasteList", r -> wastes(b, r, r.get("bizTypes")));
        b.on("htWastecs/selectHtWasteList", r -> wastes(b, r, r.get("bizType")));
    }

    private static JsonArray wastes(BackendStub b, BackendStub.Req r, String bizTypes) throws BackendStub.Fault {
        String party = b.party(r);
        if ("COMPANY".equals(r.get("verifyType"))) {
            // the enterprise card's ledger: the company's own for its master, the driver's part for a driver
            JsonObject company = company(b, r.require("parentPartyId"));
            if (!party.equals(str(company, "masterPartyId"))) {
                JsonObject sub = subAccount(b, party, "COMPANY");
                if (sub == null || !str(company, "partyId").equals(str(sub, "parentPartyId"))) throw new BackendStub.Fault("403", "无权查看该企业明细");
            } else {
                party = str(company, "partyId");
            }
        }
        String other = r.get("subPartyId") != null ? r.get("subPartyId") : r.get("transfarPartyId");
        List<String> types = bizTypes == null || bizTypes.isEmpty() ? null : Arrays.asList(bizTypes.split(","));
        JsonArray rows = new JsonArray();
        JsonArray all = b.data.getAsJsonArray("walletWastes");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i).getAsJsonObject();
            if (!party.equals(str(w, "partyId"))) continue;
            if (types != null && !types.contains(str(w, "bizType"))) continue;
            if (other != null && !other.isEmpty() && !other.equals(str(w, "transfarPartyId"))) continue;
            if (r.get("status") != null && !r.get("status").equals(str(w, "status"))) continue;
            // the record's time, also under the name the allocation records read
            w = w.deepCopy();
            w.addProperty("transactionDate", str(w, "gmtCreate"));
            rows.add(w);
        }
        return BackendStub.counted(rows, r);
    }

    // ---- buying the charge card (J18) ----

    private static void registerPrePay(BackendStub b) {
        // the cashier: the pay methods of the terminal and business, each with the account type it buys
        b.on("payRoutecs/queryPayRouteByTerminalType", r -> {
            b.party(r);
            // the terminal's route for the business; the cashier's default route for the others (bills, orders, VIP)
            JsonObject route = b.data.getAsJsonObject("billPayRoute");
            for (JsonElement e : b.where("walletPayRoutes", "terminalType", r.get("terminalType"))) {
                if (str(e.getAsJsonObject(), "businessType").equals(r.get("businessType"))) route = e.getAsJsonObject();
            }
            JsonObject out = route.deepCopy();
            String amount = r.get("payAmount");
            out.addProperty("payAmount", amount != null && amount.matches("\\d+(\\.\\d+)?")
                    ? new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString() : amount);
            out.addProperty("businessNumbers", r.get("businessNumbers"));
            return out;
        });
        // a new prepaid order, unpaid: the cashier page is a stand-in that takes no money, so nothing is credited
        b.on("paycs/prePayApply", r -> {
            String party = b.party(r);
            BigDecimal amount = positive(r.require("payAmount"));
            if (amount.compareTo(money(r.require("transactionAmount"))) != 0) throw new BackendStub.Fault("400", "金额不一致");
            String method = r.require("payMethod");
            boolean known = false;
            for (JsonElement e : b.data.getAsJsonArray("walletPayRoutes")) {
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("payMethods")) {
                    known |= method.equals(str(m.getAsJsonObject(), "payMethod"));
                }
            }
            if (!known) throw new BackendStub.Fault("400", "不支持的支付方式");
            JsonArray all = b.data.getAsJsonArray("walletPrePays");
            String number = String.format("PP%s%04d", NOW.format(java.time.LocalDateTime.now()).replaceAll("\\D", "").substring(0, 8), all.size() + 1);
            JsonObject p = new JsonObject();
            p.addProperty("prePayNumber", number);
            p.addProperty("partyId", party);
            p.addProperty("userType", r.require("userType"));
            p.addProperty("userTypeName", "充电卡购买");
            p.addProperty("payMethod", method);
            p.addProperty("payChannel", r.get("payChannel"));
            p.addProperty("payAmount", amount.toPlainString());
            p.addProperty("status", "0");
            p.addProperty("statusName", "待支付");
            p.addProperty("gmtCreate", now());
            p.addProperty("refundedAmount", "0.00");
            all.add(p);
            JsonObject out = new JsonObject();
            out.addProperty("prePayNumber", number);
            out.addProperty("payStatus", "0");
            out.addProperty("prePayUrl", "about:blank#cashier?prePayNumber=" + number);
            return out;
        });
        b.on("paycs/selectPrePayStatus", r -> {
            JsonObject p = prePay(b, b.party(r), r.require("prePayNumber"));
            JsonObject out = new JsonObject();
            out.addProperty("prePayNumber", str(p, "prePayNumber"));
            out.addProperty("payStatus", "1".equals(str(p, "status")) ? "1" : "0");
            out.addProperty("businessRecordNumber", str(p, "businessRecordNumber"));
            return out;
        });
    }

    // ---- purchase records and refunds (J19) ----

    private static void registerPurchases(BackendStub b) {
        // the customer's paid orders of the user types asked for, newest first
        b.on("paycs/queryPrePayListByUserTypes", r -> {
            String party = b.party(r);
            List<String> types = Arrays.asList(r.require("userTypes").split(","));
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("walletPrePays")) {
                JsonObject p = e.getAsJsonObject();
                if (party.equals(str(p, "partyId")) && "1".equals(str(p, "status")) && types.contains(str(p, "userType"))) {
                    list.add(p);
                }
            }
            list.sort((x, y) -> str(y, "gmtCreate").compareTo(str(x, "gmtCreate")));
            JsonArray rows = new JsonArray();
            list.forEach(rows::add);
            return BackendStub.counted(rows, r);
        });
        b.on("paycs/selectHtPrePay", r -> prePay(b, b.party(r), r.require("prePayNumber")));
        // what may still be refunded of an order: its amount less what was refunded, at most the card's charge balance
        // (money already spent on charging is not refunded); none while a charging order is still running
        b.on("chargeRefundcs/getChargeRefundAmount", r -> {
            String party = b.party(r);
            JsonObject p = prePay(b, party, r.require("prePayNumber"));
            for (JsonObject o : ChargingEndpoints.orders(b, party)) {
                if (!ChargingEndpoints.PAID.equals(ChargingEndpoints.advance(b, o))) {
                    throw new BackendStub.Fault("HCH002010000001", "有进行中的充电订单，暂不可以操作退款");
                }
            }
            JsonObject out = p.deepCopy();
            out.addProperty("refundableAmount", refundable(b, party, p).toPlainString());
            return out;
        });
        b.on("chargeRefundcs/applyChargeRefundByWork", r -> {
            String party = b.party(r);
            JsonObject p = prePay(b, party, r.require("prePayNumber"));
            BigDecimal amount = positive(r.require("refundAmount"));
            if (amount.compareTo(refundable(b, party, p)) > 0) throw new BackendStub.Fault("400", "退款金额超过可退金额");
            JsonObject charge = account(b, party, "CHARGE");
            charge.addProperty("amount", money(str(charge, "amount")).subtract(amount).toPlainString());
            p.addProperty("refundedAmount", money(str(p, "refundedAmount")).add(amount).toPlainString());
            JsonArray refunds = b.data.getAsJsonArray("walletRefunds");
            String number = "RF" + str(p, "prePayNumber").substring(2) + (refunds.size() + 1);
            JsonObject refund = new JsonObject();
            refund.addProperty("partyId", party);
            refund.addProperty("prePayNumber", str(p, "prePayNumber"));
            refund.addProperty("preRefundNumber", number);
            refund.addProperty("workOrder", "WO" + number.substring(2));
            refund.addProperty("applyRefundAmount", amount.toPlainString());
            refund.addProperty("refundAmount", amount.toPlainString());
            refund.addProperty("refundType", "原路退回");
            refund.addProperty("status", "0");
            refund.addProperty("refundStatusName", "退款中");
            refund.addProperty("gmtCreate", now());
            refunds.add(refund);
            JsonObject log = new JsonObject();
            log.addProperty("bizType", "CHARGE_REFUND");
            log.addProperty("bizCode", str(refund, "workOrder"));
            log.addProperty("operateContent", "提交退款申请");
            log.addProperty("operateDetail", "申请退款" + amount.toPlainString() + "元");
            log.addProperty("memo", "");
            log.addProperty("gmtCreate", str(refund, "gmtCreate"));
            b.data.getAsJsonArray("walletOperateLogs").add(log);
            return refund;
        });
        b.on("chargeRefundcs/selectChargeAccountRefundByParty", r -> {
            String party = b.party(r);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("walletRefunds", "prePayNumber", r.get("prePayNumber"))) {
                if (party.equals(str(e.getAsJsonObject(), "partyId"))) rows.add(e);
            }
            return BackendStub.counted(rows, r);
        });
        b.on("hchOperatecs/selectHchOperateLogList", r -> {
            b.party(r);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("walletOperateLogs", "bizCode", r.require("bizCode"))) {
                if (r.require("bizType").equals(str(e.getAsJsonObject(), "bizType"))) rows.add(e);
            }
            return BackendStub.counted(rows, r);
        });
        // the customer's pre-invoicing record (an invoiced purchase may no longer be refunded), or null
    }

    static BigDecimal refundable(BackendStub b, String party, JsonObject prePay) {
        if (!"1".equals(str(prePay, "status"))) return BigDecimal.ZERO;
        BigDecimal left = money(str(prePay, "payAmount")).subtract(money(str(prePay, "refundedAmount")));
        BigDecimal balance = available(account(b, party, "CHARGE"));
        return left.min(balance).max(BigDecimal.ZERO);
    }

    // ---- gift balance transfer (J20) ----

    private static void registerGiftTransfer(BackendStub b) {
        // moves part of the sender's gift balance to another customer's gift account, never more than the sender has
        b.on("chargeCarriercs/giftAmountTransfer", r -> {
            JsonObject sender = b.customer(r);
            String phone = r.require("phoneNumber");
            if (!phone.equals(r.require("surePhoneNumber"))) throw new BackendStub.Fault("400", "获赠手机号与确认手机号不一致");
            AccountEndpoints.checkCode(str(sender, "mobileNumber"), "CHARGE_GIFT_TRANSFER_SMS", r.get("notifyCode"), r.get("recordCode"), true);
            if (phone.equals(str(sender, "mobileNumber"))) throw new BackendStub.Fault("400", "不能转赠给自己");
            JsonObject receiver = null;
            for (JsonElement e : b.data.getAsJsonArray("customers")) {
                if (phone.equals(str(e.getAsJsonObject(), "mobileNumber"))) receiver = e.getAsJsonObject();
            }
            if (receiver == null) throw new BackendStub.Fault("404", "获赠手机号未注册");
            BigDecimal amount = positive(r.require("giftTransferAmount"));
            JsonObject from = account(b, str(sender, "partyId"), "CHARGE_GIFT");
            if (amount.compareTo(available(from)) > 0) throw new BackendStub.Fault("400", "转赠金额超过赠送金额余额");
            JsonObject to = account(b, str(receiver, "partyId"), "CHARGE_GIFT");
            from.addProperty("amount", money(str(from, "amount")).subtract(amount).toPlainString());
            to.addProperty("amount", money(str(to, "amount")).add(amount).toPlainString());
            waste(b, str(sender, "partyId"), "CHARGE_GIFT", "GIFT_TRANSFER_OUT", "赠送金额转赠", "OUT", amount, str(receiver, "partyId"));
            waste(b, str(receiver, "partyId"), "CHARGE_GIFT", "GIFT_TRANSFER_IN", "获赠金额", "IN", amount, str(sender, "partyId"));
            return "";
        });
    }

    /** When the master's allocations need an SMS code: the one sent to his phone for them. */
    static void allocationCode(BackendStub b, BackendStub.Req r, String party) throws BackendStub.Fault {
        JsonArray sms = b.where("walletAllocationSms", "partyId", party);
        if (sms.size() > 0 && sms.get(0).getAsJsonObject().get("chargeAllocationSMS").getAsInt() == 1) {
            AccountEndpoints.checkCode(str(b.customer(r), "mobileNumber"), "CHARGE_ALLOCATION_AMOUNT", r.get("notifyCode"), r.get("recordCode"), true);
        }
    }

    // ---- enterprise charge card (J21) ----

    private static void registerCompanyCard(BackendStub b) {
        // the company card as its master sees it (the company's balance, may manage drivers) or as a driver sees it
        // (the driver's allotted balance, may share the company's)
        b.on("htCompanyAccountcs/getCompanyAccountDetail", r -> {
            String party = b.party(r);
            JsonObject company = null;
            JsonObject sub = subAccount(b, party, "COMPANY");
            for (JsonElement e : b.data.getAsJsonArray("walletCompanies")) {
                if (party.equals(str(e.getAsJsonObject(), "masterPartyId"))) company = e.getAsJsonObject();
            }
            boolean master = company != null;
            if (!master && sub != null) company = company(b, str(sub, "parentPartyId"));
            if (company == null) throw new BackendStub.Fault("404", "未开通企业电卡");
            JsonObject own = account(b, master ? str(company, "partyId") : party, "COMPANY");
            JsonObject out = new JsonObject();
            out.addProperty("partyId", party);
            out.addProperty("accountType", "COMPANY");
            out.addProperty("amount", money(str(own, "amount")).toPlainString());
            out.addProperty("availableAmount", available(own).toPlainString());
            out.addProperty("parentPartyId", str(company, "partyId"));
            out.addProperty("parentCustomerName", str(company, "customerName"));
            out.addProperty("parentPhoneNumber", str(company, "phoneNumber"));
            out.addProperty("isMaster", master ? 1 : 0);
            out.addProperty("isShareAmount", master ? 0 : sub.get("isShareAmount").getAsInt());
            out.addProperty("status", "1");
            return out;
        });
    }

    // ---- balance allocation to sub-accounts and drivers (J22) ----

    private static void registerAllocation(BackendStub b) {
        // applying for allocation: from not applied (0) or refused (3) to under review (1)
        b.on("accountAllocationApplycs/applyAccountAllocation", r -> {
            String party = b.party(r);
            JsonArray rows = b.where("walletAllocationApplies", "partyId", party);
            JsonObject apply = rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
            if (apply == null) {
                apply = new JsonObject();
                apply.addProperty("partyId", party);
                b.data.getAsJsonArray("walletAllocationApplies").add(apply);
            } else if ("1".equals(str(apply, "status")) || "2".equals(str(apply, "status"))) {
                throw new BackendStub.Fault("400", "1".equals(str(apply, "status")) ? "申请审核中，请勿重复提交" : "已开通余额分配");
            }
            apply.addProperty("status", "1");
            apply.addProperty("gmtCreate", now());
            return "申请已提交";
        });
        // whether moving balance to a sub-account needs an SMS code
        b.on("companyAccountcs/getByChargeAllocationSMSByParty", r -> {
            JsonArray rows = b.where("walletAllocationSms", "partyId", b.party(r));
            JsonObject out = new JsonObject();
            out.addProperty("chargeAllocationSMS", rows.size() == 0 ? 0 : rows.get(0).getAsJsonObject().get("chargeAllocationSMS").getAsInt());
            return out;
        });
        // the master's charge balance to one of its sub-accounts (allocation must be open; SMS code when required)
        b.on("companyAccountcs/twoAccountTypeTransfer", r -> {
            String party = b.party(r);
            requireAllocationOpen(b, party);
            JsonObject sub = ownSubOrNew(b, party, r.require("toPartyId"));
            allocationCode(b, r, party);
            move(b, party, str(sub, "partyId"), "CHARGE", positive(r.require("transactionAmount")), "ALLOCATION", "余额分配");
            if (r.get("memoName") != null && !r.get("memoName").isEmpty()) sub.addProperty("memoName", r.get("memoName"));
            return "分配成功";
        });
        // the sub-account's charge balance back to its master
        b.on("htAccountcs/recycleSubChargeAccountAmount", r -> {
            String party = b.party(r);
            JsonObject sub = ownSub(b, party, r.require("subPartyId"), "PERSON");
            move(b, str(sub, "partyId"), party, "CHARGE", positive(r.require("amount")), "RECYCLE", "余额回收");
            return "回收成功";
        });
        // a company master moves company balance to a driver (…_OUT) or takes it back (…_IN)
        b.on("htCompanyAccountcs/groupCompanyAccountTransfer", r -> {
            JsonObject company = ownCompany(b, b.party(r));
            JsonObject sub = ownSub(b, str(company, "partyId"), r.require("subPartyId"), "COMPANY");
            BigDecimal amount = positive(r.require("amount"));
            if (r.require("userType").endsWith("_OUT")) {
                move(b, str(company, "partyId"), str(sub, "partyId"), "COMPANY", amount, "COMPANY_TRANSFER_ALLOCATION", "企业分配");
            } else {
                move(b, str(sub, "partyId"), str(company, "partyId"), "COMPANY", amount, "COMPANY_TRANSFER_RECYCLE", "企业回收");
            }
            return "操作成功";
        });
        b.on("htCompanyAccountcs/batchGroupCompanyAccountTransfer", r -> {
            JsonObject company = ownCompany(b, b.party(r));
            List<String> subs = Arrays.asList(r.require("subPartyIds").split(","));
            if (subs.size() != BackendStub.num(r.get("subPartyIdNumber"), -1)) throw new BackendStub.Fault("400", "分配人数不一致");
            BigDecimal amount = positive(r.require("amount"));
            if (amount.multiply(BigDecimal.valueOf(subs.size())).compareTo(available(account(b, str(company, "partyId"), "COMPANY"))) > 0) {
                throw new BackendStub.Fault("400", "余额不足");
            }
            for (String s : subs) {
                ownSub(b, str(company, "partyId"), s, "COMPANY");
                move(b, str(company, "partyId"), s, "COMPANY", amount, "COMPANY_TRANSFER_ALLOCATION", "企业分配");
            }
            return "分配成功";
        });
        b.on("companyAccountcs/batchAllocationSubAccountAmount", r -> {
            String party = b.party(r);
            requireAllocationOpen(b, party);
            List<String> subs = Arrays.asList(r.require("subPartyIds").split(","));
            if (subs.size() != BackendStub.num(r.get("subPartyIdNumber"), -1)) throw new BackendStub.Fault("400", "分配人数不一致");
            allocationCode(b, r, party);
            BigDecimal amount = positive(r.require("allocationAmount"));
            if (amount.multiply(BigDecimal.valueOf(subs.size())).compareTo(available(account(b, party, "CHARGE"))) > 0) {
                throw new BackendStub.Fault("400", "余额不足");
            }
            for (String s : subs) {
                ownSub(b, party, s, "PERSON");
                move(b, party, s, "CHARGE", amount, "ALLOCATION", "余额分配");
            }
            return "分配成功";
        });
        // totals: the master's own balance and what its sub-accounts hold
        b.on("htAccountcs/querySubAccountAmount", r -> {
            String party = b.party(r);
            return amounts(b, party, "PERSON", "CHARGE", available(account(b, party, "CHARGE")));
        });
        b.on("htCompanyAccountcs/querySubAccountAmountByGroup", r -> {
            JsonObject company = ownCompany(b, b.party(r));
            return amounts(b, str(company, "partyId"), "COMPANY", "COMPANY", available(account(b, str(company, "partyId"), "COMPANY")));
        });
        // the person's sub-accounts ("isMaster" carries the list's status filter) and a company's drivers
        b.on("htCompanyAccountcs/selectCompanyAccountList", r -> subAccounts(b, r, b.party(r), "PERSON", "CHARGE"));
        b.on("htCompanyAccountcs/selectCompanyAccountListByGroupMaster", r ->
                subAccounts(b, r, str(ownCompany(b, b.party(r)), "partyId"), "COMPANY", "COMPANY"));
        // the caller's sub-account of this person, or null when the person is not one yet
        b.on("htAccountcs/getSubAccountByPartyId", r -> {
            String party = b.party(r);
            String sub = r.require("subPartyId");
            for (JsonElement e : b.where("walletSubAccounts", "partyId", sub)) {
                JsonObject o = e.getAsJsonObject();
                if (party.equals(str(o, "parentPartyId")) && "PERSON".equals(str(o, "parentType"))) return subView(b, o, "CHARGE");
            }
            return null;
        });
        b.on("htAccountcs/modifySubAccountMemoNameByPartyId", r -> {
            String party = b.party(r);
            JsonObject sub = ownSub(b, party, r.require("subPartyId"), "PERSON");
            String name = r.require("memoName");
            if (memoTaken(b, party, name, str(sub, "partyId"))) throw new BackendStub.Fault("400", "备注名已存在");
            sub.addProperty("memoName", name);
            return "修改成功";
        });
        b.on("htAccountcs/checkMemoNameRepeat", r -> {
            if (memoTaken(b, b.party(r), r.require("memoName"), null)) throw new BackendStub.Fault("400", "备注名已存在");
            return "";
        });
        // unbinding: only a sub-account holding no balance
        b.on("htCompanyAccountcs/unbindParentAccount", r -> unbind(b, ownSub(b, b.party(r), r.require("subPartyId"), "PERSON"), "CHARGE"));
        b.on("htCompanyAccountcs/unbindParentAccountByGroup", r ->
                unbind(b, ownSub(b, str(ownCompany(b, b.party(r)), "partyId"), r.require("subPartyId"), "COMPANY"), "COMPANY"));
        // finding the person to allocate to by phone: a registered customer or one of the caller's own sub-accounts
        b.on("customermanagercs/selectDetailByCondition", r -> {
            String party = b.party(r);
            String phone = r.require("phonenumber");
            for (JsonElement e : b.data.getAsJsonArray("customers")) {
                JsonObject c = e.getAsJsonObject();
                if (phone.equals(str(c, "mobileNumber")) && !party.equals(str(c, "partyId"))) {
                    return person(str(c, "partyId"), phone, str(c, "customerName"), "");
                }
            }
            for (JsonElement e : b.where("walletSubAccounts", "parentPartyId", party)) {
                JsonObject o = e.getAsJsonObject();
                if (phone.equals(str(o, "phoneNumber"))) return person(str(o, "partyId"), phone, str(o, "customerName"), str(o, "memoName"));
            }
            throw new BackendStub.Fault("404", "该手机号未注册");
        });
        b.on("htAccountcs/getAccountDetail", r -> {
            String party = b.party(r);
            JsonObject out = balanceView(account(b, party, r.require("accountType")));
            out.addProperty("partyId", party);
            return out;
        });
    }

    static JsonObject person(String party, String phone, String name, String memoName) {
        JsonObject o = new JsonObject();
        o.addProperty("partyid", party);
        o.addProperty("phonenumber", phone);
        o.addProperty("customername", name);
        o.addProperty("realname", name);
        o.addProperty("memoName", memoName);
        o.addProperty("headurl", "");
        return o;
    }

    static void requireAllocationOpen(BackendStub b, String party) throws BackendStub.Fault {
        JsonArray rows = b.where("walletAllocationApplies", "partyId", party);
        if (rows.size() == 0 || !"2".equals(str(rows.get(0).getAsJsonObject(), "status"))) throw new BackendStub.Fault("403", "余额分配未开通");
    }

    /** The sub-account {@code sub} of master {@code master} (a person's or a company's). */
    static JsonObject ownSub(BackendStub b, String master, String sub, String type) throws BackendStub.Fault {
        for (JsonElement e : b.data.getAsJsonArray("walletSubAccounts")) {
            JsonObject o = e.getAsJsonObject();
            if (sub.equals(str(o, "partyId")) && master.equals(str(o, "parentPartyId")) && type.equals(str(o, "parentType"))) return o;
        }
        throw new BackendStub.Fault("404", "该账户不是您的子账户");
    }

    /** The master's sub-account of this person; a registered customer not yet bound to anyone becomes one. */
    static JsonObject ownSubOrNew(BackendStub b, String master, String person) throws BackendStub.Fault {
        if (subAccount(b, person, "PERSON") != null || master.equals(person)) return ownSub(b, master, person, "PERSON");
        for (JsonElement e : b.data.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (person.equals(str(c, "partyId"))) {
                JsonObject sub = new JsonObject();
                sub.addProperty("partyId", person);
                sub.addProperty("parentPartyId", master);
                sub.addProperty("parentType", "PERSON");
                sub.addProperty("phoneNumber", str(c, "mobileNumber"));
                sub.addProperty("customerName", str(c, "customerName"));
                sub.addProperty("realName", str(c, "customerName"));
                sub.addProperty("memoName", "");
                sub.addProperty("isShareAmount", 0);
                sub.addProperty("status", "1");
                sub.addProperty("gmtCreate", now());
                b.data.getAsJsonArray("walletSubAccounts").add(sub);
                return sub;
            }
        }
        throw new BackendStub.Fault("404", "该用户不存在");
    }

    static JsonObject ownCompany(BackendStub b, String party) throws BackendStub.Fault {
        for (JsonElement e : b.data.getAsJsonArray("walletCompanies")) {
            if (party.equals(str(e.getAsJsonObject(), "masterPartyId"))) return e.getAsJsonObject();
        }
        throw new BackendStub.Fault("403", "您不是企业管理员");
    }

    /** Moves an amount between two parties' accounts of one type, no more than the payer has available, with both ledger records. */
    static void move(BackendStub b, String from, String to, String type, BigDecimal amount, String userType, String name)
            throws BackendStub.Fault {
        JsonObject payer = account(b, from, type);
        if (amount.compareTo(available(payer)) > 0) throw new BackendStub.Fault("400", "余额不足");
        JsonObject payee = account(b, to, type);
        payer.addProperty("amount", money(str(payer, "amount")).subtract(amount).toPlainString());
        payee.addProperty("amount", money(str(payee, "amount")).add(amount).toPlainString());
        String bizType = "COMPANY".equals(type) ? "COMPANY_CHARGE" : type;
        waste(b, from, bizType, userType + "_OUT", name, "OUT", amount, to);
        waste(b, to, bizType, userType + "_IN", name, "IN", amount, from);
    }

    static JsonObject amounts(BackendStub b, String master, String type, String accountType, BigDecimal own) {
        BigDecimal allotted = BigDecimal.ZERO;
        for (JsonElement e : b.where("walletSubAccounts", "parentPartyId", master)) {
            if (type.equals(str(e.getAsJsonObject(), "parentType"))) {
                allotted = allotted.add(money(str(account(b, str(e.getAsJsonObject(), "partyId"), accountType), "amount")));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("amount", own.toPlainString());
        out.addProperty("allocationAmount", allotted.toPlainString());
        return out;
    }

    static JsonArray subAccounts(BackendStub b, BackendStub.Req r, String master, String type, String accountType) {
        String key = r.get("keyWords");
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.where("walletSubAccounts", "parentPartyId", master)) {
            JsonObject o = e.getAsJsonObject();
            if (!type.equals(str(o, "parentType"))) continue;
            String status = r.get("isMaster");
            if (status != null && !status.isEmpty() && !status.equals(str(o, "status"))) continue;
            if (key != null && !key.isEmpty() && !(String.valueOf(str(o, "memoName")).contains(key)
                    || String.valueOf(str(o, "customerName")).contains(key) || String.valueOf(str(o, "phoneNumber")).contains(key))) continue;
            rows.add(subView(b, o, accountType));
        }
        return BackendStub.counted(rows, r);
    }

    static JsonObject subView(BackendStub b, JsonObject sub, String accountType) {
        JsonObject o = sub.deepCopy();
        JsonObject a = account(b, str(sub, "partyId"), accountType);
        o.addProperty("accountType", accountType);
        o.addProperty("amount", money(str(a, "amount")).toPlainString());
        o.addProperty("availableAmount", available(a).toPlainString());
        o.addProperty("isMaster", 0);
        return o;
    }

    static boolean memoTaken(BackendStub b, String master, String name, String except) {
        for (JsonElement e : b.where("walletSubAccounts", "parentPartyId", master)) {
            JsonObject o = e.getAsJsonObject();
            if (name.equals(str(o, "memoName")) && !str(o, "partyId").equals(except)) return true;
        }
        return false;
    }

    /** Unbinding takes the sub-account's balance back to its master first (a debt cannot be unbound). */
    static String unbind(BackendStub b, JsonObject sub, String accountType) throws BackendStub.Fault {
        BigDecimal left = money(str(account(b, str(sub, "partyId"), accountType), "amount"));
        if (left.signum() < 0) throw new BackendStub.Fault("400", "该账户有未结清金额，暂不能解绑");
        if (left.signum() > 0) {
            move(b, str(sub, "partyId"), str(sub, "parentPartyId"), accountType, left,
                    "COMPANY".equals(accountType) ? "COMPANY_TRANSFER_RECYCLE" : "RECYCLE", "解绑回收");
        }
        b.data.getAsJsonArray("walletSubAccounts").remove(sub);
        return "解绑成功";
    }

    // ---- coupons (J23) ----

    private static void registerCoupons(BackendStub b) {
        // the customer's usable coupons; with an order's details (amount, business, station, operator) those that
        // do not fit it go to the unusable part with the reason
        b.on("hoCouponscs/selectUserEnableCouponsList", r -> {
            String party = b.party(r);
            JsonArray can = new JsonArray();
            JsonArray cannot = new JsonArray();
            for (JsonObject c : coupons(b, party)) {
                if (!usable(c)) continue;
                String why = misfit(c, r);
                JsonObject o = c.deepCopy();
                o.addProperty("unUse", why != null);
                if (why != null) o.addProperty("unUseMsg", why);
                (why == null ? can : cannot).add(o);
            }
            JsonObject out = new JsonObject();
            out.add("canUseCouponsList", can);
            out.add("unUseCouponsList", cannot);
            return out;
        });
        // used, expired or given away, newest first
        b.on("hoCouponscs/selectUserUnableCouponsList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : coupons(b, b.party(r))) {
                if (usable(c)) continue;
                JsonObject o = c.deepCopy();
                if ("0".equals(str(o, "status"))) o.addProperty("status", "2");
                rows.add(o);
            }
            return BackendStub.counted(rows, r);
        });
        b.on("chargecs/getCouponsAutoByParty", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("couponsAuto", couponsAuto(b, b.party(r)));
            return out;
        });
        b.on("chargecs/modifyCouponsAutoByParty", r -> {
            String party = b.party(r);
            String v = r.require("couponsAuto");
            if (!"0".equals(v) && !"1".equals(v)) throw new BackendStub.Fault("400", "参数错误");
            JsonArray rows = b.where("walletCouponsAuto", "partyId", party);
            JsonObject row = rows.size() == 0 ? new JsonObject() : rows.get(0).getAsJsonObject();
            if (rows.size() == 0) {
                row.addProperty("partyId", party);
                b.data.getAsJsonArray("walletCouponsAuto").add(row);
            }
            row.addProperty("couponsAuto", Integer.parseInt(v));
            return "";
        });
        // a usable, giftable coupon goes to another registered customer; the giver's copy is marked given (3)
        b.on("hoCouponscs/giveCouponsToPhoneNumber", r -> {
            JsonObject giver = b.customer(r);
            JsonObject c = ownCoupon(b, str(giver, "partyId"), r.require("couponsCode"));
            if (!usable(c)) throw new BackendStub.Fault("400", "该优惠券不可用");
            if (c.get("canGive") == null || c.get("canGive").getAsInt() != 1) throw new BackendStub.Fault("400", "该优惠券不可转赠");
            String phone = r.require("givePhoneNumber");
            if (phone.equals(str(giver, "mobileNumber"))) throw new BackendStub.Fault("400", "不能转赠给自己");
            JsonObject receiver = null;
            for (JsonElement e : b.data.getAsJsonArray("customers")) {
                if (phone.equals(str(e.getAsJsonObject(), "mobileNumber"))) receiver = e.getAsJsonObject();
            }
            if (receiver == null) throw new BackendStub.Fault("404", "获赠手机号未注册");
            JsonArray all = b.data.getAsJsonArray("walletCoupons");
            JsonObject copy = c.deepCopy();
            copy.addProperty("hoCouponsId", all.size() + 1);
            copy.addProperty("couponsCode", str(c, "couponsCode") + "-G" + (all.size() + 1));
            copy.addProperty("partyId", str(receiver, "partyId"));
            copy.addProperty("canGive", 0);
            copy.addProperty("gmtCreate", now());
            all.add(copy);
            c.addProperty("status", "3");
            return "";
        });
        // where a charging coupon may be used: its operators in the city, or its stations nearest first
        b.on("hoCouponscs/selectCouponsCanUseOperatorList", r -> {
            JsonObject c = ownCoupon(b, b.party(r), r.require("couponsCode"));
            JsonArray out = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonElement e : couponStations(b, c, r.get("cityCode"), null)) {
                JsonObject st = e.getAsJsonObject();
                if (seen.add(str(st, "operatorID"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("operatorId", str(st, "operatorID"));
                    o.addProperty("operatorName", str(st, "operatorName"));
                    out.add(o);
                }
            }
            return out;
        });
        b.on("hoCouponscs/selectCouponsCanUseStationList", r -> {
            JsonObject c = ownCoupon(b, b.party(r), r.require("couponsCode"));
            JsonArray rows = BackendStub.counted(b.nearest(couponStations(b, c, r.get("cityCode"), r.get("stationName")),
                    "stationLat", "stationLng", r.get("latitude"), r.get("longitude")), r);
            JsonArray out = new JsonArray();
            for (JsonElement e : rows) {
                JsonObject st = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("stationId", str(st, "stationID"));
                o.addProperty("stationName", str(st, "stationName"));
                o.addProperty("latitude", str(st, "stationLat"));
                o.addProperty("longitude", str(st, "stationLng"));
                o.addProperty("distance", str(st, "distance"));
                o.addProperty("operatorId", str(st, "operatorID"));
                o.addProperty("operatorName", str(st, "operatorName"));
                out.add(o);
            }
            return out;
        });
        // where a service coupon may be used: its branches in the city, nearest first
        b.on("hoCouponscs/selectCouponsCanUseSupplierBranchList", r -> {
            JsonObject c = ownCoupon(b, b.party(r), r.require("couponsCode"));
            String city = cityName(b, r.get("cityCode"));
            String name = r.get("branchName");
            List<String> codes = strings(c, "supplierBranchCodes");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("walletBranches")) {
                JsonObject br = e.getAsJsonObject();
                if (!codes.contains(str(br, "supplierBranchCode"))) continue;
                if (city != null && !city.equals(str(br, "city"))) continue;
                if (name != null && !name.isEmpty() && !str(br, "branchName").contains(name)) continue;
                rows.add(br);
            }
            return BackendStub.counted(b.nearest(rows, "latitude", "longitude", r.get("latitude"), r.get("longitude")), r);
        });
    }

    /** 1 when the customer lets a charging order take a coupon by itself (ChargingEndpoints reads it at the start). */
    static int couponsAuto(BackendStub b, String party) {
        JsonArray rows = b.where("walletCouponsAuto", "partyId", party);
        return rows.size() == 0 ? 0 : rows.get(0).getAsJsonObject().get("couponsAuto").getAsInt();
    }

    static List<JsonObject> coupons(BackendStub b, String party) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : b.where("walletCoupons", "partyId", party)) list.add(e.getAsJsonObject());
        list.sort((x, y) -> str(y, "gmtCreate").compareTo(str(x, "gmtCreate")));
        return list;
    }

    static JsonObject ownCoupon(BackendStub b, String party, String code) throws BackendStub.Fault {
        for (JsonObject c : coupons(b, party)) if (code.equals(str(c, "couponsCode"))) return c;
        throw new BackendStub.Fault("404", "优惠券不存在");
    }

    /** Issued (0) and within its dates today. */
    static boolean usable(JsonObject c) {
        String today = java.time.LocalDate.now().toString();
        String start = str(c, "efficientStartDate");
        return "0".equals(str(c, "status")) && (start == null || start.compareTo(today) <= 0)
                && today.compareTo(str(c, "efficientEndDate")) <= 0;
    }

    /** Why the coupon does not fit the order the request describes, or null when it fits (or no order is given). */
    static String misfit(JsonObject c, BackendStub.Req r) {
        return misfit(c, r.get("userType"), r.get("orderAmount"), r.get("stationId"), r.get("operatorId"));
    }

    /** The same for an order's business, amount, station and operator (each may be null); ChargingEndpoints asks it. */
    static String misfit(JsonObject c, String userType, String amount, String station, String operator) {
        if (userType != null && !userType.isEmpty() && !userType.equals(str(c, "userType"))) return "不适用于当前业务";
        if (amount != null && !amount.isEmpty() && str(c, "rewardLimit") != null
                && money(amount).compareTo(money(str(c, "rewardLimit"))) < 0) return "未达到使用门槛";
        if (station != null && !station.isEmpty() && "charge_station".equals(str(c, "useBusinessLimit"))
                && !strings(c, "stationIds").contains(station)) return "不适用于当前电站";
        if (operator != null && !operator.isEmpty() && "charge_station_operator".equals(str(c, "useBusinessLimit"))
                && !strings(c, "operatorIds").contains(operator)) return "不适用于当前运营商";
        return null;
    }

    static JsonArray couponStations(BackendStub b, JsonObject c, String cityCode, String name) {
        String city = cityName(b, cityCode);
        List<String> stations = strings(c, "stationIds");
        List<String> operators = strings(c, "operatorIds");
        JsonArray out = new JsonArray();
        for (JsonElement e : b.data.getAsJsonArray("stations")) {
            JsonObject st = e.getAsJsonObject();
            if (!stations.contains(str(st, "stationID")) && !operators.contains(str(st, "operatorID"))) continue;
            if (city != null && !city.equals(str(st, "city"))) continue;
            if (name != null && !name.isEmpty() && !str(st, "stationName").contains(name)) continue;
            out.add(st);
        }
        return out;
    }

    /** The city's name for its code (from the organizations); null when no code is given. */
    static String cityName(BackendStub b, String cityCode) {
        if (cityCode == null || cityCode.isEmpty()) return null;
        for (JsonElement e : b.data.getAsJsonArray("organizations")) {
            if (cityCode.equals(str(e.getAsJsonObject(), "cityCode"))) return str(e.getAsJsonObject(), "cityName");
        }
        return "";
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new java.util.ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    static JsonObject company(BackendStub b, String companyPartyId) throws BackendStub.Fault {
        JsonArray rows = b.where("walletCompanies", "partyId", companyPartyId);
        if (companyPartyId == null || companyPartyId.isEmpty() || rows.size() == 0) throw new BackendStub.Fault("404", "企业不存在");
        return rows.get(0).getAsJsonObject();
    }

    /** Writes one ledger record. */
    static void waste(BackendStub b, String party, String accountType, String userType, String userTypeName, String direct,
            BigDecimal amount, String otherParty) {
        waste(b, party, accountType, userType, userTypeName, direct, amount, otherParty, "TW" + System.nanoTime());
    }

    /** Writes one ledger record of this business number. */
    static void waste(BackendStub b, String party, String accountType, String userType, String userTypeName, String direct,
            BigDecimal amount, String otherParty, String number) {
        JsonObject w = new JsonObject();
        w.addProperty("partyId", party);
        w.addProperty("bizType", accountType);
        w.addProperty("userType", userType);
        w.addProperty("userTypeName", userTypeName);
        w.addProperty("transfarDirect", direct);
        w.addProperty("transactionAmount", amount.toPlainString());
        w.addProperty("gmtCreate", now());
        w.addProperty("transfarNumber", number);
        w.addProperty("transfarPartyId", otherParty);
        w.addProperty("memo", "");
        w.addProperty("status", "1");
        b.data.getAsJsonArray("walletWastes").add(w);
    }

    /** The customer's own prepaid order with this number. */
    static JsonObject prePay(BackendStub b, String party, String number) throws BackendStub.Fault {
        for (JsonElement e : b.data.getAsJsonArray("walletPrePays")) {
            JsonObject p = e.getAsJsonObject();
            if (number.equals(str(p, "prePayNumber")) && party.equals(str(p, "partyId"))) return p;
        }
        throw new BackendStub.Fault("404", "订单不存在");
    }

    // ---- helpers ----

    static final java.time.format.DateTimeFormatter NOW = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return NOW.format(java.time.LocalDateTime.now());
    }

    /** A money amount that must be above zero with at most two decimals. */
    static BigDecimal positive(String v) throws BackendStub.Fault {
        BigDecimal m;
        try {
            m = new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new BackendStub.Fault("400", "金额格式错误");
        }
        if (m.signum() <= 0 || m.scale() > 2) throw new BackendStub.Fault("400", "金额格式错误");
        return m.setScale(2, RoundingMode.UNNECESSARY);
    }


    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static BigDecimal money(String v) {
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
    }

    /** The customer's account of this type (created with a zero balance when missing). */
    static JsonObject account(BackendStub b, String party, String type) {
        for (JsonElement e : b.data.getAsJsonArray("walletAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (party.equals(str(a, "partyId")) && type.equals(str(a, "accountType"))) return a;
        }
        JsonObject a = new JsonObject();
        a.addProperty("partyId", party);
        a.addProperty("accountType", type);
        a.addProperty("accountTypeName", type);
        a.addProperty("amount", "0.00");
        a.addProperty("freezeAmount", 0.0);
        b.data.getAsJsonArray("walletAccounts").add(a);
        return a;
    }

    static BigDecimal available(JsonObject account) {
        return money(str(account, "amount")).subtract(money(str(account, "freezeAmount")));
    }

    static JsonObject balanceView(JsonObject account) {
        JsonObject o = account.deepCopy();
        o.addProperty("amount", money(str(account, "amount")).toPlainString());
        o.addProperty("availableAmount", available(account).toPlainString());
        return o;
    }

    static boolean frozen(BackendStub b, String party) {
        for (JsonElement e : b.data.getAsJsonArray("walletFrozenParties")) if (party.equals(e.getAsString())) return true;
        return false;
    }

    static JsonObject settleMethod(String type, String name, BigDecimal available, boolean frozen) {
        JsonObject o = new JsonObject();
        o.addProperty("verifyType", type);
        o.addProperty("verifyTypeName", name);
        o.addProperty("amount", available.toPlainString());
        o.addProperty("availableAmount", available.toPlainString());
        o.addProperty("isFreeze", frozen ? 1 : 0);
        o.addProperty("isCarPlateCheck", 0);
        o.addProperty("isOcrCarPlateCheck", 0);
        return o;
    }

    /**
     * The ways the customer can settle a charge: the personal card (charge + gift balance) and, for a company's master or
     * one of its drivers, the company's card; each says whether it is frozen and whether a plate must be given.
     */
    static JsonArray settleMethods(BackendStub b, String party) {
        JsonArray out = new JsonArray();
        BigDecimal personal = available(account(b, party, "CHARGE")).add(available(account(b, party, "CHARGE_GIFT")));
        out.add(settleMethod("PERSONAL", "个人充电卡", personal, frozen(b, party)));
        JsonObject company = companyOf(b, party);
        if (company != null) {
            String id = str(company, "partyId");
            JsonObject m = settleMethod("COMPANY", "企业充电卡", available(account(b, id, "COMPANY")), frozen(b, id));
            m.addProperty("isCarPlateCheck", company.has("isCarPlateCheck") ? company.get("isCarPlateCheck").getAsInt() : 0);
            m.addProperty("isOcrCarPlateCheck", company.has("isOcrCarPlateCheck") ? company.get("isOcrCarPlateCheck").getAsInt() : 0);
            out.add(m);
        }
        return out;
    }

    /** The company whose card the customer charges with: the one it is master of, else the one it drives for; or null. */
    static JsonObject companyOf(BackendStub b, String party) {
        for (JsonElement e : b.data.getAsJsonArray("walletCompanies")) {
            if (party.equals(str(e.getAsJsonObject(), "masterPartyId"))) return e.getAsJsonObject();
        }
        JsonObject sub = subAccount(b, party, "COMPANY");
        JsonArray rows = sub == null ? new JsonArray() : b.where("walletCompanies", "partyId", str(sub, "parentPartyId"));
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    /**
     * A settled charging order's payment (ChargingEndpoints' settlement): by the company card from the company's account;
     * by the personal card from the charge balance, then the gift balance, what is left as a debt of the charge balance.
     * Answers what the gift balance paid.
     */
    static BigDecimal payCharge(BackendStub b, String party, String verifyType, BigDecimal amount, String orderNumber) {
        if (amount.signum() <= 0) return BigDecimal.ZERO;
        if ("COMPANY".equals(verifyType)) {
            JsonObject company = companyOf(b, party);
            if (company == null) return BigDecimal.ZERO;
            JsonObject a = account(b, str(company, "partyId"), "COMPANY");
            a.addProperty("amount", money(str(a, "amount")).subtract(amount).toPlainString());
            waste(b, str(company, "partyId"), "COMPANY_CHARGE", "CHARGE", "充电消费", "OUT", amount, party, orderNumber);
            return BigDecimal.ZERO;
        }
        JsonObject charge = account(b, party, "CHARGE"), gift = account(b, party, "CHARGE_GIFT");
        BigDecimal fromGift = amount.subtract(available(charge).max(BigDecimal.ZERO)).max(BigDecimal.ZERO)
                .min(available(gift).max(BigDecimal.ZERO));
        BigDecimal fromCharge = amount.subtract(fromGift);
        if (fromCharge.signum() > 0) {
            charge.addProperty("amount", money(str(charge, "amount")).subtract(fromCharge).toPlainString());
            waste(b, party, "CHARGE", "CHARGE", "充电消费", "OUT", fromCharge, "", orderNumber);
        }
        if (fromGift.signum() > 0) {
            gift.addProperty("amount", money(str(gift, "amount")).subtract(fromGift).toPlainString());
            waste(b, party, "CHARGE_GIFT", "CHARGE", "充电消费", "OUT", fromGift, "", orderNumber);
        }
        return fromGift.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** The sub-account row binding this customer to a master of this type (COMPANY or PERSON), or null. */
    static JsonObject subAccount(BackendStub b, String party, String type) {
        for (JsonElement e : b.where("walletSubAccounts", "partyId", party)) {
            if (type.equals(str(e.getAsJsonObject(), "parentType"))) return e.getAsJsonObject();
        }
        return null;
    }
}
