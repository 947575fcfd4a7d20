/*
 * Defines named int constants, one per identifier, so other code can use a name in place of a raw
 * number. Fields are declared without values and grouped by name prefix. The single static block
 * at the end gives each field its number, in an order of its own. Nothing here computes anything,
 * reads another field or changes after class initialization, so there is no shared state and no
 * call order to keep beyond the JVM running that block before the first field read.
 */
package app.res;

/**
 * Final and made only of static fields, so callers read values through the class, for example
 * Id.tv_title, without creating an instance.
 */
public final class Id {

    /**
     * Like every field here, this is declared without a value. Java requires the static block to
     * assign it exactly once, so removing its assignment there or adding a second one stops
     * compilation. Because the value comes from that block and not from a constant initializer, it
     * is not a compile-time constant. It cannot serve as a switch case label, and callers read it
     * at run time instead of having the number copied into their own classes.
     */
    public static final int ad_view;
    public static final int adjust_height;
    public static final int adjust_width;
    public static final int async;
    public static final int auto;
    public static final int blocking;
    public static final int browser_actions_header_text;
    public static final int browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text;
    public static final int browser_actions_menu_items;
    public static final int browser_actions_menu_view;
    public static final int bt_action;
    public static final int bt_allow;
    public static final int bt_allow_access;
    public static final int bt_call_to_action;
    public static final int bt_cancel;
    public static final int bt_error;
    public static final int bt_save;
    public static final int bt_skip_back;
    public static final int bt_skip_next;

    /**
     * chr_current_time, chr_total_time and chronometer hold 2131296319, 2131296320 and 2131296321,
     * while the et fields below start at 2131296327, so fields declared together do not always
     * form one block of consecutive values.
     */
    public static final int chr_current_time;
    public static final int chr_total_time;
    public static final int chronometer;
    public static final int et;
    public static final int et_passcode_confirm;
    public static final int et_passcode_enter;

    /**
     * Declared among the et fields, yet its value 2131296428 sits next to progress_bar
     * (2131296429), far from et_passcode_enter (2131296329); where a field is declared tells
     * nothing about its number.
     */
    public static final int opacity_bar;
    public static final int iv;
    /**
     * iv_1 to iv_5 hold the consecutive values 2131296344 to 2131296348, so with these numbers
     * iv_1 + 2 equals iv_3; nothing in the class holds that spacing in place if a value changes.
     */
    public static final int iv_1;
    public static final int iv_2;
    public static final int iv_3;
    public static final int iv_4;
    public static final int iv_5;
    /**
     * iv256 is declared after iv_5 but holds 2131296343, between iv (2131296342) and iv_1
     * (2131296344), matching the names' character order, in which the digit '2' comes before '_'.
     */
    public static final int iv256;
    public static final int iv_back;
    public static final int iv_checkbox;
    public static final int iv_delete;
    public static final int iv_dropdown;
    public static final int iv_empty;
    public static final int iv_file_icon;
    public static final int iv_file_icon_grid;
    public static final int iv_home;
    public static final int iv_icon;
    public static final int iv_info;
    public static final int iv_left;
    public static final int iv_next;
    public static final int iv_passcode_confirm;
    public static final int iv_passcode_enter;
    public static final int iv_play;
    public static final int iv_play_pause;
    public static final int iv_refresh;
    public static final int iv_right;
    public static final int iv_right_2;
    public static final int iv_selected;
    public static final int iv_selected_grid;
    public static final int iv_share;

    /**
     * The five star fields run one apart from 2131296373 to 2131296377, while iv_spinner, declared
     * after them, holds the smaller 2131296372, in line with its name sorting before iv_star.
     */
    public static final int iv_star1;
    public static final int iv_star2;
    public static final int iv_star3;
    public static final int iv_star4;
    public static final int iv_star5;
    public static final int iv_spinner;
    public static final int iv_thumbnail;

