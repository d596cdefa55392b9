package com.zaltevio.mall.tool;

public final class R {
    private R(){

    }

    public static final class attr{
        public static final int offer_checked_background = 2130903748;//0x7f0302c4
        public static final int offer_checked_button = 2130903749;//0x7f0302c5
        public static final int offer_checked_textColor = 2130903750;//0x7f0302c6
        public static final int offer_cornersBottomRadius = 2130903751;//0x7f0302c7
        public static final int offer_cornersLeftRadius = 2130903752;//0x7f0302c8
        public static final int offer_cornersRadius = 2130903753;//0x7f0302c9
        public static final int offer_cornersRightRadius = 2130903754;//0x7f0302ca
        public static final int offer_cornersTopRadius = 2130903755;//0x7f0302cb
        public static final int offer_default_background = 2130903756;//0x7f0302cc
        public static final int offer_default_textColor = 2130903757;//0x7f0302cd
        public static final int offer_enable_background = 2130903758;//0x7f0302ce
        public static final int offer_enable_textColor = 2130903759;//0x7f0302cf
        public static final int offer_focused_background = 2130903760;//0x7f0302d0
        public static final int offer_focused_textColor = 2130903761;//0x7f0302d1
        public static final int offer_gradientAngle = 2130903762;//0x7f0302d2
        public static final int offer_gradientCenterColor = 2130903763;//0x7f0302d3
        public static final int offer_gradientCenterX = 2130903764;//0x7f0302d4
        public static final int offer_gradientCenterY = 2130903765;//0x7f0302d5
        public static final int offer_gradientEndColor = 2130903766;//0x7f0302d6
        public static final int offer_gradientRadius = 2130903767;//0x7f0302d7
        public static final int offer_gradientStartColor = 2130903768;//0x7f0302d8
        public static final int offer_gradientType = 2130903769;//0x7f0302d9
        public static final int offer_gradientUseLevel = 2130903770;//0x7f0302da
        public static final int offer_pressed_background = 2130903771;//0x7f0302db
        public static final int offer_pressed_textColor = 2130903772;//0x7f0302dc
        public static final int offer_selected_background = 2130903773;//0x7f0302dd
        public static final int offer_selected_src = 2130903774;//0x7f0302de
        public static final int offer_selected_textColor = 2130903775;//0x7f0302df
        public static final int offer_shape = 2130903776;//0x7f0302e0
        public static final int offer_solidColor = 2130903777;//0x7f0302e1
        public static final int offer_strokeColor = 2130903778;//0x7f0302e2
        public static final int offer_strokeDashGap = 2130903779;//0x7f0302e3
        public static final int offer_strokeDashWidth = 2130903780;//0x7f0302e4
        public static final int offer_strokeWidth = 2130903781;//0x7f0302e5
        public static final int offer_un_checked_background = 2130903782;//0x7f0302e6
        public static final int offer_un_checked_button = 2130903783;//0x7f0302e7
        public static final int offer_un_checked_textColor = 2130903784;//0x7f0302e8
        public static final int offer_un_enable_background = 2130903785;//0x7f0302e9
        public static final int offer_un_enable_textColor = 2130903786;//0x7f0302ea
        public static final int offer_un_focused_background = 2130903787;//0x7f0302eb
        public static final int offer_un_focused_textColor = 2130903788;//0x7f0302ec
        public static final int offer_un_pressed_background = 2130903789;//0x7f0302ed
        public static final int offer_un_pressed_textColor = 2130903790;//0x7f0302ee
        public static final int offer_un_selected_background = 2130903791;//0x7f0302ef
        public static final int offer_un_selected_src = 2130903792;//0x7f0302f0
        public static final int offer_un_selected_textColor = 2130903793;//0x7f0302f1
        public static final int selected = 2130903887;//0x7f03034f
        public static final int tb_backViewImageResource = 2130904051;//0x7f0303f3
        public static final int tb_backViewSize = 2130904052;//0x7f0303f4
        public static final int tb_isBackViewClickToFinish = 2130904053;//0x7f0303f5
        public static final int tb_isShowBackView = 2130904054;//0x7f0303f6
        public static final int tb_titleLeft = 2130904055;//0x7f0303f7
        public static final int tb_titleViewText = 2130904056;//0x7f0303f8
        public static final int tb_titleViewTextAppearance = 2130904057;//0x7f0303f9
        public static final int tb_titleViewTextBold = 2130904058;//0x7f0303fa
        public static final int tb_titleViewTextColor = 2130904059;//0x7f0303fb
        public static final int tb_titleViewTextSize = 2130904060;//0x7f0303fc

