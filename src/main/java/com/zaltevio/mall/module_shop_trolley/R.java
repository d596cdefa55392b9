package com.zaltevio.mall.module_shop_trolley;

public final class R {
    private R() { }

    public static final class drawable {
        public static final int img_shopping_dowm = 0x7f070193;
        public static final int img_shopping_empty = 0x7f070194;

        private drawable() {
        }
    }

    public static final class id {
        public static final int cb_select = 0x7f0800a1;
        public static final int header = 0x7f080160;
        public static final int iv_add = 0x7f080180;
        public static final int iv_back = 0x7f080184;
        public static final int iv_icon = 0x7f08019a;
        public static final int iv_select = 0x7f0801b1;
        public static final int iv_subtract = 0x7f0801b7;
        public static final int ll_add = 0x7f0801da;
        public static final int ll_bottom = 0x7f0801e6;
        public static final int ll_delete = 0x7f0801f7;
        public static final int ll_empty = 0x7f0801fb;
        public static final int ll_fragment = 0x7f080200;
        public static final int ll_money = 0x7f080208;
        public static final int ll_select = 0x7f08021d;
        public static final int ll_sku = 0x7f080223;
        public static final int ll_subtract = 0x7f080226;
        public static final int ll_top = 0x7f08022d;
        public static final int recycler = 0x7f0802d7;
        public static final int refreshLayout = 0x7f0802de;
        public static final int tv_click_delete = 0x7f0803aa;
        public static final int tv_delete = 0x7f0803c3;
        public static final int tv_edit = 0x7f0803ca;
        public static final int tv_money = 0x7f0803f5;
        public static final int tv_name = 0x7f0803ff;
        public static final int tv_number = 0x7f080404;
        public static final int tv_settle_accounts = 0x7f08043a;
        public static final int tv_sku = 0x7f080441;
        public static final int tv_support_value = 0x7f080447;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_shopping_trolley = 0x7f0b0069;
        public static final int adapter_shopping_trolley = 0x7f0b009e;
        public static final int fragment_shopping_trolley = 0x7f0b00eb;

        private layout() {
        }
    }
}
