/*
 * Holds integer identifiers as public static final int fields, each named after a dimension entry,
 * for other code to pass wherever such an identifier is expected. Every value shares the upper
 * half 0x7f07, and no two fields share a value, so a lookup by one name never lands on another.
 * Most fields are compile-time constants that javac copies into each caller at compile time.
 * Fourteen md_ fields are blank finals set in the static block, so callers read those from this
 * class at run time. The class holds no other state, so nothing here changes once it has been
 * initialized.
 */
package com.pelvalix.edgelighting.notification;

/**
 * Silences all compiler warnings for the whole table of fields, including the blank finals below.
 */
@SuppressWarnings("all")
public final class Dimens {

    /**
     * This md_ run rises by one per name in alphabetical order from 0x7f0701c6. The blank finals
     * declared between its constants get the missing values in the static block:
     * md_bg_corner_radius, md_button_frame_vertical_padding and md_button_height take 0x7f0701c7
     * to 0x7f0701c9, and md_button_inset_horizontal then resumes at 0x7f0701ca.
     */
    public static final int md_action_corner_radius = 0x7f0701c6;
    /**
     * This is a blank final with no initializer here, so Java requires exactly one assignment
     * before class initialization ends, which the static block supplies; dropping that assignment
     * is a compile error, not a silent zero. Because it is not a constant expression, it cannot be
     * used as a switch case label or an annotation element value, unlike the initialized fields.
     */
    public static final int md_bg_corner_radius;
    public static final int md_button_frame_vertical_padding;
    public static final int md_button_height;
    public static final int md_button_inset_horizontal = 0x7f0701ca;
    public static final int md_button_inset_vertical = 0x7f0701cb;
    public static final int md_button_min_width = 0x7f0701cc;
    /**
     * This is also a blank final. Its value 0x7f0701cd, set in the static block, keeps the run
     * unbroken between md_button_min_width at 0x7f0701cc and md_button_padding_horizontal at
     * 0x7f0701ce.
     */
    public static final int md_button_padding_frame_side;
    public static final int md_button_padding_horizontal = 0x7f0701ce;
    public static final int md_button_padding_horizontal_internalexternal = 0x7f0701cf;
    public static final int md_button_padding_vertical = 0x7f0701d0;
    public static final int md_button_textpadding_horizontal = 0x7f0701d1;
    public static final int md_button_textsize = 0x7f0701d2;
    /**
     * No field uses 0x7f0701d3, so the run skips one value between md_button_textsize at
     * 0x7f0701d2 and this field at 0x7f0701d4.
     */
    public static final int md_content_padding_bottom;
    public static final int md_content_padding_top;
    public static final int md_content_textsize = 0x7f0701d6;
    /**
     * md_dialog_frame_margin through md_divider_height are five consecutive blank finals that
     * receive 0x7f0701d7 to 0x7f0701db, in declaration order, from the static block.
     */
    public static final int md_dialog_frame_margin;
    public static final int md_dialog_horizontal_margin;
    public static final int md_dialog_max_width;
    public static final int md_dialog_vertical_margin;
    public static final int md_divider_height;
    public static final int md_icon_margin = 0x7f0701dc;
    public static final int md_icon_max_size;
    public static final int md_listitem_control_margin = 0x7f0701de;
    public static final int md_listitem_height = 0x7f0701df;
    public static final int md_listitem_margin_left = 0x7f0701e0;
    public static final int md_listitem_textsize = 0x7f0701e1;
    public static final int md_listitem_vertical_margin = 0x7f0701e2;
    public static final int md_listitem_vertical_margin_choice = 0x7f0701e3;
    /**
     * md_neutral_button_margin and md_notitle_vertical_padding take 0x7f0701e4 and 0x7f0701e5 from
     * the static block, so the constant after them, at 0x7f0701e6, continues the sequence.
     */
    public static final int md_neutral_button_margin;
    public static final int md_notitle_vertical_padding;
    public static final int md_notitle_vertical_padding_more = 0x7f0701e6;

    /**
     * After 0x7f0701e6 the values jump to 0x7f0701ec, leaving five values unused. The last four
     * md_ fields then run up to 0x7f0701ef, the highest md_ value.
     */
    public static final int md_simplelistitem_padding_top = 0x7f0701ec;
    public static final int md_title_frame_margin_bottom = 0x7f0701ed;
    public static final int md_title_frame_margin_bottom_less = 0x7f0701ee;
    public static final int md_title_textsize = 0x7f0701ef;

