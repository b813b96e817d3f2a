package com.me.holi.garba.face.changer;

public final class R {

    public static final class drawable {
        public static final int appicon = 0x7f020000;
        public static final int back_icon = 0x7f020001;
        public static final int background1 = 0x7f020002;
        public static final int cam_icon = 0x7f020003;
        public static final int cam_roll_icon = 0x7f020004;
        public static final int common_signin_btn_icon_dark = 0x7f020005;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020007;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020008;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020009;
        public static final int common_signin_btn_icon_focus_dark = 0x7f02000a;
        public static final int common_signin_btn_icon_focus_light = 0x7f02000b;
        public static final int common_signin_btn_icon_light = 0x7f02000c;
        public static final int common_signin_btn_icon_normal_dark = 0x7f02000d;
        public static final int common_signin_btn_icon_normal_light = 0x7f02000e;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02000f;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020010;
        public static final int common_signin_btn_text_dark = 0x7f020011;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020013;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020014;
        public static final int common_signin_btn_text_disabled_light = 0x7f020015;
        public static final int common_signin_btn_text_focus_dark = 0x7f020016;
        public static final int common_signin_btn_text_focus_light = 0x7f020017;
        public static final int common_signin_btn_text_light = 0x7f020018;
        public static final int common_signin_btn_text_normal_dark = 0x7f020019;
        public static final int common_signin_btn_text_normal_light = 0x7f02001a;
        public static final int common_signin_btn_text_pressed_dark = 0x7f02001b;
        public static final int common_signin_btn_text_pressed_light = 0x7f02001c;
        public static final int confirm_icon = 0x7f02001d;
        public static final int delete_icon = 0x7f02001e;
        public static final int effects_icon = 0x7f02001f;
        public static final int folder_icon = 0x7f020020;
        public static final int g10 = 0x7f020021;
        public static final int gallery_icon = 0x7f020022;
        public static final int ic_launcher = 0x7f020023;
        public static final int ic_plusone_medium_off_client = 0x7f020024;
        public static final int ic_plusone_small_off_client = 0x7f020025;
        public static final int ic_plusone_standard_off_client = 0x7f020026;
        public static final int ic_plusone_tall_off_client = 0x7f020027;
        public static final int left_in = 0x7f020028;
        public static final int left_out = 0x7f020029;
        public static final int more = 0x7f02002a;
        public static final int next_icon = 0x7f02002b;
        public static final int rateus_icon = 0x7f02002c;
        public static final int right_in = 0x7f02002d;
        public static final int right_out = 0x7f02002e;
        public static final int save_icon = 0x7f02002f;
        public static final int seeimage = 0x7f020030;
        public static final int share_icon = 0x7f020031;
        public static final int sidebar = 0x7f020032;
        public static final int splash_screen = 0x7f020033;
        public static final int suitecollection = 0x7f020034;
        public static final int suits_icon = 0x7f020035;
        public static final int t1 = 0x7f020036;
        public static final int t10 = 0x7f020037;
        public static final int t11 = 0x7f020038;
        public static final int t12 = 0x7f020039;
        public static final int t13 = 0x7f02003a;
        public static final int t14 = 0x7f02003b;
        public static final int t15 = 0x7f02003c;
        public static final int t16 = 0x7f02003d;
        public static final int t17 = 0x7f02003e;
        public static final int t18 = 0x7f02003f;
        public static final int t19 = 0x7f020040;
        public static final int t2 = 0x7f020041;
        public static final int t20 = 0x7f020042;
        public static final int t21 = 0x7f020043;
        public static final int t22 = 0x7f020044;
        public static final int t23 = 0x7f020045;
        public static final int t24 = 0x7f020046;
        public static final int t25 = 0x7f020047;
        public static final int t26 = 0x7f020048;
        public static final int t27 = 0x7f020049;
        public static final int t28 = 0x7f02004a;
        public static final int t29 = 0x7f02004b;
        public static final int t3 = 0x7f02004c;
        public static final int t30 = 0x7f02004d;
        public static final int t31 = 0x7f02004e;
        public static final int t32 = 0x7f02004f;
        public static final int t33 = 0x7f020050;
        public static final int t34 = 0x7f020051;
        public static final int t35 = 0x7f020052;
        public static final int t36 = 0x7f020053;
        public static final int t37 = 0x7f020054;
        public static final int t38 = 0x7f020055;
        public static final int t39 = 0x7f020056;
        public static final int t4 = 0x7f020057;
        public static final int t40 = 0x7f020058;
        public static final int t41 = 0x7f020059;
        public static final int t42 = 0x7f02005a;
        public static final int t43 = 0x7f02005b;
        public static final int t44 = 0x7f02005c;
        public static final int t45 = 0x7f02005d;
        public static final int t46 = 0x7f02005e;
        public static final int t47 = 0x7f02005f;
        public static final int t48 = 0x7f020060;
        public static final int t49 = 0x7f020061;
        public static final int t5 = 0x7f020062;
        public static final int t50 = 0x7f020063;
        public static final int t51 = 0x7f020064;
        public static final int t52 = 0x7f020065;
        public static final int t53 = 0x7f020066;
        public static final int t54 = 0x7f020067;
        public static final int t55 = 0x7f020068;
        public static final int t56 = 0x7f020069;
        public static final int t57 = 0x7f02006a;
        public static final int t58 = 0x7f02006b;
        public static final int t59 = 0x7f02006c;
        public static final int t6 = 0x7f02006d;
        public static final int t60 = 0x7f02006e;
        public static final int t61 = 0x7f02006f;
        public static final int t62 = 0x7f020070;
        public static final int t63 = 0x7f020071;
        public static final int t64 = 0x7f020072;
        public static final int t7 = 0x7f020073;
        public static final int t8 = 0x7f020074;
        public static final int t9 = 0x7f020075;
        public static final int wallpaper_icon = 0x7f020076;
    }

