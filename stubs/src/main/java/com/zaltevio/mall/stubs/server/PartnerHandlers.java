// Part of the mall server stand-in (MallServer): the partner paths of module_home.api.HomeApi (Taobao, JD, PDD, local life).
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * module_home.api.HomeApi (partner part): the Taobao, JD and PDD goods (lists, searches, details),
 * the purchase links a goods id and coupon turn into, Taobao and PDD authorisation with the
 * member's PDD binding, and the local-life services (YiMa, the rider service, Meituan). These are
 * hosts that aren't here: their goods, link patterns and services are the seed /server/partner_goods.json;
 * each goods' coupon price and commissions are worked out from its price, coupon and rate.
 */
final class PartnerHandlers {

    private PartnerHandlers() {
    }

    static void register(MallServer server, Store store) {
        JsonObject seed = store.seedFile("partner_goods.json");
        JsonObject platforms = seed.getAsJsonObject("platforms");
        JsonObject shares = seed.getAsJsonObject("levelShares");
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            store.partnerGoods.add(priced(e.getAsJsonObject(), platforms, shares));
        }
        List<JsonObject> yiMa = Store.jsonList(seed.getAsJsonArray("yiMa"));
        List<JsonObject> knight = Store.jsonList(seed.getAsJsonArray("knight"));
        String meituanShop = Store.text(seed.getAsJsonObject("meituan"), "shopLink");

        // one page of a platform's goods, as a plain list (ShopGuideEntity; JDEntity for jd/home/list)
        server.route("GET", "mall-product/mobile/tb/list", call -> slice(call, goodsOf(store, "tb")));
        server.route("GET", "mall-product/mobile/jd/list", call -> slice(call, goodsOf(store, "jd")));
        server.route("GET", "mall-product/mobile/jd/home/list", call -> slice(call, goodsOf(store, "jd")));
        // channelType 5 is PDD's real-time best sellers (by sales); other channels keep the catalogue order
        server.route("GET", "mall-product/mobile/pdd/list", call -> slice(call,
                call.integer("channelType", 0) == 5 ? sorted(goodsOf(store, "pdd"), "2") : goodsOf(store, "pdd")));

        // keyword (a title or a pasted goods link) with the sort codes; isCoupon 1 keeps goods with a coupon
        server.route("GET", "mall-product/mobile/tb/goods/query", call -> {
            List<JsonObject> found = found(store, "tb", call.str("keyword"));
            if (call.integer("isCoupon", 0) == 1) {
                found.removeIf(g -> g.get("isCoupon").getAsInt() == 0);
            }
            return slice(call, sorted(found, call.str("sort")));
        });
        server.route("GET", "mall-product/mobile/pdd/goods/query", call ->
                slice(call, sorted(found(store, "pdd", call.str("keyword")), call.str("sort"))));
        // JD orders by whichever of price, commission and inOrderCount30Days (sales) says asc or desc
        server.route("GET", "mall-product/mobile/jd/goods/query", call -> {
            List<JsonObject> found = found(store, "jd", call.str("keyword"));
            String[][] orders = {{"price", "couponPrice"}, {"commission", "commission"}, {"inOrderCount30Days", "sales"}};
            for (String[] by : orders) {
                String order = call.str(by[0]);
                if ("asc".equals(order) || "desc".equals(order)) {
                    Comparator<JsonObject> c = Comparator.comparing(g -> HomeHandlers.number(g, by[1]));
                    found.sort("desc".equals(order) ? c.reversed() : c);
                    break;
                }
            }
            return slice(call, found);
        });

        server.route("GET", "mall-product/mobile/tb/goods/detail", call -> goods(store, "tb", call.need("skuId")));
        server.route("GET", "mall-product/mobile/pdd/goods/detail", call -> goods(store, "pdd", call.need("skuId")));
        server.route("GET", "mall-product/mobile/jd/product/detail", call -> goods(store, "jd", call.need("skuId")));

        // the member's JD purchase link; a couponUrl must be the goods' own coupon, which then goes into it
        server.route("GET", "mall-product/mobile/jd/turnLink", call -> {
            Member m = store.memberOf(call.token);
            JsonObject g = goods(store, "jd", call.need("skuId"));
            String link = link(platforms, "jd", g, m);
            String coupon = call.str("couponUrl");
            if (coupon == null || coupon.isBlank()) {
                return link;
            }
            if (!coupon.equals(Store.text(g, "couponLink"))) {
                throw ApiError.failed("优惠券不属于该商品");
            }
            return link + "&coupon=" + encode(coupon);
        });
        // a PDD link needs the member's PDD authorisation
        server.route("GET", "mall-product/mobile/pdd/turnLink", call -> {
            Member m = store.memberOf(call.token);
            if (!store.pddBound(m.id)) {
                throw ApiError.failed("请先完成拼多多授权");
            }
            return link(platforms, "pdd", goods(store, "pdd", call.need("skuId")), m);
        });
        // AuthorityEntity {isBind, url}: whether the member is bound, and PDD's authorisation page for it
        server.route("GET", "mall-product/mobile/pdd/authority/query", call -> {
            Member m = store.memberOf(call.token);
            JsonObject out = new JsonObject();
            out.addProperty("isBind", store.pddBound(m.id) ? 1 : 0);
            out.addProperty("url", pattern(platforms, "pdd", "authorize").replace("{pid}", pid(m)));
            return out;
        });
        server.route("GET", "mall-product/mobile/tb/authority", call ->
                pattern(platforms, "tb", "authorize").replace("{pid}", pid(store.memberOf(call.token))));

