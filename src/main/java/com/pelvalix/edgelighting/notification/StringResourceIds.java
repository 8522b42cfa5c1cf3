/*
 * Holds named int constants, one per string key, for other code to read as identifiers. Most are
 * set inline, so they are compile-time constants that the compiler copies into any class that uses
 * them. The two mido_policy entries declared blank are set in the static initializer instead, so
 * reads of those go through this class at run time. Values rise in declaration order, with gaps
 * between groups.
 */
package com.pelvalix.edgelighting.notification;

/**
 * Declared final, so it cannot be subclassed; every member is a static field.
 */
public final class StringResourceIds {
    /**
     * The abc_ group runs from 2131886082 to 2131886108 in steps of one, a contiguous block of 27
     * values.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;
    /**
     * The values jump here: 2131886108 to 2131886174 leaves 65 numbers unused between the groups,
     * and the entries that follow are sparse.
     */
    public static final int appbar_scrolling_view_behavior = 2131886174;
    public static final int bottom_sheet_behavior = 2131886198;
    public static final int character_counter_content_description = 2131886209;
    public static final int character_counter_overflowed_content_description = 2131886210;
    /**
     * The character_counter entries fill 2131886209 to 2131886211, then chip_text skips
     * 2131886212.
     */
    public static final int character_counter_pattern = 2131886211;
    public static final int chip_text = 2131886213;
    public static final int clear_text_end_icon_content_description = 2131886216;
    public static final int common_google_play_services_unknown_issue = 2131886228;
    public static final int error_icon_content_description = 2131886293;
    public static final int exposed_dropdown_menu_content_description = 2131886299;
    public static final int fab_transformation_scrim_behavior = 2131886300;
    public static final int fab_transformation_sheet_behavior = 2131886301;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886328;
    public static final int icon_content_description = 2131886335;
    /**
     * The md_ labels are contiguous from 2131886425 through 2131886432, and the mido_policy run
     * continues directly from 2131886433.
     */
    public static final int md_back_label = 2131886425;
    public static final int md_cancel_label = 2131886426;
    public static final int md_choose_label = 2131886427;
    public static final int md_custom_label = 2131886428;
    public static final int md_done_label = 2131886429;
    public static final int md_error_label = 2131886430;
    public static final int md_presets_label = 2131886431;
    public static final int md_storage_perm_error = 2131886432;
    /**
     * The mido_policy block spans 2131886433 to 2131886438; close and no_google_play_installed
     * take 434 and 436 from the static block, so the run has no gaps.
     */
    public static final int mido_policy_agree = 2131886433;
    /**
     * A blank final is not a compile-time constant, so it cannot serve as a switch case label and
     * must be assigned exactly once in the static initializer.
     */
    public static final int mido_policy_close;
    public static final int mido_policy_no_email_installed = 2131886435;
    /**
     * Also a blank final; a read from another class triggers this class's static initialization
     * first, so it sees 2131886436 rather than the default zero.
     */
    public static final int mido_policy_no_google_play_installed;
    public static final int mido_policy_read = 2131886437;
    public static final int mido_policy_start = 2131886438;
    public static final int mtrl_badge_numberless_content_description = 2131886442;
    public static final int mtrl_chip_close_icon_content_description = 2131886443;
    /**
     * 2131886444 is skipped between this entry and mtrl_chip_close_icon_content_description.
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886445;
    /**
     * The mtrl_picker entries are contiguous from 2131886446 to 2131886476, 31 values in
     * declaration order.
     */
    public static final int mtrl_picker_a11y_next_month = 2131886446;
    public static final int mtrl_picker_a11y_prev_month = 2131886447;
    public static final int mtrl_picker_announce_current_selection = 2131886448;
    public static final int mtrl_picker_cancel = 2131886449;
    public static final int mtrl_picker_confirm = 2131886450;
    public static final int mtrl_picker_date_header_selected = 2131886451;
    public static final int mtrl_picker_date_header_title = 2131886452;
    public static final int mtrl_picker_date_header_unselected = 2131886453;
    public static final int mtrl_picker_day_of_week_column_header = 2131886454;
    public static final int mtrl_picker_invalid_format = 2131886455;
    public static final int mtrl_picker_invalid_format_example = 2131886456;
    public static final int mtrl_picker_invalid_format_use = 2131886457;
    public static final int mtrl_picker_invalid_range = 2131886458;
    public static final int mtrl_picker_navigate_to_year_description = 2131886459;
    public static final int mtrl_picker_out_of_range = 2131886460;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886461;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886462;
    public static final int mtrl_picker_range_header_selected = 2131886463;
    public static final int mtrl_picker_range_header_title = 2131886464;
    public static final int mtrl_picker_range_header_unselected = 2131886465;
    public static final int mtrl_picker_save = 2131886466;
    public static final int mtrl_picker_text_input_date_hint = 2131886467;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886468;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886469;
    public static final int mtrl_picker_text_input_day_abbr = 2131886470;
    public static final int mtrl_picker_text_input_month_abbr = 2131886471;
    public static final int mtrl_picker_text_input_year_abbr = 2131886472;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886473;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886474;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886475;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886476;
    /**
     * The spacing widens again here: 2131886492, then the path_ group at 2131886518 to 2131886522.
     */
    public static final int new_folder = 2131886492;
    public static final int password_toggle_content_description = 2131886518;
    public static final int path_password_eye = 2131886519;
    public static final int path_password_eye_mask_strike_through = 2131886520;
    public static final int path_password_eye_mask_visible = 2131886521;
    public static final int path_password_strike_through = 2131886522;
    public static final int search_menu_title = 2131886552;
    /**
     * This is the largest value in the class, at 2131886578.
     */
    public static final int status_bar_notification_info_overflow = 2131886578;

    static {
        // The compiler requires each blank static final to be definitely assigned once by the end
        // of static initialization, so removing either line here fails compilation.
        mido_policy_close = 2131886434;
        // 2131886436 lies between mido_policy_no_email_installed at 2131886435 and
        // mido_policy_read at 2131886437.
        mido_policy_no_google_play_installed = 2131886436;
    }
}
