package com.cn.ellalix.pickview;

public final class R {
    private R() {}

    public static final class layout {
        public static final int pv_layout_pickview = 2131427659;
        public static final int pv_layout_pickview_time = 2131427660;

        private layout() {}

    }

    public static final class drawable {
        public static final int share_white_top_10 = 2131165665;

        private drawable() {}

    }

    public static final class id {
        public static final int day = 2131230951;
        public static final int hour = 2131231080;
        public static final int iv_cancel = 2131231115;
        public static final int min = 2131231318;
        public static final int month = 2131231320;
        public static final int second = 2131231510;
        public static final int timepicker = 2131231601;
        public static final int tv_finish = 2131231701;
        public static final int year = 2131231908;

        private id() {}

    }
}
