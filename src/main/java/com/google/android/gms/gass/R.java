package com.google.android.gms.gass;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class styleable {
        /**
         * <p> This symbol is the offset where the {@link com.google.android.gms.gass.R.attr#adSize}
         *      * attribute's value can be found in the {@link #AdsAttrs} array.
         *
         *
         * @attr name com.google.android.gms.gass:adSize
         */
        public static final int AdsAttrs_adSize = 0;
        /**
         * <p> This symbol is the offset where the {@link com.google.android.gms.gass.R.attr#adSizes}
         *      * attribute's value can be found in the {@link #AdsAttrs} array.
         *
         *
         * @attr name com.google.android.gms.gass:adSizes
         */
        public static final int AdsAttrs_adSizes = 1;
        /**
         * <p> This symbol is the offset where the {@link com.google.android.gms.gass.R.attr#adUnitId}
         *      * attribute's value can be found in the {@link #AdsAttrs} array.
         *
         *
         * @attr name com.google.android.gms.gass:adUnitId
         */
        public static final int AdsAttrs_adUnitId = 2;
        /**
         * Attributes that can be used with an AdsAttrs.
         */
        public static final int[] AdsAttrs = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        /**
         * Attributes that can be used with a LoadingImageView.
         *         <p>Includes the following attributes:</p>
         *         <table>
         *         <tr><th><code><a href="#LoadingImageView_circleCrop">circleCrop</a></code></th><td></td></tr>
         *         <tr><th><code><a href="#LoadingImageView_imageAspectRatio">imageAspectRatio</a></code></th><td></td></tr>
         *         <tr><th><code><a href="#LoadingImageView_imageAspectRatioAdjust">imageAspectRatioAdjust</a></code></th><td></td></tr>
         *         </table>
         *         @see #LoadingImageView_circleCrop
         *         @see #LoadingImageView_imageAspectRatio
         *         @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.gass.R.attr#circleCrop}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         *
         * @attr name com.google.android.gms.gass:circleCrop
         */
        public static final int LoadingImageView_circleCrop = 2;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.gass.R.attr#imageAspectRatio}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         *
         * @attr name com.google.android.gms.gass:imageAspectRatio
         */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.gass.R.attr#imageAspectRatioAdjust}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         *
         * @attr name com.google.android.gms.gass:imageAspectRatioAdjust
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /**
         * Attributes that can be used with a SignInButton.
         *         <p>Includes the following attributes:</p>
         *         <table>
         *         <tr><th><code><a href="#SignInButton_buttonSize">buttonSize</a></code></th><td></td></tr>
         *         <tr><th><code><a href="#SignInButton_colorScheme">colorScheme</a></code></th><td></td></tr>
         *         <tr><th><code><a href="#SignInButton_scopeUris">scopeUris</a></code></th><td></td></tr>
         *         </table>
         *         @see #SignInButton_buttonSize
         *         @see #SignInButton_colorScheme
         *         @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.gass.R.attr#buttonSize}
         * attribute's value can be found in the {@link #SignInButton} array.
         *
         *
         * @attr name com.google.android.gms.gass:buttonSize
         */
        public static final int SignInButton_buttonSize = 0;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.gass.R.attr#colorScheme}
         * attribute's value can be found in the {@link #SignInButton} array.
         *
         *
         * @attr name com.google.android.gms.gass:colorScheme
         */
        public static final int SignInButton_colorScheme = 1;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.gass.R.attr#scopeUris}
         * attribute's value can be found in the {@link #SignInButton} array.
         *
         *
         * @attr name com.google.android.gms.gass:scopeUris
         */
        public static final int SignInButton_scopeUris = 2;
    }
    public static final class xml {
        public static final int file_paths=0x7f060000;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f0c0000;
        public static final int UnityThemeSelector=0x7f0c0001;
    }
    public static final class string {
        public static final int app_name=0x7f0a0000;
        public static final int com_crashlytics_android_build_id=0x7f0a0019;
        public static final int common_google_play_services_enable_button=0x7f0a0003;
        public static final int common_google_play_services_enable_text=0x7f0a0004;
        public static final int common_google_play_services_enable_title=0x7f0a0005;
        public static final int common_google_play_services_install_button=0x7f0a0006;
        public static final int common_google_play_services_install_text=0x7f0a0007;
        public static final int common_google_play_services_install_title=0x7f0a0008;
        public static final int common_google_play_services_notification_ticker=0x7f0a0009;
        public static final int common_google_play_services_unknown_issue=0x7f0a0002;
        public static final int common_google_play_services_unsupported_text=0x7f0a000a;
        public static final int common_google_play_services_update_button=0x7f0a000b;
        public static final int common_google_play_services_update_text=0x7f0a000c;
        public static final int common_google_play_services_update_title=0x7f0a000d;
        public static final int common_google_play_services_updating_text=0x7f0a000e;
        public static final int common_google_play_services_wear_update_text=0x7f0a000f;
        public static final int common_open_on_phone=0x7f0a0010;
        public static final int common_signin_button_text=0x7f0a0011;
        public static final int common_signin_button_text_long=0x7f0a0012;
        public static final int s1=0x7f0a0013;
        public static final int s2=0x7f0a0014;
        public static final int s3=0x7f0a0015;
        public static final int s4=0x7f0a0016;
        public static final int s5=0x7f0a0017;
        public static final int s6=0x7f0a0018;
        public static final int title_activity_main=0x7f0a0001;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
        public static final int ic_launcher_round=0x7f030001;
    }
    public static final class layout {
        public static final int promotion=0x7f040000;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0b0000;
    }
    public static final class id {
        public static final int action0=0x7f090000;
        public static final int action_bar=0x7f090001;
        public static final int action_bar_activity_content=0x7f090002;
        public static final int action_bar_container=0x7f090003;
        public static final int action_bar_root=0x7f090004;
        public static final int action_bar_spinner=0x7f090005;
        public static final int action_bar_subtitle=0x7f090006;
        public static final int action_bar_title=0x7f090007;
        public static final int action_context_bar=0x7f090008;
        public static final int action_divider=0x7f090009;
        public static final int action_menu_divider=0x7f09000a;
        public static final int action_menu_presenter=0x7f09000b;
        public static final int action_mode_bar=0x7f09000c;
        public static final int action_mode_bar_stub=0x7f09000d;
        public static final int action_mode_close_button=0x7f09000e;
        public static final int activity_chooser_view_content=0x7f09000f;
        public static final int alertTitle=0x7f090010;
        public static final int banner_image=0x7f090011;
        public static final int buttonPanel=0x7f090012;
        public static final int cancel_action=0x7f090013;
        public static final int checkbox=0x7f090014;
        public static final int chronometer=0x7f090015;
        public static final int closeBtn=0x7f090016;
        public static final int contentPanel=0x7f090017;
        public static final int content_view=0x7f090018;
        public static final int custom=0x7f090019;
        public static final int customPanel=0x7f09001a;
        public static final int decor_content_parent=0x7f09001b;
        public static final int default_activity_button=0x7f09001c;
        public static final int edit_query=0x7f09001d;
        public static final int end_padder=0x7f09001e;
        public static final int expand_activities_button=0x7f09001f;
        public static final int expanded_menu=0x7f090020;
        public static final int home=0x7f090021;
        public static final int icon=0x7f090022;
        public static final int image=0x7f090023;
        public static final int info=0x7f090024;
        public static final int ivHeader=0x7f090025;
        public static final int ivLogo=0x7f090026;
        public static final int ivPlay=0x7f090027;
        public static final int line1=0x7f090028;
        public static final int line3=0x7f090029;
        public static final int list_item=0x7f09002a;
        public static final int media_actions=0x7f09002b;
        public static final int parentPanel=0x7f09002c;
        public static final int progress_circular=0x7f09002d;
        public static final int progress_horizontal=0x7f09002e;
        public static final int radio=0x7f09002f;
        public static final int scrollIndicatorDown=0x7f090030;
        public static final int scrollIndicatorUp=0x7f090031;
        public static final int scrollView=0x7f090032;
        public static final int search_badge=0x7f090033;
        public static final int search_bar=0x7f090034;
        public static final int search_button=0x7f090035;
        public static final int search_close_btn=0x7f090036;
        public static final int search_edit_frame=0x7f090037;
        public static final int search_go_btn=0x7f090038;
        public static final int search_mag_icon=0x7f090039;
        public static final int search_plate=0x7f09003a;
        public static final int search_src_text=0x7f09003b;
        public static final int search_voice_btn=0x7f09003c;
        public static final int select_dialog_listview=0x7f09003d;
        public static final int shortcut=0x7f09003e;
        public static final int spacer=0x7f09003f;
        public static final int split_action_bar=0x7f090040;
        public static final int status_bar_latest_event_content=0x7f090041;
        public static final int submit_area=0x7f090042;
        public static final int surfaceView=0x7f090043;
        public static final int text=0x7f090044;
        public static final int text2=0x7f090045;
        public static final int textSpacerNoButtons=0x7f090046;
        public static final int time=0x7f090047;
        public static final int title=0x7f090048;
        public static final int title_template=0x7f090049;
        public static final int topPanel=0x7f09004a;
        public static final int up=0x7f09004b;
        public static final int video_view=0x7f09004c;
        public static final int adjust_height=0x7f09004d;
        public static final int adjust_width=0x7f09004e;
        public static final int none=0x7f09004f;
        public static final int icon_only=0x7f090050;
        public static final int standard=0x7f090051;
        public static final int auto=0x7f090053;
        public static final int wide=0x7f090052;
        public static final int dark=0x7f090054;
        public static final int light=0x7f090055;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int close2x=0x7f020001;
        public static final int common_full_open_on_phone=0x7f020002;
        public static final int common_google_signin_btn_icon_dark=0x7f020003;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020004;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020005;
        public static final int common_google_signin_btn_icon_dark_normal_background=0x7f020006;
        public static final int common_google_signin_btn_icon_disabled=0x7f020007;
        public static final int common_google_signin_btn_icon_light=0x7f020008;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020009;
        public static final int common_google_signin_btn_icon_light_normal=0x7f02000a;
        public static final int common_google_signin_btn_icon_light_normal_background=0x7f02000b;
        public static final int common_google_signin_btn_text_dark=0x7f02000c;
        public static final int common_google_signin_btn_text_dark_focused=0x7f02000d;
        public static final int common_google_signin_btn_text_dark_normal=0x7f02000e;
        public static final int common_google_signin_btn_text_dark_normal_background=0x7f02000f;
        public static final int common_google_signin_btn_text_disabled=0x7f020010;
        public static final int common_google_signin_btn_text_light=0x7f020011;
        public static final int common_google_signin_btn_text_light_focused=0x7f020012;
        public static final int common_google_signin_btn_text_light_normal=0x7f020013;
        public static final int common_google_signin_btn_text_light_normal_background=0x7f020014;
        public static final int googleg_disabled_color_18=0x7f020015;
        public static final int googleg_standard_color_18=0x7f020016;
    }
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material=0x7f080000;
        public static final int abc_action_bar_default_height_material=0x7f080001;
        public static final int abc_action_bar_default_padding_end_material=0x7f080002;
        public static final int abc_action_bar_default_padding_start_material=0x7f080003;
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f080004;
        public static final int abc_action_bar_overflow_padding_end_material=0x7f080005;
        public static final int abc_action_bar_overflow_padding_start_material=0x7f080006;
        public static final int abc_action_bar_progress_bar_size=0x7f080007;
        public static final int abc_action_bar_stacked_max_height=0x7f080008;
        public static final int abc_action_bar_stacked_tab_max_width=0x7f080009;
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f08000a;
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f08000b;
        public static final int abc_action_button_min_height_material=0x7f08000c;
        public static final int abc_action_button_min_width_material=0x7f08000d;
        public static final int abc_action_button_min_width_overflow_material=0x7f08000e;
        public static final int abc_alert_dialog_button_bar_height=0x7f08000f;
        public static final int abc_button_inset_horizontal_material=0x7f080010;
        public static final int abc_button_inset_vertical_material=0x7f080011;
        public static final int abc_button_padding_horizontal_material=0x7f080012;
        public static final int abc_button_padding_vertical_material=0x7f080013;
        public static final int abc_config_prefDialogWidth=0x7f080014;
        public static final int abc_control_corner_material=0x7f080015;
        public static final int abc_control_inset_material=0x7f080016;
        public static final int abc_control_padding_material=0x7f080017;
        public static final int abc_dialog_fixed_height_major=0x7f080018;
        public static final int abc_dialog_fixed_height_minor=0x7f080019;
        public static final int abc_dialog_fixed_width_major=0x7f08001a;
        public static final int abc_dialog_fixed_width_minor=0x7f08001b;
        public static final int abc_dialog_list_padding_vertical_material=0x7f08001c;
        public static final int abc_dialog_min_width_major=0x7f08001d;
        public static final int abc_dialog_min_width_minor=0x7f08001e;
        public static final int abc_dialog_padding_material=0x7f08001f;
        public static final int abc_dialog_padding_top_material=0x7f080020;
        public static final int abc_disabled_alpha_material_dark=0x7f080021;
        public static final int abc_disabled_alpha_material_light=0x7f080022;
        public static final int abc_dropdownitem_icon_width=0x7f080023;
        public static final int abc_dropdownitem_text_padding_left=0x7f080024;
        public static final int abc_dropdownitem_text_padding_right=0x7f080025;
        public static final int abc_edit_text_inset_bottom_material=0x7f080026;
        public static final int abc_edit_text_inset_horizontal_material=0x7f080027;
        public static final int abc_edit_text_inset_top_material=0x7f080028;
        public static final int abc_floating_window_z=0x7f080029;
        public static final int abc_list_item_padding_horizontal_material=0x7f08002a;
        public static final int abc_panel_menu_list_width=0x7f08002b;
        public static final int abc_search_view_preferred_width=0x7f08002c;
        public static final int abc_search_view_text_min_width=0x7f08002d;
        public static final int abc_seekbar_track_background_height_material=0x7f08002e;
        public static final int abc_seekbar_track_progress_height_material=0x7f08002f;
        public static final int abc_select_dialog_padding_start_material=0x7f080030;
        public static final int abc_switch_padding=0x7f080031;
        public static final int abc_text_size_body_1_material=0x7f080032;
        public static final int abc_text_size_body_2_material=0x7f080033;
        public static final int abc_text_size_button_material=0x7f080034;
        public static final int abc_text_size_caption_material=0x7f080035;
        public static final int abc_text_size_display_1_material=0x7f080036;
        public static final int abc_text_size_display_2_material=0x7f080037;
        public static final int abc_text_size_display_3_material=0x7f080038;
        public static final int abc_text_size_display_4_material=0x7f080039;
        public static final int abc_text_size_headline_material=0x7f08003a;
        public static final int abc_text_size_large_material=0x7f08003b;
        public static final int abc_text_size_medium_material=0x7f08003c;
        public static final int abc_text_size_menu_material=0x7f08003d;
        public static final int abc_text_size_small_material=0x7f08003e;
        public static final int abc_text_size_subhead_material=0x7f08003f;
        public static final int abc_text_size_subtitle_material_toolbar=0x7f080040;
        public static final int abc_text_size_title_material=0x7f080041;
        public static final int abc_text_size_title_material_toolbar=0x7f080042;
        public static final int activity_horizontal_margin=0x7f080043;
        public static final int activity_vertical_margin=0x7f080044;
        public static final int button_size=0x7f080045;
        public static final int close_button_padding=0x7f080046;
        public static final int disabled_alpha_material_dark=0x7f080047;
        public static final int disabled_alpha_material_light=0x7f080048;
        public static final int fab_margin=0x7f080049;
        public static final int highlight_alpha_material_colored=0x7f08004a;
        public static final int highlight_alpha_material_dark=0x7f08004b;
        public static final int highlight_alpha_material_light=0x7f08004c;
        public static final int notification_large_icon_height=0x7f08004d;
        public static final int notification_large_icon_width=0x7f08004e;
        public static final int notification_subtext_size=0x7f08004f;
        public static final int play_button_margin_bottom=0x7f080050;
        public static final int play_button_margin_left=0x7f080051;
    }
    public static final class color {
        public static final int colorAccent=0x7f070000;
        public static final int colorPrimary=0x7f070001;
        public static final int colorPrimaryDark=0x7f070002;
        public static final int common_google_signin_btn_text_dark_default=0x7f070003;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f070004;
        public static final int common_google_signin_btn_text_dark_focused=0x7f070005;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f070006;
        public static final int common_google_signin_btn_text_light_default=0x7f070007;
        public static final int common_google_signin_btn_text_light_disabled=0x7f070008;
        public static final int common_google_signin_btn_text_light_focused=0x7f070009;
        public static final int common_google_signin_btn_text_light_pressed=0x7f07000a;
        public static final int common_google_signin_btn_tint=0x7f07000d;
        public static final int common_google_signin_btn_text_dark=0x7f07000b;
        public static final int common_google_signin_btn_text_light=0x7f07000c;
    }
    public static final class attr {
        public static final int imageAspectRatioAdjust=0x7f010000;
        public static final int imageAspectRatio=0x7f010001;
        public static final int circleCrop=0x7f010002;
        public static final int buttonSize=0x7f010003;
        public static final int colorScheme=0x7f010004;
        public static final int scopeUris=0x7f010005;
        public static final int adSize=0x7f010006;
        public static final int adSizes=0x7f010007;
        public static final int adUnitId=0x7f010008;
    }
    public static final class anim {
        public static final int fade_in=0x7f050000;
        public static final int fade_out=0x7f050001;
    }
}