        private attr(){

        }
    }

    public static final class drawable{
        public static final int date_picker_left = 2131165341;//0x7f07009d
        public static final int date_picker_right = 2131165342;//0x7f07009e
        public static final int tool_ic_back = 2131165669;//0x7f0701e5
        public static final int tool_ic_back_white = 2131165671;//0x7f0701e7
        public static final int tool_ic_circle = 2131165672;//0x7f0701e8
        public static final int tool_toast_successful = 2131165673;//0x7f0701e9

        private drawable(){

        }
    }

    public static final class layout{
        public static final int layout_center_comm_toast=2131427576;//0x7f0b00f8

        private layout(){

        }
    }

    public static final class id{
        public static final int BL_TR = 2131230721;//0x7f080001
        public static final int BOTTOM_TOP = 2131230724;//0x7f080004
        public static final int BR_TL = 2131230725;//0x7f080005
        public static final int LEFT_RIGHT = 2131230734;//0x7f08000e
        public static final int LINE = 2131230735;//0x7f08000f
        public static final int LINEAR_GRADIENT = 2131230736;//0x7f080010
        public static final int OVAL = 2131230740;//0x7f080014
        public static final int RADIAL_GRADIENT = 2131230741;//0x7f080015
        public static final int RECTANGLE = 2131230742;//0x7f080016
        public static final int RIGHT_LEFT = 2131230743;//0x7f080017
        public static final int RING = 2131230744;//0x7f080018
        public static final int SWEEP_GRADIENT = 2131230749;//0x7f08001d
        public static final int TL_BR = 2131230752;//0x7f080020
        public static final int TOP_BOTTOM = 2131230753;//0x7f080021
        public static final int TR_BL = 2131230756;//0x7f080024
        public static final int tb_back = 2131231577;//0x7f080359
        public static final int tv_tip = 2131231830;//0x7f080456

        private id(){

        }
    }

    public static final class styleable {
        public static final int Drawable_offer_checked_background = 0;
        public static final int Drawable_offer_checked_button = 1;
        public static final int Drawable_offer_checked_textColor = 2;
        public static final int Drawable_offer_cornersBottomRadius = 3;
        public static final int Drawable_offer_cornersLeftRadius = 4;
        public static final int Drawable_offer_cornersRadius = 5;
        public static final int Drawable_offer_cornersRightRadius = 6;
        public static final int Drawable_offer_cornersTopRadius = 7;
        public static final int Drawable_offer_default_background = 8;
        public static final int Drawable_offer_default_textColor = 9;
        public static final int Drawable_offer_enable_background = 10;
        public static final int Drawable_offer_enable_textColor = 11;
        public static final int Drawable_offer_focused_background = 12;
        public static final int Drawable_offer_focused_textColor = 13;
        public static final int Drawable_offer_gradientAngle = 14;
        public static final int Drawable_offer_gradientCenterColor = 15;
        public static final int Drawable_offer_gradientCenterX = 16;
        public static final int Drawable_offer_gradientCenterY = 17;
        public static final int Drawable_offer_gradientEndColor = 18;
        public static final int Drawable_offer_gradientRadius = 19;
        public static final int Drawable_offer_gradientStartColor = 20;
        public static final int Drawable_offer_gradientType = 21;
        public static final int Drawable_offer_gradientUseLevel = 22;
        public static final int Drawable_offer_pressed_background = 23;
        public static final int Drawable_offer_pressed_textColor = 24;
        public static final int Drawable_offer_selected_background = 25;
        public static final int Drawable_offer_selected_src = 26;
        public static final int Drawable_offer_selected_textColor = 27;
        public static final int Drawable_offer_shape = 28;
        public static final int Drawable_offer_solidColor = 29;
        public static final int Drawable_offer_strokeColor = 30;
        public static final int Drawable_offer_strokeDashGap = 31;
        public static final int Drawable_offer_strokeDashWidth = 32;
        public static final int Drawable_offer_strokeWidth = 33;
        public static final int Drawable_offer_un_checked_background = 34;
        public static final int Drawable_offer_un_checked_button = 35;
        public static final int Drawable_offer_un_checked_textColor = 36;
        public static final int Drawable_offer_un_enable_background = 37;
        public static final int Drawable_offer_un_enable_textColor = 38;
        public static final int Drawable_offer_un_focused_background = 39;
        public static final int Drawable_offer_un_focused_textColor = 40;
        public static final int Drawable_offer_un_pressed_background = 41;
        public static final int Drawable_offer_un_pressed_textColor = 42;
        public static final int Drawable_offer_un_selected_background = 43;
        public static final int Drawable_offer_un_selected_src = 44;
        public static final int Drawable_offer_un_selected_textColor = 45;
        public static final int Drawable_selected = 46;
        public static final int[] Drawable = {
                0x7f0302c4, 0x7f0302c5, 0x7f0302c6, 0x7f0302c7,
                0x7f0302c8, 0x7f0302c9, 0x7f0302ca, 0x7f0302cb,
                0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf,
                0x7f0302d0, 0x7f0302d1, 0x7f0302d2, 0x7f0302d3,
                0x7f0302d4, 0x7f0302d5, 0x7f0302d6, 0x7f0302d7,
                0x7f0302d8, 0x7f0302d9, 0x7f0302da, 0x7f0302db,
                0x7f0302dc, 0x7f0302dd, 0x7f0302de, 0x7f0302df,
                0x7f0302e0, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3,
                0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7,
                0x7f0302e8, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb,
                0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302ef,
                0x7f0302f0, 0x7f0302f1, 0x7f03034f
        };

