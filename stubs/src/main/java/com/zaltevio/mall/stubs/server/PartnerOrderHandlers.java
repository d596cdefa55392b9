package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * module_mine.api.MineApi order/list: the member's orders on the partner platforms and those of
 * the members they invited, kept in Store.partnerOrders (seeded from /server/partners.json).
 */
final class PartnerOrderHandlers {

    /** The platform popup's choices (淘宝, 京东, 拼多多) and the order types they stand for; 其它 (3) is every other type. */
    private static final Map<Integer, Integer> PLATFORM_TYPES = Map.of(0, 5, 1, 4, 2, 6);

    private PartnerOrderHandlers() {
    }

    static void register(MallServer server, Store store) {
        seed(store);

        // settlementStatus -1 all, else that status; scope 0 the member's and their invitees',
        // 1 the member's own, 2 their invitees'; platform -1 every one, else the popup's index;
        // newest first
        server.route("GET", "mall-order/order/list", call -> {
            Member m = store.memberOf(call.token);
            int settlement = call.integer("settlementStatus", -1);
            int scope = call.integer("scope", 0);
            int platform = call.integer("platform", -1);
            Set<String> fans = new java.util.HashSet<>();
            store.members().stream().filter(f -> m.id.equals(f.pid)).forEach(f -> fans.add(f.id));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.partnerOrders) {
                String buyer = Store.text(o, "memId");
                int type = o.get("type").getAsInt();
                boolean whose = (scope != 2 && m.id.equals(buyer)) || (scope != 1 && fans.contains(buyer));
                boolean where = platform == -1 || (PLATFORM_TYPES.containsKey(platform)
                        ? PLATFORM_TYPES.get(platform) == type : !PLATFORM_TYPES.containsValue(type));
                if (whose && where && (settlement == -1 || o.get("settlementStatus").getAsInt() == settlement)) {
                    out.add(o);
                }
            }
            java.util.Collections.reverse(out);
            out.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "orderTime")).reversed());
            return Page.of(out, call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });
    }

    private static void seed(Store store) {
        JsonObject seed = store.seedFile("partners.json");
        synchronized (store) {
            for (JsonElement e : seed.getAsJsonArray("partnerOrders")) {
                store.partnerOrders.add(e.getAsJsonObject());
            }
        }
    }
}
