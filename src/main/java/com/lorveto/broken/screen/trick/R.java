package com.lorveto.broken.screen.trick;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int from_left = 0x7f01001d;
        public static final int from_right = 0x7f01001e;
        public static final int to_left = 0x7f010032;
        public static final int to_right = 0x7f010033;
    }

    public static final class attr {
        private attr() {}

        public static final int outlineColor = 0x7f040397;
        public static final int outlineWidth = 0x7f040398;
    }

    public static final class color {
        private color() {}

        public static final int bg_green = 0x7f060043;
        public static final int bg_rcv_broken = 0x7f060044;
        public static final int bg_select_item = 0x7f060045;
        public static final int black = 0x7f060046;
        public static final int end_orange = 0x7f06008c;
        public static final int end_orange2 = 0x7f06008d;
        public static final int primary = 0x7f06033f;
        public static final int purple_200 = 0x7f060348;
        public static final int purple_500 = 0x7f060349;
        public static final int purple_700 = 0x7f06034a;
        public static final int purple_text_color = 0x7f06034b;
        public static final int salmon = 0x7f06034e;
        public static final int start_orange = 0x7f060353;
        public static final int start_orange2 = 0x7f060354;
        public static final int teal_200 = 0x7f06035b;
        public static final int teal_700 = 0x7f06035c;
        public static final int txt_grant_blue = 0x7f060395;
        public static final int txt_grey = 0x7f060396;
        public static final int white = 0x7f060397;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_broken_splash = 0x7f08010a;
        public static final int bg_button_rate = 0x7f08010b;
        public static final int bg_button_understand = 0x7f08010c;
        public static final int bg_custom_toast = 0x7f08010d;
        public static final int bg_select_item_broken = 0x7f08010e;
        public static final int bg_selected_fire = 0x7f08010f;
        public static final int bg_unselect_fire = 0x7f080110;
        public static final int border_shadow = 0x7f080111;
        public static final int broken_1 = 0x7f080112;
        public static final int broken_2 = 0x7f080113;
        public static final int broken_3 = 0x7f080114;
        public static final int broken_4 = 0x7f080115;
        public static final int broken_item_1 = 0x7f080116;
        public static final int broken_item_2 = 0x7f080117;
        public static final int broken_item_3 = 0x7f080118;
        public static final int broken_item_4 = 0x7f080119;
        public static final int broken_screen_text = 0x7f08011a;
        public static final int crack_screen = 0x7f080136;
        public static final int crack_screen_portrait = 0x7f080137;
        public static final int custom_button = 0x7f080138;
        public static final int custom_button_non_enable = 0x7f080139;
        public static final int custom_checkbox = 0x7f08013a;
        public static final int custom_progress_bar_horizontal = 0x7f08013b;
        public static final int fire_1 = 0x7f080141;
        public static final int fire_2 = 0x7f080142;
        public static final int fire_3 = 0x7f080143;
        public static final int fire_4 = 0x7f080144;
        public static final int fire_5 = 0x7f080145;
        public static final int hand = 0x7f080148;
        public static final int home_item_1 = 0x7f080149;
        public static final int home_item_2 = 0x7f08014a;
        public static final int home_item_3 = 0x7f08014b;
        public static final int ic_back = 0x7f08014d;
        public static final int ic_checked = 0x7f08014e;
        public static final int ic_close = 0x7f080151;
        public static final int ic_guild = 0x7f080152;
        public static final int ic_internet = 0x7f080153;
        public static final int ic_launcher_background = 0x7f080155;
        public static final int ic_launcher_foreground = 0x7f080156;
        public static final int ic_no_internet = 0x7f08015e;
        public static final int ic_star = 0x7f080160;
        public static final int ic_star_rate = 0x7f080161;
        public static final int ic_uncheck = 0x7f080162;
        public static final int layout_round = 0x7f080163;
        public static final int line = 0x7f080164;
    }

    public static final class font {
        private font() {}

        public static final int fredoka_bold_700 = 0x7f090000;
        public static final int fredoka_light_300 = 0x7f090001;
        public static final int fredoka_medium_500 = 0x7f090002;
        public static final int fredoka_regular_400 = 0x7f090003;
        public static final int fredoka_semi_bold_600 = 0x7f090004;
        public static final int gro_bold = 0x7f090005;
    }

    public static final class id {
        private id() {}

        public static final int action_homeFragment_to_brokenScreenFragment = 0x7f0a003d;
        public static final int action_homeFragment_to_chooseFireFragment = 0x7f0a003e;
        public static final int ad_banner = 0x7f0a0049;
        public static final int brokenScreenFragment = 0x7f0a00b2;
        public static final int brokenwindow = 0x7f0a00b3;
        public static final int btnClose = 0x7f0a00b9;
        public static final int btn_back = 0x7f0a00ba;
        public static final int btn_cancel = 0x7f0a00bb;
        public static final int btn_continue = 0x7f0a00bc;
        public static final int btn_custom = 0x7f0a00bd;
        public static final int btn_guild = 0x7f0a00be;
        public static final int btn_play = 0x7f0a00bf;
        public static final int btn_positive = 0x7f0a00c0;
        public static final int btn_rate = 0x7f0a00c1;
        public static final int btn_understand = 0x7f0a00c2;
        public static final int card_view = 0x7f0a00c7;
        public static final int checkbox = 0x7f0a00d1;
        public static final int chooseFireFragment = 0x7f0a00d3;
        public static final int dialog_msg = 0x7f0a00fd;
        public static final int dialog_title = 0x7f0a00fe;
        public static final int homeFragment = 0x7f0a0147;
        public static final int img_item = 0x7f0a0153;
        public static final int layoutFire = 0x7f0a0163;
        public static final int layout_banner = 0x7f0a0164;
        public static final int layout_border = 0x7f0a0165;
        public static final int layout_button = 0x7f0a0166;
        public static final int layout_root_image = 0x7f0a0167;
        public static final int layout_title = 0x7f0a0168;
        public static final int layout_title_first_open = 0x7f0a0169;
        public static final int loading = 0x7f0a0175;
        public static final int nav_graph = 0x7f0a025c;
        public static final int nav_host_fragment = 0x7f0a025d;
        public static final int progress_loading = 0x7f0a028f;
        public static final int rcv_broken = 0x7f0a0292;
        public static final int rcv_broken_screen = 0x7f0a0293;
        public static final int star1 = 0x7f0a02e8;
        public static final int star2 = 0x7f0a02e9;
        public static final int star3 = 0x7f0a02ea;
        public static final int star4 = 0x7f0a02eb;
        public static final int star5 = 0x7f0a02ec;
        public static final int textView = 0x7f0a030f;
        public static final int toast_icon = 0x7f0a031f;
        public static final int toast_text = 0x7f0a0320;
        public static final int toast_type = 0x7f0a0321;
        public static final int tv_message = 0x7f0a033b;
        public static final int tv_name_broken = 0x7f0a033c;
        public static final int tv_title = 0x7f0a033d;
        public static final int txt_downloading = 0x7f0a033e;
        public static final int wwcontainer = 0x7f0a0358;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_firet = 0x7f0d001c;
        public static final int activity_main = 0x7f0d001d;
        public static final int activity_splash = 0x7f0d001e;
        public static final int brokenwindow = 0x7f0d0031;
        public static final int dialog_alert_rate_app = 0x7f0d0045;
        public static final int fragment_choose_fire = 0x7f0d0046;
        public static final int layout_broken_screen_fragment = 0x7f0d0047;
        public static final int layout_button_custom = 0x7f0d0048;
        public static final int layout_crack = 0x7f0d0049;
        public static final int layout_custom_toast = 0x7f0d004a;
        public static final int layout_dialog_guild = 0x7f0d004b;
        public static final int layout_dialog_need_permission = 0x7f0d004c;
        public static final int layout_home_fragment = 0x7f0d004d;
        public static final int layout_item_broken_screen = 0x7f0d004e;
        public static final int layout_item_fire = 0x7f0d004f;
        public static final int layout_item_home = 0x7f0d0050;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_round = 0x7f100001;
    }

    public static final class navigation {
        private navigation() {}

        public static final int nav_graph = 0x7f110000;
    }

    public static final class raw {
        private raw() {}

        public static final int elecsound = 0x7f130003;
        public static final int firesound = 0x7f130005;
        public static final int firewind = 0x7f130006;
        public static final int gtm_analytics = 0x7f130007;
        public static final int sound = 0x7f130009;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f140052;
        public static final int broken_item_1 = 0x7f14007b;
        public static final int broken_item_2 = 0x7f14007c;
        public static final int broken_item_3 = 0x7f14007d;
        public static final int broken_screen = 0x7f14007e;
        public static final int cancel = 0x7f140082;
        public static final int cancel_notify = 0x7f140083;
        public static final int channel_desc = 0x7f140084;
        public static final int channel_name = 0x7f140085;
        public static final int click_back = 0x7f14008a;
        public static final int click_notification_to_stop = 0x7f14008b;
        public static final int click_to_clear_troll = 0x7f14008c;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14008d;
        public static final int content_rate_app = 0x7f1400a0;
        public static final int default_web_client_id = 0x7f1400a2;
        public static final int device_not_support_overlay = 0x7f1400a4;
        public static final int do_not_show_again = 0x7f1400a5;
        public static final int downloading = 0x7f1400a6;
        public static final int fire_screen = 0x7f1400c0;
        public static final int gcm_defaultSenderId = 0x7f1400c1;
        public static final int google_api_key = 0x7f1400c2;
        public static final int google_app_id = 0x7f1400c3;
        public static final int google_crash_reporting_api_key = 0x7f1400c4;
        public static final int google_storage_bucket = 0x7f1400c5;
        public static final int grant_access = 0x7f1400c6;
        public static final int max_banner_id = 0x7f1400f5;
        public static final int must_select_item = 0x7f14014a;
        public static final int need_permission = 0x7f140150;
        public static final int no_thank = 0x7f140151;
        public static final int notification_content_1 = 0x7f140152;
        public static final int notification_content_2 = 0x7f140153;
        public static final int notification_content_3 = 0x7f140154;
        public static final int notification_content_4 = 0x7f140155;
        public static final int notification_content_5 = 0x7f140156;
        public static final int notification_content_6 = 0x7f140157;
        public static final int notification_content_7 = 0x7f140158;
        public static final int notification_content_8 = 0x7f140159;
        public static final int notification_content_9 = 0x7f14015a;
        public static final int project_id = 0x7f14016a;
        public static final int rate_now = 0x7f14016b;
        public static final int touch_the_screen = 0x7f14017a;
        public static final int txt_continue = 0x7f140210;
        public static final int txt_internet_available = 0x7f140211;
        public static final int txt_no_internet = 0x7f140212;
        public static final int txt_play = 0x7f140213;
        public static final int understand = 0x7f140214;
        public static final int your_opinion = 0x7f140216;
    }

    public static final class style {
        private style() {}

        public static final int CustomProgressBar = 0x7f15013e;
        public static final int EffectClick = 0x7f15013f;
        public static final int Theme_BrokenApp = 0x7f15023f;
        public static final int Transparent = 0x7f150300;
        public static final int dialog_transparent_width = 0x7f150493;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] TextViewOutline = { 0x7f040397, 0x7f040398 };
        public static final int TextViewOutline_outlineColor = 0;
        public static final int TextViewOutline_outlineWidth = 1;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f170000;
        public static final int data_extraction_rules = 0x7f170001;
        public static final int remote_config_defaults = 0x7f170003;
    }
}