        public static final int[] OfferCheckBox = {
                0x7f0302c4, 0x7f0302c5, 0x7f0302c6, 0x7f0302c7,
                0x7f0302c8, 0x7f0302c9, 0x7f0302ca, 0x7f0302cb,
                0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf,
                0x7f0302d0, 0x7f0302d1, 0x7f0302d2, 0x7f0302d3,
                0x7f0302d4, 0x7f0302d5, 0x7f0302d6, 0x7f0302d7,
                0x7f0302d8, 0x7f0302d9, 0x7f0302da, 0x7f0302db,
                0x7f0302dc, 0x7f0302dd, 0x7f0302df, 0x7f0302e0,
                0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4,
                0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8,
                0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec,
                0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f1,
                0x7f03034f
        };

        public static final int OfferCheckBox_offer_checked_background = 0;
        public static final int OfferCheckBox_offer_checked_button = 1;
        public static final int OfferCheckBox_offer_checked_textColor = 2;
        public static final int OfferCheckBox_offer_cornersBottomRadius = 3;
        public static final int OfferCheckBox_offer_cornersLeftRadius = 4;
        public static final int OfferCheckBox_offer_cornersRadius = 5;
        public static final int OfferCheckBox_offer_cornersRightRadius = 6;
        public static final int OfferCheckBox_offer_cornersTopRadius = 7;
        public static final int OfferCheckBox_offer_default_background = 8;
        public static final int OfferCheckBox_offer_default_textColor = 9;
        public static final int OfferCheckBox_offer_enable_background = 10;
        public static final int OfferCheckBox_offer_enable_textColor = 11;
        public static final int OfferCheckBox_offer_focused_background = 12;
        public static final int OfferCheckBox_offer_focused_textColor = 13;
        public static final int OfferCheckBox_offer_gradientAngle = 14;
        public static final int OfferCheckBox_offer_gradientCenterColor = 15;
        public static final int OfferCheckBox_offer_gradientCenterX = 16;
        public static final int OfferCheckBox_offer_gradientCenterY = 17;
        public static final int OfferCheckBox_offer_gradientEndColor = 18;
        public static final int OfferCheckBox_offer_gradientRadius = 19;
        public static final int OfferCheckBox_offer_gradientStartColor = 20;
        public static final int OfferCheckBox_offer_gradientType = 21;
        public static final int OfferCheckBox_offer_gradientUseLevel = 22;
        public static final int OfferCheckBox_offer_pressed_background = 23;
        public static final int OfferCheckBox_offer_pressed_textColor = 24;
        public static final int OfferCheckBox_offer_selected_background = 25;
        public static final int OfferCheckBox_offer_selected_textColor = 26;
        public static final int OfferCheckBox_offer_shape = 27;
        public static final int OfferCheckBox_offer_solidColor = 28;
        public static final int OfferCheckBox_offer_strokeColor = 29;
        public static final int OfferCheckBox_offer_strokeDashGap = 30;
        public static final int OfferCheckBox_offer_strokeDashWidth = 31;
        public static final int OfferCheckBox_offer_strokeWidth = 32;
        public static final int OfferCheckBox_offer_un_checked_background = 33;
        public static final int OfferCheckBox_offer_un_checked_button = 34;
        public static final int OfferCheckBox_offer_un_checked_textColor = 35;
        public static final int OfferCheckBox_offer_un_enable_background = 36;
        public static final int OfferCheckBox_offer_un_enable_textColor = 37;
        public static final int OfferCheckBox_offer_un_focused_background = 38;
        public static final int OfferCheckBox_offer_un_focused_textColor = 39;
        public static final int OfferCheckBox_offer_un_pressed_background = 40;
        public static final int OfferCheckBox_offer_un_pressed_textColor = 41;
        public static final int OfferCheckBox_offer_un_selected_background = 42;
        public static final int OfferCheckBox_offer_un_selected_textColor = 43;
        public static final int OfferCheckBox_selected = 44;

