package com.cn.ellalix.upgrade;

public final class R {
    private R() {}

    public static final class layout {
        public static final int upgrade_dialog = 2131427683;
        public static final int upgrade_dialog_download = 2131427684;
        public static final int upgrade_dialog_tip = 2131427685;

        private layout() {}

    }

    public static final class drawable {
        public static final int img_upgrade_icon = 2131165593;
        public static final int upgrade_ic_dialod_bg = 2131165686;
        public static final int upgrade_layer_pb_bg = 2131165687;
        public static final int upgrade_shape_cancel = 2131165688;
        public static final int upgrade_shape_submit = 2131165689;

        private drawable() {}
    }

    public static final class id {
        public static final int ll = 2131231191;
        public static final int ll_content = 2131231219;
        public static final int pb_download = 2131231398;
        public static final int tv_cancel = 2131231649;
        public static final int tv_content = 2131231670;
        public static final int tv_progress = 2131231775;
        public static final int tv_submit = 2131231814;
        public static final int tv_version = 2131231852;

        private id() {}
    }

}
