package io.fabric.crashlytics.android.unity;

public final class R 
{
	public static final class id 
	{
		public static final int action0 = 2131296256;

		public static final int action_bar = 2131296257;
		public static final int action_bar_activity_content = 2131296258;
		public static final int action_bar_container = 2131296259;
		public static final int action_bar_root = 2131296260;
		public static final int action_bar_spinner = 2131296261;
		public static final int action_bar_subtitle = 2131296262;
		public static final int action_bar_title = 2131296263;
		public static final int action_context_bar = 2131296264;
		public static final int action_divider = 2131296265;
		public static final int action_menu_divider = 2131296266;
		public static final int action_menu_presenter = 2131296267;
		public static final int action_mode_bar = 2131296268;
		public static final int action_mode_bar_stub = 2131296269;
		public static final int action_mode_close_button = 2131296270;
		public static final int activity_chooser_view_content = 2131296271;
		public static final int adjust_height = 2131296333;
		public static final int adjust_width = 2131296334;
		public static final int alertTitle = 2131296272;
		public static final int auto = 2131296339;
		public static final int banner_image = 2131296273;
		public static final int buttonPanel = 2131296274;
		public static final int cancel_action = 2131296275;
		public static final int checkbox = 2131296276;
		public static final int chronometer = 2131296277;
		public static final int closeBtn = 2131296278;
		public static final int contentPanel = 2131296279;
		public static final int content_view = 2131296280;
		public static final int custom = 2131296281;
		public static final int customPanel = 2131296282;
		public static final int dark = 2131296340;
		public static final int decor_content_parent = 2131296283;
		public static final int default_activity_button = 2131296284;
		public static final int edit_query = 2131296285;
		public static final int end_padder = 2131296286;
		public static final int expand_activities_button = 2131296287;
		public static final int expanded_menu = 2131296288;
		public static final int home = 2131296289;
		public static final int icon = 2131296290;
		public static final int icon_only = 2131296336;
		public static final int image = 2131296291;
		public static final int info = 2131296292;
		public static final int ivHeader = 2131296293;
		public static final int ivLogo = 2131296294;
		public static final int ivPlay = 2131296295;
		public static final int light = 2131296341;
		public static final int line1 = 2131296296;
		public static final int line3 = 2131296297;
		public static final int list_item = 2131296298;
		public static final int media_actions = 2131296299;
		public static final int none = 2131296335;
		public static final int parentPanel = 2131296300;
		public static final int progress_circular = 2131296301;
		public static final int progress_horizontal = 2131296302;
		public static final int radio = 2131296303;
		public static final int scrollIndicatorDown = 2131296304;
		public static final int scrollIndicatorUp = 2131296305;
		public static final int scrollView = 2131296306;
		public static final int search_badge = 2131296307;
		public static final int search_bar = 2131296308;
		public static final int search_button = 2131296309;
		public static final int search_close_btn = 2131296310;
		public static final int search_edit_frame = 2131296311;
		public static final int search_go_btn = 2131296312;
		public static final int search_mag_icon = 2131296313;
		public static final int search_plate = 2131296314;
		public static final int search_src_text = 2131296315;
		public static final int search_voice_btn = 2131296316;
		public static final int select_dialog_listview = 2131296317;
		public static final int shortcut = 2131296318;
		public static final int spacer = 2131296319;
		public static final int split_action_bar = 2131296320;
		public static final int standard = 2131296337;
		public static final int status_bar_latest_event_content = 2131296321;
		public static final int submit_area = 2131296322;
		public static final int surfaceView = 2131296323;
		public static final int text = 2131296324;
		public static final int text2 = 2131296325;
		public static final int textSpacerNoButtons = 2131296326;
		public static final int time = 2131296327;
		public static final int title = 2131296328;
		public static final int title_template = 2131296329;
		public static final int topPanel = 2131296330;
		public static final int up = 2131296331;
		public static final int video_view = 2131296332;
		public static final int wide = 2131296338;
	}
	
	public static final class xml
	{
		public static final int file_paths = 0x7f060000;
	}
	
	public static final class style
	{
		public static final int Theme_IAPTheme = 0x7f0c0000;
		public static final int UnityThemeSelector = 0x7f0c0001;
	}
	