        public static final int[] OfferConstraintLayout = {
                0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca,
                0x7f0302cb, 0x7f0302cc, 0x7f0302ce, 0x7f0302d0,
                0x7f0302d2, 0x7f0302d3, 0x7f0302d4, 0x7f0302d5,
                0x7f0302d6, 0x7f0302d7, 0x7f0302d8, 0x7f0302d9,
                0x7f0302da, 0x7f0302db, 0x7f0302dd, 0x7f0302e0,
                0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4,
                0x7f0302e5, 0x7f0302e9, 0x7f0302eb, 0x7f0302ed,
                0x7f0302ef, 0x7f03034f
        };

        public static final int OfferConstraintLayout_offer_cornersBottomRadius = 0;
        public static final int OfferConstraintLayout_offer_cornersLeftRadius = 1;
        public static final int OfferConstraintLayout_offer_cornersRadius = 2;
        public static final int OfferConstraintLayout_offer_cornersRightRadius = 3;
        public static final int OfferConstraintLayout_offer_cornersTopRadius = 4;
        public static final int OfferConstraintLayout_offer_default_background = 5;
        public static final int OfferConstraintLayout_offer_enable_background = 6;
        public static final int OfferConstraintLayout_offer_focused_background = 7;
        public static final int OfferConstraintLayout_offer_gradientAngle = 8;
        public static final int OfferConstraintLayout_offer_gradientCenterColor = 9;
        public static final int OfferConstraintLayout_offer_gradientCenterX = 10;
        public static final int OfferConstraintLayout_offer_gradientCenterY = 11;
        public static final int OfferConstraintLayout_offer_gradientEndColor = 12;
        public static final int OfferConstraintLayout_offer_gradientRadius = 13;
        public static final int OfferConstraintLayout_offer_gradientStartColor = 14;
        public static final int OfferConstraintLayout_offer_gradientType = 15;
        public static final int OfferConstraintLayout_offer_gradientUseLevel = 16;
        public static final int OfferConstraintLayout_offer_pressed_background = 17;
        public static final int OfferConstraintLayout_offer_selected_background = 18;
        public static final int OfferConstraintLayout_offer_shape = 19;
        public static final int OfferConstraintLayout_offer_solidColor = 20;
        public static final int OfferConstraintLayout_offer_strokeColor = 21;
        public static final int OfferConstraintLayout_offer_strokeDashGap = 22;
        public static final int OfferConstraintLayout_offer_strokeDashWidth = 23;
        public static final int OfferConstraintLayout_offer_strokeWidth = 24;
        public static final int OfferConstraintLayout_offer_un_enable_background = 25;
        public static final int OfferConstraintLayout_offer_un_focused_background = 26;
        public static final int OfferConstraintLayout_offer_un_pressed_background = 27;
        public static final int OfferConstraintLayout_offer_un_selected_background = 28;
        public static final int OfferConstraintLayout_selected = 29;

        public static final int[] OfferEditText = {
                0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca,
                0x7f0302cb, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce,
                0x7f0302cf, 0x7f0302d0, 0x7f0302d1, 0x7f0302d2,
                0x7f0302d3, 0x7f0302d4, 0x7f0302d5, 0x7f0302d6,
                0x7f0302d7, 0x7f0302d8, 0x7f0302d9, 0x7f0302da,
                0x7f0302db, 0x7f0302dc, 0x7f0302dd, 0x7f0302df,
                0x7f0302e0, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3,
                0x7f0302e4, 0x7f0302e5, 0x7f0302e9, 0x7f0302ea,
                0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee,
                0x7f0302ef, 0x7f0302f1, 0x7f03034f
        };

