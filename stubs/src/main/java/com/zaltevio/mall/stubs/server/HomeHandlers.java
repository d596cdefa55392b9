// Part of the mall server stand-in (MallServer): the own-mall paths of module_home.api.HomeApi.
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * module_home.api.HomeApi (own-mall part): the home feed (waist banners, zones, recommended
 * categories and their goods), the category tree, category and keyword search with sorting, hot
 * search words, the goods page, favourites and adding to the cart. Seeded from /server/home.json;
 * its products join Store's catalogue, so goods and SKUs are the ones the cart endpoints use.
 */
final class HomeHandlers {

    private HomeHandlers() {
    }

    static void register(MallServer server, Store store) {
        JsonObject seed = seed(store.base());
        for (JsonElement p : seed.getAsJsonArray("products")) {
            store.addProduct(p.getAsJsonObject());
        }
        JsonObject waist = seed.getAsJsonObject("waistBanners");
        store.wdzb = waist.getAsJsonArray("wdzb").get(0).getAsJsonObject();
        List<JsonObject> zones = Store.jsonList(seed.getAsJsonArray("zones"));
        List<JsonObject> recommend = Store.jsonList(seed.getAsJsonArray("recommendCategories"));
        List<JsonObject> categories = Store.jsonList(seed.getAsJsonArray("categories"));
        List<JsonObject> hotWords = Store.jsonList(seed.getAsJsonArray("hotWords"));

        // HomeEntity: the banner slots sydb, yfzc, yfys, yfyx, yfzb, wdzb
        server.route("GET", "mall-cms/mobile/banner/waist/list", call -> waist);

        server.route("GET", "mall-cms/mobile/zone/list", call -> zones);

        // the recommended categories, as tab entries {id, name}
        server.route("GET", "mall-product/mobile/recommend/category/list", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : recommend) {
                JsonObject tab = new JsonObject();
                tab.addProperty("id", Store.text(c, "id"));
                tab.addProperty("name", Store.text(c, "name"));
                tab.addProperty("sort", Store.text(c, "sort"));
                out.add(tab);
            }
            return out;
        });

        // the goods of one recommended category, in the category's order
        server.route("GET", "mall-product/mobile/recommend/category/product/list", call -> {
            JsonObject c = Store.find(recommend, "id", call.need("cid"));
            List<JsonObject> goods = new ArrayList<>();
            if (c != null) {
                for (JsonElement id : c.getAsJsonArray("productIds")) {
                    JsonObject p = store.product(id.getAsString());
                    if (p != null) {
                        goods.add(p);
                    }
                }
            }
            return page(call, goods);
        });

        // ClassifyEntity tree: the top categories, each with its children in productCategories
        server.route("GET", "mall-product/mobile/category/list", call -> tree(categories, "0"));

        // the goods of a category (or of its child categories), sorted
        server.route("GET", "mall-product/mobile/search/category/simple", call -> {
            String id = call.need("categoryId");
            List<String> ids = new ArrayList<>(List.of(id));
            for (int i = 0; i < ids.size(); i++) {
                children(categories, ids.get(i)).forEach(c -> ids.add(Store.text(c, "id")));
            }
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject p : store.products) {
                if (ids.contains(Store.text(p, "productCategoryId"))) {
                    goods.add(p);
                }
            }
            return page(call, sorted(goods, call.str("sort")));
        });

        // keyword search over name, sub title and category (or a brand's goods), sorted
        server.route("GET", "mall-product/mobile/search/simple", call -> {
            String keyword = call.str("keyword");
            String brandId = call.str("brandId");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject p : store.products) {
                if (keyword != null && !keyword.isBlank()) {
                    String k = keyword.trim().toLowerCase();
                    if (contains(p, "name", k) || contains(p, "subTitle", k) || contains(p, "productCategoryName", k)) {
                        goods.add(p);
                    }
                } else if (brandId != null && brandId.equals(Store.text(p, "brandId"))) {
                    goods.add(p);
                }
            }
            return page(call, sorted(goods, call.str("sort")));
        });

        // SearchEntity {id, keyword, sort, isDel}: the hot words by their sort number
        server.route("GET", "mall-product/mobile/search/recommend/page", call -> {
            List<JsonObject> words = new ArrayList<>(hotWords);
            words.sort(Comparator.comparingInt(w -> Integer.parseInt(Store.text(w, "sort"))));
            return Page.of(words, call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });

        // {id}: the product with isCollect for the signed-in member; the visit goes to the member's history
        server.route("POST", "mall-product/mobile/product/details", call -> {
            Member m = store.memberOf(call.token);
            JsonObject p = store.product(call.need("id"));
            if (p == null) {
                throw ApiError.failed("商品不存在");
            }
            store.mineVisit(m.id, Store.text(p, "id"));
            JsonObject out = p.deepCopy();
            out.addProperty("isCollect", store.homeLiked(m.id, Store.text(p, "id")) ? 1 : 0);
            return out;
        });

        // {skuId, productId, productSkuCode, quantity}: a new cart line, or more of the SKU already there
        server.route("POST", "mall-order/mobile/cartItem/add", call -> {
            Member m = store.memberOf(call.token);
            JsonObject sku = store.sku(call.need("skuId"));
            if (sku == null) {
                throw ApiError.failed("商品规格不存在");
            }
            int quantity = call.integer("quantity", 1);
            if (quantity < 1) {
                throw ApiError.failed("数量不能小于1");
            }
            JsonObject line = Store.find(store.cartOf(m.id), "skuId", Store.text(sku, "id"));
            int total = quantity + (line == null ? 0 : line.get("quantity").getAsInt());
            if (total > sku.get("stock").getAsInt()) {
                throw ApiError.failed("库存不足");
            }
            if (line == null) {
                store.addCartItem(m.id, Store.text(sku, "id"), quantity);
            } else {
                line.addProperty("quantity", total);
            }
            return null;
        });

        // {memId, productId, terminal}: the signed-in member's favourite
        server.route("POST", "mall-member/mobile/like/add", call -> {
            Member m = store.memberOf(call.token);
            String productId = call.need("productId");
            if (store.product(productId) == null) {
                throw ApiError.failed("商品不存在");
            }
            store.homeLike(m.id, productId);
            return null;
        });

        // {ids: "a,b"}: removes the member's favourites with those ids (or of those products)
        server.route("POST", "mall-member/mobile/like/delete", call -> {
            Member m = store.memberOf(call.token);
            if (!store.homeUnlike(m.id, List.of(call.need("ids").split(",")))) {
                throw ApiError.failed("没有该收藏");
            }
            return null;
        });
    }

    private static JsonObject seed(String base) {
        try (InputStream in = HomeHandlers.class.getResourceAsStream("/server/home.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/home.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("${base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Page page(Call call, List<?> goods) {
        return Page.of(goods, call.integer("pageIndex", 1), call.integer("pageSize", 10));
    }

    private static List<JsonObject> tree(List<JsonObject> categories, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : children(categories, parentId)) {
            JsonObject node = c.deepCopy();
            JsonArray sub = new JsonArray();
            tree(categories, Store.text(c, "id")).forEach(sub::add);
            node.add("productCategories", sub);
            out.add(node);
        }
        return out;
    }

    private static List<JsonObject> children(List<JsonObject> categories, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        categories.stream().filter(c -> parentId.equals(Store.text(c, "parentId"))).forEach(out::add);
        return out;
    }

    private static boolean contains(JsonObject p, String key, String k) {
        String v = Store.text(p, key);
        return v != null && v.toLowerCase().contains(k);
    }

    /** sort: "" catalogue order, 2 sales high to low, 3 price high to low, 4 price low to high, 5 commission high to low. */
    private static List<JsonObject> sorted(List<JsonObject> goods, String sort) {
        return sorted(goods, sort, "sale", "price", "commissionAmount");
    }

    /** The same sort codes over goods whose sales, price and commission stand under the given keys. */
    static List<JsonObject> sorted(List<JsonObject> goods, String sort, String sale, String price, String commission) {
        List<JsonObject> out = new ArrayList<>(goods);
        Comparator<JsonObject> by = null;
        if ("2".equals(sort)) {
            by = Comparator.comparing((JsonObject p) -> number(p, sale)).reversed();
        } else if ("3".equals(sort)) {
            by = Comparator.comparing((JsonObject p) -> number(p, price)).reversed();
        } else if ("4".equals(sort)) {
            by = Comparator.comparing((JsonObject p) -> number(p, price));
        } else if ("5".equals(sort)) {
            by = Comparator.comparing((JsonObject p) -> number(p, commission)).reversed();
        }
        if (by != null) {
            out.sort(by);
        }
        return out;
    }

    static BigDecimal number(JsonObject p, String key) {
        String v = Store.text(p, key);
        return v == null || v.isBlank() ? BigDecimal.ZERO : new BigDecimal(v);
    }
}