	public static final class string 
	{
		public static final int common_google_play_services_install_text = 2131361799;
		public static final int common_google_play_services_enable_text = 2131361796;
		public static final int app_name = 2131361792;
		public static final int common_google_play_services_enable_button = 2131361795;
		public static final int common_google_play_services_unknown_issue = 2131361794;
		public static final int s3 = 2131361813;
		public static final int common_google_play_services_unsupported_text = 2131361802;
		public static final int s5 = 2131361815;
		public static final int com_crashlytics_android_build_id = 2131361817;
		public static final int s6 = 2131361816;
		public static final int common_google_play_services_install_button = 2131361798;
		public static final int title_activity_main = 2131361793;
		public static final int common_signin_button_text_long = 2131361810;
		public static final int common_google_play_services_enable_title = 2131361797;
		public static final int s2 = 2131361812;
		public static final int common_google_play_services_update_text = 2131361804;
		public static final int common_google_play_services_update_button = 2131361803;
		public static final int s1 = 2131361811;
		public static final int common_google_play_services_notification_ticker = 2131361801;
		public static final int s4 = 2131361814;
		public static final int common_google_play_services_install_title = 2131361800;
		public static final int common_google_play_services_update_title = 2131361805;
		public static final int common_google_play_services_updating_text = 2131361806;
		public static final int common_google_play_services_wear_update_text = 2131361807;
		public static final int common_open_on_phone = 2131361808;
		public static final int common_signin_button_text = 2131361809;
	}
	
	public static final class mipmap 
	{
		public static final int ic_launcher = 2130903040;
		public static final int ic_launcher_round = 2130903041;
	}
	
	public static final class layout 
	{
		public static final int promotion = 2130968576;
	}
	
	public static final class integer 
	{		
		public static final int google_play_services_version = 2131427328;
	}
	
	public static final class drawable
	{
		public static final int app_icon = 0x7f020000;
		public static final int close2x = 0x7f020001;
		public static final int common_full_open_on_phone = 0x7f020002;
		public static final int common_google_signin_btn_icon_dark = 0x7f020003;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f020004;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f020005;
		public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f020006;
		public static final int common_google_signin_btn_icon_disabled = 0x7f020007;
		public static final int common_google_signin_btn_icon_light = 0x7f020008;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f020009;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f02000a;
		public static final int common_google_signin_btn_icon_light_normal_background = 0x7f02000b;
		public static final int common_google_signin_btn_text_dark = 0x7f02000c;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f02000d;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f02000e;
		public static final int common_google_signin_btn_text_dark_normal_background = 0x7f02000f;
		public static final int common_google_signin_btn_text_disabled = 0x7f020010;
		public static final int common_google_signin_btn_text_light = 0x7f020011;
		public static final int common_google_signin_btn_text_light_focused = 0x7f020012;
		public static final int common_google_signin_btn_text_light_normal = 0x7f020013;
		public static final int common_google_signin_btn_text_light_normal_background = 0x7f020014;
		public static final int googleg_disabled_color_18 = 0x7f020015;
		public static final int googleg_standard_color_18 = 0x7f020016;
	}
	