        public static final int OfferEditText_offer_cornersBottomRadius = 0;
        public static final int OfferEditText_offer_cornersLeftRadius = 1;
        public static final int OfferEditText_offer_cornersRadius = 2;
        public static final int OfferEditText_offer_cornersRightRadius = 3;
        public static final int OfferEditText_offer_cornersTopRadius = 4;
        public static final int OfferEditText_offer_default_background = 5;
        public static final int OfferEditText_offer_default_textColor = 6;
        public static final int OfferEditText_offer_enable_background = 7;
        public static final int OfferEditText_offer_enable_textColor = 8;
        public static final int OfferEditText_offer_focused_background = 9;
        public static final int OfferEditText_offer_focused_textColor = 10;
        public static final int OfferEditText_offer_gradientAngle = 11;
        public static final int OfferEditText_offer_gradientCenterColor = 12;
        public static final int OfferEditText_offer_gradientCenterX = 13;
        public static final int OfferEditText_offer_gradientCenterY = 14;
        public static final int OfferEditText_offer_gradientEndColor = 15;
        public static final int OfferEditText_offer_gradientRadius = 16;
        public static final int OfferEditText_offer_gradientStartColor = 17;
        public static final int OfferEditText_offer_gradientType = 18;
        public static final int OfferEditText_offer_gradientUseLevel = 19;
        public static final int OfferEditText_offer_pressed_background = 20;
        public static final int OfferEditText_offer_pressed_textColor = 21;
        public static final int OfferEditText_offer_selected_background = 22;
        public static final int OfferEditText_offer_selected_textColor = 23;
        public static final int OfferEditText_offer_shape = 24;
        public static final int OfferEditText_offer_solidColor = 25;
        public static final int OfferEditText_offer_strokeColor = 26;
        public static final int OfferEditText_offer_strokeDashGap = 27;
        public static final int OfferEditText_offer_strokeDashWidth = 28;
        public static final int OfferEditText_offer_strokeWidth = 29;
        public static final int OfferEditText_offer_un_enable_background = 30;
        public static final int OfferEditText_offer_un_enable_textColor = 31;
        public static final int OfferEditText_offer_un_focused_background = 32;
        public static final int OfferEditText_offer_un_focused_textColor = 33;
        public static final int OfferEditText_offer_un_pressed_background = 34;
        public static final int OfferEditText_offer_un_pressed_textColor = 35;
        public static final int OfferEditText_offer_un_selected_background = 36;
        public static final int OfferEditText_offer_un_selected_textColor = 37;
        public static final int OfferEditText_selected = 38;

        public static final int[] OfferImageView = {
                0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca,
                0x7f0302cb, 0x7f0302d2, 0x7f0302d3, 0x7f0302d4,
                0x7f0302d5, 0x7f0302d6, 0x7f0302d7, 0x7f0302d8,
                0x7f0302d9, 0x7f0302da, 0x7f0302de, 0x7f0302e0,
                0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4,
                0x7f0302e5, 0x7f0302f0, 0x7f03034f
        };

        public static final int OfferImageView_offer_cornersBottomRadius = 0;
        public static final int OfferImageView_offer_cornersLeftRadius = 1;
        public static final int OfferImageView_offer_cornersRadius = 2;
        public static final int OfferImageView_offer_cornersRightRadius = 3;
        public static final int OfferImageView_offer_cornersTopRadius = 4;
        public static final int OfferImageView_offer_gradientAngle = 5;
        public static final int OfferImageView_offer_gradientCenterColor = 6;
        public static final int OfferImageView_offer_gradientCenterX = 7;
        public static final int OfferImageView_offer_gradientCenterY = 8;
        public static final int OfferImageView_offer_gradientEndColor = 9;
        public static final int OfferImageView_offer_gradientRadius = 10;
        public static final int OfferImageView_offer_gradientStartColor = 11;
        public static final int OfferImageView_offer_gradientType = 12;
        public static final int OfferImageView_offer_gradientUseLevel = 13;
        public static final int OfferImageView_offer_selected_src = 14;
        public static final int OfferImageView_offer_shape = 15;
        public static final int OfferImageView_offer_solidColor = 16;
        public static final int OfferImageView_offer_strokeColor = 17;
        public static final int OfferImageView_offer_strokeDashGap = 18;
        public static final int OfferImageView_offer_strokeDashWidth = 19;
        public static final int OfferImageView_offer_strokeWidth = 20;
        public static final int OfferImageView_offer_un_selected_src = 21;
        public static final int OfferImageView_selected = 22;

