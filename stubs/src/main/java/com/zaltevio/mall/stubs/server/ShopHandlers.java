// Part of the mall server stand-in (MallServer): the paths of module_shop_trolley.api.ShopApi.
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * module_shop_trolley.api.ShopApi: the member's cart (lines of productId, skuId, quantity over the
 * catalogue), changing and deleting lines, and the order summary of selected SKUs.
 */
final class ShopHandlers {

    private ShopHandlers() {
    }

    static void register(MallServer server, Store store) {
        // the cart, as ShopEntity: each line with its product (productVO) and the SKU's code and attributes
        server.route("GET", "mall-order/mobile/product/list", call -> {
            Member m = store.memberOf(call.token);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject line : store.cartOf(m.id)) {
                JsonObject sku = store.sku(Store.text(line, "skuId"));
                JsonObject item = line.deepCopy();
                item.add("productVO", store.product(Store.text(line, "productId")));
                item.addProperty("productSkuCode", sku == null ? null : Store.text(sku, "skuCode"));
                item.addProperty("productAttr", sku == null ? null : Store.text(sku, "spData"));
                out.add(item);
            }
            return out;
        });

        // {id, skuId, productId, quantity[, oldSkuId]}: sets the line's quantity, or moves it to another SKU
        server.route("POST", "mall-order/mobile/cartItem/update", call -> {
            Member m = store.memberOf(call.token);
            JsonObject line = Store.find(store.cartOf(m.id), "id", call.str("id"));
            if (line == null) {
                String old = call.str("oldSkuId") != null ? call.str("oldSkuId") : call.str("skuId");
                line = Store.find(store.cartOf(m.id), "skuId", old);
            }
            if (line == null) {
                throw ApiError.failed("购物车中没有该商品");
            }
            String skuId = call.need("skuId");
            JsonObject sku = store.sku(skuId);
            if (sku == null) {
                throw ApiError.failed("商品规格不存在");
            }
            int quantity = call.integer("quantity", line.get("quantity").getAsInt());
            if (quantity < 1) {
                throw ApiError.failed("数量不能小于1");
            }
            if (quantity > sku.get("stock").getAsInt()) {
                throw ApiError.failed("库存不足");
            }
            line.addProperty("skuId", skuId);
            line.addProperty("productId", Store.text(sku, "productId"));
            line.addProperty("quantity", quantity);
            return null;
        });

        // {skuIds: "a,b"}: removes the member's lines of those SKUs
        server.route("POST", "mall-order/mobile/cartItem/delAll", call -> {
            Member m = store.memberOf(call.token);
            List<String> skuIds = List.of(call.need("skuIds").split(","));
            boolean removed = store.carts.removeIf(c -> m.id.equals(Store.text(c, "memId"))
                    && skuIds.contains(Store.text(c, "skuId")));
            if (!removed) {
                throw ApiError.failed("购物车中没有这些商品");
            }
            return null;
        });

        // {skuIds: "a,b", type}: type 1 takes the quantities from the cart, otherwise {quantity} (default 1) each
        server.route("POST", "mall-order/confirm", call -> {
            Member m = store.memberOf(call.token);
            // goods confirmed anew are no longer the lines of a buy-again (OrderHandlers' submit)
            store.againBuyLines.remove(m.id);
            boolean fromCart = call.integer("type", 1) == 1;
            JsonObject address = null;
            for (JsonObject a : store.addresses) {
                if (m.id.equals(Store.text(a, "memId")) && (address == null || a.get("isDefault").getAsInt() == 1)) {
                    address = a;
                }
            }
            // each line's freight to the default address, as placing the order charges it
            BigDecimal lineFreight = address == null ? BigDecimal.ZERO : store.freightTo(Store.text(address, "cityCode"));
            JsonArray items = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            BigDecimal freight = BigDecimal.ZERO;
            for (String skuId : call.need("skuIds").split(",")) {
                JsonObject sku = store.sku(skuId);
                if (sku == null) {
                    throw ApiError.failed("商品规格不存在");
                }
                int quantity = fromCart ? store.cartQuantity(m.id, skuId) : call.integer("quantity", 1);
                if (quantity > sku.get("stock").getAsInt()) {
                    throw ApiError.failed("库存不足");
                }
                JsonObject product = store.product(Store.text(sku, "productId"));
                BigDecimal price = new BigDecimal(Store.text(sku, "price"));
                JsonObject item = new JsonObject();
                item.addProperty("productId", Store.text(sku, "productId"));
                item.addProperty("productName", product == null ? null : Store.text(product, "name"));
                item.addProperty("productPic", Store.text(sku, "pic"));
                item.addProperty("productPrice", price.toPlainString());
                item.addProperty("quantity", quantity);
                item.addProperty("skuId", skuId);
                item.addProperty("skuCode", Store.text(sku, "skuCode"));
                item.addProperty("productAttr", Store.text(sku, "spData"));
                item.addProperty("freight", lineFreight.setScale(2).toPlainString());
                item.addProperty("commissionAmount", product == null ? null : Store.text(product, "commissionAmount"));
                items.add(item);
                sum = sum.add(price.multiply(BigDecimal.valueOf(quantity)));
                freight = freight.add(lineFreight);
            }
            JsonObject order = new JsonObject();
            order.addProperty("sumPrice", sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("totalFreight", freight.setScale(2).toPlainString());
            order.addProperty("payAmount", sum.add(freight).setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.add("address", address);
            order.add("orderItemList", items);
            return order;
        });
    }
}
