package com.zaltevio.mall.one_login_library;

/**
 * Centralized collection of Android resource identifiers (colors, drawables, view IDs and layouts).
 */
public final class R {

    /**
     * Utility class; not meant to be instantiated.
     */
    private R() {
    }

    /**
     * Color resource identifiers.
     */
    public static final class color {

        public static final int black = 0x7f05002d;
        public static final int purple_200 = 0x7f05013b;
        public static final int purple_500 = 0x7f05013c;
        public static final int purple_700 = 0x7f05013d;
        public static final int teal_200 = 0x7f05015a;
        public static final int teal_333333 = 0x7f05015b;
        public static final int teal_700 = 0x7f05015c;
        public static final int white = 0x7f050165;

        private color() {
        }
    }

    /**
     * Drawable resource identifiers.
     */
    public static final class drawable {

        public static final int bg_one_login_login = 0x7f070084;
        public static final int img_one_login_btn_unselect = 0x7f07018c;
        public static final int img_one_login_cross = 0x7f07018d;
        public static final int img_one_login_log = 0x7f07018e;
        public static final int img_one_login_phone = 0x7f07018f;
        public static final int img_one_login_select = 0x7f070190;
        public static final int img_one_login_unselect = 0x7f070191;
        public static final int img_one_login_wx = 0x7f070192;

        private drawable() {
        }
    }

    /**
     * Layout resource identifiers.
     */
    public static final class layout {

        /** Layout: other login. */
        public static final int login_layout_other_login = 0x7f0b00fe;
        /** Layout: popup toast. */
        public static final int one_login_layout_popup_toast = 0x7f0b013b;

        private layout() {
        }
    }

    /**
     * View ID resource identifiers.
     */
    public static final class id {

        public static final int other_login = 0x7f080298;
        public static final int popup_text_tip = 0x7f0802ab;
        public static final int tv_phone = 0x7f080416;
        public static final int tv_wx = 0x7f080477;

        private id() {
        }
    }
}