        public static final int[] OfferLinearImageView = {
                0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca,
                0x7f0302cb, 0x7f0302cc, 0x7f0302ce, 0x7f0302d0,
                0x7f0302d2, 0x7f0302d3, 0x7f0302d4, 0x7f0302d5,
                0x7f0302d6, 0x7f0302d7, 0x7f0302d8, 0x7f0302d9,
                0x7f0302da, 0x7f0302db, 0x7f0302dd, 0x7f0302e0,
                0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4,
                0x7f0302e5, 0x7f0302e9, 0x7f0302eb, 0x7f0302ed,
                0x7f0302ef, 0x7f03034f
        };

        public static final int OfferLinearImageView_offer_cornersBottomRadius = 0;
        public static final int OfferLinearImageView_offer_cornersLeftRadius = 1;
        public static final int OfferLinearImageView_offer_cornersRadius = 2;
        public static final int OfferLinearImageView_offer_cornersRightRadius = 3;
        public static final int OfferLinearImageView_offer_cornersTopRadius = 4;
        public static final int OfferLinearImageView_offer_default_background = 5;
        public static final int OfferLinearImageView_offer_enable_background = 6;
        public static final int OfferLinearImageView_offer_focused_background = 7;
        public static final int OfferLinearImageView_offer_gradientAngle = 8;
        public static final int OfferLinearImageView_offer_gradientCenterColor = 9;
        public static final int OfferLinearImageView_offer_gradientCenterX = 10;
        public static final int OfferLinearImageView_offer_gradientCenterY = 11;
        public static final int OfferLinearImageView_offer_gradientEndColor = 12;
        public static final int OfferLinearImageView_offer_gradientRadius = 13;
        public static final int OfferLinearImageView_offer_gradientStartColor = 14;
        public static final int OfferLinearImageView_offer_gradientType = 15;
        public static final int OfferLinearImageView_offer_gradientUseLevel = 16;
        public static final int OfferLinearImageView_offer_pressed_background = 17;
        public static final int OfferLinearImageView_offer_selected_background = 18;
        public static final int OfferLinearImageView_offer_shape = 19;
        public static final int OfferLinearImageView_offer_solidColor = 20;
        public static final int OfferLinearImageView_offer_strokeColor = 21;
        public static final int OfferLinearImageView_offer_strokeDashGap = 22;
        public static final int OfferLinearImageView_offer_strokeDashWidth = 23;
        public static final int OfferLinearImageView_offer_strokeWidth = 24;
        public static final int OfferLinearImageView_offer_un_enable_background = 25;
        public static final int OfferLinearImageView_offer_un_focused_background = 26;
        public static final int OfferLinearImageView_offer_un_pressed_background = 27;
        public static final int OfferLinearImageView_offer_un_selected_background = 28;
        public static final int OfferLinearImageView_selected = 29;

        public static final int[] OfferLinearLayout = {
                0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca,
                0x7f0302cb, 0x7f0302cc, 0x7f0302ce, 0x7f0302d0,
                0x7f0302d2, 0x7f0302d3, 0x7f0302d4, 0x7f0302d5,
                0x7f0302d6, 0x7f0302d7, 0x7f0302d8, 0x7f0302d9,
                0x7f0302da, 0x7f0302db, 0x7f0302dd, 0x7f0302e0,
                0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4,
                0x7f0302e5, 0x7f0302e9, 0x7f0302eb, 0x7f0302ed,
                0x7f0302ef, 0x7f03034f
        };

        public static final int OfferLinearLayout_offer_cornersBottomRadius = 0;
        public static final int OfferLinearLayout_offer_cornersLeftRadius = 1;
        public static final int OfferLinearLayout_offer_cornersRadius = 2;
        public static final int OfferLinearLayout_offer_cornersRightRadius = 3;
        public static final int OfferLinearLayout_offer_cornersTopRadius = 4;
        public static final int OfferLinearLayout_offer_default_background = 5;
        public static final int OfferLinearLayout_offer_enable_background = 6;
        public static final int OfferLinearLayout_offer_focused_background = 7;
        public static final int OfferLinearLayout_offer_gradientAngle = 8;
        public static final int OfferLinearLayout_offer_gradientCenterColor = 9;
        public static final int OfferLinearLayout_offer_gradientCenterX = 10;
        public static final int OfferLinearLayout_offer_gradientCenterY = 11;
        public static final int OfferLinearLayout_offer_gradientEndColor = 12;
        public static final int OfferLinearLayout_offer_gradientRadius = 13;
        public static final int OfferLinearLayout_offer_gradientStartColor = 14;
        public static final int OfferLinearLayout_offer_gradientType = 15;
        public static final int OfferLinearLayout_offer_gradientUseLevel = 16;
        public static final int OfferLinearLayout_offer_pressed_background = 17;
        public static final int OfferLinearLayout_offer_selected_background = 18;
        public static final int OfferLinearLayout_offer_shape = 19;
        public static final int OfferLinearLayout_offer_solidColor = 20;
        public static final int OfferLinearLayout_offer_strokeColor = 21;
        public static final int OfferLinearLayout_offer_strokeDashGap = 22;
        public static final int OfferLinearLayout_offer_strokeDashWidth = 23;
        public static final int OfferLinearLayout_offer_strokeWidth = 24;
        public static final int OfferLinearLayout_offer_un_enable_background = 25;
        public static final int OfferLinearLayout_offer_un_focused_background = 26;
        public static final int OfferLinearLayout_offer_un_pressed_background = 27;
        public static final int OfferLinearLayout_offer_un_selected_background = 28;
        public static final int OfferLinearLayout_selected = 29;

