package com.draleno.module.transferview;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bottom_in = 2130771989;
        public static final int bottom_out = 2130771990;
        public static final int dialog_animation_none = 2130772020;
        public static final int dialog_bottom_to_top_enter = 2130772021;
        public static final int dialog_inside_to_outer = 2130772022;
        public static final int dialog_outer_to_inside = 2130772023;
        public static final int dialog_top_to_bottom_exit = 2130772026;

        private anim() {
        }
    }

    public static final class attr {
        public static final int backButtonColor = 2130968655;
        public static final int backButtonDrawable = 2130968656;
        public static final int backButtonName = 2130968657;
        public static final int backButtonSize = 2130968658;
        public static final int backGroundColor = 2130968660;
        public static final int background_color = 2130968673;
        public static final int borderColor = 2130968695;
        public static final int borderWidth = 2130968696;
        public static final int centerTextColor = 2130968763;
        public static final int color = 2130968820;
        public static final int cornersRadius = 2130968882;
        public static final int dividerColor = 2130968918;
        public static final int dividerHeight = 2130968922;
        public static final int divider_color = 2130968926;
        public static final int enableBack = 2130968958;
        public static final int enableEmoji = 2130968960;
        public static final int itemTextSize = 2130969135;
        public static final int itemViewHeight = 2130969137;
        public static final int maxLength = 2130969412;
        public static final int network_err_button_background = 2130969465;
        public static final int network_err_button_enable = 2130969466;
        public static final int network_err_img = 2130969467;
        public static final int network_err_sub_title = 2130969468;
        public static final int network_err_sub_title_color = 2130969469;
        public static final int network_err_sub_title_size = 2130969470;
        public static final int network_err_title = 2130969471;
        public static final int network_err_title_color = 2130969472;
        public static final int network_err_title_size = 2130969473;
        public static final int no_data_button_background = 2130969474;
        public static final int no_data_button_enable = 2130969475;
        public static final int no_data_img = 2130969476;
        public static final int no_data_sub_title = 2130969477;
        public static final int no_data_sub_title_color = 2130969478;
        public static final int no_data_sub_title_size = 2130969479;
        public static final int no_data_title = 2130969480;
        public static final int no_data_title_color = 2130969481;
        public static final int no_data_title_size = 2130969482;
        public static final int otherTextColor = 2130969492;
        public static final int rectRoundRadius = 2130969565;
        public static final int rightDrawableLeft = 2130969582;
        public static final int rightDrawablePadding = 2130969583;
        public static final int rightDrawableRight = 2130969584;
        public static final int rightImg = 2130969585;
        public static final int rightText = 2130969586;
        public static final int rightTextColor = 2130969587;
        public static final int rightTextSize = 2130969588;
        public static final int roundPx = 2130969596;
        public static final int shapeStrokeColor = 2130969622;
        public static final int shapeStrokeWidth = 2130969623;
        public static final int solidColor = 2130969660;
        public static final int titleColor = 2130969817;
        public static final int titleName = 2130969825;
        public static final int titleSize = 2130969826;
        public static final int type = 2130969898;

        private attr() {
        }
    }

    public static final class color {
        public static final int btn_view_sel_color = 2131099727;
        public static final int floralwhite = 2131099859;
        public static final int gm_textcolor_black = 2131099871;
        public static final int indication_text_color = 2131099887;
        public static final int item_dividing_line = 2131099888;
        public static final int item_title_color = 2131099889;
        public static final int theme_btn_color = 2131100100;
        public static final int translucent = 2131100106;
        public static final int transparent = 2131100107;
        public static final int white = 2131100189;

        private color() {
        }
    }

    public static final class dimen {
        public static final int pullto_refresh_header_view_height = 2131165954;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int anim_frame_super_man = 2131230865;
        public static final int bg_dialog_corners = 2131231146;
        public static final int btn_sytle1_solid_selector = 2131231313;
        public static final int btn_sytle1_stoke_selector = 2131231314;
        public static final int ic_arrow_pull = 2131231717;
        public static final int ic_arrow_push = 2131231718;
        public static final int ic_global_back = 2131231800;
        public static final int ic_global_white_back = 2131231801;
        public static final int ic_no_data_icon = 2131231893;
        public static final int ic_pull_refresh = 2131231909;
        public static final int leopard_load = 2131232270;
        public static final int load_leopard = 2131232275;
        public static final int outer_frame_1 = 2131232439;
        public static final int outer_frame_10 = 2131232440;
        public static final int outer_frame_11 = 2131232441;
        public static final int outer_frame_12 = 2131232442;
        public static final int outer_frame_13 = 2131232443;
        public static final int outer_frame_14 = 2131232444;
        public static final int outer_frame_15 = 2131232445;
        public static final int outer_frame_16 = 2131232446;
        public static final int outer_frame_2 = 2131232447;
        public static final int outer_frame_3 = 2131232448;
        public static final int outer_frame_4 = 2131232449;
        public static final int outer_frame_5 = 2131232450;
        public static final int outer_frame_6 = 2131232451;
        public static final int outer_frame_7 = 2131232452;
        public static final int outer_frame_8 = 2131232453;
        public static final int outer_frame_9 = 2131232454;
        public static final int pull8fps_00000 = 2131232536;
        public static final int pull8fps_00001 = 2131232537;
        public static final int pull8fps_00002 = 2131232538;
        public static final int pull8fps_00003 = 2131232539;
        public static final int pull8fps_00004 = 2131232540;
        public static final int pull8fps_00005 = 2131232541;
        public static final int pull8fps_00006 = 2131232542;
        public static final int pull8fps_00007 = 2131232543;
        public static final int pull8fps_00008 = 2131232544;
        public static final int pull8fps_00009 = 2131232545;
        public static final int pull8fps_00010 = 2131232546;
        public static final int pull8fps_00011 = 2131232547;
        public static final int pull8fps_00012 = 2131232548;
        public static final int pull8fps_00013 = 2131232549;
        public static final int pull8fps_00014 = 2131232550;
        public static final int pull8fps_00015 = 2131232551;
        public static final int pull8fps_00016 = 2131232552;
        public static final int pull8fps_00017 = 2131232553;
        public static final int pull8fps_00018 = 2131232554;
        public static final int pull8fps_00019 = 2131232555;
        public static final int shape_radius_fefefe_4dp = 2131232753;
        public static final int shape_solid_c81e1e_4dp = 2131232760;
        public static final int shape_solid_d6d6d6_4dp = 2131232761;
        public static final int shape_solid_e62828_4dp = 2131232762;
        public static final int shape_stroke_c81e1e_4dp = 2131232763;
        public static final int shape_stroke_d6d6d6_4dp = 2131232766;
        public static final int shape_stroke_e62828_4dp = 2131232767;
        public static final int text_sytle1_selector = 2131232797;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_action = 2131362285;
        public static final int circle = 2131362384;
        public static final int head_root_layout = 2131362646;
        public static final int img = 2131362679;
        public static final int imgBigPicture = 2131362684;
        public static final int imgLoading = 2131362688;
        public static final int loading_more = 2131363945;
        public static final int loading_more_drawable = 2131363946;
        public static final int loading_more_tips = 2131363947;
        public static final int loading_no_data = 2131363948;
        public static final int loading_progress_drawable = 2131363949;
        public static final int none = 2131364080;
        public static final int popup_view_id = 2131364156;
        public static final int ptr_container = 2131364280;
        public static final int pull_to_refresh_text = 2131364281;
        public static final int rounded_rect = 2131364547;
        public static final int sub_title = 2131364718;
        public static final int title = 2131364800;
        public static final int title_view_divider = 2131364804;
        public static final int view_container = 2131365668;
        public static final int view_right_img = 2131365683;
        public static final int view_right_text = 2131365684;
        public static final int view_title_back_text = 2131365688;
        public static final int view_title_text = 2131365689;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_loading_frame = 2131558807;
        public static final int super_man_head_view = 2131559431;
        public static final int view_error_tips_layout = 2131559466;
        public static final int view_loading_more = 2131559472;
        public static final int view_top_title_bar = 2131559484;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820730;
        public static final int pull_to_refresh_pull_label = 2131821106;
        public static final int pull_to_refresh_refreshing_label = 2131821107;
        public static final int pull_to_refresh_release_label = 2131821108;
        public static final int refresh_pull_label = 2131821122;
        public static final int refresh_refreshing_label = 2131821123;
        public static final int refresh_release_label = 2131821124;

        private string() {
        }
    }

    public static final class style {
        public static final int blank_dialog = 2131886936;
        public static final int dialogFromBottomToTop = 2131886946;
        public static final int dialogFromInsideToOuter = 2131886947;
        public static final int dialogWithAnimation = 2131886948;
        public static final int dialogWithoutAnimation = 2131886949;
        public static final int loading_dialog = 2131886963;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ImageViewPlus = {2130968695, 2130968696, 2130969565, 2130969898};
        public static final int ImageViewPlus_borderColor = 0;
        public static final int ImageViewPlus_borderWidth = 1;
        public static final int ImageViewPlus_rectRoundRadius = 2;
        public static final int ImageViewPlus_type = 3;
        public static final int[] PickerWheelView = {2130968660, 2130968763, 2130968918, 2130968922, 2130969135, 2130969137, 2130969492};
        public static final int PickerWheelView_backGroundColor = 0;
        public static final int PickerWheelView_centerTextColor = 1;
        public static final int PickerWheelView_dividerColor = 2;
        public static final int PickerWheelView_dividerHeight = 3;
        public static final int PickerWheelView_itemTextSize = 4;
        public static final int PickerWheelView_itemViewHeight = 5;
        public static final int PickerWheelView_otherTextColor = 6;
        public static final int[] RoundAngleImageView = {2130968820, 2130969596};
        public static final int RoundAngleImageView_color = 0;
        public static final int RoundAngleImageView_roundPx = 1;
        public static final int[] ShapeView = {2130968882, 2130969622, 2130969623, 2130969660};
        public static final int ShapeView_cornersRadius = 0;
        public static final int ShapeView_shapeStrokeColor = 1;
        public static final int ShapeView_shapeStrokeWidth = 2;
        public static final int ShapeView_solidColor = 3;
        public static final int[] TFEditText = {2130968960, 2130969412};
        public static final int TFEditText_enableEmoji = 0;
        public static final int TFEditText_maxLength = 1;
        public static final int[] TFErrorView = {2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482};
        public static final int TFErrorView_network_err_button_background = 0;
        public static final int TFErrorView_network_err_button_enable = 1;
        public static final int TFErrorView_network_err_img = 2;
        public static final int TFErrorView_network_err_sub_title = 3;
        public static final int TFErrorView_network_err_sub_title_color = 4;
        public static final int TFErrorView_network_err_sub_title_size = 5;
        public static final int TFErrorView_network_err_title = 6;
        public static final int TFErrorView_network_err_title_color = 7;
        public static final int TFErrorView_network_err_title_size = 8;
        public static final int TFErrorView_no_data_button_background = 9;
        public static final int TFErrorView_no_data_button_enable = 10;
        public static final int TFErrorView_no_data_img = 11;
        public static final int TFErrorView_no_data_sub_title = 12;
        public static final int TFErrorView_no_data_sub_title_color = 13;
        public static final int TFErrorView_no_data_sub_title_size = 14;
        public static final int TFErrorView_no_data_title = 15;
        public static final int TFErrorView_no_data_title_color = 16;
        public static final int TFErrorView_no_data_title_size = 17;
        public static final int[] TopTitleView = {2130968655, 2130968656, 2130968657, 2130968658, 2130968673, 2130968926, 2130968958, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969817, 2130969825, 2130969826};
        public static final int TopTitleView_backButtonColor = 0;
        public static final int TopTitleView_backButtonDrawable = 1;
        public static final int TopTitleView_backButtonName = 2;
        public static final int TopTitleView_backButtonSize = 3;
        public static final int TopTitleView_background_color = 4;
        public static final int TopTitleView_divider_color = 5;
        public static final int TopTitleView_enableBack = 6;
        public static final int TopTitleView_rightDrawableLeft = 7;
        public static final int TopTitleView_rightDrawablePadding = 8;
        public static final int TopTitleView_rightDrawableRight = 9;
        public static final int TopTitleView_rightImg = 10;
        public static final int TopTitleView_rightText = 11;
        public static final int TopTitleView_rightTextColor = 12;
        public static final int TopTitleView_rightTextSize = 13;
        public static final int TopTitleView_titleColor = 14;
        public static final int TopTitleView_titleName = 15;
        public static final int TopTitleView_titleSize = 16;

        private styleable() {
        }
    }
}