	public static final class dimen 
	{
		public static final int abc_action_bar_overflow_padding_end_material = 2131230725;
		public static final int play_button_margin_bottom = 2131230800;
		public static final int abc_text_size_headline_material = 2131230778;
		public static final int abc_text_size_small_material = 2131230782;
		public static final int abc_seekbar_track_background_height_material = 2131230766;
		public static final int abc_dialog_fixed_height_major = 2131230744;
		public static final int abc_text_size_large_material = 2131230779;
		public static final int abc_text_size_subhead_material = 2131230783;
		public static final int activity_vertical_margin = 2131230788;
		public static final int abc_button_inset_horizontal_material = 2131230736;
		public static final int abc_button_padding_vertical_material = 2131230739;
		public static final int disabled_alpha_material_dark = 2131230791;
		public static final int highlight_alpha_material_dark = 2131230795;
		public static final int abc_dialog_padding_material = 2131230751;
		public static final int abc_control_corner_material = 2131230741;
		public static final int abc_text_size_display_4_material = 2131230777;
		public static final int abc_action_bar_stacked_tab_max_width = 2131230729;
		public static final int abc_dialog_padding_top_material = 2131230752;
		public static final int abc_dialog_fixed_height_minor = 2131230745;
		public static final int abc_dropdownitem_icon_width = 2131230755;
		public static final int abc_control_inset_material = 2131230742;
		public static final int activity_horizontal_margin = 2131230787;
		public static final int abc_action_bar_progress_bar_size = 2131230727;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230730;
		public static final int disabled_alpha_material_light = 2131230792;
		public static final int notification_large_icon_width = 2131230798;
		public static final int notification_large_icon_height = 2131230797;
		public static final int abc_action_bar_stacked_max_height = 2131230728;
		public static final int abc_panel_menu_list_width = 2131230763;
		public static final int highlight_alpha_material_colored = 2131230794;
		public static final int abc_dialog_min_width_major = 2131230749;
		public static final int abc_action_bar_overflow_padding_start_material = 2131230726;
		public static final int abc_text_size_subtitle_material_toolbar = 2131230784;
		public static final int abc_edit_text_inset_horizontal_material = 2131230759;
		public static final int abc_action_button_min_width_overflow_material = 2131230734;
		public static final int abc_floating_window_z = 2131230761;
		public static final int abc_text_size_medium_material = 2131230780;
		public static final int abc_switch_padding = 2131230769;
		public static final int abc_text_size_display_2_material = 2131230775;
		public static final int abc_action_bar_icon_vertical_padding_material = 2131230724;
		public static final int abc_alert_dialog_button_bar_height = 2131230735;
		public static final int abc_text_size_caption_material = 2131230773;
		public static final int button_size = 2131230789;
		public static final int abc_text_size_menu_material = 2131230781;
		public static final int abc_action_bar_subtitle_top_margin_material = 2131230731;
		public static final int abc_action_bar_default_padding_end_material = 2131230722;
		public static final int abc_seekbar_track_progress_height_material = 2131230767;
		public static final int notification_subtext_size = 2131230799;
		public static final int abc_dialog_fixed_width_major = 2131230746;
		public static final int abc_action_button_min_width_material = 2131230733;
		public static final int abc_search_view_preferred_width = 2131230764;
		public static final int close_button_padding = 2131230790;
		public static final int abc_dropdownitem_text_padding_right = 2131230757;
		public static final int fab_margin = 2131230793;
		public static final int abc_action_bar_default_padding_start_material = 2131230723;
		public static final int abc_dialog_list_padding_vertical_material = 2131230748;
		public static final int abc_action_bar_default_height_material = 2131230721;
		public static final int abc_dialog_min_width_minor = 2131230750;
		public static final int abc_dropdownitem_text_padding_left = 2131230756;
		public static final int abc_edit_text_inset_bottom_material = 2131230758;
		public static final int abc_disabled_alpha_material_dark = 2131230753;
		public static final int abc_action_bar_content_inset_material = 2131230720;
		public static final int abc_config_prefDialogWidth = 2131230740;
		public static final int abc_button_padding_horizontal_material = 2131230738;
		public static final int play_button_margin_left = 2131230801;
		public static final int abc_text_size_title_material = 2131230785;
		public static final int abc_list_item_padding_horizontal_material = 2131230762;
		public static final int highlight_alpha_material_light = 2131230796;
		public static final int abc_text_size_display_1_material = 2131230774;
		public static final int abc_button_inset_vertical_material = 2131230737;
		public static final int abc_search_view_text_min_width = 2131230765;
		public static final int abc_edit_text_inset_top_material = 2131230760;
		public static final int abc_text_size_title_material_toolbar = 2131230786;
		public static final int abc_text_size_button_material = 2131230772;
		public static final int abc_select_dialog_padding_start_material = 2131230768;
		public static final int abc_disabled_alpha_material_light = 2131230754;
		public static final int abc_text_size_body_1_material = 2131230770;
		public static final int abc_action_button_min_height_material = 2131230732;
		public static final int abc_control_padding_material = 2131230743;
		public static final int abc_dialog_fixed_width_minor = 2131230747;
		public static final int abc_text_size_body_2_material = 2131230771;
		public static final int abc_text_size_display_3_material = 2131230776;
	}
	
	public static final class color 
	{
		public static final int common_google_signin_btn_text_dark_disabled = 2131165188;
		public static final int common_google_signin_btn_tint = 2131165197;
		public static final int common_google_signin_btn_text_dark = 2131165195;
		public static final int common_google_signin_btn_text_dark_default = 2131165187;
		public static final int common_google_signin_btn_text_light_pressed = 2131165194;
		public static final int common_google_signin_btn_text_light = 2131165196;
		public static final int common_google_signin_btn_text_light_disabled = 2131165192;
		public static final int common_google_signin_btn_text_light_focused = 2131165193;
		public static final int common_google_signin_btn_text_dark_focused = 2131165189;
		public static final int common_google_signin_btn_text_light_default = 2131165191;
		public static final int colorAccent = 2131165184;
		public static final int colorPrimary = 2131165185;
		public static final int colorPrimaryDark = 2131165186;
		public static final int common_google_signin_btn_text_dark_pressed = 2131165190;
	}
	
	public static final class attr 
	{
		public static final int adUnitId = 2130771976;
		public static final int adSizes = 2130771975;
		public static final int scopeUris = 2130771973;
		public static final int colorScheme = 2130771972;
		public static final int buttonSize = 0x7f010003;
		public static final int adSize = 2130771974;
		public static final int circleCrop = 2130771970;
		public static final int imageAspectRatioAdjust = 2130771968;
		public static final int imageAspectRatio = 2130771969;
	}
	
	public static final class anim
	{
		public static final int fade_in = 2131034112;
		public static final int fade_out = 2131034113;
	}
	
	public static final class styleable 
	{
		public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};				
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adSize = 0;
		public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};		
		public static final int SignInButton_scopeUris = 2;
		public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};		
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int SignInButton_buttonSize = 0;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int LoadingImageView_circleCrop = 2;
		public static final int SignInButton_colorScheme = 1;

	}
	
	
}
