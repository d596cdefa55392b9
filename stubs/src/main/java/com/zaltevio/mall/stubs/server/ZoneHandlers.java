// Part of the mall server stand-in (MallServer): the zone paths of module_home.api.HomeApi (special sales, zones, brands, picks).
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * module_home.api.HomeApi (zones part): a special sale's page (banner/details), a zone's page
 * (zone/details: the trendy zone's brands with their first goods, or the local-life service grids),
 * a brand's goods (product/page) and the people-exclusive picks (recommendation/page). Seeded from
 * /server/zones.json; its products, the brands' goods, join Store's catalogue, and each pick is made
 * from the partner goods it names.
 */
final class ZoneHandlers {

    /** How many of a brand's goods its row in the zone shows. */
    private static final int BRAND_ROW = 3;
    /** The partner platforms in the order of the app's type codes (0 Taobao, 1 JD, 2 PDD). */
    private static final List<String> PLATFORMS = List.of("tb", "jd", "pdd");

    private ZoneHandlers() {
    }

    static void register(MallServer server, Store store) {
        JsonObject seed = store.seedFile("zones.json");
        for (JsonElement p : seed.getAsJsonArray("products")) {
            store.addProduct(p.getAsJsonObject());
        }
        List<JsonObject> sales = Store.jsonList(seed.getAsJsonArray("specialSales"));
        List<JsonObject> zones = Store.jsonList(seed.getAsJsonArray("zones"));
        List<JsonObject> picks = Store.jsonList(seed.getAsJsonArray("picks"));

        // ClearanceEntity {id, name, pic, productVOList}: one page of the sale's goods
        server.route("GET", "mall-cms/mobile/banner/details", call -> {
            JsonObject sale = Store.find(sales, "id", call.need("id"));
            if (sale == null) {
                throw ApiError.failed("活动不存在");
            }
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement id : sale.getAsJsonArray("productIds")) {
                JsonObject p = store.product(id.getAsString());
                if (p != null) {
                    goods.add(p);
                }
            }
            JsonObject out = new JsonObject();
            for (String key : new String[]{"id", "name", "pic"}) {
                out.addProperty(key, Store.text(sale, key));
            }
            out.add("productVOList", Store.GSON.toJsonTree(HomeHandlers.page(call, goods).records));
            return out;
        });

        // ZoneDetailsEntity: the zone, its brands (zoneBrandRelVOS), one page of brand rows with each
        // brand's first goods (zoneBrands), and its service grids (zoneShoppers {top, body})
        server.route("GET", "mall-cms/mobile/zone/details", call -> {
            String zoneId = call.need("zoneId");
            JsonObject zone = Store.find(zones, "id", zoneId);
            if (zone == null) {
                throw ApiError.failed("专区不存在");
            }
            JsonObject head = zone.deepCopy();
            head.remove("brands");
            head.remove("shoppers");
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject b : Store.jsonList(zone.getAsJsonArray("brands"))) {
                JsonObject brand = b.deepCopy();
                brand.addProperty("zoneId", zoneId);
                brands.add(brand);
            }
            JsonArray rows = new JsonArray();
            for (Object brand : HomeHandlers.page(call, brands).records) {
                JsonObject row = new JsonObject();
                row.add("zoneBrandRelVO", (JsonObject) brand);
                JsonArray goods = new JsonArray();
                brandGoods(store, Store.text((JsonObject) brand, "id")).stream().limit(BRAND_ROW).forEach(goods::add);
                row.add("products", goods);
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("zone", head);
            out.add("zoneBrandRelVOS", Store.GSON.toJsonTree(brands));
            out.add("zoneBrands", rows);
            out.add("zoneShoppers", zone.get("shoppers"));
            return out;
        });

        server.route("GET", "mall-product/mobile/product/page", call ->
                HomeHandlers.page(call, brandGoods(store, call.need("zoneBrandId"))));

        // PeopleExclusiveEntity: the picks of a banner, each from the partner goods it names
        server.route("GET", "mall-cms/mobile/recommendation/page", call -> {
            String bannerId = call.need("zoneBrandId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject pick : picks) {
                JsonObject g = store.partnerGoods(Store.text(pick, "platform"), Store.text(pick, "skuId"));
                if (!bannerId.equals(Store.text(pick, "bannerId")) || g == null) {
                    continue;
                }
                JsonObject e = new JsonObject();
                e.addProperty("id", Store.text(g, "skuId"));
                e.addProperty("bannerId", bannerId);
                e.addProperty("name", Store.text(g, "skuName"));
                e.addProperty("tag", Store.text(pick, "tag"));
                e.addProperty("img", Store.text(g, "mainImage"));
                e.addProperty("url", Store.text(g, "itemUrl"));
                e.addProperty("salesPrice", Store.text(g, "couponPrice"));
                e.addProperty("originalPrice", Store.text(g, "price"));
                e.addProperty("sales", Store.text(g, "sales"));
                e.addProperty("type", PLATFORMS.indexOf(Store.text(g, "platform")));
                out.add(e);
            }
            return HomeHandlers.page(call, out);
        });
    }

    private static List<JsonObject> brandGoods(Store store, String brandId) {
        List<JsonObject> out = new ArrayList<>();
        store.products.stream().filter(p -> brandId.equals(Store.text(p, "brandId"))).forEach(out::add);
        return out;
    }
}
