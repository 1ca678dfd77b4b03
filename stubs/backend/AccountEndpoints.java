package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * The backend stub's account endpoints (see {@link BackendStub}): SMS codes and the slide captcha, login by SMS code
 * (a new phone registers a customer) or by password with an image code, customer type, password reset and change,
 * binding another phone, and logging a web terminal in by its QR code. The SMS codes of every part are sent and
 * checked here (other endpoint files check theirs with {@link #checkCode}). Seed: data-account.json (its customers
 * join "customers"; passwords and tier types by party id).
 */
public final class AccountEndpoints {
    private AccountEndpoints() {
    }

    /** An SMS as the phone receives it: the code, the record number shown beside it, what it is for. */
    static final class Sms {
        final String code;
        final String recordCode;
        final String businessType;
        final long sentAt = System.currentTimeMillis();

        Sms(String code, String recordCode, String businessType) {
            this.code = code;
            this.recordCode = recordCode;
            this.businessType = businessType;
        }
    }

    static final long CODE_VALID_MS = 5 * 60 * 1000;
    static final long RESEND_WITHOUT_CAPTCHA_MS = 60 * 1000;
    static final int SLIDE_WIDTH = 300, SLIDE_HEIGHT = 150, BLOCK = 40, SLIDE_TOLERANCE = 6;

    /** Phone number -> the last SMS code sent to it. */
    static final Map<String, Sms> outbox = new ConcurrentHashMap<>();
    /** Phone number -> x of the gap in the slide captcha it was shown. */
    static final Map<String, Integer> slideGaps = new ConcurrentHashMap<>();
    /** Device id -> the text of the image code it was shown. */
    static final Map<String, String> imageCodes = new ConcurrentHashMap<>();

    /** The code in the last SMS sent to this phone (what its owner reads), null when none is pending. */
    public static String smsCode(String phone) {
        Sms s = outbox.get(phone);
        return s == null ? null : s.code;
    }

    /** Where the gap of the slide captcha shown for this phone is (what its user sees), null when none. */
    public static Integer slideGap(String phone) {
        return slideGaps.get(phone);
    }

    /** The text of the image code shown to this device, null when none. */
    public static String imageCode(String deviceId) {
        return imageCodes.get(deviceId);
    }

    static void register(BackendStub b) {
        JsonObject d = b.data;
        // a new stub starts with no SMS, captcha or image code pending (one stub runs at a time)
        outbox.clear();
        slideGaps.clear();
        imageCodes.clear();
        if (d.has("accountCustomers")) d.getAsJsonArray("customers").addAll(d.getAsJsonArray("accountCustomers"));

        // SMS code for login, binding, passwords and the other parts' checks; the message service and the customer service send alike
        b.on("messagecs/messageCode", r -> sendCode(b, r));
        b.on("logincs/sendMessageCode", r -> sendCode(b, r));

        b.on("messagecs/createSlideImage", r -> {
            String phone = phone(r);
            int gap = BLOCK + 10 + b.random.nextInt(SLIDE_WIDTH - 2 * BLOCK - 20);
            int y = 10 + b.random.nextInt(SLIDE_HEIGHT - BLOCK - 20);
            slideGaps.put(phone, gap);
            BufferedImage bg = new BufferedImage(SLIDE_WIDTH, SLIDE_HEIGHT, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = bg.createGraphics();
            g.setColor(new Color(0x9ec9c2));
            g.fillRect(0, 0, SLIDE_WIDTH, SLIDE_HEIGHT);
            g.setColor(new Color(0x3c3c3c));
            g.fillRect(gap, y, BLOCK, BLOCK);
            g.dispose();
            BufferedImage block = new BufferedImage(BLOCK, SLIDE_HEIGHT, BufferedImage.TYPE_INT_ARGB);
            g = block.createGraphics();
            g.setColor(new Color(0x9ec9c2));
            g.fillRect(0, y, BLOCK, BLOCK);
            g.dispose();
            Map<String, Object> m = new HashMap<>();
            m.put("backgroundImage", png(bg));
            m.put("slideImage", png(block));
            return m;
        });

        // image code for the password login, by device
        b.on("messagecs/imageCode", r -> {
            String device = r.require("phoneNumber");
            String chars = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) code.append(chars.charAt(b.random.nextInt(chars.length())));
            imageCodes.put(device, code.toString());
            BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 100, 40);
            g.setColor(new Color(0x10c2b0));
            try {
                g.drawString(code.toString(), 30, 26);
            } catch (Throwable noFonts) {
                // a machine without fonts gets the blank picture; the code stands as issued
            }
            g.dispose();
            return png(img);
        });

        // login by SMS code; a phone without an account registers one (its customer type still to choose)
        b.on("logincs/messageLogin", r -> {
            String phone = phone(r);
            takeCode(phone, "LOG_IN", r.get("messageCode"), r.get("recordCode"));
            JsonObject c = byPhone(b, phone);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("partyId", "P" + (2000 + d.getAsJsonArray("customers").size()));
                c.addProperty("mobileNumber", phone);
                c.addProperty("customerName", "");
                c.addProperty("nickName", "");
                c.addProperty("cityCode", "");
                c.addProperty("cityName", "");
                d.getAsJsonArray("customers").add(c);
            }
            return loginReply(b, c, "accountnumber");
        });

        // password login: the password comes RSA-encrypted (password512), with the image code the device was shown
        b.on("logincs/login", r -> {
            String account = r.require("accountNumber");
            String image = r.get("imageCode");
            if (image == null || image.isEmpty() || !imageCodes.containsValue(image.toUpperCase())) {
                throw new BackendStub.Fault("HL001060000003", "图形验证码错误");
            }
            imageCodes.values().remove(image.toUpperCase());
            JsonObject c = byPhone(b, account);
            String password = r.get("password512") == null ? null : b.rsa(Cipher.DECRYPT_MODE, r.get("password512"));
            if (c == null || password == null || !password.equals(login(b, c).get("password").getAsString())) {
                throw new BackendStub.Fault("HL001060000004", "账号或密码错误");
            }
            JsonObject reply = loginReply(b, c, "accountNumber");
            reply.addProperty("mobilenumber", account);
            return reply;
        });

        b.on("logincs/bindCustomerType", r -> {
            JsonObject c = b.customer(r);
            String type = r.require("customerType");
            String tier = "personal".equals(type) ? "4" : "company".equals(type) ? "3" : null;
            if (tier == null) throw new BackendStub.Fault("400", "客户类型不正确");
            login(b, c).addProperty("tierType", tier);
            return "";
        });

        // reset a forgotten password with the SMS code sent to the phone
        b.on("logincs/forgetPassword", r -> {
            String phone = phone(r);
            JsonObject c = byPhone(b, phone);
            if (c == null) throw new BackendStub.Fault("W50043", "该手机号未注册");
            String password = newPassword(b, r);
            takeCode(phone, "FORGET_PASSWORD", r.get("messageCode"), r.get("recordCode"));
            login(b, c).addProperty("password", password);
            return "";
        });

        // change the signed-in customer's password with the SMS code sent to its phone
        b.on("logincs/updatePassword", r -> {
            JsonObject c = b.customer(r);
            String password = newPassword(b, r);
            takeCode(c.get("mobileNumber").getAsString(), "UPDATE_PASSWORD", r.get("messageCode"), r.get("recordCode"));
            login(b, c).addProperty("password", password);
            return "";
        });

        // bind another phone to the signed-in customer: the code went to the new phone; its sessions follow
        b.on("logincs/bindPhoneNumber", r -> {
            JsonObject c = b.customer(r);
            String phone = phone(r);
            if (byPhone(b, phone) != null) throw new BackendStub.Fault("W50045", "该手机号已绑定其他账号");
            takeCode(phone, "BIND_PHONE", r.get("messageCode"), r.get("recordCode"));
            String old = c.get("mobileNumber").getAsString();
            c.addProperty("mobileNumber", phone);
            b.sessions.replaceAll((token, p) -> p.equals(old) ? phone : p);
            return "";
        });

        // a web terminal's login QR code: scanning checks it, confirming logs the terminal in as the customer
        b.on("logincs/customerScanQrCode", r -> {
            b.customer(r);
            JsonObject qr = qr(b, r.require("qrCode"));
            Map<String, Object> m = new HashMap<>();
            m.put("qrCode", qr.get("qrCode").getAsString());
            boolean valid = "WAITING".equals(qr.get("status").getAsString())
                    && qr.get("expiresAt").getAsLong() > System.currentTimeMillis();
            if (valid) qr.addProperty("status", "SCANNED");
            m.put("status", valid || "SCANNED".equals(qr.get("status").getAsString()) ? "SCAN_CODE" : "INVALIDATION");
            return m;
        });
        b.on("logincs/customerScanCodeLogin", r -> {
            JsonObject c = b.customer(r);
            JsonObject qr = qr(b, r.require("qrCode"));
            if (!"SCANNED".equals(qr.get("status").getAsString()) || qr.get("expiresAt").getAsLong() <= System.currentTimeMillis()) {
                throw new BackendStub.Fault("W50046", "二维码已失效，请刷新二维码后重新扫码");
            }
            String phone = c.get("mobileNumber").getAsString();
            qr.addProperty("status", "LOGIN");
            qr.addProperty("sessionKey", b.openSession(phone));
            qr.addProperty("mobileNumber", phone);
            Map<String, Object> m = new HashMap<>();
            m.put("qrCode", qr.get("qrCode").getAsString());
            m.put("sessionKey", qr.get("sessionKey").getAsString());
            m.put("status", "LOGIN");
            return m;
        });
    }

    /** The login QR code of a web terminal, as issued to that terminal. */
    public static JsonObject loginQr(BackendStub b, String code) {
        for (JsonElement e : b.data.getAsJsonArray("accountLoginQrCodes")) {
            if (code.equals(e.getAsJsonObject().get("qrCode").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The phone number of the customer whose session this token is, null when it is none. */
    public static String sessionPhone(BackendStub b, String token) {
        return token == null ? null : b.sessions.get(token);
    }

    /** The tier (customer) type of the customer with this phone number. */
    public static String tierType(BackendStub b, String phone) {
        JsonObject c = byPhone(b, phone);
        return c == null ? null : login(b, c).get("tierType").getAsString();
    }

    /** The password of the customer with this phone number. */
    public static String password(BackendStub b, String phone) {
        JsonObject c = byPhone(b, phone);
        JsonElement p = c == null ? null : login(b, c).get("password");
        return p == null ? null : p.getAsString();
    }

    private static Object sendCode(BackendStub b, BackendStub.Req r) throws Exception {
        String phone = phone(r);
        String business = r.require("businessType");
        String image = r.get("imageCode");
        if (image != null && !image.isEmpty()) {
            Integer gap = slideGaps.remove(phone);
            if (gap == null || Math.abs(BackendStub.num(image, -1000) - gap) > SLIDE_TOLERANCE) {
                throw new BackendStub.Fault("W51003", "滑块验证未通过，请重试");
            }
        } else {
            Sms last = outbox.get(phone);
            if (last != null && System.currentTimeMillis() - last.sentAt < RESEND_WITHOUT_CAPTCHA_MS) {
                throw new BackendStub.Fault("W51002", "请先完成滑块验证");
            }
        }
        if ("FORGET_PASSWORD".equals(business) && byPhone(b, phone) == null) {
            throw new BackendStub.Fault("W50043", "该手机号未注册");
        }
        if ("UPDATE_PASSWORD".equals(business) && !phone.equals(b.customer(r).get("mobileNumber").getAsString())) {
            throw new BackendStub.Fault("W50044", "请使用当前账号绑定的手机号");
        }
        if ("BIND_PHONE".equals(business)) {
            b.customer(r);
            if (byPhone(b, phone) != null) throw new BackendStub.Fault("W50045", "该手机号已绑定其他账号");
        }
        String code = String.format("%06d", b.random.nextInt(1000000));
        String record = String.format("%04d", b.random.nextInt(10000));
        outbox.put(phone, new Sms(code, record, business));
        return record;
    }

    /** Uses up the pending SMS code of the phone for this business; a wrong, stale or missing one fails. */
    static void takeCode(String phone, String business, String code, String record) throws BackendStub.Fault {
        checkCode(phone, business, code, record, true);
    }

    /**
     * Checks the pending SMS code of the phone for this business (a wrong, stale or missing one fails) and uses it up
     * when {@code consume}; a check before a final step keeps it. Other endpoint files check the codes sent through
     * sendMessageCode / messageCode with this.
     */
    static void checkCode(String phone, String business, String code, String record, boolean consume) throws BackendStub.Fault {
        if (code == null || code.isEmpty()) throw new BackendStub.Fault("HL001060000001", "请输入验证码");
        Sms s = outbox.get(phone);
        if (s == null || !s.businessType.equals(business) || System.currentTimeMillis() - s.sentAt > CODE_VALID_MS) {
            throw new BackendStub.Fault("HL001060000002", "验证码已失效，请重新获取");
        }
        if (!s.code.equals(code) || record != null && !record.isEmpty() && !record.equals(s.recordCode)) {
            throw new BackendStub.Fault("HL001060000001", "验证码错误");
        }
        if (consume) outbox.remove(phone);
    }

    private static String phone(BackendStub.Req r) throws BackendStub.Fault {
        String phone = r.require("phoneNumber");
        if (!phone.matches("1[3-9]\\d{9}")) throw new BackendStub.Fault("W51001", "手机号格式不正确");
        return phone;
    }

    /** The new password (RSA-encrypted in password512): 8-16 characters of digits, lower and upper case and a sign. */
    private static String newPassword(BackendStub b, BackendStub.Req r) throws Exception {
        String password = b.rsa(Cipher.DECRYPT_MODE, r.require("password512"));
        if (!password.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{8,16}$")) {
            throw new BackendStub.Fault("50041", "密码必须包含数字、大小写字母和特殊字符，长度8-16位");
        }
        return password;
    }

    private static JsonObject byPhone(BackendStub b, String phone) {
        for (JsonElement e : b.data.getAsJsonArray("customers")) {
            if (phone.equals(e.getAsJsonObject().get("mobileNumber").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The customer's login record (password, tier type), made empty for a new customer. */
    private static JsonObject login(BackendStub b, JsonObject c) {
        String party = c.get("partyId").getAsString();
        if (!b.data.has("accountLogins")) b.data.add("accountLogins", new com.google.gson.JsonArray());
        for (JsonElement e : b.data.getAsJsonArray("accountLogins")) {
            if (party.equals(e.getAsJsonObject().get("partyId").getAsString())) return e.getAsJsonObject();
        }
        JsonObject l = new JsonObject();
        l.addProperty("partyId", party);
        l.addProperty("password", "");
        l.addProperty("tierType", "");
        b.data.getAsJsonArray("accountLogins").add(l);
        return l;
    }

    private static JsonObject qr(BackendStub b, String code) throws BackendStub.Fault {
        JsonObject qr = loginQr(b, code);
        if (qr == null) throw new BackendStub.Fault("404", "二维码不存在");
        return qr;
    }

    /** A new session of the customer, in the login reply's names. */
    private static JsonObject loginReply(BackendStub b, JsonObject c, String accountKey) {
        String phone = c.get("mobileNumber").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("appstoken", b.openSession(phone));
        o.addProperty("partyid", c.get("partyId").getAsString());
        o.addProperty("phonenumber", phone);
        o.addProperty(accountKey, phone);
        o.addProperty("partyname", c.get("customerName").getAsString());
        o.addProperty("realname", c.get("customerName").getAsString());
        o.addProperty("partytype", "PERSON");
        o.addProperty("tiertype", login(b, c).get("tierType").getAsString());
        o.addProperty("mobilenumberisactive", "Y");
        return o;
    }

    private static String png(BufferedImage img) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
