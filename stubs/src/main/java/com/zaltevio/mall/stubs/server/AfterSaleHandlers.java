package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * module_mine.api.MineApi, what follows an own-mall order: the waybill trace of a shipped order or
 * of a returned one, the invoice request, and after-sales (reasons, the request, its list and
 * detail, the return waybill). Reasons, the return address, couriers and their traces come from
 * /server/aftersales.json.
 */
final class AfterSaleHandlers {

    /** After-sales statuses listed as pending (0 asked, 1 approved, 4 sent back, 5 received); the rest are done. */
    private static final Set<Integer> PENDING = Set.of(0, 1, 4, 5);

    private AfterSaleHandlers() {
    }

    static void register(MallServer server, Store store) {
        seed(store);

        // {id}: an order's id gives its delivery, an after-sales id the goods sent back; the trace
        // is the courier's record of that waybill (ExpressTypeEntity, expressData as a JSON string)
        server.route("POST", "mall-order/self/order/logistics", call -> {
            Member m = store.memberOf(call.token);
            String id = call.need("id");
            JsonObject order = store.order(id);
            JsonObject afterSale = store.afterSale(id);
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("orderId", id);
            if (order != null && m.id.equals(Store.text(order, "memId"))) {
                out.addProperty("type", "0");
                out.addProperty("company", Store.text(order, "logisticsCompany"));
                out.addProperty("waybillNumber", Store.text(order, "logisticsCode"));
                out.addProperty("address", Store.text(order, "receiverDetailAddress"));
            } else if (afterSale != null && m.id.equals(Store.text(afterSale, "memId"))) {
                out.addProperty("type", "1");
                out.addProperty("company", Store.text(afterSale, "logisticsCompany"));
                out.addProperty("waybillNumber", Store.text(afterSale, "logisticsCode"));
                out.addProperty("address", Store.text(store.returnAddress, "address"));
            } else {
                throw ApiError.failed("订单不存在");
            }
            String waybill = Store.text(out, "waybillNumber");
            if (waybill == null) {
                throw ApiError.failed("暂无物流信息");
            }
            JsonObject trace = store.traces.get(waybill);
            if (trace != null) {
                JsonObject express = new JsonObject();
                express.addProperty("message", "ok");
                express.addProperty("nu", waybill);
                express.addProperty("ischeck", "3".equals(Store.text(trace, "state")) ? "1" : "0");
                express.addProperty("com", Store.text(trace, "com"));
                express.addProperty("status", "200");
                express.addProperty("state", Store.text(trace, "state"));
                express.add("data", trace.getAsJsonArray("data"));
                out.addProperty("status", Store.text(trace, "state"));
                out.addProperty("expressData", express.toString());
            }
            return out;
        });

        // {type 0 personal / 1 company, header, phone, companyLicenseNumber, ..., orderId}
        server.route("POST", "mall-order/invoice/save", call -> {
            Member m = store.memberOf(call.token);
            int type = call.integer("type", 0);
            JsonObject invoice = new JsonObject();
            invoice.addProperty("type", type);
            invoice.addProperty("header", call.need("header"));
            invoice.addProperty("phone", call.need("phone"));
            for (String key : new String[]{"companyLicenseNumber", "companyAddress", "companyPhone", "bankName", "bankCardAccount"}) {
                invoice.addProperty(key, call.str(key));
            }
            if (type == 1) {
                call.need("companyLicenseNumber");
            }
            store.saveInvoice(m.id, call.need("orderId"), invoice);
            return null;
        });

        server.route("GET", "mall-order/afterSales/reason/list", call -> {
            store.memberOf(call.token);
            return store.saleReasons;
        });

        // {orderItemId, productCount, type, reasonId, description, proofPics, ...}: the amount is
        // the line's price times the pieces asked for
        server.route("POST", "mall-order/afterSales/apply", call -> {
            Member m = store.memberOf(call.token);
            store.applyAfterSale(m.id, call.need("orderItemId"), call.integer("productCount", 1), call.integer("type", 0),
                    call.str("reasonId"), call.str("description"), call.str("proofPics"));
            return null;
        });

        // status -1 all, 0 pending, 1 done; newest first
        server.route("GET", "mall-order/afterSales/order/list", call -> {
            Member m = store.memberOf(call.token);
            int status = call.integer("status", -1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : store.afterSales) {
                boolean pending = PENDING.contains(a.get("status").getAsInt());
                if (m.id.equals(Store.text(a, "memId")) && (status == -1 || pending == (status == 0))) {
                    out.add(a);
                }
            }
            Collections.reverse(out);
            return Page.of(out, call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });

        server.route("GET", "mall-order/afterSales/order/detail", call -> {
            Member m = store.memberOf(call.token);
            JsonObject a = store.afterSale(call.need("id"));
            if (a == null || !m.id.equals(Store.text(a, "memId"))) {
                throw ApiError.failed("售后单不存在");
            }
            return a;
        });

        // {orderId: the after-sales id, waybillNumber}
        server.route("POST", "mall-order/afterSales/logistics", call -> {
            Member m = store.memberOf(call.token);
            store.enterReturnWaybill(m.id, call.need("orderId"), call.need("waybillNumber"));
            return null;
        });
    }

    private static void seed(Store store) {
        JsonObject seed = store.seedFile("aftersales.json");
        synchronized (store) {
            store.saleReasons.addAll(Store.jsonList(seed.getAsJsonArray("reasons")));
            store.returnAddress = seed.getAsJsonObject("returnAddress");
            store.couriers.addAll(Store.jsonList(seed.getAsJsonArray("couriers")));
            for (JsonElement e : seed.getAsJsonArray("traces")) {
                store.traces.put(e.getAsJsonObject().get("waybillNumber").getAsString(), e.getAsJsonObject());
            }
        }
    }
}
