/*
 * Declares named int constants, one per drawable entry, in ascending order from 2131165184 to
 * 2131165314. Like the other constant holders in this package, each is a compile-time constant
 * that is inlined into reading classes, so a changed value reaches callers only when they are
 * recompiled. The class starts exactly 65536 above DimenIds, at 2131099648 + 65536 = 2131165184,
 * so its values cannot collide with that class's. There is no behaviour or shared state, only
 * direct field reads.
 */
package app.res;

public final class DrawableIds {

	/**
	 * The first value, 2131165184, is the base of this class. The first field,
	 * admob_close_button_black_circle_white_cross, takes it, and its sibling takes 2131165185.
	 */
	public static final int admob_close_button_black_circle_white_cross = 2131165184;
	public static final int admob_close_button_white_circle_black_cross = 2131165185;
	/**
	 * The bg_ entries run without a gap from 2131165186 to 2131165230. Each light or dark variant
	 * has its own number, for example bg_click 2131165194 and bg_click_dark 2131165195. Code that
	 * switches appearance must therefore select a different field, not adjust a number.
	 */
	public static final int bg_ad_attribution = 2131165186;
	public static final int bg_ad_button = 2131165187;
	public static final int bg_button_fill = 2131165188;
	public static final int bg_button_play = 2131165189;
	public static final int bg_button_play_small = 2131165190;
	public static final int bg_button_stroke = 2131165191;
	public static final int bg_button_stroke_circle = 2131165192;
	public static final int bg_button_stroke_circle_dark = 2131165193;
	public static final int bg_click = 2131165194;
	public static final int bg_click_dark = 2131165195;
	/**
	 * The _pressed, _normal and _selected suffixes are separate constants with consecutive values.
	 * For example, bg_click_dark_pressed is 2131165196 and bg_click_enabled is 2131165197, so
	 * nothing links a base name to its suffixed forms except the naming.
	 */
	public static final int bg_click_dark_pressed = 2131165196;
	public static final int bg_click_enabled = 2131165197;
	public static final int bg_click_pressed = 2131165198;
	public static final int bg_edittext = 2131165199;
	public static final int bg_edittext_dark = 2131165200;
	public static final int bg_fill = 2131165201;
	public static final int bg_fill_padding_haft = 2131165202;
	public static final int bg_footer = 2131165203;
	public static final int bg_footer_dark = 2131165204;
	public static final int bg_header = 2131165205;
	public static final int bg_header_dark = 2131165206;
	public static final int bg_list_selector = 2131165207;
	public static final int bg_list_selector_dark = 2131165208;
	public static final int bg_list_selector_dark_normal = 2131165209;
	public static final int bg_list_selector_dark_selected = 2131165210;
	public static final int bg_list_selector_normal = 2131165211;
	public static final int bg_list_selector_selected = 2131165212;
	public static final int bg_media_folder_picker = 2131165213;
	public static final int bg_menu_group = 2131165214;
	public static final int bg_menu_group_dark = 2131165215;
	public static final int bg_popup = 2131165216;
	public static final int bg_popup_dark = 2131165217;
	public static final int bg_popup_menu = 2131165218;
	public static final int bg_popup_white = 2131165219;
	public static final int bg_shadow_bottom = 2131165220;
	public static final int bg_shadow_top = 2131165221;
	public static final int bg_shadow_top_left = 2131165222;
	public static final int bg_shadow_top_right = 2131165223;
	public static final int bg_spinner_on_photo = 2131165224;
	public static final int bg_stroke = 2131165225;
	public static final int bg_stroke_padding_haft = 2131165226;
	public static final int bg_subscription_package = 2131165227;
	public static final int bg_toast = 2131165228;
	public static final int bg_video_info = 2131165229;
	public static final int bg_video_info_dark = 2131165230;
	/**
	 * The common_ entries continue the unbroken run from 2131165231 to 2131165249, covering dark,
	 * light and disabled forms with focused, normal and normal_background suffixes.
	 */
	public static final int common_full_open_on_phone = 2131165231;
	public static final int common_google_signin_btn_icon_dark = 2131165232;
	public static final int common_google_signin_btn_icon_dark_focused = 2131165233;
	public static final int common_google_signin_btn_icon_dark_normal = 2131165234;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131165235;
	public static final int common_google_signin_btn_icon_disabled = 2131165236;
	public static final int common_google_signin_btn_icon_light = 2131165237;
	public static final int common_google_signin_btn_icon_light_focused = 2131165238;
	public static final int common_google_signin_btn_icon_light_normal = 2131165239;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131165240;
	public static final int common_google_signin_btn_text_dark = 2131165241;
	public static final int common_google_signin_btn_text_dark_focused = 2131165242;
	public static final int common_google_signin_btn_text_dark_normal = 2131165243;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131165244;
	public static final int common_google_signin_btn_text_disabled = 2131165245;
	public static final int common_google_signin_btn_text_light = 2131165246;
	public static final int common_google_signin_btn_text_light_focused = 2131165247;
	public static final int common_google_signin_btn_text_light_normal = 2131165248;
	public static final int common_google_signin_btn_text_light_normal_background = 2131165249;
	public static final int googleg_disabled_color_18 = 2131165250;
	public static final int googleg_standard_color_18 = 2131165251;
	/**
	 * The ic_ entries start at 2131165252. From here on the sequence is not dense, so an id must
	 * never be computed from a neighbour by arithmetic.
	 */
	public static final int ic_ad = 2131165252;
	public static final int ic_arrow_down = 2131165253;
	public static final int ic_arrow_left = 2131165254;
	public static final int ic_arrow_right = 2131165255;
	/**
	 * The sequence skips 2131165256: ic_arrow_right is 2131165255 and ic_checkbox_checked is
	 * 2131165257.
	 */
	public static final int ic_checkbox_checked = 2131165257;
	public static final int ic_checkbox_uncheck = 2131165258;
	/**
	 * The sequence skips 2131165259 between ic_checkbox_uncheck (2131165258) and ic_clock
	 * (2131165260).
	 */
	public static final int ic_clock = 2131165260;
	public static final int ic_color = 2131165261;
	public static final int ic_done = 2131165262;
	/**
	 * The sequence skips 2131165263 between ic_done (2131165262) and ic_edit (2131165264).
	 */
	public static final int ic_edit = 2131165264;
	public static final int ic_email = 2131165265;
	public static final int ic_folder = 2131165266;
	public static final int ic_home = 2131165267;
	public static final int ic_info = 2131165268;
	public static final int ic_l_done = 2131165269;
	public static final int ic_l_pause = 2131165270;
	public static final int ic_l_play = 2131165271;
	public static final int ic_l_redo = 2131165272;
	public static final int ic_l_undo = 2131165273;
	/**
	 * The sequence skips 2131165274 between ic_l_undo (2131165273) and ic_menu (2131165275).
	 */
	public static final int ic_menu = 2131165275;
	public static final int ic_moon = 2131165276;
	public static final int ic_more = 2131165277;
	public static final int ic_null = 2131165278;
	/**
	 * The sequence skips 2131165279 between ic_null (2131165278) and ic_play (2131165280). This is
	 * the fifth and last skip in the class.
	 */
	public static final int ic_play = 2131165280;
	public static final int ic_plus = 2131165281;
	public static final int ic_refresh = 2131165282;
	public static final int ic_share = 2131165283;
	public static final int ic_show = 2131165284;
	public static final int ic_sort_az = 2131165285;
	public static final int ic_sort_bigger = 2131165286;
	public static final int ic_sort_longer = 2131165287;
	public static final int ic_spinner = 2131165288;
	public static final int ic_star = 2131165289;
	public static final int ic_trash = 2131165290;
	public static final int ic_xl_empty = 2131165291;
	public static final int ic_xl_spinner = 2131165292;
	public static final int ic_xxl_broken_gray_padding_20 = 2131165293;
	public static final int ic_xxl_clock_gray_padding_20 = 2131165294;
	/**
	 * The icon_ entries follow the ic_ entries directly and are distinct constants with different
	 * values, for example icon_folder 2131165296 against ic_folder 2131165266.
	 */
	public static final int icon_file = 2131165295;
	public static final int icon_folder = 2131165296;
	public static final int icon_folder_no_file = 2131165297;
	public static final int no_thumbnail_apk = 2131165298;
	public static final int no_thumbnail_audio = 2131165299;
	public static final int no_thumbnail_file = 2131165300;
	public static final int no_thumbnail_video = 2131165301;
	/**
	 * The notification_ entries run from 2131165302 to 2131165313 with no skips, including the
	 * notify_panel_ entry at the end.
	 */
	public static final int notification_action_background = 2131165302;
	public static final int notification_bg = 2131165303;
	public static final int notification_bg_low = 2131165304;
	public static final int notification_bg_low_normal = 2131165305;
	public static final int notification_bg_low_pressed = 2131165306;
	public static final int notification_bg_normal = 2131165307;
	public static final int notification_bg_normal_pressed = 2131165308;
	public static final int notification_icon_background = 2131165309;
	public static final int notification_template_icon_bg = 2131165310;
	public static final int notification_template_icon_low_bg = 2131165311;
	public static final int notification_tile_bg = 2131165312;
	public static final int notify_panel_notification_icon_bg = 2131165313;
	/**
	 * The last value is 2131165314, which is 2131165184 + 130. The class has 126 fields across 131
	 * numbers because of the five skips in the ic_ group.
	 */
	public static final int one_pixel = 2131165314;

}
