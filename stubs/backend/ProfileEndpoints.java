/*
 * Keeps each backend stub's profile data in a State that is built on first use from that stub's
 * seed data and held in a weak map keyed by the stub, so register, snapshot and reset work on the
 * same State for a given stub; the handlers lock that State while they read or change it, and
 * reset restores the seeded parties, messages and devices and empties the check keys, feedback,
 * email requests, WeChat auths and push bindings.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * The backend stub's endpoints of the customer's profile (see {@link BackendStub}): party info, nickname, avatar,
 * tenants, messages, their unread count and push, SMS checks (of codes sent by {@link AccountEndpoints}), phone
 * change, login devices, account cancellation, logout, personal-data download, feedback, points (the ad-video task and
 * the points mall's auto-login address) and the WeChat marketing auth. What these change lives in memory here, per
 * stub, seeded from data-profile.json.
 */
public final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    /** One stub's profile state. */
    static final class State {
        /** partyId -> the party's profile (seeded profileParties row plus what the endpoints change). */
        JsonObject parties;
        JsonArray messages;
        JsonObject devices;
        /** partyId -> phone-check key issued after the current phone was verified. */
        final Map<String, String> checkKeys = new HashMap<>();
        JsonArray feedback;
        JsonArray emails;
        JsonArray wxAuths;
        JsonObject pushBindings;
        int nextFeedback = 1;

        State(JsonObject data) {
            reseed(data);
        }

        void reseed(JsonObject data) {
            parties = data.getAsJsonObject("profileParties").deepCopy();
            messages = data.getAsJsonArray("profileMessages").deepCopy();
            devices = data.getAsJsonObject("profileDevices").deepCopy();
            checkKeys.clear();
            feedback = new JsonArray();
            emails = new JsonArray();
            wxAuths = new JsonArray();
            pushBindings = new JsonObject();
        }
    }

    private static final Map<BackendStub, State> STATES = new WeakHashMap<>();

    /** The customer's profile as the stub holds it now (a copy), with its messages, devices and requests. */
    public static JsonObject snapshot(BackendStub b, String partyId) {
        State s = state(b);
        synchronized (s) {
            JsonObject out = s.parties.getAsJsonObject(partyId).deepCopy();
            String target = out.get("userMessageId").getAsString();
            JsonArray msgs = new JsonArray();
            for (JsonElement e : s.messages) {
                if (target.equals(e.getAsJsonObject().get("targetId").getAsString())) msgs.add(e.deepCopy());
            }
            out.add("messages", msgs);
            out.add("devices", s.devices.has(partyId) ? s.devices.get(partyId).deepCopy() : new JsonArray());
            out.add("feedback", owned(s.feedback, partyId));
            out.add("emails", owned(s.emails, partyId));
            out.add("wxAuths", owned(s.wxAuths, partyId));
            out.addProperty("sessionsOpen", sessionsOf(b, partyId));
            JsonArray push = new JsonArray();
            for (Map.Entry<String, JsonElement> e : s.pushBindings.entrySet()) {
                if (target.equals(e.getValue().getAsString())) push.add(e.getKey());
            }
            out.add("pushDevices", push);
            return out;
        }
    }

    /** Back to the seeded profiles (a test's fresh start). */
    public static void reset(BackendStub b) {
        State s = state(b);
        synchronized (s) {
            s.reseed(b.data);
        }
    }

    static synchronized State state(BackendStub b) {
        return STATES.computeIfAbsent(b, k -> new State(k.data));
    }

    static void register(BackendStub b) {
        State s = state(b);
        // the feedback categories live in the shared dictionary list
        b.data.getAsJsonArray("dictionary").addAll(b.data.getAsJsonArray("profileFeedbackCategories"));

        // party info: getOwnerInfo and queryCustomerInfo share this path
        b.on("logincs/queryCustomerInfo", r -> {
            synchronized (s) {
                return partyInfo(b, s, b.customer(r), false);
            }
        });
        b.on("logincs/queryDesensitizationCustomerInfo", r -> {
            synchronized (s) {
                return partyInfo(b, s, b.customer(r), true);
            }
        });
        b.on("accountcs/changeAccountName", r -> {
            JsonObject c = b.customer(r);
            String name = r.require("accountName").trim();
            int width = 0;
            for (char ch : name.toCharArray()) width += ch > 0x7f ? 2 : 1;
            if (width < 4 || width > 16) throw new BackendStub.Fault("400", "昵称长度需在4-16个字符之间");
            synchronized (s) {
                party(s, c).addProperty("accountName", name);
            }
            return "";
        });
        b.on("logincs/editPic", r -> {
            JsonObject c = b.customer(r);
            String url = r.require("url");
            if (!url.startsWith("http")) throw new BackendStub.Fault("400", "头像地址无效");
            synchronized (s) {
                party(s, c).addProperty("headurl", url);
                party(s, c).addProperty("realpicstatus", "审核中");
            }
            return "";
        });
        // the customer acts for this tenant from now on: one of its own, or a carrier open to every customer (the car
        // shop's and rental's, switched to after an order there), which then becomes one of its own
        b.on("logincs/switchCarrier", r -> {
            JsonObject c = b.customer(r);
            String code = r.require("tenantCode");
            synchronized (s) {
                JsonObject p = party(s, c);
                if (tenant(p, code) == null) {
                    for (JsonElement e : b.data.getAsJsonArray("profileOpenTenants")) {
                        if (code.equals(e.getAsJsonObject().get("tenantCode").getAsString())) p.getAsJsonArray("tenants").add(e.deepCopy());
                    }
                }
                if (tenant(p, code) == null) throw new BackendStub.Fault("403", "您不属于该企业");
                p.addProperty("defaultTenant", code);
                return partyInfo(b, s, c, false);
            }
        });

        // messages
        b.on("messageCenterController/pullMsgList", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                String target = ownTarget(s, c, r.get("targetId"));
                JsonArray rows = messagesOf(s, target, r.get("messageType"));
                return BackendStub.counted(rows, r);
            }
        });
        // batchMsgMark (with partyid = the message target) and readPushData (without) share this path
        b.on("messageCenterController/batchMsgMark", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                String target = ownTarget(s, c, r.get("partyid"));
                List<String> guids = List.of(r.require("guidList").split(","));
                int marked = 0;
                for (JsonElement e : messagesOf(s, target, null)) {
                    JsonObject m = e.getAsJsonObject();
                    if (guids.contains(m.get("guid").getAsString())) {
                        m.addProperty("hasRead", "1");
                        marked++;
                    }
                }
                if (marked == 0) throw new BackendStub.Fault("404", "消息不存在");
                return String.valueOf(marked);
            }
        });
        b.on("messageCenterController/batchMsgMarkByTargetId", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                int marked = 0;
                for (JsonElement e : messagesOf(s, ownTarget(s, c, r.get("targetId")), null)) {
                    JsonObject m = e.getAsJsonObject();
                    if (!"1".equals(m.get("hasRead").getAsString())) {
                        m.addProperty("hasRead", "1");
                        marked++;
                    }
                }
                // MessageCenterActivity reads the number marked from the envelope's count
                BackendStub.count(marked);
                return String.valueOf(marked);
            }
        });
        // this one carries the session as access_token; the unread count goes in the envelope's "count"
        b.on("messageCenterController/countUnreadMsg", r -> {
            JsonObject c = customerOf(b, r.get("access_token"));
            synchronized (s) {
                int unread = 0;
                for (JsonElement e : messagesOf(s, ownTarget(s, c, r.get("targetId")), r.get("messageType"))) {
                    if (!"1".equals(e.getAsJsonObject().get("hasRead").getAsString())) unread++;
                }
                BackendStub.count(unread);
                return String.valueOf(unread);
            }
        });
        // the points mall signs the customer in (with its points) through a signed address going on to the page asked
        b.on("duibacs/getDuibaAutologinUrl", r -> {
            JsonObject c = b.customer(r);
            String redirect = r.get("redirect") == null ? "" : r.get("redirect");
            String uid = c.get("partyId").getAsString();
            int credits;
            synchronized (s) {
                credits = party(s, c).get("integral").getAsInt();
            }
            long ts = System.currentTimeMillis();
            return "https://activity.dexfu.cn/autoLogin/autologin?uid=" + uid + "&credits=" + credits + "&redirect="
                    + java.net.URLEncoder.encode(redirect, java.nio.charset.StandardCharsets.UTF_8) + "&timestamp=" + ts
                    + "&sign=" + md5(uid + credits + redirect + ts + "points-mall-app-secret");
        });

        // push: a device (uuid) bound to the session's customer for its messages; unbound at logout, when the
        // session may already be gone, by the device alone
        b.on("pushBaseDataController/bindBaseData", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                String target = party(s, c).get("userMessageId").getAsString();
                s.pushBindings.addProperty(r.require("uuid"), target);
                b.pushDevices.put(r.require("uuid"), target);
            }
            return "";
        });
        b.on("pushBaseDataController/unbindBaseData", r -> {
            synchronized (s) {
                if (s.pushBindings.remove(r.require("uuid")) == null) throw new BackendStub.Fault("404", "设备未绑定");
            }
            return "";
        });
        b.on("pushBaseDataController/receiveCallback", r -> {
            b.customer(r);
            r.require("guidList");
            return "";
        });

        // SMS checks: the codes are sent by AccountEndpoints (logincs/sendMessageCode, messagecs/messageCode)
        b.on("logincs/getPhoneCheckKey", r -> {
            JsonObject c = b.customer(r);
            String type = r.require("businessType");
            synchronized (s) {
                AccountEndpoints.checkCode(phoneOf(s, c), type, r.get("messageCode"), r.get("recordCode"), false);
                String key = UUID.randomUUID().toString().replace("-", "");
                s.checkKeys.put(c.get("partyId").getAsString(), type + "|" + key);
                return key;
            }
        });
        b.on("realCustcs/checkCertificateSmsCode", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                String phone = phoneOf(s, c);
                if (!phone.equals(r.get("phoneNumber"))) throw new BackendStub.Fault("400", "手机号与账户不符");
                AccountEndpoints.checkCode(phone, r.require("businessType"), r.get("messageCode"), r.get("recordCode"), true);
                party(s, c).addProperty("phoneChecked", true);
            }
            return "";
        });
        // phone verification is needed once before certification, unless the party is certified already
        b.on("realCustcs/checkCertificateRequired", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                JsonObject p = party(s, c);
                boolean checked = p.has("phoneChecked") && p.get("phoneChecked").getAsBoolean();
                return "1".equals(p.get("authBookStatus").getAsString()) || checked ? "0" : "1";
            }
        });
        b.on("logincs/changePhoneNumber", r -> {
            JsonObject c = b.customer(r);
            String phone = r.require("phoneNumber");
            synchronized (s) {
                String pid = c.get("partyId").getAsString();
                String key = s.checkKeys.get(pid);
                if (key == null || !key.equals("CHANGE_PHONE|" + r.get("checkKey"))) {
                    throw new BackendStub.Fault("403", "请先验证当前手机号");
                }
                AccountEndpoints.checkCode(phone, "CHANGE_PHONE", r.get("messageCode"), r.get("recordCode"), true);
                for (JsonElement e : b.data.getAsJsonArray("customers")) {
                    if (phone.equals(phoneOf(s, e.getAsJsonObject()))) throw new BackendStub.Fault("409", "该手机号已被注册");
                }
                party(s, c).addProperty("phone", phone);
                s.checkKeys.remove(pid);
            }
            return "";
        });

        // login devices
        b.on("logincs/loginMobileDevices", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                JsonArray rows = s.devices.has(c.get("partyId").getAsString())
                        ? s.devices.getAsJsonArray(c.get("partyId").getAsString()) : new JsonArray();
                return BackendStub.counted(rows, r);
            }
        });
        b.on("logincs/deleteMobileDevices", r -> {
            JsonObject c = b.customer(r);
            List<String> keys = List.of(r.require("sessionKeys").split(","));
            synchronized (s) {
                JsonArray rows = s.devices.getAsJsonArray(c.get("partyId").getAsString());
                JsonArray left = new JsonArray();
                for (JsonElement e : rows) {
                    if (!keys.contains(e.getAsJsonObject().get("sessionKey").getAsString())) left.add(e);
                }
                if (left.size() == rows.size()) throw new BackendStub.Fault("404", "设备不存在或已下线");
                s.devices.add(c.get("partyId").getAsString(), left);
            }
            return "";
        });

        // account cancellation: verified by an SMS code; refused while the account still holds products, else
        // under review. Status as LogoutActivity reads it: none yet, applying, checkFail (with the reasons), cancel.
        b.on("cancellationcs/selectApplyInfo", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                JsonObject p = party(s, c);
                JsonObject out = new JsonObject();
                out.addProperty("status", p.has("cancellation") ? p.get("cancellation").getAsString() : "");
                if (p.has("cancellation") && "checkFail".equals(p.get("cancellation").getAsString())) {
                    out.add("data", p.getAsJsonArray("products").deepCopy());
                }
                return out;
            }
        });
        b.on("cancellationcs/cancellationApply", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                JsonObject p = party(s, c);
                if (p.has("cancellation") && "applying".equals(p.get("cancellation").getAsString())) {
                    throw new BackendStub.Fault("409", "注销申请审核中");
                }
                AccountEndpoints.checkCode(phoneOf(s, c), "CANCELLATION", r.get("messageCode"), r.get("recordCode"), true);
                JsonObject out = new JsonObject();
                if (p.getAsJsonArray("products").size() > 0) {
                    // a refusal (LogoutActivity reads "result"); selectApplyInfo lists the reasons
                    p.addProperty("cancellation", "checkFail");
                    throw new BackendStub.Fault("400", "账户尚有未结清的产品，暂不能注销");
                }
                p.addProperty("cancellation", "applying");
                out.addProperty("status", "applying");
                out.addProperty("cancellationResult", "1");
                return out;
            }
        });

        // logout ends this session
        b.on("logincs/appLoginOut", r -> {
            b.customer(r);
            b.sessions.remove(r.get("app_stoken"));
            return "";
        });
        b.on("accountcs/sendCustInfoDownloadEmail", r -> {
            JsonObject c = b.customer(r);
            String email = String.valueOf(r.get("email")).trim();
            if (r.get("email") == null || email.isEmpty()) throw new BackendStub.Fault("400", "请输入接收邮箱");
            if (!email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")) {
                throw new BackendStub.Fault("400", "邮箱格式不正确");
            }
            synchronized (s) {
                JsonObject req = new JsonObject();
                req.addProperty("partyId", c.get("partyId").getAsString());
                req.addProperty("email", email);
                req.addProperty("time", now());
                s.emails.add(req);
            }
            return "";
        });

        // feedback
        b.on("questioncs/queryQuestioncsList", r -> BackendStub.counted(b.data.getAsJsonArray("profileFaq"), r));
        b.on("feedbackcs/createFeedback", r -> {
            JsonObject c = b.customer(r);
            String content = r.require("content").trim();
            if (content.length() > 500) throw new BackendStub.Fault("400", "问题描述不能超过500字");
            String mobile = r.get("contactMobile");
            if (mobile != null && !mobile.isEmpty() && !mobile.matches("^1[3-9]\\d{9}$")) {
                throw new BackendStub.Fault("400", "联系电话格式不正确");
            }
            synchronized (s) {
                JsonObject f = new JsonObject();
                f.addProperty("partyId", c.get("partyId").getAsString());
                f.addProperty("customerFeedbackId", "FB" + s.nextFeedback);
                f.addProperty("ticketCode", String.format(Locale.ROOT, "T%08d", s.nextFeedback++));
                f.addProperty("categoryCode", r.require("categoryCode"));
                f.addProperty("categoryName", r.get("categoryName"));
                f.addProperty("content", content);
                f.addProperty("contactName", r.get("contactName"));
                f.addProperty("contactMobile", mobile);
                f.addProperty("city", r.get("city"));
                f.addProperty("accessory", r.get("accessory"));
                f.addProperty("ticketSource", r.get("ticketSource"));
                f.addProperty("gmtCreate", now());
                s.feedback.add(f);
                return f.get("customerFeedbackId").getAsString();
            }
        });
        b.on("feedbackcs/feedbackList", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                JsonArray mine = owned(s.feedback, c.get("partyId").getAsString());
                JsonArray newest = new JsonArray();
                for (int i = mine.size() - 1; i >= 0; i--) newest.add(mine.get(i));
                return BackendStub.counted(newest, r);
            }
        });
        b.on("feedbackcs/feedbackDetail", r -> {
            JsonObject c = b.customer(r);
            String id = r.require("customerFeedbackId");
            synchronized (s) {
                for (JsonElement e : owned(s.feedback, c.get("partyId").getAsString())) {
                    if (id.equals(e.getAsJsonObject().get("customerFeedbackId").getAsString())) return e;
                }
            }
            throw new BackendStub.Fault("404", "反馈不存在");
        });

        // points: each watched ad video credits points, a few times a day
        b.on("membercs/finishAdVideoTask", r -> {
            JsonObject c = b.customer(r);
            JsonObject task = b.data.getAsJsonObject("profileAdTask");
            synchronized (s) {
                JsonObject p = party(s, c);
                String today = now().substring(0, 10);
                int done = p.has("adVideos") && today.equals(p.get("adVideosDay").getAsString()) ? p.get("adVideos").getAsInt() : 0;
                if (done >= task.get("videosPerDay").getAsInt()) throw new BackendStub.Fault("409", "今日观看视频任务已完成");
                int points = task.get("pointsPerVideo").getAsInt();
                p.addProperty("adVideosDay", today);
                p.addProperty("adVideos", done + 1);
                p.addProperty("integral", p.get("integral").getAsInt() + points);
                return String.valueOf(points);
            }
        });
        b.on("membercs/userTotalIntegral", r -> {
            JsonObject c = b.customer(r);
            synchronized (s) {
                JsonObject out = new JsonObject();
                out.addProperty("totalIntegral", party(s, c).get("integral").getAsInt());
                out.addProperty("waitReceiveIntegral", "0");
                out.addProperty("haveSign", false);
                return out;
            }
        });
        b.on("hoMarketingActivitycs/addUserMarketingWxAuth", r -> {
            JsonObject c = b.customer(r);
            String openid = r.require("openid");
            String state = r.require("authToken");
            synchronized (s) {
                for (JsonElement e : s.wxAuths) {
                    JsonObject a = e.getAsJsonObject();
                    if (openid.equals(a.get("openid").getAsString())
                            && !c.get("partyId").getAsString().equals(a.get("partyId").getAsString())) {
                        throw new BackendStub.Fault("409", "该微信已授权其他账号");
                    }
                }
                JsonObject a = new JsonObject();
                a.addProperty("partyId", c.get("partyId").getAsString());
                a.addProperty("authToken", state);
                a.addProperty("openid", openid);
                a.addProperty("unionid", r.get("unionid"));
                s.wxAuths.add(a);
            }
            return "";
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** The customer's profile; a customer without a seeded one starts with a plain personal profile. */
    private static JsonObject party(State s, JsonObject customer) {
        String id = customer.get("partyId").getAsString();
        JsonObject p = s.parties.getAsJsonObject(id);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("createdate", now());
            p.addProperty("accountName", customer.has("nickName") ? customer.get("nickName").getAsString() : "");
            for (String k : new String[]{"headurl", "realpicstatus", "realname", "idcard", "authBookMemo", "customertag",
                    "levelName", "noticephonenumber", "defaultTenant"}) {
                p.addProperty(k, "");
            }
            p.addProperty("certification", "0");
            p.addProperty("authBookStatus", "0");
            p.addProperty("currentCustomerType", "PERSONAL");
            p.addProperty("customertype", "1");
            p.addProperty("couponsCount", 0);
            p.addProperty("userMessageId", "M-" + id);
            p.add("tenants", new JsonArray());
            p.add("products", new JsonArray());
            p.addProperty("integral", 0);
            s.parties.add(id, p);
        }
        return p;
    }

    private static String phoneOf(State s, JsonObject customer) {
        JsonObject p = s.parties.getAsJsonObject(customer.get("partyId").getAsString());
        return p != null && p.has("phone") ? p.get("phone").getAsString() : customer.get("mobileNumber").getAsString();
    }

    private static JsonObject tenant(JsonObject party, String code) {
        for (JsonElement e : party.getAsJsonArray("tenants")) {
            if (code.equals(e.getAsJsonObject().get("tenantCode").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The party info in the shape of NewPartyInfoEntity; masked: name and id card hidden but for their ends. */
    private static JsonObject partyInfo(BackendStub b, State s, JsonObject c, boolean masked) throws BackendStub.Fault {
        JsonObject p = party(s, c);
        JsonObject o = new JsonObject();
        String name = text(c, "customerName");
        String idcard = p.get("idcard").getAsString();
        o.addProperty("partyid", c.get("partyId").getAsString());
        o.addProperty("phonenumber", phoneOf(s, c));
        o.addProperty("loginaccount", phoneOf(s, c));
        o.addProperty("customername", masked && name.length() > 1 ? name.charAt(0) + "*".repeat(name.length() - 1) : name);
        o.addProperty("idcard", masked && idcard.length() > 8
                ? idcard.substring(0, 4) + "*".repeat(idcard.length() - 8) + idcard.substring(idcard.length() - 4) : idcard);
        for (String k : new String[]{"createdate", "accountName", "headurl", "realpicstatus", "realname", "certification",
                "authBookStatus", "authBookMemo", "currentCustomerType", "customertype", "customertag", "levelName", "userMessageId",
                "noticephonenumber"}) {
            o.add(k, p.get(k));
        }
        o.addProperty("tiertype", AccountEndpoints.tierType(b, c.get("mobileNumber").getAsString()));
        o.addProperty("couponsCount", p.get("couponsCount").getAsInt());
        String city = text(c, "cityName");
        if (!city.isEmpty()) o.addProperty("city", city);
        o.addProperty("cityCode", text(c, "cityCode"));
        o.add("tenantList", p.getAsJsonArray("tenants").deepCopy());
        JsonObject t = tenant(p, p.get("defaultTenant").getAsString());
        if (t != null) {
            JsonObject d = t.deepCopy();
            d.addProperty("partyId", c.get("partyId").getAsString());
            o.add("defaultTenant", d);
            o.addProperty("tenantCode", t.get("tenantCode").getAsString());
            o.addProperty("tenantName", t.get("tenantName").getAsString());
            o.addProperty("tenantType", t.get("tenantType").getAsString());
        }
        return o;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The customer's own message target; another target is refused. */
    private static String ownTarget(State s, JsonObject c, String asked) throws BackendStub.Fault {
        String own = party(s, c).get("userMessageId").getAsString();
        if (asked != null && !asked.isEmpty() && !asked.equals(own)) throw new BackendStub.Fault("403", "无权查看该消息");
        return own;
    }

    /** The target's messages of the type (all types when null), newest first. */
    private static JsonArray messagesOf(State s, String target, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.messages) {
            JsonObject m = e.getAsJsonObject();
            if (!target.equals(m.get("targetId").getAsString())) continue;
            if (type != null && !type.isEmpty() && !"bizMessage".equals(type) && !type.equals(m.get("messageType").getAsString())) continue;
            rows.add(m);
        }
        rows.sort((a, x) -> x.getAsJsonObject("content").get("dateTime").getAsString()
                .compareTo(a.getAsJsonObject("content").get("dateTime").getAsString()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** The customer of this session token (sent under another name than app_stoken). */
    private static JsonObject customerOf(BackendStub b, String token) throws BackendStub.Fault {
        String phone = token == null ? null : b.sessions.get(token);
        if (phone == null) throw new BackendStub.Fault("-2", "登录已失效，请重新登录");
        for (JsonElement e : b.data.getAsJsonArray("customers")) {
            if (phone.equals(e.getAsJsonObject().get("mobileNumber").getAsString())) return e.getAsJsonObject();
        }
        throw new BackendStub.Fault("404", "用户不存在");
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte x : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }

    private static String phoneOfParty(BackendStub b, String partyId) {
        for (JsonElement e : b.data.getAsJsonArray("customers")) {
            if (partyId.equals(e.getAsJsonObject().get("partyId").getAsString())) return e.getAsJsonObject().get("mobileNumber").getAsString();
        }
        return null;
    }

    private static int sessionsOf(BackendStub b, String partyId) {
        String phone = phoneOfParty(b, partyId);
        int n = 0;
        for (String p : b.sessions.values()) if (p.equals(phone)) n++;
        return n;
    }

    private static JsonArray owned(JsonArray rows, String partyId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (partyId.equals(e.getAsJsonObject().get("partyId").getAsString())) out.add(e.deepCopy());
        }
        return out;
    }
}
