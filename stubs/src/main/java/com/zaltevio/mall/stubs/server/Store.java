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
        addAll(versions, seed, "versions");
    }

    private static void addAll(List<JsonObject> to, JsonObject seed, String key) {
        JsonArray array = seed.getAsJsonArray(key);
        if (array != null) {
            array.forEach(e -> to.add(e.getAsJsonObject()));
        }
    }

    // ---- partners (PartnerHandlers, ZoneHandlers; seed /server/partners.json): goods, PDD binding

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

    public synchronized List<JsonObject> cartOf(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        carts.stream().filter(c -> memberId.equals(text(c, "memId"))).forEach(out::add);
        return out;
    }

    public synchronized void addVersion(long version, String code, String desc, int isForce, String downloadUrl) {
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

    /** How many of the member's notifications are unread. */
    public synchronized int mineUnread(String memberId) {
        return (int) mineNotices.stream()
                .filter(o -> memberId.equals(text(o, "memId")) && o.get("isRead").getAsInt() == 0).count();
    }

    // ---- orders and addresses (joborder: OrderHandlers, seed /server/orders.json) ----------

    final List<JsonObject> orders = new ArrayList<>();
    /** Region code -> {id, name, parent, freight}: the city picker's regions with their freight per order line. */
    final Map<String, JsonObject> regions = new LinkedHashMap<>();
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
        List<JsonObject> out = new ArrayList<>();
        orders.stream().filter(o -> memberId.equals(text(o, "memId"))).forEach(out::add);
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

    // ---- home: favourites (HomeHandlers) ----------------------------------------------------

    /** The members' favourites: {id, memId, productId, createTime}. */
    final List<JsonObject> homeLikes = new ArrayList<>();

    public synchronized boolean homeLiked(String memberId, String productId) {
        return homeLikes.stream().anyMatch(l -> memberId.equals(text(l, "memId")) && productId.equals(text(l, "productId")));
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
        homeLikes.add(like);
    }

    /** Removes the member's favourites whose id or product id is listed; false when none was. */
    public synchronized boolean homeUnlike(String memberId, List<String> ids) {
        return homeLikes.removeIf(l -> memberId.equals(text(l, "memId"))
                && (ids.contains(text(l, "id")) || ids.contains(text(l, "productId"))));
    }
}
