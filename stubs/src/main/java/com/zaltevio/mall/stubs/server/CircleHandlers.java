// Part of the mall server stand-in (MallServer): the paths of module_circle.api.CircleApi.
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * module_circle.api.CircleApi: the material categories (top level with parent "0", each with its
 * sub-categories) and the materials of a sub-category, newest first, paged.
 */
final class CircleHandlers {

    private CircleHandlers() {
    }

    static void register(MallServer server, Store store) {
        server.route("GET", "mall-cms/mobile/share/list", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject top : sorted(store.shareCategories, "0")) {
                JsonObject entry = new JsonObject();
                entry.add("shareCategory", top);
                JsonArray children = new JsonArray();
                sorted(store.shareCategories, Store.text(top, "id")).forEach(children::add);
                entry.add("childCate", children);
                out.add(entry);
            }
            return out;
        });

        server.route("GET", "mall-cms/mobile/share/product/list", call -> {
            String sub = call.str("categorySubId");
            String parent = call.str("parent");
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject share : store.shares) {
                boolean inParent = parent == null || parent.isEmpty() || parent.equals(Store.text(share, "categoryId"));
                boolean inSub = sub == null || sub.isEmpty() || sub.equals(Store.text(share, "categorySubId"));
                if (inParent && inSub) {
                    matching.add(share);
                }
            }
            matching.sort(Comparator.comparing((JsonObject s) -> String.valueOf(Store.text(s, "createTime"))).reversed());
            List<JsonObject> details = new ArrayList<>();
            for (JsonObject share : matching) {
                JsonObject d = new JsonObject();
                d.add("shareGoods", share);
                d.add("shareUser", Store.find(store.shareUsers, "id", Store.text(share, "userId")));
                d.add("productVO", store.product(Store.text(share, "productId")));
                details.add(d);
            }
            return Page.of(details, call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });
    }

    /** The categories under parent, by their sort number. */
    private static List<JsonObject> sorted(List<JsonObject> categories, String parent) {
        List<JsonObject> out = new ArrayList<>();
        categories.stream().filter(c -> parent.equals(Store.text(c, "parent"))).forEach(out::add);
        out.sort(Comparator.comparingInt(c -> {
            String sort = Store.text(c, "sort");
            return sort == null ? 0 : Integer.parseInt(sort);
        }));
        return out;
    }
}