        public static final int[] OfferRadioButton = {
                0x7f0302c4, 0x7f0302c5, 0x7f0302c6, 0x7f0302c7,
                0x7f0302c8, 0x7f0302c9, 0x7f0302ca, 0x7f0302cb,
                0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf,
                0x7f0302d0, 0x7f0302d1, 0x7f0302d2, 0x7f0302d3,
                0x7f0302d4, 0x7f0302d5, 0x7f0302d6, 0x7f0302d7,
                0x7f0302d8, 0x7f0302d9, 0x7f0302da, 0x7f0302db,
                0x7f0302dc, 0x7f0302dd, 0x7f0302df, 0x7f0302e0,
                0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4,
                0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8,
                0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec,
                0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f1,
                0x7f03034f
        };

        public static final int OfferRadioButton_offer_checked_background = 0;
        public static final int OfferRadioButton_offer_checked_button = 1;
        public static final int OfferRadioButton_offer_checked_textColor = 2;
        public static final int OfferRadioButton_offer_cornersBottomRadius = 3;
        public static final int OfferRadioButton_offer_cornersLeftRadius = 4;
        public static final int OfferRadioButton_offer_cornersRadius = 5;
        public static final int OfferRadioButton_offer_cornersRightRadius = 6;
        public static final int OfferRadioButton_offer_cornersTopRadius = 7;
        public static final int OfferRadioButton_offer_default_background = 8;
        public static final int OfferRadioButton_offer_default_textColor = 9;
        public static final int OfferRadioButton_offer_enable_background = 10;
        public static final int OfferRadioButton_offer_enable_textColor = 11;
        public static final int OfferRadioButton_offer_focused_background = 12;
        public static final int OfferRadioButton_offer_focused_textColor = 13;
        public static final int OfferRadioButton_offer_gradientAngle = 14;
        public static final int OfferRadioButton_offer_gradientCenterColor = 15;
        public static final int OfferRadioButton_offer_gradientCenterX = 16;
        public static final int OfferRadioButton_offer_gradientCenterY = 17;
        public static final int OfferRadioButton_offer_gradientEndColor = 18;
        public static final int OfferRadioButton_offer_gradientRadius = 19;
        public static final int OfferRadioButton_offer_gradientStartColor = 20;
        public static final int OfferRadioButton_offer_gradientType = 21;
        public static final int OfferRadioButton_offer_gradientUseLevel = 22;
        public static final int OfferRadioButton_offer_pressed_background = 23;
        public static final int OfferRadioButton_offer_pressed_textColor = 24;
        public static final int OfferRadioButton_offer_selected_background = 25;
        public static final int OfferRadioButton_offer_selected_textColor = 26;
        public static final int OfferRadioButton_offer_shape = 27;
        public static final int OfferRadioButton_offer_solidColor = 28;
        public static final int OfferRadioButton_offer_strokeColor = 29;
        public static final int OfferRadioButton_offer_strokeDashGap = 30;
        public static final int OfferRadioButton_offer_strokeDashWidth = 31;
        public static final int OfferRadioButton_offer_strokeWidth = 32;
        public static final int OfferRadioButton_offer_un_checked_background = 33;
        public static final int OfferRadioButton_offer_un_checked_button = 34;
        public static final int OfferRadioButton_offer_un_checked_textColor = 35;
        public static final int OfferRadioButton_offer_un_enable_background = 36;
        public static final int OfferRadioButton_offer_un_enable_textColor = 37;
        public static final int OfferRadioButton_offer_un_focused_background = 38;
        public static final int OfferRadioButton_offer_un_focused_textColor = 39;
        public static final int OfferRadioButton_offer_un_pressed_background = 40;
        public static final int OfferRadioButton_offer_un_pressed_textColor = 41;
        public static final int OfferRadioButton_offer_un_selected_background = 42;
        public static final int OfferRadioButton_offer_un_selected_textColor = 43;
        public static final int OfferRadioButton_selected = 44;