    /**
     * layout_SV_bar and layout_action, declared last in this group, hold 2131296383 and
     * 2131296384, below layout_ad (2131296385), matching capital letters sorting before lower-case
     * ones.
     */
    public static final int layout;
    public static final int layout_1;
    public static final int layout_2;
    public static final int layout_3;
    public static final int layout_ad;
    public static final int layout_ad_content;
    public static final int layout_bar;
    public static final int layout_child;
    public static final int layout_content;
    public static final int layout_content_main;
    public static final int layout_controller;
    public static final int layout_data;
    public static final int layout_delete;
    public static final int layout_empty;
    public static final int layout_error;
    public static final int layout_grid;
    public static final int layout_info;
    public static final int layout_item;
    public static final int layout_item_inside;
    /**
     * Values can skip: layout_item_inside is 2131296400 and layout_list 2131296402, and no field
     * here holds 2131296401, so an id one past another need not belong to any field.
     */
    public static final int layout_list;
    public static final int layout_loading;
    public static final int layout_opacity_bar;
    public static final int layout_parent;
    public static final int layout_parent_new;
    public static final int layout_passcode_confirm;
    public static final int layout_rate_5_stars;
    public static final int layout_recommend_color;
    public static final int layout_recommend_color_inside;
    public static final int layout_share;
    public static final int layout_thumbnail;
    public static final int layout_title;
    public static final int layout_value_bar;
    public static final int layout_SV_bar;
    public static final int layout_action;
    /**
     * rv is 2131296432, and scroll_view, declared further down, is 2131296434, placed between rv
     * and seek_bar (2131296435).
     */
    public static final int rv;
    public static final int seek_bar;
    public static final int seek_duration;

    /**
     * tv and tv_1 to tv_3 hold 2131296455 to 2131296458. The two SV_bar text fields follow at
     * 2131296459 and 2131296460, ahead of tv_action (2131296461), again capitals before lower
     * case.
     */
    public static final int tv;
    public static final int tv_1;
    public static final int tv_2;
    public static final int tv_3;
    public static final int tv_SV_bar_black;
    public static final int tv_SV_bar_white;
    public static final int tv_action;
    public static final int tv_all_files_access_info;
    public static final int tv_artist;
    public static final int tv_close;
    public static final int tv_delete;
    public static final int tv_duration;
    public static final int tv_empty;
    public static final int tv_error;
    public static final int tv_file_info;
    public static final int tv_file_info_grid;
    public static final int tv_file_name;
    public static final int tv_file_name_grid;
    public static final int tv_file_size;
    public static final int tv_file_time;
    public static final int tv_file_type;
    public static final int tv_info;
    public static final int tv_info_content;
    public static final int tv_info_title;
    public static final int tv_item;
    public static final int tv_item_des;
    public static final int tv_message;

    public static final int tv_name;
    public static final int tv_name_2;
    public static final int tv_opacity_bar;
    public static final int tv_progress;
    public static final int tv_rate_5_stars;
    public static final int tv_selected;
    public static final int tv_share;
    public static final int tv_title;
    public static final int tv_title_des;
    public static final int tv_value_bar_black;
    public static final int tv_value_bar_light;
    public static final int tv_why_do_i_see_this;
    public static final int tv_why_do_i_see_this_info;
    public static final int value_bar;
    public static final int videoView;
    /**
     * wv holds the largest value in the class, 2131296519, one above wide (2131296518).
     */
    public static final int wv;

    public static final int view;
    public static final int view_center;
    public static final int view_line;
    public static final int view_now_play;

    /**
     * GIF_view (2131296256) and SV_bar (2131296257) are the two smallest values in the class, just
     * under accessibility_action_clickable_span (2131296258), in line with their capitalised names
     * sorting first.
     */
    public static final int GIF_view;
    public static final int SV_bar;
    public static final int color_picker;
    public static final int footer;
    public static final int header;
    public static final int info;
    public static final int none;
    public static final int normal;
    public static final int progress_bar;
    public static final int scroll_view;
    public static final int view_pager;


    /**
     * The eight color fields hold 2131296505 to 2131296512 without gaps, so with these values
     * view_color_1 + i for i from 0 to 7 gives them in order; i = 7 yields 2131296512, which is
     * view_color_8.
     */
    public static final int view_color_1;
    public static final int view_color_2;
    public static final int view_color_3;
    public static final int view_color_4;
    public static final int view_color_5;
    public static final int view_color_6;
    public static final int view_color_7;
    public static final int view_color_8;