    static {
        // Runs once, when the class is initialized. Reading one of these fourteen fields is enough
        // to trigger it, while reading a constant field is not, since javac inlines those. Each
        // assignment must match a blank final above, and together the fourteen values fill the
        // gaps in the md_ sequence.
        md_bg_corner_radius = 0x7f0701c7;
        md_button_frame_vertical_padding = 0x7f0701c8;
        md_button_height = 0x7f0701c9;
        md_button_padding_frame_side = 0x7f0701cd;
        md_content_padding_bottom = 0x7f0701d4;
        md_content_padding_top = 0x7f0701d5;
        md_dialog_frame_margin = 0x7f0701d7;
        md_dialog_horizontal_margin = 0x7f0701d8;
        md_dialog_max_width = 0x7f0701d9;
        md_dialog_vertical_margin = 0x7f0701da;
        md_divider_height = 0x7f0701db;
        md_icon_max_size = 0x7f0701dd;
        md_neutral_button_margin = 0x7f0701e4;
        md_notitle_vertical_padding = 0x7f0701e5;
    }


    /**
     * The abc_ run starts at 0x7f070005, below every md_ value even though it is declared later,
     * so declaration order across groups says nothing about value order. Within the run, values
     * still rise alphabetically, with a few skips.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070005;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070006;
    public static final int abc_action_bar_default_height_material = 0x7f070007;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070008;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070009;
    public static final int abc_action_bar_elevation_material = 0x7f07000a;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000b;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000c;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000d;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000e;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000f;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070010;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070011;
    public static final int abc_action_button_min_height_material = 0x7f070012;
    public static final int abc_action_button_min_width_material = 0x7f070013;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070014;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070015;
    /**
     * 0x7f070016 is skipped between abc_alert_dialog_button_bar_height at 0x7f070015 and this
     * field at 0x7f070017.
     */
    public static final int abc_button_inset_horizontal_material = 0x7f070017;
    public static final int abc_button_inset_vertical_material = 0x7f070018;
    public static final int abc_button_padding_horizontal_material = 0x7f070019;
    public static final int abc_button_padding_vertical_material = 0x7f07001a;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001b;
    public static final int abc_config_prefDialogWidth = 0x7f07001c;
    public static final int abc_control_corner_material = 0x7f07001d;
    public static final int abc_control_inset_material = 0x7f07001e;
    public static final int abc_control_padding_material = 0x7f07001f;
    /**
     * 0x7f070020 is skipped after abc_control_padding_material at 0x7f07001f.
     */
    public static final int abc_dialog_fixed_height_major = 0x7f070021;
    public static final int abc_dialog_fixed_height_minor = 0x7f070022;
    public static final int abc_dialog_fixed_width_major = 0x7f070023;
    public static final int abc_dialog_fixed_width_minor = 0x7f070024;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070025;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070026;
    public static final int abc_dialog_min_width_major = 0x7f070027;
    public static final int abc_dialog_min_width_minor = 0x7f070028;
    public static final int abc_dialog_padding_material = 0x7f070029;
    public static final int abc_dialog_padding_top_material = 0x7f07002a;
    public static final int abc_dialog_title_divider_material = 0x7f07002b;
    public static final int abc_disabled_alpha_material_dark = 0x7f07002c;
    public static final int abc_disabled_alpha_material_light = 0x7f07002d;
    public static final int abc_dropdownitem_icon_width = 0x7f07002e;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002f;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070030;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070031;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070032;
    public static final int abc_edit_text_inset_top_material = 0x7f070033;
    public static final int abc_floating_window_z = 0x7f070034;
    /**
     * Three values, 0x7f070035 to 0x7f070037, are unused between abc_floating_window_z and this
     * field.
     */
    public static final int abc_list_item_padding_horizontal_material = 0x7f070038;
    public static final int abc_panel_menu_list_width = 0x7f070039;
    public static final int abc_progress_bar_height_material = 0x7f07003a;
    public static final int abc_search_view_preferred_height = 0x7f07003b;
    public static final int abc_search_view_preferred_width = 0x7f07003c;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003d;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003e;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003f;
    public static final int abc_switch_padding = 0x7f070040;
    public static final int abc_text_size_body_1_material = 0x7f070041;
    public static final int abc_text_size_body_2_material = 0x7f070042;
    public static final int abc_text_size_button_material = 0x7f070043;
    public static final int abc_text_size_caption_material = 0x7f070044;
    public static final int abc_text_size_display_1_material = 0x7f070045;
    public static final int abc_text_size_display_2_material = 0x7f070046;
    public static final int abc_text_size_display_3_material = 0x7f070047;
    public static final int abc_text_size_display_4_material = 0x7f070048;
    public static final int abc_text_size_headline_material = 0x7f070049;
    public static final int abc_text_size_large_material = 0x7f07004a;
    public static final int abc_text_size_medium_material = 0x7f07004b;
    public static final int abc_text_size_menu_header_material = 0x7f07004c;
    public static final int abc_text_size_menu_material = 0x7f07004d;
    public static final int abc_text_size_small_material = 0x7f07004e;
    public static final int abc_text_size_subhead_material = 0x7f07004f;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070050;
    public static final int abc_text_size_title_material = 0x7f070051;
    public static final int abc_text_size_title_material_toolbar = 0x7f070052;
    /**
     * After the abc_ run ends at 0x7f070052, the values jump to 0x7f070085. The compat_ run that
     * follows starts at 0x7f070087, skipping 0x7f070086.
     */
    public static final int circular_progress_border = 0x7f070085;
    public static final int compat_button_inset_horizontal_material = 0x7f070087;
    public static final int compat_button_inset_vertical_material = 0x7f070088;
    public static final int compat_button_padding_horizontal_material = 0x7f070089;
    public static final int compat_button_padding_vertical_material = 0x7f07008a;
    public static final int compat_control_corner_material = 0x7f07008b;
    /**
     * The values jump again, from 0x7f07008b up to 0x7f0700c1, and continue through the alpha
     * names.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700c1;
    public static final int disabled_alpha_material_light = 0x7f0700c2;
    /**
     * 0x7f0700c3 to 0x7f0700e6 are unused. The fastscroll_, highlight_, hint_ and
     * item_touch_helper_ names then run without gaps up to 0x7f0700f3.
     */
    public static final int fastscroll_default_thickness = 0x7f0700e7;
    public static final int fastscroll_margin = 0x7f0700e8;
    public static final int fastscroll_minimum_range = 0x7f0700e9;
    public static final int highlight_alpha_material_colored = 0x7f0700ea;
    public static final int highlight_alpha_material_dark = 0x7f0700eb;
    public static final int highlight_alpha_material_light = 0x7f0700ec;
    public static final int hint_alpha_material_dark = 0x7f0700ed;
    public static final int hint_alpha_material_light = 0x7f0700ee;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700ef;
    public static final int hint_pressed_alpha_material_light = 0x7f0700f0;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700f1;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700f2;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700f3;
    /**
     * The notification_ run, 0x7f0702b2 to 0x7f0702c0, lies above the whole md_ run even though it
     * is declared after it. It holds fifteen consecutive values with no skips.
     */
    public static final int notification_action_icon_size = 0x7f0702b2;
    public static final int notification_action_text_size = 0x7f0702b3;
    public static final int notification_big_circle_margin = 0x7f0702b4;
    public static final int notification_content_margin_start = 0x7f0702b5;
    public static final int notification_large_icon_height = 0x7f0702b6;
    public static final int notification_large_icon_width = 0x7f0702b7;
    public static final int notification_main_column_padding_top = 0x7f0702b8;
    public static final int notification_media_narrow_margin = 0x7f0702b9;
    public static final int notification_right_icon_size = 0x7f0702ba;
    public static final int notification_right_side_padding_top = 0x7f0702bb;
    public static final int notification_small_icon_background_padding = 0x7f0702bc;
    public static final int notification_small_icon_size_as_large = 0x7f0702bd;
    public static final int notification_subtext_size = 0x7f0702be;
    public static final int notification_top_pad = 0x7f0702bf;
    public static final int notification_top_pad_large_text = 0x7f0702c0;
    /**
     * The tooltip_ values resume at 0x7f0702cf after fourteen unused values, and end at
     * 0x7f0702d6, the highest value in the class.
     */
    public static final int tooltip_corner_radius = 0x7f0702cf;
    public static final int tooltip_horizontal_padding = 0x7f0702d0;
    public static final int tooltip_margin = 0x7f0702d1;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0702d2;
    public static final int tooltip_precise_anchor_threshold = 0x7f0702d3;
    public static final int tooltip_vertical_padding = 0x7f0702d4;
    public static final int tooltip_y_offset_non_touch = 0x7f0702d5;
    public static final int tooltip_y_offset_touch = 0x7f0702d6;
}