        public static final int[] OfferTextView = {
                0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca,
                0x7f0302cb, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce,
                0x7f0302cf, 0x7f0302d0, 0x7f0302d1, 0x7f0302d2,
                0x7f0302d3, 0x7f0302d4, 0x7f0302d5, 0x7f0302d6,
                0x7f0302d7, 0x7f0302d8, 0x7f0302d9, 0x7f0302da,
                0x7f0302db, 0x7f0302dc, 0x7f0302dd, 0x7f0302df,
                0x7f0302e0, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3,
                0x7f0302e4, 0x7f0302e5, 0x7f0302e9, 0x7f0302ea,
                0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee,
                0x7f0302ef, 0x7f0302f1, 0x7f03034f
        };

        public static final int OfferTextView_offer_cornersBottomRadius = 0;
        public static final int OfferTextView_offer_cornersLeftRadius = 1;
        public static final int OfferTextView_offer_cornersRadius = 2;
        public static final int OfferTextView_offer_cornersRightRadius = 3;
        public static final int OfferTextView_offer_cornersTopRadius = 4;
        public static final int OfferTextView_offer_default_background = 5;
        public static final int OfferTextView_offer_default_textColor = 6;
        public static final int OfferTextView_offer_enable_background = 7;
        public static final int OfferTextView_offer_enable_textColor = 8;
        public static final int OfferTextView_offer_focused_background = 9;
        public static final int OfferTextView_offer_focused_textColor = 10;
        public static final int OfferTextView_offer_gradientAngle = 11;
        public static final int OfferTextView_offer_gradientCenterColor = 12;
        public static final int OfferTextView_offer_gradientCenterX = 13;
        public static final int OfferTextView_offer_gradientCenterY = 14;
        public static final int OfferTextView_offer_gradientEndColor = 15;
        public static final int OfferTextView_offer_gradientRadius = 16;
        public static final int OfferTextView_offer_gradientStartColor = 17;
        public static final int OfferTextView_offer_gradientType = 18;
        public static final int OfferTextView_offer_gradientUseLevel = 19;
        public static final int OfferTextView_offer_pressed_background = 20;
        public static final int OfferTextView_offer_pressed_textColor = 21;
        public static final int OfferTextView_offer_selected_background = 22;
        public static final int OfferTextView_offer_selected_textColor = 23;
        public static final int OfferTextView_offer_shape = 24;
        public static final int OfferTextView_offer_solidColor = 25;
        public static final int OfferTextView_offer_strokeColor = 26;
        public static final int OfferTextView_offer_strokeDashGap = 27;
        public static final int OfferTextView_offer_strokeDashWidth = 28;
        public static final int OfferTextView_offer_strokeWidth = 29;
        public static final int OfferTextView_offer_un_enable_background = 30;
        public static final int OfferTextView_offer_un_enable_textColor = 31;
        public static final int OfferTextView_offer_un_focused_background = 32;
        public static final int OfferTextView_offer_un_focused_textColor = 33;
        public static final int OfferTextView_offer_un_pressed_background = 34;
        public static final int OfferTextView_offer_un_pressed_textColor = 35;
        public static final int OfferTextView_offer_un_selected_background = 36;
        public static final int OfferTextView_offer_un_selected_textColor = 37;
        public static final int OfferTextView_selected = 38;

        public static final int[] TitleBar = {
                0x7f0303f3, 0x7f0303f4, 0x7f0303f5, 0x7f0303f6,
                0x7f0303f7, 0x7f0303f8, 0x7f0303f9, 0x7f0303fa,
                0x7f0303fb, 0x7f0303fc
        };

        public static final int TitleBar_tb_backViewImageResource = 0;
        public static final int TitleBar_tb_backViewSize = 1;
        public static final int TitleBar_tb_isBackViewClickToFinish = 2;
        public static final int TitleBar_tb_isShowBackView = 3;
        public static final int TitleBar_tb_titleLeft = 4;
        public static final int TitleBar_tb_titleViewText = 5;
        public static final int TitleBar_tb_titleViewTextAppearance = 6;
        public static final int TitleBar_tb_titleViewTextBold = 7;
        public static final int TitleBar_tb_titleViewTextColor = 8;
        public static final int TitleBar_tb_titleViewTextSize = 9;

        private styleable(){

        }
    }
}