    /**
     * The custom action values follow the names' text order, not their numeric suffix: _0 is
     * 2131296259, _1 is 2131296260, _10 is 2131296261 and _2 is 2131296271. Computing
     * accessibility_custom_action_0 + n therefore does not give action n: n = 2 yields 2131296261,
     * which is _10.
     */
    public static final int accessibility_action_clickable_span;
    public static final int accessibility_custom_action_0;
    public static final int accessibility_custom_action_1;
    public static final int accessibility_custom_action_10;
    public static final int accessibility_custom_action_11;
    public static final int accessibility_custom_action_12;
    public static final int accessibility_custom_action_13;
    public static final int accessibility_custom_action_14;
    public static final int accessibility_custom_action_15;
    public static final int accessibility_custom_action_16;
    public static final int accessibility_custom_action_17;
    public static final int accessibility_custom_action_18;
    public static final int accessibility_custom_action_19;
    public static final int accessibility_custom_action_2;
    public static final int accessibility_custom_action_20;
    public static final int accessibility_custom_action_21;
    public static final int accessibility_custom_action_22;
    public static final int accessibility_custom_action_23;
    public static final int accessibility_custom_action_24;
    public static final int accessibility_custom_action_25;
    public static final int accessibility_custom_action_26;
    public static final int accessibility_custom_action_27;
    public static final int accessibility_custom_action_28;
    public static final int accessibility_custom_action_29;
    public static final int accessibility_custom_action_3;
    public static final int accessibility_custom_action_30;
    public static final int accessibility_custom_action_31;
    public static final int accessibility_custom_action_4;
    public static final int accessibility_custom_action_5;
    public static final int accessibility_custom_action_6;
    public static final int accessibility_custom_action_7;
    public static final int accessibility_custom_action_8;
    public static final int accessibility_custom_action_9;
    /**
     * action_container through actions hold 2131296291 to 2131296295, and the three ad_ fields
     * continue at 2131296296 to 2131296298, just below ad_view (2131296299), which is declared at
     * the top.
     */
    public static final int action_container;
    public static final int action_divider;
    public static final int action_image;
    public static final int action_text;
    public static final int actions;
    public static final int ad_body;
    public static final int ad_headline;
    public static final int ad_image;
    public static final int dark;
    public static final int dialog_button;
    public static final int empty;
    public static final int flow_layout;
    public static final int forever;
    public static final int icon;
    public static final int icon_group;
    public static final int icon_only;
    public static final int italic;
    public static final int item_touch_helper_previous_elevation;
    public static final int light;
    public static final int line1;
    public static final int line3;
    public static final int loading;
    public static final int loading_view;
    public static final int notification_background;
    public static final int notification_main_column;
    public static final int notification_main_column_container;
    public static final int right_icon;
    public static final int right_side;
    public static final int standard;
    /**
     * tag_accessibility_actions is declared after tag_accessibility_clickable_spans yet holds the
     * smaller value, 2131296438 against 2131296439, matching 'a' sorting before 'c'.
     */
    public static final int tag_accessibility_clickable_spans;
    public static final int tag_accessibility_actions;
    public static final int tag_accessibility_heading;
    public static final int tag_accessibility_pane_title;
    public static final int tag_on_apply_window_listener;
    public static final int tag_on_receive_content_listener;
    public static final int tag_on_receive_content_mime_types;
    public static final int tag_screen_reader_focusable;
    public static final int tag_state_description;
    public static final int tag_transition_group;
    public static final int tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners;
    public static final int tag_window_insets_animation_callback;
    public static final int text;
    public static final int text2;
    public static final int time;
    public static final int title;
    public static final int view_tree_lifecycle_owner;
    public static final int wide;