    public static final class id {
        public static final int button1 = 0x7f06001f;
        public static final int button2 = 0x7f060022;
        public static final int child_rel1 = 0x7f060012;
        public static final int galleryimage = 0x7f060013;
        public static final int grid_view = 0x7f060030;
        public static final int imageView1 = 0x7f06001c;
        public static final int img_camera = 0x7f060016;
        public static final int img_capture = 0x7f060009;
        public static final int img_category1 = 0x7f06000d;
        public static final int img_category2 = 0x7f06000e;
        public static final int img_category3 = 0x7f06000f;
        public static final int img_category4 = 0x7f060010;
        public static final int img_folder = 0x7f06000c;
        public static final int img_gallery = 0x7f060008;
        public static final int img_save = 0x7f060025;
        public static final int img_share = 0x7f060014;
        public static final int img_suites = 0x7f060007;
        public static final int next = 0x7f06001b;
        public static final int none = 0x7f060000;
        public static final int normal = 0x7f060001;
        public static final int switcher1 = 0x7f060018;
        public static final int terrain = 0x7f060003;
        public static final int hybrid = 0x7f060004;
        public static final int satellite = 0x7f060002;
        public static final int startAppBanner = 0x7f060011;
        public static final int frame_img = 0x7f060024;
        public static final int gridview = 0x7f060026;
        public static final int ll_nofav = 0x7f060027;
        public static final int img_group1 = 0x7f060028;
        public static final int img_group2 = 0x7f060029;
        public static final int img_group3 = 0x7f06002a;
        public static final int img_group4 = 0x7f06002b;
        public static final int img_group5 = 0x7f06002c;
        public static final int img_group6 = 0x7f06002d;
        public static final int img_group7 = 0x7f06002e;
        public static final int img_group8 = 0x7f06002f;
        public static final int image_container = 0x7f060020;
        public static final int image = 0x7f060021;
        public static final int share = 0x7f06001d;
        public static final int flipper = 0x7f060006;
        public static final int delete = 0x7f06001e;
        public static final int img_camera_return = 0x7f06000b;
        public static final int img_swich_camera = 0x7f06000a;
        public static final int back = 0x7f060019;
        public static final int confirm = 0x7f06001a;
        public static final int picher_img = 0x7f060023;
        public static final int rl_last = 0x7f060017;
        public static final int rl_mlayout = 0x7f060005;
        public static final int img_galleryimagestorageactivity_save = 0x7f060015;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f090000;
        public static final int AppTheme = 0x7f090001;
        public static final int BaseTheme = 0x7f090002;
        public static final int BaseTheme_Impl = 0x7f090003;
    }

    public static final class layout {
        public static final int main = 0x7f030006;
        public static final int suitecollectionactivity = 0x7f03000b;
        public static final int categoryactivity = 0x7f030001;
        public static final int imageinformationactivity_layout = 0x7f030005;
        public static final int selectfolderactivity = 0x7f030008;
        public static final int saveactivity = 0x7f030007;
        public static final int galleryimagestoreactivity = 0x7f030002;
        public static final int galleryseeimageactivity = 0x7f030003;
        public static final int image_resizedialog = 0x7f030004;
        public static final int activity_main = 0x7f030000;
        public static final int selectsuitsgroupactivity = 0x7f030009;
        public static final int splashscreenactivity = 0x7f03000a;
    }

