package com.zaltevio.mall.module_login;

public final class R {

    public static final class drawable {
        public static final int bg_login_not_login = 2131165298;
        public static final int img_login_cross = 2131165478;
        public static final int img_login_down_arrows = 2131165479;
        public static final int img_login_fail = 2131165480;
        public static final int img_login_live = 2131165481;
        public static final int img_login_select = 2131165482;
        public static final int img_login_unselect = 2131165483;
        public static final int privacy_unselect_toast_bg = 2131165652;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_binding_phone = 2131427357;
        public static final int activity_invite_command = 2131427376;
        public static final int activity_login = 2131427378;
        public static final int activity_login_fail = 2131427379;
        public static final int activity_phone_login = 2131427429;
        public static final int activity_quick_login = 2131427431;
        public static final int activity_verification_code = 2131427436;

        private layout() {
        }
    }

    public static final class id {
        public static final int et_invite_command = 2131231002;
        public static final int et_phone = 2131231006;
        public static final int et_verify_code = 2131231010;
        public static final int iv_agree = 2131231106;
        public static final int iv_back = 2131231108;
        public static final int ll_agree = 2131231198;
        public static final int other_login = 2131231384;
        public static final int titleBar = 2131231603;
        public static final int tv_agreement = 2131231636;
        public static final int tv_auth_code = 2131231646;
        public static final int tv_login = 2131231724;
        public static final int tv_login_bind = 2131231725;
        public static final int tv_login_verification = 2131231726;
        public static final int tv_phone = 2131231766;
        public static final int tv_send_code = 2131231801;
        public static final int tv_wx = 2131231863;

        private id() {
        }
    }

    private R() {
    }
}