    static {
        // Runs once, when the JVM initializes the class and before any field is read. No
        // right-hand side reads another field, so the statements can appear in any order, as they
        // do here, without changing a value. Java does not check that two fields hold different
        // numbers; only the literals decide that.
        ad_view = 2131296299;
        adjust_height = 2131296300;
        adjust_width = 2131296301;
        async = 2131296302;
        auto = 2131296303;
        blocking = 2131296304;
        browser_actions_header_text = 2131296305;
        browser_actions_menu_item_icon = 2131296306;
        browser_actions_menu_item_text = 2131296307;
        browser_actions_menu_items = 2131296308;
        browser_actions_menu_view = 2131296309;
        bt_action = 2131296310;
        bt_allow = 2131296311;
        bt_allow_access = 2131296312;
        bt_call_to_action = 2131296313;
        bt_cancel = 2131296314;
        bt_error = 2131296315;
        bt_save = 2131296316;
        bt_skip_back = 2131296317;
        bt_skip_next = 2131296318;
        chr_current_time = 2131296319;
        chr_total_time = 2131296320;
        chronometer = 2131296321;
        // color_picker (2131296322) is followed here by et (2131296327). The values 2131296323,
        // 2131296324 and 2131296326 go to dark, dialog_button and empty, which are assigned near
        // the end of this block.
        color_picker = 2131296322;
        et = 2131296327;
        et_passcode_confirm = 2131296328;
        et_passcode_enter = 2131296329;
        opacity_bar = 2131296428;
        footer = 2131296331;
        GIF_view = 2131296256;
        SV_bar = 2131296257;
        forever = 2131296332;
        header = 2131296334;
        info = 2131296339;
        iv = 2131296342;
        iv_1 = 2131296344;
        iv_2 = 2131296345;
        iv_3 = 2131296346;
        iv_4 = 2131296347;
        iv_5 = 2131296348;
        iv256 = 2131296343;
        iv_back = 2131296349;
        iv_checkbox = 2131296350;
        iv_delete = 2131296352;
        iv_dropdown = 2131296353;
        iv_empty = 2131296354;
        iv_file_icon = 2131296355;
        iv_file_icon_grid = 2131296356;
        iv_home = 2131296357;
        iv_icon = 2131296358;
        iv_info = 2131296359;
        iv_left = 2131296360;
        iv_next = 2131296361;
        iv_passcode_confirm = 2131296362;
        iv_passcode_enter = 2131296363;
        iv_play = 2131296364;
        iv_play_pause = 2131296365;
        iv_refresh = 2131296366;
        iv_right = 2131296367;
        iv_right_2 = 2131296368;
        iv_selected = 2131296369;
        iv_selected_grid = 2131296370;
        iv_share = 2131296371;
        iv_star1 = 2131296373;
        iv_star2 = 2131296374;
        iv_star3 = 2131296375;
        iv_star4 = 2131296376;
        iv_star5 = 2131296377;
        iv_spinner = 2131296372;
        iv_thumbnail = 2131296378;

        layout = 2131296379;
        layout_1 = 2131296380;
        layout_2 = 2131296381;
        layout_3 = 2131296382;
        layout_ad = 2131296385;
        // layout_content and layout_content_main are assigned before layout_ad_content, yet they
        // hold the larger values 2131296390 and 2131296391 against 2131296386; only the number on
        // each line matters.
        layout_content = 2131296390;
        layout_content_main = 2131296391;
        layout_ad_content = 2131296386;
        layout_bar = 2131296387;
        layout_child = 2131296388;
        layout_controller = 2131296392;
        layout_data = 2131296393;
        layout_delete = 2131296394;
        layout_empty = 2131296395;
        layout_error = 2131296396;
        layout_grid = 2131296397;
        layout_info = 2131296398;
        layout_item = 2131296399;
        layout_item_inside = 2131296400;
        layout_list = 2131296402;
        layout_loading = 2131296403;
        layout_opacity_bar = 2131296404;
        layout_parent = 2131296405;
        layout_parent_new = 2131296406;
        layout_passcode_confirm = 2131296407;
        layout_rate_5_stars = 2131296408;
        layout_recommend_color = 2131296409;
        layout_recommend_color_inside = 2131296410;
        layout_share = 2131296411;
        layout_thumbnail = 2131296415;
        layout_title = 2131296416;
        layout_value_bar = 2131296417;
        layout_SV_bar = 2131296383;
        layout_action = 2131296384;

        rv = 2131296432;
        seek_bar = 2131296435;
        seek_duration = 2131296436;

        tv = 2131296455;
        tv_1 = 2131296456;
        tv_2 = 2131296457;
        tv_3 = 2131296458;
        tv_SV_bar_black = 2131296459;
        tv_SV_bar_white = 2131296460;
        tv_action = 2131296461;
        tv_all_files_access_info = 2131296462;
        tv_artist = 2131296463;
        tv_close = 2131296465;
        tv_delete = 2131296466;
        tv_duration = 2131296467;
        tv_empty = 2131296468;
        tv_error = 2131296469;
        tv_file_info = 2131296470;
        tv_file_info_grid = 2131296471;
        tv_file_name = 2131296472;
        tv_file_name_grid = 2131296473;
        tv_file_size = 2131296474;
        tv_file_time = 2131296475;
        tv_file_type = 2131296476;
        tv_info = 2131296477;
        tv_info_content = 2131296479;
        tv_info_title = 2131296480;
        tv_item = 2131296481;
        tv_item_des = 2131296482;
        tv_message = 2131296483;

        tv_name = 2131296484;
        tv_name_2 = 2131296485;
        tv_opacity_bar = 2131296486;

        tv_progress = 2131296487;
        tv_rate_5_stars = 2131296488;
        tv_selected = 2131296489;
        tv_share = 2131296490;
        tv_title = 2131296493;
        tv_title_des = 2131296494;
        tv_value_bar_black = 2131296495;
        tv_value_bar_light = 2131296496;
        tv_why_do_i_see_this = 2131296497;
        tv_why_do_i_see_this_info = 2131296498;
        value_bar = 2131296501;
        videoView = 2131296502;
        wv = 2131296519;

        view = 2131296503;
        view_center = 2131296504;
        view_color_1 = 2131296505;
        view_color_2 = 2131296506;
        view_color_3 = 2131296507;
        view_color_4 = 2131296508;
        view_color_5 = 2131296509;
        view_color_6 = 2131296510;
        view_color_7 = 2131296511;
        view_color_8 = 2131296512;
        view_line = 2131296513;
        view_now_play = 2131296514;
        view_pager = 2131296515;
        // view_tree_lifecycle_owner (2131296516) closes the view run. wide and wv, assigned
        // elsewhere in the block, follow at 2131296518 and 2131296519.
        view_tree_lifecycle_owner = 2131296516;

        none = 2131296423;
        normal = 2131296424;

        progress_bar = 2131296429;
        scroll_view = 2131296434;

        standard = 2131296437;
        wide = 2131296518;


        accessibility_action_clickable_span = 2131296258;
        accessibility_custom_action_0 = 2131296259;
        accessibility_custom_action_1 = 2131296260;
        // Assigned in suffix order here, so the values jump: _1 is 2131296260 but _2 is
        // 2131296271, and _10 to _19 below take the ten numbers in between.
        accessibility_custom_action_2 = 2131296271;
        accessibility_custom_action_3 = 2131296282;
        accessibility_custom_action_4 = 2131296285;
        accessibility_custom_action_5 = 2131296286;
        accessibility_custom_action_6 = 2131296287;
        accessibility_custom_action_7 = 2131296288;
        accessibility_custom_action_8 = 2131296289;
        accessibility_custom_action_9 = 2131296290;
        accessibility_custom_action_10 = 2131296261;
        accessibility_custom_action_11 = 2131296262;
        accessibility_custom_action_12 = 2131296263;
        accessibility_custom_action_13 = 2131296264;
        accessibility_custom_action_14 = 2131296265;
        accessibility_custom_action_15 = 2131296266;
        accessibility_custom_action_16 = 2131296267;
        accessibility_custom_action_17 = 2131296268;
        accessibility_custom_action_18 = 2131296269;
        accessibility_custom_action_19 = 2131296270;
        accessibility_custom_action_20 = 2131296272;
        accessibility_custom_action_21 = 2131296273;
        accessibility_custom_action_22 = 2131296274;
        accessibility_custom_action_23 = 2131296275;
        accessibility_custom_action_24 = 2131296276;
        accessibility_custom_action_25 = 2131296277;
        accessibility_custom_action_26 = 2131296278;
        accessibility_custom_action_27 = 2131296279;
        accessibility_custom_action_28 = 2131296280;
        accessibility_custom_action_29 = 2131296281;
        accessibility_custom_action_30 = 2131296283;
        accessibility_custom_action_31 = 2131296284;

        action_container = 2131296291;
        action_divider = 2131296292;
        action_image = 2131296293;
        action_text = 2131296294;
        actions = 2131296295;

        tag_accessibility_clickable_spans = 2131296439;
        tag_accessibility_actions = 2131296438;
        tag_accessibility_heading = 2131296440;
        tag_accessibility_pane_title = 2131296441;
        tag_on_apply_window_listener = 2131296442;
        tag_on_receive_content_listener = 2131296443;
        tag_on_receive_content_mime_types = 2131296444;
        tag_screen_reader_focusable = 2131296445;
        tag_state_description = 2131296446;
        tag_transition_group = 2131296447;
        tag_unhandled_key_event_manager = 2131296448;
        tag_unhandled_key_listeners = 2131296449;
        tag_window_insets_animation_callback = 2131296450;

        ad_body = 2131296296;
        ad_headline = 2131296297;
        ad_image = 2131296298;

        dark = 2131296323;
        dialog_button = 2131296324;
        empty = 2131296326;
        flow_layout = 2131296330;


        icon = 2131296336;
        icon_group = 2131296337;
        icon_only = 2131296338;
        italic = 2131296340;
        item_touch_helper_previous_elevation = 2131296341;

        light = 2131296418;
        line1 = 2131296419;
        line3 = 2131296420;

        loading = 2131296421;
        loading_view = 2131296422;

        notification_background = 2131296425;
        notification_main_column = 2131296426;
        notification_main_column_container = 2131296427;

        right_icon = 2131296430;
        right_side = 2131296431;

        // text, text2, time and title take 2131296451 to 2131296454, directly below tv at
        // 2131296455.
        text = 2131296451;
        text2 = 2131296452;
        time = 2131296453;
        title = 2131296454;
    }

}