        // YiMaEntity: the YiMa services; turnLink gives the member's link to an open one
        server.route("GET", "mall-order/mobile/yiMa/list", call -> yiMa);
        server.route("GET", "mall-order/mobile/yiMa/turnLink", call -> {
            Member m = store.memberOf(call.token);
            JsonObject service = service(yiMa, "id", call.need("id"));
            if (!"1".equals(Store.text(service, "enable"))) {
                throw ApiError.failed("该服务暂未开放");
            }
            return Store.text(service, "cps") + "?uid=" + pid(m);
        });
        // {id}: the rider service's page, where the member is known by phone
        server.route("POST", "mall-order/knight/jump", call -> {
            Member m = store.memberOf(call.token);
            return Store.text(service(knight, "code", call.need("id")), "url") + "?phone=" + m.phone;
        });
        // MeiTuanEntity: the mall's Meituan shop for the member, as a web link and as the Meituan app's deep link
        server.route("GET", "mall-order/mobile/meituan/shopLink", call -> {
            String common = meituanShop + "&uid=" + pid(store.memberOf(call.token));
            JsonObject out = new JsonObject();
            out.addProperty("commonLink", common);
            out.addProperty("deepLink", "imeituan://www.meituan.com/web?url=" + encode(common));
            return out;
        });
    }

    /**
     * The goods as the app reads it: coupon price = price - coupon (at least 0.01), commission = rate %
     * of the coupon price, and each member level's part of it; isCoupon and the goods page's itemUrl.
     */
    private static JsonObject priced(JsonObject g, JsonObject platforms, JsonObject shares) {
        BigDecimal price = new BigDecimal(Store.text(g, "price"));
        String c = Store.text(g, "coupon");
        BigDecimal coupon = c == null || c.isBlank() ? BigDecimal.ZERO : new BigDecimal(c);
        BigDecimal couponPrice = price.subtract(coupon).max(new BigDecimal("0.01")).setScale(2, RoundingMode.DOWN);
        BigDecimal commission = couponPrice.multiply(new BigDecimal(Store.text(g, "commissionRate")))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        g.addProperty("isCoupon", coupon.signum() > 0 ? 1 : 0);
        g.addProperty("couponPrice", couponPrice.toPlainString());
        g.addProperty("commission", commission.toPlainString());
        for (String level : new String[]{"first", "second", "third"}) {
            BigDecimal part = commission.multiply(new BigDecimal(Store.text(shares, level))).setScale(2, RoundingMode.DOWN);
            g.addProperty(level + "LevelCommission", part.toPlainString());
        }
        g.addProperty("itemUrl", pattern(platforms, Store.text(g, "platform"), "item").replace("{skuId}", Store.text(g, "skuId")));
        return g;
    }

    private static List<JsonObject> goodsOf(Store store, String platform) {
        List<JsonObject> out = new ArrayList<>();
        store.partnerGoods.stream().filter(g -> platform.equals(Store.text(g, "platform"))).forEach(out::add);
        return out;
    }

    /** The platform's goods whose name holds the keyword, or whose link or id the keyword holds. */
    private static List<JsonObject> found(Store store, String platform, String keyword) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        List<JsonObject> out = goodsOf(store, platform);
        out.removeIf(g -> !Store.text(g, "skuName").toLowerCase().contains(k)
                && !k.contains(Store.text(g, "itemUrl").toLowerCase()) && !k.contains(Store.text(g, "skuId")));
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> goods, String sort) {
        return HomeHandlers.sorted(goods, sort, "sales", "couponPrice", "commission");
    }

    private static JsonObject goods(Store store, String platform, String skuId) {
        JsonObject g = store.partnerGoods(platform, skuId);
        if (g == null) {
            throw ApiError.failed("商品不存在");
        }
        return g;
    }

    private static JsonObject service(List<JsonObject> services, String key, String id) {
        JsonObject s = Store.find(services, key, id);
        if (s == null) {
            throw ApiError.failed("服务不存在");
        }
        return s;
    }

    private static List<?> slice(Call call, List<JsonObject> goods) {
        return HomeHandlers.page(call, goods).records;
    }

    private static String link(JsonObject platforms, String platform, JsonObject goods, Member m) {
        return pattern(platforms, platform, "link").replace("{skuId}", Store.text(goods, "skuId")).replace("{pid}", pid(m));
    }

    private static String pattern(JsonObject platforms, String platform, String kind) {
        return Store.text(platforms.getAsJsonObject(platform), kind);
    }

    /** The member's promotion id on the partner platforms. */
    private static String pid(Member m) {
        return "mall_" + m.id;
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
