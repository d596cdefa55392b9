// Part of the mall server stand-in (MallServer): addresses, orders and payment of MineApi.
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * module_mine.api.MineApi, the member's shipping addresses and own-mall orders: freight, submit
 * (from the cart or direct), the order list by status and its detail, cancel, confirm receipt,
 * buy again, and the pay channel list with the Alipay order string and result. Regions and pay
 * channels come from /server/orders.json.
 */
final class OrderHandlers {

    private OrderHandlers() {
    }

    static void register(MallServer server, Store store) {
        seed(store);

        // ---- addresses ----
        server.route("GET", "mall-member/address/list", call -> {
            Member m = store.memberOf(call.token);
            return Page.of(store.addressesOf(m.id), call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });

        server.route("POST", "mall-member/address/add", call -> {
            Member m = store.memberOf(call.token);
            store.addAddress(m.id, call.need("realname"), phone(call), call.need("cityCode"), call.need("detail"),
                    call.integer("isDefault", 0) == 1);
            return null;
        });

        server.route("POST", "mall-member/address/update", call -> {
            Member m = store.memberOf(call.token);
            JsonObject a = address(store, m, call.need("id"));
            String name = store.regionName(call.need("cityCode"));
            if (name == null) {
                throw ApiError.failed("所在地区不存在");
            }
            a.addProperty("realname", call.need("realname"));
            a.addProperty("phone", phone(call));
            a.addProperty("cityCode", call.need("cityCode"));
            a.addProperty("cityName", name);
            a.addProperty("detail", call.need("detail"));
            if (call.integer("isDefault", 0) == 1) {
                store.makeDefaultAddress(m.id, Store.text(a, "id"));
            }
            return null;
        });

        // removing the default address makes the next one the default
        server.route("POST", "mall-member/address/delete", call -> {
            Member m = store.memberOf(call.token);
            JsonObject a = address(store, m, call.need("id"));
            store.addresses.remove(a);
            List<JsonObject> left = store.addressesOf(m.id);
            if (a.get("isDefault").getAsInt() == 1 && !left.isEmpty()) {
                store.makeDefaultAddress(m.id, Store.text(left.get(0), "id"));
            }
            return null;
        });

        server.route("POST", "mall-member/address/default", call -> {
            Member m = store.memberOf(call.token);
            store.makeDefaultAddress(m.id, Store.text(address(store, m, call.need("id")), "id"));
            return null;
        });

        // ---- placing an order ----
        // {addressId, skuIds}: the freight of each line to that address
        server.route("POST", "mall-order/freight", call -> {
            Member m = store.memberOf(call.token);
            JsonObject a = address(store, m, call.need("addressId"));
            List<JsonObject> out = new ArrayList<>();
            for (String skuId : call.need("skuIds").split(",")) {
                if (store.sku(skuId) == null) {
                    throw ApiError.failed("商品规格不存在");
                }
                JsonObject f = new JsonObject();
                f.addProperty("skuId", skuId);
                f.addProperty("freight", store.freightTo(Store.text(a, "cityCode")).setScale(2).toPlainString());
                out.add(f);
            }
            return out;
        });

        // {skuIds, addressId, quantity, remark, requestId, type}: type 1 orders the cart's lines of
        // those SKUs (and takes them out of the cart); otherwise the lines that buying again
        // answered when skuIds are theirs, joined by commas as the cart joins its own, else quantity
        // of each SKU
        server.route("POST", "mall-order/submit", call -> {
            Member m = store.memberOf(call.token);
            boolean fromCart = call.integer("type", 0) == 1;
            Map<String, Integer> again = store.againBuyLines.get(m.id);
            boolean buyingAgain = !fromCart && again != null && String.join(",", again.keySet()).equals(call.need("skuIds"));
            Map<String, Integer> lines = new LinkedHashMap<>();
            if (buyingAgain) {
                lines.putAll(again);
            } else {
                for (String skuId : call.need("skuIds").split(",")) {
                    int quantity = fromCart ? store.cartQuantity(m.id, skuId) : call.integer("quantity", 1);
                    lines.put(skuId, quantity);
                }
            }
            if (call.str("addressId") == null || call.str("addressId").isBlank()) {
                throw ApiError.failed("请选择收货地址");
            }
            int before = store.orders.size();
            JsonObject o = store.placeOrder(m.id, call.str("addressId"), lines, call.str("remark"), call.str("requestId"));
            if (fromCart && store.orders.size() > before) {
                store.carts.removeIf(c -> m.id.equals(Store.text(c, "memId")) && lines.containsKey(Store.text(c, "skuId")));
            }
            if (buyingAgain) {
                store.againBuyLines.remove(m.id);
            }
            JsonObject out = new JsonObject();
            out.addProperty("orderId", Store.text(o, "id"));
            out.addProperty("orderSn", Store.text(o, "orderSn"));
            out.addProperty("amount", Store.text(o, "payAmount"));
            out.addProperty("expireTime", Store.text(o, "expireTime"));
            return out;
        });

        // ---- my orders ----
        // status -1 all, 1 cancelled (by the member or by timeout), else that status; keyword
        // matches the order number or a product name
        server.route("GET", "mall-order/self/order/list", call -> {
            Member m = store.memberOf(call.token);
            int status = call.integer("status", -1);
            String keyword = call.str("keyword") == null ? "" : call.str("keyword").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.ordersOf(m.id)) {
                expire(store, o);
                int s = o.get("status").getAsInt();
                boolean statusMatches = status == -1 || s == status || (status == 1 && s == 2);
                if (statusMatches && (keyword.isEmpty() || matches(o, keyword))) {
                    out.add(o);
                }
            }
            return Page.of(out, call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });

        server.route("GET", "mall-order/self/order/detail", call -> {
            Member m = store.memberOf(call.token);
            JsonObject o = order(store, m, call.need("orderId"));
            expire(store, o);
            return o;
        });

        // only an unpaid order can be cancelled; its stock goes back
        server.route("POST", "mall-order/self/order/cancel", call -> {
            Member m = store.memberOf(call.token);
            JsonObject o = order(store, m, call.need("id"));
            expire(store, o);
            if (o.get("status").getAsInt() != 0) {
                throw ApiError.failed("该订单不能取消");
            }
            o.addProperty("status", 1);
            o.addProperty("cancelTime", now());
            restock(store, o);
            return null;
        });

        // only a shipped order can be received
        server.route("POST", "mall-order/self/order/confirmReceive", call -> {
            Member m = store.memberOf(call.token);
            JsonObject o = order(store, m, call.need("id"));
            if (o.get("status").getAsInt() != 10) {
                throw ApiError.failed("该订单不能确认收货");
            }
            o.addProperty("status", 18);
            o.addProperty("receiveTime", now());
            return null;
        });

        // the order's lines again, at today's prices, to the default address (an order summary);
        // the lines are kept for the member's submit that follows
        server.route("POST", "mall-order/self/order/againBuy", call -> {
            Member m = store.memberOf(call.token);
            JsonObject o = order(store, m, call.need("id"));
            JsonObject address = store.addressesOf(m.id).isEmpty() ? null : store.addressesOf(m.id).get(0);
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            java.math.BigDecimal freight = java.math.BigDecimal.ZERO;
            JsonArray items = new JsonArray();
            Map<String, Integer> lines = new LinkedHashMap<>();
            for (JsonElement e : o.getAsJsonArray("orderItemList")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonObject sku = store.sku(Store.text(item, "skuId"));
                if (sku == null) {
                    throw ApiError.failed("商品已下架");
                }
                java.math.BigDecimal price = new java.math.BigDecimal(Store.text(sku, "price"));
                java.math.BigDecimal lineFreight = address == null ? java.math.BigDecimal.ZERO : store.freightTo(Store.text(address, "cityCode"));
                item.addProperty("productPrice", price.toPlainString());
                item.addProperty("freight", lineFreight.setScale(2).toPlainString());
                items.add(item);
                lines.put(Store.text(item, "skuId"), item.get("quantity").getAsInt());
                sum = sum.add(price.multiply(java.math.BigDecimal.valueOf(item.get("quantity").getAsInt())));
                freight = freight.add(lineFreight);
            }
            store.againBuyLines.put(m.id, lines);
            JsonObject out = new JsonObject();
            out.addProperty("sumPrice", sum.setScale(2).toPlainString());
            out.addProperty("totalFreight", freight.setScale(2).toPlainString());
            out.addProperty("payAmount", sum.add(freight).setScale(2).toPlainString());
            out.add("address", address);
            out.add("orderItemList", items);
            return out;
        });

        // ---- paying ----
        server.route("GET", "mall-order/pay/channel/list", call -> {
            store.memberOf(call.token);
            return store.payChannels;
        });

        // the order string the Alipay app signs and pays; unsigned, as there is no merchant key here
        server.route("POST", "mall-order/pay/alipay", call -> {
            Member m = store.memberOf(call.token);
            JsonObject o = order(store, m, call.need("orderId"));
            expire(store, o);
            if (o.get("status").getAsInt() != 0) {
                throw ApiError.failed("该订单无需支付");
            }
            if (!"alipay".equals(call.str("channelCode"))) {
                throw ApiError.failed("不支持的支付方式");
            }
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", Store.text(o, "orderSn"));
            biz.addProperty("total_amount", Store.text(o, "payAmount"));
            biz.addProperty("subject", "订单" + Store.text(o, "orderSn"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            return "app_id=mall-stand-in&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                    + java.net.URLEncoder.encode(now(), StandardCharsets.UTF_8)
                    + "&biz_content=" + java.net.URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8);
        });

        server.route("GET", "mall-order/pay/result", call -> {
            Member m = store.memberOf(call.token);
            JsonObject o = order(store, m, call.need("orderId"));
            if (o.get("status").getAsInt() == 0 || o.get("status").getAsInt() == 1 || o.get("status").getAsInt() == 2) {
                throw ApiError.failed("未查询到支付结果");
            }
            return Store.text(o, "paymentTime");
        });
    }

    private static void seed(Store store) {
        String text;
        try (InputStream in = OrderHandlers.class.getResourceAsStream("/server/orders.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/orders.json is not on the class path");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject seed = JsonParser.parseString(text.replace("${base}", store.base())).getAsJsonObject();
        synchronized (store) {
            for (JsonElement e : seed.getAsJsonArray("regions")) {
                store.regions.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
            }
            seed.getAsJsonArray("payChannels").forEach(e -> store.payChannels.add(e.getAsJsonObject()));
        }
    }

    private static String phone(Call call) {
        String phone = call.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.failed("手机号格式不正确");
        }
        return phone;
    }

    private static JsonObject address(Store store, Member m, String id) {
        JsonObject a = Store.find(store.addressesOf(m.id), "id", id);
        if (a == null) {
            throw ApiError.failed("收货地址不存在");
        }
        return a;
    }

    private static JsonObject order(Store store, Member m, String id) {
        JsonObject o = store.order(id);
        if (o == null || !m.id.equals(Store.text(o, "memId"))) {
            throw ApiError.failed("订单不存在");
        }
        return o;
    }

    private static boolean matches(JsonObject o, String keyword) {
        if (Store.text(o, "orderSn").contains(keyword)) {
            return true;
        }
        for (JsonElement e : o.getAsJsonArray("orderItemList")) {
            String name = Store.text(e.getAsJsonObject(), "productName");
            if (name != null && name.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** An unpaid order past its expireTime is cancelled by the system (status 2) and its stock returned. */
    private static void expire(Store store, JsonObject o) throws ParseException {
        if (o.get("status").getAsInt() == 0
                && new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.text(o, "expireTime")).getTime() < System.currentTimeMillis()) {
            o.addProperty("status", 2);
            o.addProperty("cancelTime", now());
            restock(store, o);
        }
    }

    private static void restock(Store store, JsonObject o) {
        for (JsonElement e : o.getAsJsonArray("orderItemList")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sku = store.sku(Store.text(item, "skuId"));
            if (sku != null) {
                sku.addProperty("stock", sku.get("stock").getAsInt() + item.get("quantity").getAsInt());
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
