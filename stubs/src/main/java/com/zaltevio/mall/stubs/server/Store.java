// Part of the mall server stand-in (MallServer): the server's whole state, in memory.
package com.zaltevio.mall.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's whole state, in memory, seeded from /server/seed.json. Handlers and tests use the
 * same synchronized methods. Sessions are a token map: a token answers while ACTIVE; logging the
 * member in again marks the older ones KICKED (2050), expire() marks one EXPIRED (2012), revoke()
 * removes it (401 like any unknown token).
 */
public class Store {

    enum SessionState { ACTIVE, EXPIRED, KICKED }

    static final class Session {
        final String memberId;
        SessionState state = SessionState.ACTIVE;

        Session(String memberId) {
            this.memberId = memberId;
        }
    }

    /** An uploaded file, served back at files/&lt;name&gt;. */
    public static final class Blob {
        public final String contentType;
        public final byte[] bytes;

        Blob(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new Gson();
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final List<String> log = new ArrayList<>();

    private final List<Member> members = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> wechatCodes = new HashMap<>();
    private final Map<String, JsonObject> carrierTokens = new HashMap<>();
    private final Map<String, String> registrationIds = new HashMap<>();
    private final List<String> knightPhones = new ArrayList<>();
    private final Map<String, Blob> files = new LinkedHashMap<>();
    private int nextId = 1;

    // catalogue data, kept in the shape the app's entities read
    final List<JsonObject> products = new ArrayList<>();
    final List<JsonObject> carts = new ArrayList<>();
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> shareCategories = new ArrayList<>();
    final List<JsonObject> shareUsers = new ArrayList<>();
    final List<JsonObject> shares = new ArrayList<>();
    final List<JsonObject> pacts = new ArrayList<>();
    final List<JsonObject> versions = new ArrayList<>();

    Store(String base) {
        this.base = base;
        seed();
    }

    /** The server's URL, "http://127.0.0.1:port/". */
    public String base() {
        return base;
    }

    private void seed() {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/seed.json is not on the class path");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject seed = JsonParser.parseString(text.replace("${base}", base)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("members")) {
            Member m = GSON.fromJson(e, Member.class);
            members.add(m);
            nextId = Math.max(nextId, Integer.parseInt(m.id) + 1);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("wechatCodes").entrySet()) {
            wechatCodes.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("carrierTokens")) {
            JsonObject o = e.getAsJsonObject();
            carrierTokens.put(o.get("token").getAsString(), o);
        }
        addAll(products, seed, "products");
        addAll(carts, seed, "carts");
        addAll(addresses, seed, "addresses");
        addAll(shareCategories, seed, "shareCategories");
        addAll(shareUsers, seed, "shareUsers");
        addAll(shares, seed, "shares");
        addAll(pacts, seed, "pacts");
        // the app's own package isn't built here: a seeded version's file holds its name and code
        for (JsonElement e : seed.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            addVersion(v.get("version").getAsLong(), text(v, "code"), text(v, "desc"), v.get("isForce").getAsInt(),
                    ("mall " + text(v, "code")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void addAll(List<JsonObject> to, JsonObject seed, String key) {
        JsonArray array = seed.getAsJsonArray(key);
        if (array != null) {
            array.forEach(e -> to.add(e.getAsJsonObject()));
        }
    }

    // ---- partner goods (PartnerHandlers, ZoneHandlers; seed /server/partner_goods.json): goods, PDD binding

    /** The partner platforms' goods in the app's ShopGuideEntity shape, with their platform: tb, jd or pdd. */
    final List<JsonObject> partnerGoods = new ArrayList<>();
    private final java.util.Set<String> pddBound = new java.util.HashSet<>();

    /** The platform's goods with that skuId, or null. */
    public synchronized JsonObject partnerGoods(String platform, String skuId) {
        return partnerGoods.stream()
                .filter(g -> platform.equals(text(g, "platform")) && skuId.equals(text(g, "skuId"))).findFirst().orElse(null);
    }

    /** The member has authorised the mall on PDD (what PDD's authorisation callback reports). */
    public synchronized void bindPdd(String memberId) {
        pddBound.add(memberId);
        log("PDD BOUND " + memberId);
    }

    public synchronized boolean pddBound(String memberId) {
        return pddBound.contains(memberId);
    }

    // ---- log -------------------------------------------------------------------------------

    /** Prints a line and keeps it, so a test can read it back with {@link #log()}. */
    public synchronized void log(String line) {
        System.out.println("[MallServer] " + line);
        log.add(line);
    }

    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    // ---- members ---------------------------------------------------------------------------

    public synchronized List<Member> members() {
        return new ArrayList<>(members);
    }

    public synchronized Member member(String id) {
        return members.stream().filter(m -> m.id.equals(id)).findFirst().orElse(null);
    }

    public synchronized Member memberByPhone(String phone) {
        return members.stream().filter(m -> phone.equals(m.phone)).findFirst().orElse(null);
    }

    public synchronized Member memberByUnionId(String unionId) {
        return members.stream().filter(m -> unionId.equals(m.unionid)).findFirst().orElse(null);
    }

    /** Invite codes are shown in capitals by the app, so they match whatever their case. */
    public synchronized Member memberByInviteCode(String inviteCode) {
        return members.stream().filter(m -> inviteCode.equalsIgnoreCase(m.inviteCode)).findFirst().orElse(null);
    }

    /** Creates a member invited by inviterId (may be null), with a fresh invite code. */
    public synchronized Member addMember(String phone, String nickname, String inviterId) {
        if (memberByPhone(phone) != null) {
            throw ApiError.failed("该手机号已注册");
        }
        Member m = new Member();
        m.id = String.valueOf(nextId++);
        m.phone = phone;
        m.nickname = nickname != null ? nickname : "用户" + phone.substring(Math.max(0, phone.length() - 4));
        m.icon = base + "img/avatar-" + m.id + ".png";
        m.inviteCode = newInviteCode();
        m.pid = inviterId;
        m.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        m.level.icon = base + "img/level-1.png";
        m.level.target = 5;
        m.level.childTargetCount = 10;
        m.level.teamTargetCount = 50;
        m.h5Path = "http://wap.mall.example/";
        m.h5ProductPath = "http://wap.mall.example/#/product";
        members.add(m);
        // the new member joins the inviter's direct count and the team of every ancestor
        Member up = inviterId == null ? null : member(inviterId);
        if (up != null) {
            up.level.childActualCount++;
        }
        while (up != null) {
            up.level.teamActualCount++;
            up = up.pid == null ? null : member(up.pid);
        }
        log("MEMBER " + m.id + " " + phone + " invited by " + inviterId);
        return m;
    }

    private String newInviteCode() {
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            if (memberByInviteCode(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    public synchronized void setRegistrationId(String memberId, String registrationId) {
        if (registrationId != null && !registrationId.isEmpty()) {
            registrationIds.put(memberId, registrationId);
        }
    }

    public synchronized String registrationId(String memberId) {
        return registrationIds.get(memberId);
    }

    public synchronized void knightLogin(String phone) {
        knightPhones.add(phone);
        log("KNIGHT " + phone);
    }

    /** Phones the app reported through knightLogin, in order. */
    public synchronized List<String> knightLogins() {
        return new ArrayList<>(knightPhones);
    }

    // ---- sessions --------------------------------------------------------------------------

    /** Starts a session for the member; the member's older sessions answer 2050 from now on. */
    public synchronized String login(Member m) {
        for (Session s : sessions.values()) {
            if (s.memberId.equals(m.id) && s.state == SessionState.ACTIVE) {
                s.state = SessionState.KICKED;
            }
        }
        String token;
        do {
            token = String.format("%032x", new java.math.BigInteger(128, random));
        } while (sessions.containsKey(token));
        sessions.put(token, new Session(m.id));
        signedIn(m.id);
        log("LOGIN " + m.phone + " " + token);
        return token;
    }

    /** The member's live token, starting a session if there is none. */
    public synchronized String tokenFor(String phone) {
        Member m = memberByPhone(phone);
        if (m == null) {
            throw new IllegalArgumentException("no member with phone " + phone);
        }
        for (Map.Entry<String, Session> e : sessions.entrySet()) {
            if (e.getValue().memberId.equals(m.id) && e.getValue().state == SessionState.ACTIVE) {
                return e.getKey();
            }
        }
        return login(m);
    }

    /** Logs the member in on "another device": every token it had answers 2050. Returns the new one. */
    public synchronized String loginElsewhere(String phone) {
        Member m = memberByPhone(phone);
        if (m == null) {
            throw new IllegalArgumentException("no member with phone " + phone);
        }
        return login(m);
    }

    /** Forgets the token: it answers 401 from now on. */
    public synchronized void revoke(String token) {
        sessions.remove(token);
    }

    /** The token answers 2012 (session expired) from now on. */
    public synchronized void expire(String token) {
        Session s = sessions.get(token);
        if (s != null) {
            s.state = SessionState.EXPIRED;
        }
    }

    /** Every live session answers 2012 from now on. */
    public synchronized void expireSessions() {
        sessions.values().forEach(s -> {
            if (s.state == SessionState.ACTIVE) {
                s.state = SessionState.EXPIRED;
            }
        });
    }

    /** The member of a live token, or the error the app expects for it. */
    public synchronized Member memberOf(String token) {
        if (token == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
        }
        Session s = sessions.get(token);
        if (s == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        if (s.state == SessionState.KICKED) {
            throw new ApiError(ApiError.LOGGED_IN_ELSEWHERE, "您的账号已在其它设备登录");
        }
        Member m = member(s.memberId);
        if (s.state == SessionState.EXPIRED || m == null) {
            throw new ApiError(ApiError.SESSION_EXPIRED, "登录已过期，请重新登录");
        }
        return m;
    }

    // ---- SMS, WeChat, carrier --------------------------------------------------------------

    /** Makes a new 4-digit code for the phone (replacing any older one) and logs "SMS phone code". */
    public synchronized String sendSms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        log("SMS " + phone + " " + code);
        return code;
    }

    /** The code last sent to the phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks the code sent to the phone; a used code is gone. */
    public synchronized void checkSms(String phone, String code, boolean use) {
        String sent = smsCodes.get(phone);
        if (sent == null) {
            throw ApiError.failed("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw ApiError.failed("验证码错误");
        }
        if (use) {
            smsCodes.remove(phone);
        }
    }

    /** Maps a WeChat authorization code to the WeChat account (unionId) it stands for. */
    public synchronized void addWechatCode(String code, String unionId) {
        wechatCodes.put(code, unionId);
    }

    public synchronized String unionIdFor(String wechatCode) {
        return wechatCodes.get(wechatCode);
    }

    /** A carrier one-tap result (token + authcode) that vouches for a phone number; used once. */
    public synchronized void addCarrierToken(String token, String authcode, String phone) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("authcode", authcode);
        o.addProperty("phone", phone);
        carrierTokens.put(token, o);
    }

    /** The phone the carrier vouches for, or null when token and authcode don't match a result. */
    public synchronized String takeCarrierPhone(String token, String authcode) {
        JsonObject o = carrierTokens.get(token);
        if (o == null || !o.get("authcode").getAsString().equals(authcode)) {
            return null;
        }
        carrierTokens.remove(token);
        return o.get("phone").getAsString();
    }

    // ---- files -----------------------------------------------------------------------------

    /** Keeps the bytes and returns the URL that serves them. */
    public synchronized String addFile(String fileName, String contentType, byte[] bytes) {
        String safe = fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (files.size() + 1) + "-" + safe;
        files.put(name, new Blob(contentType == null ? "application/octet-stream" : contentType, bytes));
        log("FILE " + name + " " + bytes.length + " bytes");
        return base + "files/" + name;
    }

    public synchronized Blob file(String name) {
        return files.get(name);
    }

    // ---- catalogue -------------------------------------------------------------------------

    public synchronized JsonObject product(String id) {
        return find(products, "id", id);
    }

    /** The SKU of any product, or null. */
    public synchronized JsonObject sku(String skuId) {
        for (JsonObject p : products) {
            JsonObject s = find(jsonList(p.getAsJsonArray("productSkus")), "id", skuId);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** Adds a product (GoodsEntity shape, with productSkus) to the catalogue. */
    public synchronized void addProduct(JsonObject product) {
        products.add(product);
    }

    /** Puts a line in the member's cart and returns its id. */
    public synchronized String addCartItem(String memberId, String skuId, int quantity) {
        JsonObject sku = sku(skuId);
        if (sku == null) {
            throw new IllegalArgumentException("no sku " + skuId);
        }
        JsonObject line = new JsonObject();
        line.addProperty("id", "c" + (nextId++));
        line.addProperty("memId", memberId);
        line.addProperty("productId", sku.get("productId").getAsString());
        line.addProperty("skuId", skuId);
        line.addProperty("quantity", quantity);
        carts.add(line);
        return line.get("id").getAsString();
    }

    /** How many of the SKU the member's cart line holds; fails when the cart has none of it. */
    public synchronized int cartQuantity(String memberId, String skuId) {
        JsonObject line = find(cartOf(memberId), "skuId", skuId);
        if (line == null) {
            throw ApiError.failed("购物车中没有该商品");
        }
        return line.get("quantity").getAsInt();
    }

    public synchronized List<JsonObject> cartOf(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        carts.stream().filter(c -> memberId.equals(text(c, "memId"))).forEach(out::add);
        return out;
    }

    /** Publishes a version; its package is served at its downloadUrl, files/mall-&lt;code&gt;.apk. */
    public synchronized void addVersion(long version, String code, String desc, int isForce, byte[] apk) {
        String name = "mall-" + code + ".apk";
        files.put(name, new Blob("application/vnd.android.package-archive", apk));
        String downloadUrl = base + "files/" + name;
        JsonObject v = new JsonObject();
        v.addProperty("version", version);
        v.addProperty("code", code);
        v.addProperty("desc", desc);
        v.addProperty("isForce", isForce);
        v.addProperty("downloadUrl", downloadUrl);
        versions.add(v);
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) {
            return null;
        }
        return list.stream().filter(o -> value.equals(text(o, key))).findFirst().orElse(null);
    }

    static List<JsonObject> jsonList(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /** A string field of a JSON object, or null when absent or null. */
    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- team, invites, earnings, Alipay binding, withdrawals (TeamHandlers, EarningsHandlers,
    //      WithdrawHandlers; seed /server/wallet.json) -----------------------------------------

    /** When each member last signed in; a member who never has is not activated yet. */
    final Map<String, String> lastLogins = new HashMap<>();
    /** The Alipay account each member withdraws to: {account, realName, phone, userId}. */
    final Map<String, JsonObject> alipayAccounts = new HashMap<>();
    /** Alipay sign-ins the app asked for (alipay/getCode): the authInfo's target_id -> member id. */
    final Map<String, String> alipayTargets = new LinkedHashMap<>();
    /** Auth codes Alipay gave for a sign-in, not used yet: code -> {targetId, userId}. */
    final Map<String, JsonObject> alipayCodes = new HashMap<>();
    /** Withdrawal requests in the shape of WithDrawRecordEntity, oldest first. */
    final List<JsonObject> withdrawals = new ArrayList<>();
    /** Invite posters, the invite link, withdrawal rules and the Alipay app (/server/wallet.json). */
    JsonObject wallet = new JsonObject();

    synchronized void signedIn(String memberId) {
        lastLogins.put(memberId, stampNow());
    }

    /**
     * The partner orders that earn the member a commission (estimateFee): its own and those of the
     * members it invited, as order/list shows them, without the invalid ones.
     */
    synchronized List<JsonObject> earningOrders(Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : partnerOrders) {
            Member buyer = member(text(o, "memId"));
            if (buyer != null && (buyer == m || m.id.equals(buyer.pid)) && o.get("settlementStatus").getAsInt() != 2) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The member's earnings: total the settled commissions, prepare the pending ones, withdraw what
     * is left to withdraw (total less the withdrawals not refused or failed); today and month (with
     * their order counts) by when the orders were paid.
     */
    public synchronized Member.Earnings earningsOf(Member m) {
        String today = stampNow().substring(0, 10);
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        java.math.BigDecimal prepare = java.math.BigDecimal.ZERO;
        java.math.BigDecimal day = java.math.BigDecimal.ZERO;
        java.math.BigDecimal month = java.math.BigDecimal.ZERO;
        int dayCount = 0;
        int monthCount = 0;
        for (JsonObject o : earningOrders(m)) {
            java.math.BigDecimal fee = new java.math.BigDecimal(text(o, "estimateFee"));
            if (o.get("settlementStatus").getAsInt() == 1) {
                total = total.add(fee);
            } else {
                prepare = prepare.add(fee);
            }
            if (text(o, "orderTime").startsWith(today)) {
                day = day.add(fee);
                dayCount++;
            }
            if (text(o, "orderTime").startsWith(today.substring(0, 7))) {
                month = month.add(fee);
                monthCount++;
            }
        }
        java.math.BigDecimal left = total;
        for (JsonObject w : withdrawalsOf(m.id)) {
            if (w.get("status").getAsInt() != 2 && w.get("status").getAsInt() != 4) {
                left = left.subtract(new java.math.BigDecimal(text(w, "amount")));
            }
        }
        Member.Earnings e = new Member.Earnings();
        e.total = total.setScale(2).toPlainString();
        e.prepare = prepare.setScale(2).toPlainString();
        e.withdraw = left.setScale(2).toPlainString();
        e.today = day.setScale(2).toPlainString();
        e.todayCount = String.valueOf(dayCount);
        e.month = month.setScale(2).toPlainString();
        e.monthCount = String.valueOf(monthCount);
        return e;
    }

    /**
     * Alipay (a host that isn't here) after the person signed in to the sign-in the member's app
     * asked for last: the auth code Alipay hands back to the app, standing for the Alipay user.
     */
    public synchronized String alipaySignIn(String memberId, String alipayUserId) {
        String target = null;
        for (Map.Entry<String, String> e : alipayTargets.entrySet()) {
            if (e.getValue().equals(memberId)) {
                target = e.getKey();
            }
        }
        if (target == null) {
            throw new IllegalArgumentException("member " + memberId + " asked for no Alipay sign-in");
        }
        String code = String.format("%016x", random.nextLong());
        JsonObject c = new JsonObject();
        c.addProperty("targetId", target);
        c.addProperty("userId", alipayUserId);
        alipayCodes.put(code, c);
        log("ALIPAY AUTH " + memberId + " " + alipayUserId + " " + code);
        return code;
    }

    /** Binds the Alipay user's account for the member's withdrawals; one Alipay user, one member. */
    public synchronized void bindAlipay(String memberId, String account, String realName, String phone, String userId) {
        for (Map.Entry<String, JsonObject> e : alipayAccounts.entrySet()) {
            if (!e.getKey().equals(memberId) && userId.equals(text(e.getValue(), "userId")) && member(e.getKey()) != null) {
                throw ApiError.failed("该支付宝账号已绑定其他用户");
            }
        }
        JsonObject bound = new JsonObject();
        bound.addProperty("account", account);
        bound.addProperty("realName", realName);
        bound.addProperty("phone", phone);
        bound.addProperty("userId", userId);
        alipayAccounts.put(memberId, bound);
        log("ALIPAY BOUND " + memberId + " " + account);
    }

    public synchronized JsonObject alipayAccount(String memberId) {
        return alipayAccounts.get(memberId);
    }

    /** The member's withdrawals, newest first. */
    public synchronized List<JsonObject> withdrawalsOf(String memberId) {
        return newestOf(withdrawals, memberId);
    }

    /** How many more withdrawals the member may ask for today. */
    public synchronized int withdrawalsLeftToday(String memberId) {
        String today = stampNow().substring(0, 10);
        long asked = withdrawalsOf(memberId).stream().filter(w -> text(w, "createTime").startsWith(today)).count();
        return (int) Math.max(0, wallet.getAsJsonObject("withdraw").get("perDay").getAsInt() - asked);
    }

    /**
     * The member asks to withdraw the amount (yuan) to its Alipay account: within the single
     * withdrawal's limits, the day's number of requests and what is left to withdraw. The request
     * waits for the platform (status 0).
     */
    public synchronized JsonObject withdraw(String memberId, String amount) {
        Member m = member(memberId);
        JsonObject alipay = alipayAccount(memberId);
        if (alipay == null) {
            throw ApiError.failed("请先绑定支付宝账号");
        }
        java.math.BigDecimal money;
        try {
            money = new java.math.BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            throw ApiError.failed("请输入正确的提现金额");
        }
        if (money.signum() <= 0 || money.scale() > 2) {
            throw ApiError.failed("请输入正确的提现金额");
        }
        JsonObject rules = wallet.getAsJsonObject("withdraw");
        if (money.compareTo(new java.math.BigDecimal(text(rules, "min"))) < 0) {
            throw ApiError.failed("单笔最低提现" + text(rules, "min") + "元");
        }
        if (money.compareTo(new java.math.BigDecimal(text(rules, "max"))) > 0) {
            throw ApiError.failed("单笔最高提现" + text(rules, "max") + "元");
        }
        if (withdrawalsLeftToday(memberId) == 0) {
            throw ApiError.failed("今日提现次数已用完");
        }
        String left = earningsOf(m).withdraw;
        if (money.compareTo(new java.math.BigDecimal(left)) > 0) {
            throw ApiError.failed("提现金额超出可提现余额" + left + "元");
        }
        String now = stampNow();
        JsonObject w = new JsonObject();
        w.addProperty("id", "w" + (nextId++));
        w.addProperty("outBizNo", now.replaceAll("\\D", "") + String.format("%04d", withdrawals.size() + 1));
        w.addProperty("memId", memberId);
        w.addProperty("amount", money.setScale(2).toPlainString());
        w.addProperty("fee", "0.00");
        w.addProperty("real", money.setScale(2).toPlainString());
        w.addProperty("alipay", text(alipay, "account"));
        w.addProperty("realname", text(alipay, "realName"));
        w.addProperty("status", 0);
        w.addProperty("createTime", now);
        w.addProperty("updateTime", now);
        w.addProperty("isDel", "0");
        withdrawals.add(w);
        log("WITHDRAW " + text(w, "id") + " member " + memberId + " " + text(w, "amount"));
        return w;
    }

    /**
     * The platform handles a withdrawal: pending (0) -> approved (1) or refused (2, with the
     * reason); approved -> paid out (3, arriving now) or failed (4, with the reason). Refused or
     * failed, the amount is back in what is left to withdraw.
     */
    public synchronized void handleWithdrawal(String id, int to, String reason) {
        JsonObject w = find(withdrawals, "id", id);
        int from = w == null ? -1 : w.get("status").getAsInt();
        if (!((from == 0 && (to == 1 || to == 2)) || (from == 1 && (to == 3 || to == 4)))) {
            throw new IllegalArgumentException("withdrawal " + id + " cannot go from " + from + " to " + to);
        }
        w.addProperty("status", to);
        w.addProperty("updateTime", stampNow());
        if (to == 3) {
            w.addProperty("arriveTime", stampNow());
        }
        if (to == 2 || to == 4) {
            w.addProperty("errorMsg", reason);
        }
    }

    // ---- mine (MineHandlers): favourites, browsing history, notifications, level targets, account deletion

    final List<JsonObject> mineLikes = new ArrayList<>();
    final List<JsonObject> mineHistories = new ArrayList<>();
    final List<JsonObject> mineNotices = new ArrayList<>();
    final Map<String, String> mineLevelTargets = new HashMap<>();

    /** Deletes the member's account: the member, its sessions and what is kept under its id. */
    public synchronized void deleteMember(Member m) {
        members.remove(m);
        sessions.values().removeIf(s -> s.memberId.equals(m.id));
        mineLikes.removeIf(o -> m.id.equals(text(o, "memId")));
        mineHistories.removeIf(o -> m.id.equals(text(o, "memId")));
        mineNotices.removeIf(o -> m.id.equals(text(o, "memId")));
        log("DELETED " + m.id + " " + m.phone);
    }

    /** The products the member has as favourites (history=false) or in its browsing history. */
    public synchronized List<String> mineProducts(String memberId, boolean history) {
        List<String> out = new ArrayList<>();
        (history ? mineHistories : mineLikes).stream()
                .filter(o -> memberId.equals(text(o, "memId"))).forEach(o -> out.add(text(o, "productId")));
        return out;
    }

    /** Records the member's visit to the product: its one history row moves to now. */
    public synchronized void mineVisit(String memberId, String productId) {
        mineHistories.removeIf(o -> memberId.equals(text(o, "memId")) && productId.equals(text(o, "productId")));
        JsonObject visit = new JsonObject();
        visit.addProperty("memId", memberId);
        visit.addProperty("productId", productId);
        visit.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        mineHistories.add(visit);
    }

    /** How many of the member's notifications are unread. */
    public synchronized int mineUnread(String memberId) {
        return (int) mineNotices.stream()
                .filter(o -> memberId.equals(text(o, "memId")) && o.get("isRead").getAsInt() == 0).count();
    }

    // ---- orders and addresses (OrderHandlers, seed /server/orders.json) ----------

    final List<JsonObject> orders = new ArrayList<>();
    /** Region code -> {id, name, parent, freight}: the city picker's regions with their freight per order line. */
    final Map<String, JsonObject> regions = new LinkedHashMap<>();
    /** The pay channels offered for an order. */
    final List<JsonObject> payChannels = new ArrayList<>();
    /** Member id -> the lines (skuId -> quantity) that the member's last buy-again answered, for the submit that follows. */
    final Map<String, Map<String, Integer>> againBuyLines = new HashMap<>();
    private int nextOrderNo = 1;

    /** The region's full name, "浙江省 杭州市 西湖区", or null for an unknown code. */
    synchronized String regionName(String code) {
        JsonObject r = code == null ? null : regions.get(code);
        if (r == null) {
            return null;
        }
        String parent = text(r, "parent");
        String above = parent == null ? null : regionName(parent);
        return above == null ? text(r, "name") : above + " " + text(r, "name");
    }

    /** Freight of one order line to the region: the first fee found walking up from the area to its province. */
    synchronized java.math.BigDecimal freightTo(String code) {
        JsonObject r = code == null ? null : regions.get(code);
        while (r != null) {
            if (text(r, "freight") != null) {
                return new java.math.BigDecimal(text(r, "freight"));
            }
            r = text(r, "parent") == null ? null : regions.get(text(r, "parent"));
        }
        return java.math.BigDecimal.ZERO;
    }

    /** Saves a shipping address for the member; the first one, or one marked default, becomes the default. */
    public synchronized String addAddress(String memberId, String realname, String phone, String cityCode, String detail, boolean isDefault) {
        String name = regionName(cityCode);
        if (name == null) {
            throw ApiError.failed("所在地区不存在");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", "ad" + (nextId++));
        a.addProperty("memId", memberId);
        a.addProperty("realname", realname);
        a.addProperty("phone", phone);
        a.addProperty("isDefault", 0);
        a.addProperty("cityCode", cityCode);
        a.addProperty("cityName", name);
        a.addProperty("detail", detail);
        a.addProperty("isDel", "0");
        addresses.add(a);
        if (isDefault || addressesOf(memberId).size() == 1) {
            makeDefaultAddress(memberId, text(a, "id"));
        }
        return text(a, "id");
    }

    /** The member's addresses, the default first. */
    public synchronized List<JsonObject> addressesOf(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        addresses.stream().filter(a -> memberId.equals(text(a, "memId"))).forEach(out::add);
        out.sort((x, y) -> y.get("isDefault").getAsInt() - x.get("isDefault").getAsInt());
        return out;
    }

    synchronized void makeDefaultAddress(String memberId, String id) {
        for (JsonObject a : addressesOf(memberId)) {
            a.addProperty("isDefault", id.equals(text(a, "id")) ? 1 : 0);
        }
    }

    /** The member's orders, newest first. */
    public synchronized List<JsonObject> ordersOf(String memberId) {
        return newestOf(orders, memberId);
    }

    /** The member's rows of a list kept in the order they came, newest first. */
    private static List<JsonObject> newestOf(List<JsonObject> rows, String memberId) {
        List<JsonObject> out = new ArrayList<>();
        rows.stream().filter(o -> memberId.equals(text(o, "memId"))).forEach(out::add);
        java.util.Collections.reverse(out);
        return out;
    }

    public synchronized JsonObject order(String id) {
        return find(orders, "id", id);
    }

    /**
     * Places an order of the lines (skuId -> quantity) to the member's address: checks and takes
     * the stock, prices each line with the region's freight, and leaves it unpaid (status 0) for 30
     * minutes. A requestId already used by the member gives back that order.
     */
    public synchronized JsonObject placeOrder(String memberId, String addressId, Map<String, Integer> lines, String remark, String requestId) {
        if (requestId != null && !requestId.isEmpty()) {
            for (JsonObject o : ordersOf(memberId)) {
                if (requestId.equals(text(o, "requestId"))) {
                    return o;
                }
            }
        }
        JsonObject address = find(addressesOf(memberId), "id", addressId);
        if (address == null) {
            throw ApiError.failed("请选择收货地址");
        }
        if (lines.isEmpty()) {
            throw ApiError.failed("请选择商品");
        }
        for (Map.Entry<String, Integer> line : lines.entrySet()) {
            JsonObject sku = sku(line.getKey());
            if (sku == null) {
                throw ApiError.failed("商品规格不存在");
            }
            if (line.getValue() < 1 || line.getValue() > sku.get("stock").getAsInt()) {
                throw ApiError.failed("库存不足");
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        String id = "o" + (nextId++);
        String orderSn = new SimpleDateFormat("yyyyMMdd").format(now) + String.format("%06d", nextOrderNo++);
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        java.math.BigDecimal freight = java.math.BigDecimal.ZERO;
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> line : lines.entrySet()) {
            JsonObject sku = sku(line.getKey());
            JsonObject product = product(text(sku, "productId"));
            sku.addProperty("stock", sku.get("stock").getAsInt() - line.getValue());
            java.math.BigDecimal price = new java.math.BigDecimal(text(sku, "price"));
            java.math.BigDecimal lineFreight = freightTo(text(address, "cityCode"));
            JsonObject item = new JsonObject();
            item.addProperty("id", id + "-" + (items.size() + 1));
            item.addProperty("orderId", id);
            item.addProperty("orderSn", orderSn);
            item.addProperty("productId", text(sku, "productId"));
            item.addProperty("productPic", text(sku, "pic"));
            item.addProperty("productName", product == null ? null : text(product, "name"));
            item.addProperty("productPrice", price.toPlainString());
            item.addProperty("quantity", line.getValue());
            item.addProperty("skuId", line.getKey());
            item.addProperty("skuCode", text(sku, "skuCode"));
            item.addProperty("productAttr", text(sku, "spData"));
            item.addProperty("freight", lineFreight.setScale(2).toPlainString());
            item.addProperty("commissionAmount", product == null ? null : text(product, "commissionAmount"));
            items.add(item);
            total = total.add(price.multiply(java.math.BigDecimal.valueOf(line.getValue())));
            freight = freight.add(lineFreight);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("memId", memberId);
        o.addProperty("orderSn", orderSn);
        o.addProperty("createTime", format.format(now));
        o.addProperty("expireTime", format.format(new Date(now.getTime() + 30 * 60_000L)));
        o.addProperty("totalAmount", total.setScale(2).toPlainString());
        o.addProperty("freightAmount", freight.setScale(2).toPlainString());
        o.addProperty("discountAmount", "0.00");
        o.addProperty("payAmount", total.add(freight).setScale(2).toPlainString());
        o.addProperty("status", 0);
        o.addProperty("orderType", 0);
        o.addProperty("invoiceStatus", 0);
        o.addProperty("receiverName", text(address, "realname"));
        o.addProperty("receiverPhone", text(address, "phone"));
        o.addProperty("receiverDetailAddress", text(address, "cityName") + " " + text(address, "detail"));
        o.addProperty("remark", remark);
        o.addProperty("requestId", requestId);
        o.addProperty("isDel", "0");
        o.add("orderItemList", items);
        orders.add(o);
        log("ORDER " + id + " " + orderSn + " member " + memberId + " " + text(o, "payAmount"));
        return o;
    }

    /** The payment went through (what the pay channel's notification does): unpaid -> awaiting shipment. */
    public synchronized void payOrder(String orderId) {
        JsonObject o = order(orderId);
        if (o == null || o.get("status").getAsInt() != 0) {
            throw new IllegalArgumentException("no unpaid order " + orderId);
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        o.addProperty("status", 3);
        o.addProperty("payType", "alipay");
        o.addProperty("paymentTime", now);
        o.addProperty("autoReceiveTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 10L * 24 * 3600_000L)));
    }

    /** The shop ships a paid order: awaiting shipment -> awaiting receipt, with its waybill. */
    public synchronized void shipOrder(String orderId, String company, String waybill) {
        JsonObject o = order(orderId);
        if (o == null || o.get("status").getAsInt() != 3) {
            throw new IllegalArgumentException("no paid order " + orderId);
        }
        o.addProperty("status", 10);
        o.addProperty("logisticsCompany", company);
        o.addProperty("logisticsCode", waybill);
        o.addProperty("deliveryTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    // ---- after-sales, invoices, waybill traces, partner orders (AfterSaleHandlers, PartnerOrderHandlers;
    //      seeds /server/aftersales.json, /server/partners.json) -------------------------------

    /** After-sales reasons {id, name}. */
    final List<JsonObject> saleReasons = new ArrayList<>();
    /** Where the platform takes returned goods: {receiver, phone, address}. */
    JsonObject returnAddress = new JsonObject();
    /** Couriers {code, name} (as the app's logistics.json): a waybill starting with code is theirs. */
    final List<JsonObject> couriers = new ArrayList<>();
    /** The couriers' records (hosts that aren't here): waybill -> {com, state, data: [{time, ftime, context}]}, newest first. */
    final Map<String, JsonObject> traces = new LinkedHashMap<>();
    /** After-sales requests in the shape of OrderSelfRefundEntity, plus orderStatus: the order's status when asked. */
    final List<JsonObject> afterSales = new ArrayList<>();
    /**
     * Orders on the partner platforms (ShopOrderEntity shape): memId bought, type is the platform
     * (3 rider card, 4 JD, 5 Taobao, 6 PDD, 7 Meituan, 8 YiMa), estimateFee the commission,
     * settlementStatus 0 pending / 1 settled / 2 invalid, orderTime paid, finishTime and payMonth
     * (yyyy-MM-dd) the settlement.
     */
    final List<JsonObject> partnerOrders = new ArrayList<>();

    /** The status the app names 售后中 for an order that was paid (3), shipped (10) or received (18). */
    private static final Map<Integer, Integer> AFTER_SALE_STATUS = Map.of(3, 4, 10, 11, 18, 20);

    private static String stampNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A seed file from /server/ on the class path, with ${base} made this server's URL. */
    JsonObject seedFile(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/server/" + name)) {
            if (in == null) {
                throw new IllegalStateException("/server/" + name + " is not on the class path");
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The member confirms receipt of a shipped order: awaiting receipt -> received. */
    public synchronized void receiveOrder(String orderId) {
        JsonObject o = order(orderId);
        if (o == null || o.get("status").getAsInt() != 10) {
            throw new IllegalArgumentException("no shipped order " + orderId);
        }
        o.addProperty("status", 18);
        o.addProperty("receiveTime", stampNow());
    }

    /** The courier whose waybills start with the code, or null. */
    synchronized String courierOf(String waybill) {
        return couriers.stream().filter(c -> waybill.startsWith(text(c, "code")))
                .max(java.util.Comparator.comparingInt(c -> text(c, "code").length()))
                .map(c -> text(c, "name")).orElse(null);
    }

    /**
     * The member asks for a refund (type 0) or a return (type 1) of count pieces of an order line.
     * Only a paid, shipped or received order that is not already in after-sales may ask, for at
     * most the pieces not asked for yet, and not after three refusals; the order moves to 售后中.
     */
    public synchronized JsonObject applyAfterSale(String memberId, String orderItemId, int count, int type,
                                                  String reasonId, String description, String proofPics) {
        JsonObject order = null;
        JsonObject item = null;
        for (JsonObject o : ordersOf(memberId)) {
            JsonObject i = find(jsonList(o.getAsJsonArray("orderItemList")), "id", orderItemId);
            if (i != null) {
                order = o;
                item = i;
            }
        }
        if (item == null) {
            throw ApiError.failed("订单不存在");
        }
        int status = order.get("status").getAsInt();
        if (!AFTER_SALE_STATUS.containsKey(status)) {
            throw ApiError.failed("该订单当前不能申请售后");
        }
        int served = item.has("serviceCount") ? item.get("serviceCount").getAsInt() : 0;
        int refused = item.has("refusedCount") ? item.get("refusedCount").getAsInt() : 0;
        if (refused > 2) {
            throw ApiError.failed("该商品的售后申请已多次被驳回");
        }
        if (count < 1 || served + count > item.get("quantity").getAsInt()) {
            throw ApiError.failed("申请数量超出可售后数量");
        }
        JsonObject reason = find(saleReasons, "id", reasonId);
        if (reason == null) {
            throw ApiError.failed("请选择售后原因");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", "as" + (nextId++));
        a.addProperty("code", "SH" + text(order, "orderSn") + String.format("%03d", afterSales.size() + 1));
        a.addProperty("memId", memberId);
        a.addProperty("orderId", text(order, "id"));
        a.addProperty("orderSn", text(order, "orderSn"));
        a.addProperty("orderItemId", orderItemId);
        a.addProperty("productId", text(item, "productId"));
        a.addProperty("skuId", text(item, "skuId"));
        a.addProperty("skuCode", text(item, "skuCode"));
        a.addProperty("skuName", text(item, "productName"));
        a.addProperty("skuPic", text(item, "productPic"));
        a.addProperty("productAttr", text(item, "productAttr"));
        a.addProperty("productCount", String.valueOf(count));
        a.addProperty("returnAmount", new java.math.BigDecimal(text(item, "productPrice"))
                .multiply(java.math.BigDecimal.valueOf(count)).setScale(2).toPlainString());
        a.addProperty("status", 0);
        a.addProperty("type", type);
        a.addProperty("reasonId", reasonId);
        a.addProperty("reason", text(reason, "name"));
        a.addProperty("description", description);
        a.addProperty("proofPics", proofPics);
        a.addProperty("createTime", stampNow());
        a.addProperty("updateTime", stampNow());
        a.addProperty("isDel", "0");
        a.addProperty("orderStatus", status);
        afterSales.add(a);
        item.addProperty("serviceCount", served + count);
        order.addProperty("status", AFTER_SALE_STATUS.get(status));
        log("AFTERSALE " + text(a, "id") + " order " + text(order, "id") + " type " + type + " " + text(a, "returnAmount"));
        return a;
    }

    public synchronized JsonObject afterSale(String id) {
        return find(afterSales, "id", id);
    }

    /** The member's after-sales requests, oldest first. */
    public synchronized List<JsonObject> afterSalesOf(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        afterSales.stream().filter(a -> memberId.equals(text(a, "memId"))).forEach(out::add);
        return out;
    }

    /**
     * The platform handles a request: pending (0) -> approved (1) or rejected (2); goods sent back
     * (4) -> received (5); an approved refund (1, type 0) or received return (5) -> refunded (6).
     * An approved return gets the return address. Rejected or refunded, the order is back in the
     * status it had; a rejection frees the pieces and counts against the line.
     */
    public synchronized void handleAfterSale(String id, int to) {
        JsonObject a = afterSale(id);
        int from = a == null ? -1 : a.get("status").getAsInt();
        boolean allowed = (from == 0 && (to == 1 || to == 2)) || (from == 4 && to == 5)
                || (to == 6 && (from == 5 || (from == 1 && a.get("type").getAsInt() == 0)));
        if (!allowed) {
            throw new IllegalArgumentException("after-sales " + id + " cannot go from " + from + " to " + to);
        }
        a.addProperty("status", to);
        a.addProperty("updateTime", stampNow());
        if (to == 1 && a.get("type").getAsInt() == 1) {
            a.addProperty("receiver", text(returnAddress, "receiver"));
            a.addProperty("phone", text(returnAddress, "phone"));
            a.addProperty("address", text(returnAddress, "address"));
        }
        if (to == 2 || to == 6) {
            JsonObject order = order(text(a, "orderId"));
            order.addProperty("status", a.get("orderStatus").getAsInt());
            if (to == 2) {
                JsonObject item = find(jsonList(order.getAsJsonArray("orderItemList")), "id", text(a, "orderItemId"));
                item.addProperty("serviceCount", item.get("serviceCount").getAsInt() - Integer.parseInt(text(a, "productCount")));
                item.addProperty("refusedCount", (item.has("refusedCount") ? item.get("refusedCount").getAsInt() : 0) + 1);
            }
        }
    }

    /** The member sends the goods of an approved return back: its waybill, once; the request moves to 4. */
    public synchronized void enterReturnWaybill(String memberId, String id, String waybill) {
        JsonObject a = afterSale(id);
        if (a == null || !memberId.equals(text(a, "memId"))) {
            throw ApiError.failed("售后单不存在");
        }
        if (text(a, "logisticsCode") != null) {
            throw ApiError.failed("已填写退货单号");
        }
        if (a.get("status").getAsInt() != 1 || a.get("type").getAsInt() != 1) {
            throw ApiError.failed("当前售后状态不能填写退货单号");
        }
        a.addProperty("logisticsCode", waybill);
        a.addProperty("logisticsCompany", courierOf(waybill));
        a.addProperty("status", 4);
        a.addProperty("updateTime", stampNow());
    }

    /** Keeps an invoice request on a received order that has none yet; invoiceStatus becomes 1. */
    public synchronized void saveInvoice(String memberId, String orderId, JsonObject invoice) {
        JsonObject o = order(orderId);
        if (o == null || !memberId.equals(text(o, "memId"))) {
            throw ApiError.failed("订单不存在");
        }
        if (o.get("status").getAsInt() != 18) {
            throw ApiError.failed("订单完成后才能开票");
        }
        if (o.get("invoiceStatus").getAsInt() != 0) {
            throw ApiError.failed("该订单已申请开票");
        }
        invoice.addProperty("createTime", stampNow());
        o.add("invoice", invoice);
        o.addProperty("invoiceStatus", 1);
    }

    /** A member's order on a partner platform, paid now, settled (1) or invalid (2) as given. */
    public synchronized JsonObject addPartnerOrder(String memberId, int type, String skuName, String price,
                                                   String commission, int settlementStatus) {
        String now = stampNow();
        JsonObject p = new JsonObject();
        p.addProperty("id", "po" + (nextId++));
        p.addProperty("orderId", String.format("%d%06d", type, nextOrderNo));
        p.addProperty("orderSn", String.format("%d%06d", type, nextOrderNo++));
        p.addProperty("memId", memberId);
        p.addProperty("type", type);
        p.addProperty("skuId", "sku-" + text(p, "id"));
        p.addProperty("skuName", skuName);
        p.addProperty("skuNum", "1");
        p.addProperty("price", price);
        p.addProperty("estimateCosPrice", price);
        p.addProperty("estimateFee", commission);
        p.addProperty("settlementStatus", settlementStatus);
        p.addProperty("orderTime", now);
        p.addProperty("createTime", now);
        p.addProperty("updateTime", now);
        p.addProperty("finishTime", settlementStatus == 1 ? now : null);
        p.addProperty("payMonth", settlementStatus == 1 ? now.substring(0, 10) : null);
        partnerOrders.add(p);
        return p;
    }

    // ---- home: favourites (HomeHandlers), on the one list of MineHandlers (mineLikes) -------

    /** The home data's wdzb banner (HomeHandlers), which the member info carries too (MainHandlers). */
    JsonObject wdzb;

    public synchronized boolean homeLiked(String memberId, String productId) {
        return mineLikes.stream().anyMatch(l -> memberId.equals(text(l, "memId")) && productId.equals(text(l, "productId")));
    }

    /** Adds the product to the member's favourites (once). */
    public synchronized void homeLike(String memberId, String productId) {
        if (homeLiked(memberId, productId)) {
            return;
        }
        JsonObject like = new JsonObject();
        like.addProperty("id", "l" + (nextId++));
        like.addProperty("memId", memberId);
        like.addProperty("productId", productId);
        like.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        mineLikes.add(like);
    }

    /** Removes the member's favourites whose id or product id is listed; false when none was. */
    public synchronized boolean homeUnlike(String memberId, List<String> ids) {
        return mineLikes.removeIf(l -> memberId.equals(text(l, "memId"))
                && (ids.contains(text(l, "id")) || ids.contains(text(l, "productId"))));
    }
}
