// Part of the mall server stand-in (MallServer): the paths of module_login.api.LoginApi.
package com.zaltevio.mall.stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * module_login.api.LoginApi. A login answers LoginRespVO {phone, token, unionId}: a token when the
 * phone (or WeChat account) has a member; otherwise no token, with the phone to register
 * (InviteCommand) or only the unionId (BindingPhone). memberInfo shares MainApi's path.
 */
final class LoginHandlers {

    private LoginHandlers() {
    }

    static void register(MallServer server, Store store) {
        // {type (0 login, 1 WeChat binding, 2 Alipay), phone}: sends a 4-digit code (to the log)
        server.route("POST", "mall-member/sms/sendCode", call -> {
            String phone = call.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw ApiError.failed("请输入正确的手机号");
            }
            store.sendSms(phone);
            return null;
        });

        // {phone, code}: checks the code without using it up
        server.route("POST", "mall-member/sms/verifyCode", call -> {
            store.checkSms(call.need("phone"), call.need("code"), false);
            return null;
        });

        // {loginType 1, phone, code, terminal, registrationId}
        server.route("POST", "mall-member/login/phoneLogin", call -> {
            String phone = call.need("phone");
            store.checkSms(phone, call.need("code"), true);
            return loginOrRegister(store, call, phone);
        });

        // {authcode, process_id, terminal, timestamp, registrationId, token, sign}: the carrier's
        // token and authcode stand for a phone number
        server.route("POST", "mall-member/login/oneLogin", call -> {
            String phone = store.takeCarrierPhone(call.need("token"), call.str("authcode"));
            if (phone == null) {
                throw ApiError.failed("一键登录校验失败，请使用其他方式登录");
            }
            return loginOrRegister(store, call, phone);
        });

        // {code, terminal, registrationId}: the WeChat code stands for a unionId
        server.route("POST", "mall-member/login/wechatLogin", call -> {
            String unionId = store.unionIdFor(call.need("code"));
            if (unionId == null) {
                throw ApiError.failed("微信授权失败");
            }
            Member m = store.memberByUnionId(unionId);
            if (m == null) {
                return resp(null, null, unionId);
            }
            store.setRegistrationId(m.id, call.str("registrationId"));
            return resp(null, store.login(m), unionId);
        });

        // {phone, code (SMS), unionId, terminal, registrationId}: binds the WeChat account to the phone's member
        server.route("POST", "mall-member/login/wechatBinding", call -> {
            String phone = call.need("phone");
            String unionId = call.need("unionId");
            store.checkSms(phone, call.need("code"), true);
            Member m = store.memberByPhone(phone);
            if (m == null) {
                return resp(phone, null, unionId);
            }
            Member bound = store.memberByUnionId(unionId);
            if (bound != null && bound != m) {
                throw ApiError.failed("该微信已绑定其他手机号");
            }
            if (m.unionid != null && !m.unionid.equals(unionId)) {
                throw ApiError.failed("该手机号已绑定其他微信");
            }
            m.unionid = unionId;
            store.setRegistrationId(m.id, call.str("registrationId"));
            return resp(null, store.login(m), unionId);
        });

        // {inviteCode, phone, [unionId], registrationId, terminal}: creates the member under the inviter
        server.route("POST", "mall-member/member/register", call -> {
            Member inviter = store.memberByInviteCode(call.need("inviteCode"));
            if (inviter == null) {
                throw ApiError.failed("邀请口令不存在，请核对后重新输入");
            }
            String phone = call.need("phone");
            String unionId = call.str("unionId");
            if (unionId != null && store.memberByUnionId(unionId) != null) {
                throw ApiError.failed("该微信已绑定其他手机号");
            }
            Member m = store.addMember(phone, null, inviter.id);
            m.unionid = unionId;
            store.setRegistrationId(m.id, call.str("registrationId"));
            Map<String, String> entity = new LinkedHashMap<>();
            entity.put("token", store.login(m));
            return entity;
        });
    }

    /** A verified phone: its member gets a session; an unknown phone is answered back to register. */
    private static Map<String, String> loginOrRegister(Store store, Call call, String phone) {
        Member m = store.memberByPhone(phone);
        if (m == null) {
            return resp(phone, null, "");
        }
        store.setRegistrationId(m.id, call.str("registrationId"));
        return resp(null, store.login(m), m.unionid == null ? "" : m.unionid);
    }

    private static Map<String, String> resp(String phone, String token, String unionId) {
        Map<String, String> vo = new LinkedHashMap<>();
        vo.put("phone", phone);
        vo.put("token", token);
        vo.put("unionId", unionId);
        return vo;
    }
}
