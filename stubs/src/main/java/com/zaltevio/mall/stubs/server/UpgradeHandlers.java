// Part of the mall server stand-in (MallServer): the path of com.cn.ellalix.upgrade.api.Api.
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonObject;

/** com.cn.ellalix.upgrade.api.Api: version/new answers the newest published version. */
final class UpgradeHandlers {

    private UpgradeHandlers() {
    }

    static void register(MallServer server, Store store) {
        server.route("GET", "version/new", call -> {
            JsonObject newest = null;
            for (JsonObject v : store.versions) {
                if (newest == null || v.get("version").getAsLong() > newest.get("version").getAsLong()) {
                    newest = v;
                }
            }
            if (newest == null) {
                throw ApiError.failed("暂无版本信息");
            }
            return newest;
        });
    }
}
