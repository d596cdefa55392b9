// Part of the mall server stand-in (MallServer): the paths of heicang.api.MainApi.
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonObject;

/** heicang.api.MainApi: test, knightLogin, memberUpdate, memberInfo / loginMemberInfo. */
final class MainHandlers {

    private MainHandlers() {
    }

    static void register(MallServer server, Store store) {
        // echoes what it was sent, with the caller's member id when a token came along
        server.route("POST", "mall-member/test", call -> {
            JsonObject echo = call.json().deepCopy();
            call.params.forEach(echo::addProperty);
            if (call.token != null) {
                echo.addProperty("memberId", store.memberOf(call.token).id);
            }
            return echo;
        });

        // the app reports the member's phone for the rider (knight) service
        server.route("POST", "mall-order/knight/login", call -> {
            store.memberOf(call.token);
            String phone = call.need("phone");
            if (store.memberByPhone(phone) == null) {
                throw new ApiError(ApiError.REGISTER_FIRST, "该手机号未注册，请先注册");
            }
            store.knightLogin(phone);
            return null;
        });

        server.route("POST", "mall-member/member/update", call -> {
            Member m = store.memberOf(call.token);
            String registrationId = call.str("registrationId");
            if (registrationId != null) {
                store.setRegistrationId(m.id, registrationId);
            }
            String icon = call.str("icon");
            if (icon != null) {
                m.icon = icon;
            }
            String wechat = call.str("wechat");
            if (wechat != null) {
                m.wechat = wechat;
            }
            if (call.str("isPush") != null) {
                m.isPush = call.integer("isPush", m.isPush);
            }
            return null;
        });

        // the member, with its earnings as they stand (EarningsHandlers) and the invite banner that
        // the home data serves (wdzb)
        server.route("GET", "mall-member/member/info", call -> {
            Member m = store.memberOf(call.token);
            m.earnings = store.earningsOf(m);
            m.wdzb = store.wdzb;
            return m;
        });
    }
}
