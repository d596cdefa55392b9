package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * module_mine.api.MineApi, the Alipay account withdrawals go to and the withdrawals:
 * alipay/getCode, alipay/auth, alipay/unBinding, withdraw/info, withdraw/apply, withdraw/list and
 * withdraw/detail (the rules and the balance are Store.withdraw's). Alipay is a
 * host that isn't here: getCode asks it for a sign-in (a target id), the auth code it hands the
 * app for that sign-in (Store.alipaySignIn) binds the account. Seeded from /server/wallet.json.
 */
final class WithdrawHandlers {

    private WithdrawHandlers() {
    }

    static void register(MallServer server, Store store) {
        seed(store);

        // the authInfo the app hands to Alipay's SDK: a sign-in for this member's app
        server.route("GET", "mall-member/alipay/getCode", call -> {
            Member m = store.memberOf(call.token);
            JsonObject alipay = store.wallet.getAsJsonObject("alipay");
            String target = "t" + m.id + "-" + System.nanoTime();
            store.alipayTargets.put(target, m.id);
            return "apiname=com.alipay.account.auth&app_id=" + Store.text(alipay, "appId")
                    + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                    + "&pid=" + Store.text(alipay, "pid") + "&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + target;
        });

        // {account, code, phone, realName, authCode}: the SMS code sent to phone and Alipay's
        // auth code for the member's sign-in bind the Alipay account
        server.route("POST", "mall-member/alipay/auth", call -> {
            Member m = store.memberOf(call.token);
            String account = call.need("account");
            String realName = call.need("realName");
            String phone = call.need("phone");
            JsonObject auth = store.alipayCodes.get(call.need("authCode"));
            if (auth == null || !m.id.equals(store.alipayTargets.get(Store.text(auth, "targetId")))) {
                throw ApiError.failed("支付宝授权已失效，请重新授权");
            }
            store.checkSms(phone, call.need("code"), true);
            store.bindAlipay(m.id, account, realName, phone, Store.text(auth, "userId"));
            store.alipayCodes.remove(call.need("authCode"));
            store.alipayTargets.remove(Store.text(auth, "targetId"));
            return null;
        });

        server.route("POST", "mall-member/alipay/unBinding", call -> {
            Member m = store.memberOf(call.token);
            if (store.alipayAccounts.remove(m.id) == null) {
                throw ApiError.failed("您还未绑定支付宝账号");
            }
            store.log("ALIPAY UNBOUND " + m.id);
            return null;
        });

        // what is left to withdraw, the bound account and the rules
        server.route("GET", "mall-member/withdraw/info", call -> {
            Member m = store.memberOf(call.token);
            JsonObject alipay = store.alipayAccount(m.id);
            JsonObject rules = store.wallet.getAsJsonObject("withdraw");
            JsonObject info = new JsonObject();
            info.addProperty("isBinding", alipay != null);
            info.addProperty("amount", store.earningsOf(m).withdraw);
            info.addProperty("account", alipay == null ? null : Store.text(alipay, "account"));
            info.addProperty("realName", alipay == null ? null : Store.text(alipay, "realName"));
            info.addProperty("min", Store.text(rules, "min"));
            info.addProperty("max", Store.text(rules, "max"));
            info.addProperty("count", String.valueOf(store.withdrawalsLeftToday(m.id)));
            return info;
        });

        // {amount}: a withdrawal to the bound Alipay account
        server.route("POST", "mall-member/withdraw/apply", call -> {
            store.withdraw(store.memberOf(call.token).id, call.need("amount"));
            return null;
        });

        server.route("GET", "mall-member/withdraw/list", call -> Page.of(
                store.withdrawalsOf(store.memberOf(call.token).id), call.integer("pageIndex", 1), call.integer("pageSize", 10)));

        server.route("GET", "mall-member/withdraw/detail", call -> {
            Member m = store.memberOf(call.token);
            JsonObject w = Store.find(store.withdrawalsOf(m.id), "id", call.need("id"));
            if (w == null) {
                throw ApiError.failed("提现记录不存在");
            }
            return w;
        });
    }

    private static void seed(Store store) {
        try (InputStream in = WithdrawHandlers.class.getResourceAsStream("/server/wallet.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            store.wallet = JsonParser.parseString(text.replace("${base}", store.base())).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
