/*
 * Defines one named int constant per entry, declared without values and set in the static block at
 * the end. The block runs once when the class is first used. No assignment reads another field, so
 * there is no shared state or required call order, and callers simply read the fields by name.
 */
package app.res;

/**
 * Final and static-only, so fields are read through the class, for example Layout.ui_toast.
 */
public final class Layout {
    /**
     * Declared without a value like the rest, so the static block must assign it exactly once.
     * Because the value is not a compile-time constant, it cannot be used as a switch case label.
     */
    public static final int action_sheet_child_button;
    public static final int action_sheet_child_color_picker;
    public static final int action_sheet_child_grid;
    public static final int action_sheet_child_input;
    public static final int action_sheet_child_seekbar;
    public static final int action_sheet_child_title;
    public static final int action_sheet_parent_bottom;
    public static final int action_sheet_parent_grid;
    public static final int action_sheet_parent_top;
    public static final int admob_empty_layout;
    public static final int browser_actions_context_menu_page;
    public static final int browser_actions_context_menu_row;
    /**
     * Values skip in places: custom_dialog is 2131427341 and dialog_confirm_save_file is
     * 2131427343, so neighbouring declarations need not differ by one.
     */
    public static final int custom_dialog;
    public static final int dialog_confirm_save_file;
    public static final int dialog_library;
    public static final int dialog_media_browser;
    public static final int dialog_media_folder_picker;
    public static final int dialog_media_player;
    public static final int dialog_media_slider;
    public static final int dialog_music_picker;
    public static final int dialog_photo_browser;
    public static final int dialog_photo_video_picker;
    public static final int dialog_recycler_view;
    public static final int dialog_recycler_view_3_action;
    public static final int dialog_recycler_view_margin_large;
    public static final int dialog_request_all_files_accesss;
    public static final int dialog_request_permissions;
    public static final int dialog_set_passcode;
    public static final int dialog_web_browser;
    /**
     * item_file starts at 2131427362, four above dialog_web_browser (2131427358); the item fields
     * then run without gaps to item_video at 2131427372.
     */
    public static final int item_file;
    public static final int item_media;
    public static final int item_media_slider;
    public static final int item_menu;
    public static final int item_music;
    public static final int item_popup_menu;
    public static final int item_popup_menu_2_title;
    public static final int item_popup_menu_simple;
    public static final int item_popup_menu_title;
    public static final int item_text_photo;
    public static final int item_video;

    /**
     * These fields continue the run from item_video without gaps: notification_action is
     * 2131427373 and ui_toast, the last, is 2131427391.
     */
    public static final int notification_action;
    public static final int notification_action_tombstone;
    public static final int notification_template_custom_big;
    public static final int notification_template_icon_group;
    public static final int notification_template_part_chronometer;
    public static final int notification_template_part_time;
    public static final int popup_menu;
    public static final int popup_view;
    public static final int popup_view_full;
    public static final int ui_empty;
    public static final int ui_error;
    public static final int ui_header;
    public static final int ui_header_3_action;
    public static final int ui_header_3_action_gravity_start;
    public static final int ui_header_4_action;
    public static final int ui_header_5_action;
    public static final int ui_loading;
    public static final int ui_native_ad;
    public static final int ui_toast;


    static {
        // Runs once at class initialization. The statements follow the declaration order here, but
        // since none reads another field, any order would yield the same values.
        action_sheet_child_button = 2131427328;
        action_sheet_child_color_picker = 2131427329;
        action_sheet_child_grid = 2131427330;
        action_sheet_child_input = 2131427331;
        action_sheet_child_seekbar = 2131427332;
        action_sheet_child_title = 2131427333;
        action_sheet_parent_bottom = 2131427334;
        action_sheet_parent_grid = 2131427335;
        action_sheet_parent_top = 2131427336;
        admob_empty_layout = 2131427338;
        browser_actions_context_menu_page = 2131427339;
        browser_actions_context_menu_row = 2131427340;
        custom_dialog = 2131427341;
        dialog_confirm_save_file = 2131427343;
        dialog_library = 2131427344;
        dialog_media_browser = 2131427345;
        dialog_media_folder_picker = 2131427346;
        dialog_media_player = 2131427347;
        dialog_media_slider = 2131427348;
        dialog_music_picker = 2131427349;
        dialog_photo_browser = 2131427350;
        dialog_photo_video_picker = 2131427351;
        dialog_recycler_view = 2131427352;
        dialog_recycler_view_3_action = 2131427353;
        dialog_recycler_view_margin_large = 2131427354;
        dialog_request_all_files_accesss = 2131427355;
        dialog_request_permissions = 2131427356;
        dialog_set_passcode = 2131427357;
        dialog_web_browser = 2131427358;
        item_file = 2131427362;
        item_media = 2131427363;
        item_media_slider = 2131427364;
        item_menu = 2131427365;
        item_music = 2131427366;
        item_popup_menu = 2131427367;
        item_popup_menu_2_title = 2131427368;
        item_popup_menu_simple = 2131427369;
        item_popup_menu_title = 2131427370;
        item_text_photo = 2131427371;
        item_video = 2131427372;

        notification_action = 2131427373;
        notification_action_tombstone = 2131427374;
        notification_template_custom_big = 2131427375;
        notification_template_icon_group = 2131427376;
        notification_template_part_chronometer = 2131427377;
        notification_template_part_time = 2131427378;

        popup_menu = 2131427379;
        popup_view = 2131427380;
        popup_view_full = 2131427381;

        ui_empty = 2131427382;
        ui_error = 2131427383;
        ui_header = 2131427384;
        ui_header_3_action = 2131427385;
        ui_header_3_action_gravity_start = 2131427386;
        ui_header_4_action = 2131427387;
        ui_header_5_action = 2131427388;
        ui_loading = 2131427389;
        ui_native_ad = 2131427390;
        ui_toast = 2131427391;
    }

}
