package com.RaldaTec.PushPop.TapTap;

public final class R {

    public static final class string {
        public static final int action_settings = 2131165186;
        public static final int app_id = 2131165221;
        public static final int app_name = 2131165184;
        public static final int common_google_play_services_enable_button = 2131165199;
        public static final int common_google_play_services_enable_text = 2131165200;
        public static final int common_google_play_services_enable_title = 2131165201;
        public static final int common_google_play_services_install_button = 2131165202;
        public static final int common_google_play_services_install_text = 2131165203;
        public static final int common_google_play_services_install_title = 2131165204;
        public static final int common_google_play_services_notification_ticker = 2131165205;
        public static final int common_google_play_services_unknown_issue = 2131165198;
        public static final int common_google_play_services_unsupported_text = 2131165206;
        public static final int common_google_play_services_update_button = 2131165207;
        public static final int common_google_play_services_update_text = 2131165208;
        public static final int common_google_play_services_update_title = 2131165209;
        public static final int common_google_play_services_updating_text = 2131165210;
        public static final int common_google_play_services_wear_update_text = 2131165211;
        public static final int common_open_on_phone = 2131165212;
        public static final int common_signin_button_text = 2131165213;
        public static final int common_signin_button_text_long = 2131165214;
        public static final int ga_trackingId = 2131165220;
        public static final int hello_world = 2131165185;
        public static final int leaderboard_high_score = 2131165223;
        public static final int package_name = 2131165222;
        public static final int tap_public_key = 2131165197;
        public static final int taptap_alert_download_taptap = 2131165215;
        public static final int taptap_alert_license_no = 2131165216;
        public static final int taptap_alert_open_taptap = 2131165217;
        public static final int taptap_string_download_taptap = 2131165218;
        public static final int taptap_string_open_taptap = 2131165219;
        public static final int unityads_buffering_text = 2131165190;
        public static final int unityads_default_video_length_text = 2131165196;
        public static final int unityads_lib_name = 2131165187;
        public static final int unityads_mute_character = 2131165189;
        public static final int unityads_skip_video_prefix = 2131165193;
        public static final int unityads_skip_video_suffix = 2131165194;
        public static final int unityads_skip_video_text = 2131165195;
        public static final int unityads_tap_to_continue = 2131165188;
        public static final int unityads_video_end_prefix = 2131165191;
        public static final int unityads_video_end_suffix = 2131165192;
    }

    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int common_full_open_on_phone = 2130837505;
        public static final int common_google_signin_btn_icon_dark = 2130837506;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837507;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837508;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837509;
        public static final int common_google_signin_btn_icon_disabled = 2130837510;
        public static final int common_google_signin_btn_icon_light = 2130837511;
        public static final int common_google_signin_btn_icon_light_focused = 2130837512;
        public static final int common_google_signin_btn_icon_light_normal = 2130837513;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837514;
        public static final int common_google_signin_btn_text_dark = 2130837515;
        public static final int common_google_signin_btn_text_dark_focused = 2130837516;
        public static final int common_google_signin_btn_text_dark_normal = 2130837517;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837518;
        public static final int common_google_signin_btn_text_disabled = 2130837519;
        public static final int common_google_signin_btn_text_light = 2130837520;
        public static final int common_google_signin_btn_text_light_focused = 2130837521;
        public static final int common_google_signin_btn_text_light_normal = 2130837522;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837523;
        public static final int googleg_disabled_color_18 = 2130837524;
        public static final int googleg_standard_color_18 = 2130837525;
        public static final int ic_launcher = 2130837526;
        public static final int taptap_alert_canel = 2130837527;
        public static final int taptap_alert_logo = 2130837528;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
        public static final int ic_launcher_round = 2130903041;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int UnityThemeSelector = 2131230722;
    }

    public static final class xml {
        public static final int file_paths = 2131034112;
    }

    public static final class color {
        public static final int colorAccent = 2131361800;
        public static final int colorPrimary = 2131361801;
        public static final int colorPrimaryDark = 2131361802;
        public static final int common_google_signin_btn_text_dark = 2131361803;
        public static final int common_google_signin_btn_text_dark_default = 2131361792;
        public static final int common_google_signin_btn_text_dark_disabled = 2131361793;
        public static final int common_google_signin_btn_text_dark_focused = 2131361794;
        public static final int common_google_signin_btn_text_dark_pressed = 2131361795;
        public static final int common_google_signin_btn_text_light = 2131361804;
        public static final int common_google_signin_btn_text_light_default = 2131361796;
        public static final int common_google_signin_btn_text_light_disabled = 2131361797;
        public static final int common_google_signin_btn_text_light_focused = 2131361798;
        public static final int common_google_signin_btn_text_light_pressed = 2131361799;
        public static final int common_google_signin_btn_tint = 2131361805;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
    }

    public static final class menu {
        public static final int main = 2131492864;
    }

    public static final class id {
        public static final int action_settings = 2131558412;
        public static final int activity_main = 2131558409;
        public static final int adjust_height = 2131558400;
        public static final int adjust_width = 2131558401;
        public static final int auto = 2131558406;
        public static final int dark = 2131558407;
        public static final int icon_only = 2131558403;
        public static final int license = 2131558410;
        public static final int light = 2131558408;
        public static final int none = 2131558402;
        public static final int standard = 2131558404;
        public static final int status = 2131558411;
        public static final int wide = 2131558405;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
    }

    public static final class attr {
        public static final int buttonSize = 2130771971;
        public static final int circleCrop = 2130771970;
        public static final int colorScheme = 2130771972;
        public static final int imageAspectRatio = 2130771969;
        public static final int imageAspectRatioAdjust = 2130771968;
        public static final int scopeUris = 2130771973;
    }

    public static final class styleable {
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] LoadingImageView = {2130771968, 2130771969, 2130771970};
        public static final int[] SignInButton = {2130771971, 2130771972, 2130771973};
    }

    public static final class bool {
        public static final int ga_autoActivityTracking = 2131427328;
        public static final int ga_reportUncaughtExceptions = 2131427329;
    }
}