    public static final class anim {
        public static final int slide_in_right = 0x7f040000;
        public static final int slide_out_left = 0x7f040001;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 0x7f050009;
        public static final int common_signin_btn_default_background = 0x7f050008;
        public static final int common_signin_btn_dark_text_default = 0x7f050000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f050002;
        public static final int common_signin_btn_dark_text_focused = 0x7f050003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f050001;
        public static final int common_signin_btn_light_text_default = 0x7f050004;
        public static final int common_signin_btn_light_text_disabled = 0x7f050006;
        public static final int common_signin_btn_light_text_focused = 0x7f050007;
        public static final int common_signin_btn_light_text_pressed = 0x7f050005;
        public static final int common_signin_btn_text_dark = 0x7f05000a;
        public static final int common_signin_btn_text_light = 0x7f05000b;
    }

    public static final class string {
        public static final int Strtapp_app = 0x7f07002c;
        public static final int Strtapp_dev = 0x7f07002b;
        public static final int app_name = 0x7f070029;
        public static final int auth_client_needs_enabling_title = 0x7f070015;
        public static final int auth_client_needs_installation_title = 0x7f070016;
        public static final int auth_client_needs_update_title = 0x7f070017;
        public static final int auth_client_play_services_err_notification_msg = 0x7f070018;
        public static final int auth_client_requested_by_msg = 0x7f070019;
        public static final int auth_client_using_bad_version_title = 0x7f070014;
        public static final int choose_photo = 0x7f070021;
        public static final int common_google_play_services_enable_button = 0x7f070006;
        public static final int common_google_play_services_enable_text = 0x7f070005;
        public static final int common_google_play_services_enable_title = 0x7f070004;
        public static final int common_google_play_services_install_button = 0x7f070003;
        public static final int common_google_play_services_install_text_phone = 0x7f070001;
        public static final int common_google_play_services_install_text_tablet = 0x7f070002;
        public static final int common_google_play_services_install_title = 0x7f070000;
        public static final int common_google_play_services_invalid_account_text = 0x7f07000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f07000b;
        public static final int common_google_play_services_network_error_text = 0x7f07000a;
        public static final int common_google_play_services_network_error_title = 0x7f070009;
        public static final int common_google_play_services_unknown_issue = 0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text = 0x7f070010;
        public static final int common_google_play_services_unsupported_text = 0x7f07000f;
        public static final int common_google_play_services_unsupported_title = 0x7f07000e;
        public static final int common_google_play_services_update_button = 0x7f070011;
        public static final int common_google_play_services_update_text = 0x7f070008;
        public static final int common_google_play_services_update_title = 0x7f070007;
        public static final int common_signin_button_text = 0x7f070012;
        public static final int common_signin_button_text_long = 0x7f070013;
        public static final int crash_dialog_comment_prompt = 0x7f07001c;
        public static final int crash_dialog_text = 0x7f07001b;
        public static final int crash_notif_text = 0x7f07001f;
        public static final int crash_notif_ticker_text = 0x7f07001d;
        public static final int crash_notif_title = 0x7f07001e;
        public static final int crash_toast_text = 0x7f070027;
        public static final int external_storage_na_message = 0x7f070023;
        public static final int external_storage_na_title = 0x7f070022;
        public static final int get_mobile_library = 0x7f070024;
        public static final int hi_res_service_label = 0x7f070026;
        public static final int image_details = 0x7f070028;
        public static final int launch_editor = 0x7f070020;
        public static final int location_client_powered_by_google = 0x7f07001a;
        public static final int ratelink = 0x7f07002a;
        public static final int view_documentation = 0x7f070025;
    }

    public static final class attr {

        public static final int cameraTilt = 0x7f010007;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int cameraBearing = 0x7f010004;
        public static final int zOrderOnTop = 0x7f010010;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int mapType = 0x7f010003;
        public static final int cameraTargetLng = 0x7f010006;
        public static final int uiCompass = 0x7f010009;
        public static final int cameraZoom = 0x7f010008;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int cameraTargetLat = 0x7f010005;

        public static final int adSize = 0x7f010000;
        public static final int adUnitId = 0x7f010002;
        public static final int adSizes = 0x7f010001;

        public static final int dialog_button = 0x7f010012;
        public static final int dialog_layout = 0x7f010011;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }


    public static final class styleable {

        public static final int[] MapAttrs = { 0x7f010003, 0x7f010004,
                0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
                0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
                0x7f01000f, 0x7f010010 };
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_cameraTargetLng = 3;

        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001,
                0x7f010002 };
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adUnitId = 2;

        public static final int[] FeatherDefaultTheme = { 0x7f010011,
                0x7f010012 };
        public static final int FeatherDefaultTheme_dialog_button = 1;
        public static final int FeatherDefaultTheme_dialog_layout = 0;
    }
}
