/*
 * Defines named int constants, declared without values and set once by the static block below. The
 * forty values fill 2131558400 to 2131558439 with no gaps. The capitalised names take the first
 * eight, and the lower-case ones, starting at app_theme, take the rest. Nothing is computed or
 * shared, so callers only read fields.
 */
package app.res;

/**
 * Holds only static fields, read through the class, as in Style.app_theme.
 */
public final class Style {

    /**
     * app_theme opens the lower-case run at 2131558408; the fields through view_line_dark follow
     * one apart in declaration order, reaching 2131558439.
     */
    public static final int app_theme;
    public static final int button_normal;
    public static final int dialog_anim_fade_in_out;
    public static final int dialog_anim_slide_down_up;
    public static final int dialog_anim_slide_left_right;
    public static final int dialog_anim_slide_right_left;
    public static final int dialog_anim_slide_up_down;
    public static final int dialog_anim_zoom_in_out;
    public static final int edit_text_full;
    public static final int edit_text_normal;
    public static final int layout_match;
    public static final int layout_match_wrap;
    public static final int layout_menu_left;
    public static final int layout_menu_right;
    public static final int layout_wrap;
    public static final int layout_wrap_match;
    public static final int spinner_item_style;
    public static final int text_view_large;
    public static final int text_view_large_x;
    public static final int text_view_large_xx;
    public static final int text_view_normal;
    public static final int text_view_normal_white;
    public static final int text_view_on_photo;
    public static final int text_view_small;
    public static final int text_view_small_gray;
    public static final int text_view_small_white;
    public static final int text_view_small_x;
    public static final int text_view_small_xx;
    public static final int text_view_title_header;
    public static final int text_view_title_header_gravity_start;
    public static final int view_line;
    public static final int view_line_dark;

    //For Theme
    public static final int Theme_IAPTheme;

    //For Notification
    public static final int TextAppearance_Compat_Notification;
    /**
     * The notification text fields hold 2131558400 to 2131558404 in declaration order, the lowest
     * values in this class.
     */
    public static final int TextAppearance_Compat_Notification_Info;
    public static final int TextAppearance_Compat_Notification_Line2;
    public static final int TextAppearance_Compat_Notification_Time;
    public static final int TextAppearance_Compat_Notification_Title;

    /**
     * The two Widget fields take 2131558406 and 2131558407, leaving 2131558405, between them and
     * the text fields, to Theme_IAPTheme.
     */
    public static final int Widget_Compat_NotificationActionContainer;
    public static final int Widget_Compat_NotificationActionText;

    static {
        // Runs once when the class initializes. The assignments are independent, so their order
        // has no effect on the values, even though it puts the lower-case fields first despite
        // their higher values.
        app_theme = 2131558408;
        button_normal = 2131558409;
        dialog_anim_fade_in_out = 2131558410;
        dialog_anim_slide_down_up = 2131558411;
        dialog_anim_slide_left_right = 2131558412;
        dialog_anim_slide_right_left = 2131558413;
        dialog_anim_slide_up_down = 2131558414;
        dialog_anim_zoom_in_out = 2131558415;
        edit_text_full = 2131558416;
        edit_text_normal = 2131558417;
        layout_match = 2131558418;
        layout_match_wrap = 2131558419;
        layout_menu_left = 2131558420;
        layout_menu_right = 2131558421;
        layout_wrap = 2131558422;
        layout_wrap_match = 2131558423;
        spinner_item_style = 2131558424;
        text_view_large = 2131558425;
        text_view_large_x = 2131558426;
        text_view_large_xx = 2131558427;
        text_view_normal = 2131558428;
        text_view_normal_white = 2131558429;
        text_view_on_photo = 2131558430;
        text_view_small = 2131558431;
        text_view_small_gray = 2131558432;
        text_view_small_white = 2131558433;
        text_view_small_x = 2131558434;
        text_view_small_xx = 2131558435;
        text_view_title_header = 2131558436;
        text_view_title_header_gravity_start = 2131558437;
        view_line = 2131558438;
        view_line_dark = 2131558439;

        //For Theme
        Theme_IAPTheme = 2131558405;

        //For Notification
        TextAppearance_Compat_Notification = 2131558400;
        TextAppearance_Compat_Notification_Info = 2131558401;
        TextAppearance_Compat_Notification_Line2 = 2131558402;
        TextAppearance_Compat_Notification_Time = 2131558403;
        TextAppearance_Compat_Notification_Title = 2131558404;
        Widget_Compat_NotificationActionContainer = 2131558406;
        Widget_Compat_NotificationActionText = 2131558407;


    }
}
