/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no logic. Every field is a public static final int set from a literal, which makes it
 * a compile-time constant. Names are listed in character-code order, and the values rise strictly
 * in that same order, so no two names share a value. Callers read the fields directly by name, and
 * no call order matters.
 */
package com.pelvalix.edgelighting.notification;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default public one, but every member is static and an instance would hold nothing. Java copies
 * compile-time constants into each class that reads them. A reader compiled against an old value
 * therefore keeps that old number until the reader itself is recompiled.
 */
public final class DimenResources {
   /**
    * The abc_ names run from here to abc_text_size_title_material_toolbar as one unbroken run: 78
    * names holding 2131165189 through 2131165266, each exactly one above the last. The span works
    * out as 2131165266 minus 2131165189 = 77, plus the first = 78.
    */
   public static final int abc_action_bar_content_inset_material = 2131165189;
   public static final int abc_action_bar_content_inset_with_nav = 2131165190;
   public static final int abc_action_bar_default_height_material = 2131165191;
   public static final int abc_action_bar_default_padding_end_material = 2131165192;
   public static final int abc_action_bar_default_padding_start_material = 2131165193;
   public static final int abc_action_bar_elevation_material = 2131165194;
   public static final int abc_action_bar_icon_vertical_padding_material = 2131165195;
   public static final int abc_action_bar_overflow_padding_end_material = 2131165196;
   public static final int abc_action_bar_overflow_padding_start_material = 2131165197;
   /**
    * abc_action_bar_stacked_max_height sorts before abc_action_bar_stacked_tab_max_width because
    * the first differing characters are m and t. Its value 2131165198 is one below that
    * neighbour's 2131165199, which shows name order and value order moving together.
    */
   public static final int abc_action_bar_stacked_max_height = 2131165198;
   public static final int abc_action_bar_stacked_tab_max_width = 2131165199;
   public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165200;
   public static final int abc_action_bar_subtitle_top_margin_material = 2131165201;
   public static final int abc_action_button_min_height_material = 2131165202;
   public static final int abc_action_button_min_width_material = 2131165203;
   public static final int abc_action_button_min_width_overflow_material = 2131165204;
   /**
    * abc_alert_ follows every abc_action_ name because the two prefixes first differ at c versus
    * l, so 2131165205 comes right after abc_action_button_min_width_overflow_material's
    * 2131165204.
    */
   public static final int abc_alert_dialog_button_bar_height = 2131165205;
   public static final int abc_alert_dialog_button_dimen = 2131165206;
   public static final int abc_button_inset_horizontal_material = 2131165207;
   public static final int abc_button_inset_vertical_material = 2131165208;
   public static final int abc_button_padding_horizontal_material = 2131165209;
   public static final int abc_button_padding_vertical_material = 2131165210;
   public static final int abc_cascading_menus_min_smallest_width = 2131165211;
   /**
    * abc_config_prefDialogWidth is the first name here with capital letters. It still sits where
    * its lower-case start places it: config and control first differ at f and t, so it takes
    * 2131165212, just before abc_control_corner_material's 2131165213.
    */
   public static final int abc_config_prefDialogWidth = 2131165212;
   public static final int abc_control_corner_material = 2131165213;
   public static final int abc_control_inset_material = 2131165214;
   public static final int abc_control_padding_material = 2131165215;
   public static final int abc_dialog_corner_radius_material = 2131165216;
   public static final int abc_dialog_fixed_height_major = 2131165217;
   public static final int abc_dialog_fixed_height_minor = 2131165218;
   public static final int abc_dialog_fixed_width_major = 2131165219;
   public static final int abc_dialog_fixed_width_minor = 2131165220;
   public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165221;
   public static final int abc_dialog_list_padding_top_no_title = 2131165222;
   public static final int abc_dialog_min_width_major = 2131165223;
   public static final int abc_dialog_min_width_minor = 2131165224;
   public static final int abc_dialog_padding_material = 2131165225;
   public static final int abc_dialog_padding_top_material = 2131165226;
   public static final int abc_dialog_title_divider_material = 2131165227;
   /**
    * In every _dark and _light pair in this table, such as this one at 2131165228 and 2131165229,
    * the names differ only in the last word. Dark sorts first, so dark always takes the lower
    * value of the two.
    */
   public static final int abc_disabled_alpha_material_dark = 2131165228;
   public static final int abc_disabled_alpha_material_light = 2131165229;
   public static final int abc_dropdownitem_icon_width = 2131165230;
   public static final int abc_dropdownitem_text_padding_left = 2131165231;
   public static final int abc_dropdownitem_text_padding_right = 2131165232;
   public static final int abc_edit_text_inset_bottom_material = 2131165233;
   public static final int abc_edit_text_inset_horizontal_material = 2131165234;
   public static final int abc_edit_text_inset_top_material = 2131165235;
   /**
    * abc_floating_window_z at 2131165236 sits between abc_edit_text_inset_top_material and
    * abc_list_item_height_large_material only because f falls between e and l. Position in this
    * table follows spelling, not how names relate in meaning.
    */
   public static final int abc_floating_window_z = 2131165236;
   public static final int abc_list_item_height_large_material = 2131165237;
   public static final int abc_list_item_height_material = 2131165238;
   public static final int abc_list_item_height_small_material = 2131165239;
   public static final int abc_list_item_padding_horizontal_material = 2131165240;
   public static final int abc_panel_menu_list_width = 2131165241;
   public static final int abc_progress_bar_height_material = 2131165242;
   /**
    * abc_search_view_ comes before abc_seekbar_ and abc_select_ because sea, see and sel first
    * differ at a, e and l. That gives 2131165243 and 2131165244, then 2131165245 and 2131165246,
    * then 2131165247.
    */
   public static final int abc_search_view_preferred_height = 2131165243;
   public static final int abc_search_view_preferred_width = 2131165244;
   public static final int abc_seekbar_track_background_height_material = 2131165245;
   public static final int abc_seekbar_track_progress_height_material = 2131165246;
   public static final int abc_select_dialog_padding_start_material = 2131165247;
   public static final int abc_switch_padding = 2131165248;
   /**
    * The abc_text_size_ names are ordered by spelling alone: body_1, body_2, button, caption,
    * display_1 to display_4, headline, large, medium, menu_header, menu, small, subhead, subtitle,
    * title. They hold 2131165249 up to 2131165266. menu_header precedes menu because the character
    * m precedes _ only when comparing menu_h with menu_ followed by nothing, so the longer name
    * here comes first since menu_header_material differs from menu_material at h versus m.
    */
   public static final int abc_text_size_body_1_material = 2131165249;
   public static final int abc_text_size_body_2_material = 2131165250;
   public static final int abc_text_size_button_material = 2131165251;
   public static final int abc_text_size_caption_material = 2131165252;
   public static final int abc_text_size_display_1_material = 2131165253;
   public static final int abc_text_size_display_2_material = 2131165254;
   public static final int abc_text_size_display_3_material = 2131165255;
   public static final int abc_text_size_display_4_material = 2131165256;
   public static final int abc_text_size_headline_material = 2131165257;
   public static final int abc_text_size_large_material = 2131165258;
   public static final int abc_text_size_medium_material = 2131165259;
   public static final int abc_text_size_menu_header_material = 2131165260;
   public static final int abc_text_size_menu_material = 2131165261;
   public static final int abc_text_size_small_material = 2131165262;
   public static final int abc_text_size_subhead_material = 2131165263;
   public static final int abc_text_size_subtitle_material_toolbar = 2131165264;
   public static final int abc_text_size_title_material = 2131165265;
   public static final int abc_text_size_title_material_toolbar = 2131165266;
   /**
    * action_bar_size follows the whole abc_ run because abc and act first differ at b versus c.
    * Its value 2131165267 continues that run by exactly one.
    */
   public static final int action_bar_size = 2131165267;
   /**
    * From here the values keep rising, but not always by one. appcompat_dialog_background_inset
    * holds 2131165303, which is 36 above action_bar_size, so no constant can be worked out from a
    * neighbour by adding a fixed step.
    */
   public static final int appcompat_dialog_background_inset = 2131165303;
   /**
    * The three cardview_ names hold 2131165314, 2131165315 and 2131165316.
    * compat_button_inset_horizontal_material then jumps to 2131165319, a step of three.
    */
   public static final int cardview_compat_inset_shadow = 2131165314;
   public static final int cardview_default_elevation = 2131165315;
   public static final int cardview_default_radius = 2131165316;
   /**
    * The seven compat_ names, from compat_button_inset_horizontal_material to
    * compat_notification_large_icon_max_width, hold the consecutive values 2131165319 through
    * 2131165325.
    */
   public static final int compat_button_inset_horizontal_material = 2131165319;
   public static final int compat_button_inset_vertical_material = 2131165320;
   public static final int compat_button_padding_horizontal_material = 2131165321;
   public static final int compat_button_padding_vertical_material = 2131165322;
   public static final int compat_control_corner_material = 2131165323;
   public static final int compat_notification_large_icon_max_height = 2131165324;
   public static final int compat_notification_large_icon_max_width = 2131165325;
   /**
    * default_dimension stands alone between the compat_ and design_ groups, at 2131165327. That is
    * two above compat_notification_large_icon_max_width and two below design_appbar_elevation.
    */
   public static final int default_dimension = 2131165327;
   /**
    * The design_ names run from 2131165329 to 2131165376 and are consecutive except at two places,
    * one after design_bottom_navigation_item_min_width and one after
    * design_navigation_item_icon_padding.
    */
   public static final int design_appbar_elevation = 2131165329;
   public static final int design_bottom_navigation_active_item_max_width = 2131165330;
   public static final int design_bottom_navigation_active_item_min_width = 2131165331;
   public static final int design_bottom_navigation_active_text_size = 2131165332;
   public static final int design_bottom_navigation_elevation = 2131165333;
   public static final int design_bottom_navigation_height = 2131165334;
   public static final int design_bottom_navigation_icon_size = 2131165335;
   public static final int design_bottom_navigation_item_max_width = 2131165336;
   public static final int design_bottom_navigation_item_min_width = 2131165337;
   /**
    * design_bottom_navigation_margin holds 2131165339, two above
    * design_bottom_navigation_item_min_width's 2131165337. Even across a skipped value, the names
    * on either side stay in sorted order.
    */
   public static final int design_bottom_navigation_margin = 2131165339;
   public static final int design_bottom_navigation_shadow_height = 2131165340;
   public static final int design_bottom_navigation_text_size = 2131165341;
   public static final int design_bottom_sheet_elevation = 2131165342;
   public static final int design_bottom_sheet_modal_elevation = 2131165343;
   public static final int design_bottom_sheet_peek_height_min = 2131165344;
   /**
    * The design_fab_ names (border_width, elevation, image_size, size_mini, size_normal and the
    * two translation_z names) hold 2131165345 to 2131165351 in spelling order.
    */
   public static final int design_fab_border_width = 2131165345;
   public static final int design_fab_elevation = 2131165346;
   public static final int design_fab_image_size = 2131165347;
   public static final int design_fab_size_mini = 2131165348;
   public static final int design_fab_size_normal = 2131165349;
   public static final int design_fab_translation_z_hovered_focused = 2131165350;
   public static final int design_fab_translation_z_pressed = 2131165351;
   public static final int design_navigation_elevation = 2131165352;
   public static final int design_navigation_icon_padding = 2131165353;
   public static final int design_navigation_icon_size = 2131165354;
   public static final int design_navigation_item_horizontal_padding = 2131165355;
   public static final int design_navigation_item_icon_padding = 2131165356;
   /**
    * design_navigation_max_width holds 2131165358, two above design_navigation_item_icon_padding's
    * 2131165356. It is the second of the two places where the design_ run skips a value.
    */
   public static final int design_navigation_max_width = 2131165358;
   public static final int design_navigation_padding_bottom = 2131165359;
   public static final int design_navigation_separator_vertical_padding = 2131165360;
   /**
    * The eleven design_snackbar_ names hold the consecutive values 2131165361 through 2131165371.
    */
   public static final int design_snackbar_action_inline_max_width = 2131165361;
   public static final int design_snackbar_action_text_color_alpha = 2131165362;
   public static final int design_snackbar_background_corner_radius = 2131165363;
   public static final int design_snackbar_elevation = 2131165364;
   public static final int design_snackbar_extra_spacing_horizontal = 2131165365;
   public static final int design_snackbar_max_width = 2131165366;
   public static final int design_snackbar_min_width = 2131165367;
   public static final int design_snackbar_padding_horizontal = 2131165368;
   public static final int design_snackbar_padding_vertical = 2131165369;
   /**
    * design_snackbar_padding_vertical_2lines comes straight after design_snackbar_padding_vertical
    * because a name that is a prefix of another sorts first. The same rule orders
    * design_tab_text_size and design_tab_text_size_2line at 2131165374 and 2131165375.
    */
   public static final int design_snackbar_padding_vertical_2lines = 2131165370;
   public static final int design_snackbar_text_size = 2131165371;
   public static final int design_tab_max_width = 2131165372;
   public static final int design_tab_scrollable_min_width = 2131165373;
   public static final int design_tab_text_size = 2131165374;
   public static final int design_tab_text_size_2line = 2131165375;
   public static final int design_textinput_caption_translate_y = 2131165376;
   /**
    * The unprefixed disabled_alpha_ pair at 2131165377 and 2131165378 is separate from the
    * abc_disabled_alpha_ pair. The two pairs hold different values, so using the wrong one reads a
    * different constant.
    */
   public static final int disabled_alpha_material_dark = 2131165377;
   public static final int disabled_alpha_material_light = 2131165378;
   /**
    * The dp_ names sort by character, not by number. dp_12, dp_14 and dp_17 come before dp_3 and
    * dp_6 because the character 1 precedes both 3 and 6. The values follow that text order, rising
    * from 2131165381 to 2131165392 in steps of one, one, five and four.
    */
   public static final int dp_12 = 2131165381;
   public static final int dp_14 = 2131165382;
   public static final int dp_17 = 2131165383;
   public static final int dp_3 = 2131165388;
   public static final int dp_6 = 2131165392;
   /**
    * The three fastscroll_ names hold 2131165415 to 2131165417, a jump of 23 from dp_6's
    * 2131165392.
    */
   public static final int fastscroll_default_thickness = 2131165415;
   public static final int fastscroll_margin = 2131165416;
   public static final int fastscroll_minimum_range = 2131165417;
   /**
    * highlight_alpha_material_colored comes before its _dark and _light siblings because c
    * precedes d and l. The highlight_ and hint_ names then fill 2131165418 to 2131165424 without a
    * gap.
    */
   public static final int highlight_alpha_material_colored = 2131165418;
   public static final int highlight_alpha_material_dark = 2131165419;
   public static final int highlight_alpha_material_light = 2131165420;
   public static final int hint_alpha_material_dark = 2131165421;
   public static final int hint_alpha_material_light = 2131165422;
   public static final int hint_pressed_alpha_material_dark = 2131165423;
   public static final int hint_pressed_alpha_material_light = 2131165424;
   /**
    * item_touch_helper_swipe_escape_max_velocity at 2131165426 precedes
    * item_touch_helper_swipe_escape_velocity at 2131165427 because the first differing characters
    * are m and v.
    */
   public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165425;
   public static final int item_touch_helper_swipe_escape_max_velocity = 2131165426;
   public static final int item_touch_helper_swipe_escape_velocity = 2131165427;
   /**
    * The material_ names are not consecutive: they hold 2131165603, 2131165605, 2131165606,
    * 2131165619 and 2131165620. material_emphasis_disabled sits 176 above
    * item_touch_helper_swipe_escape_velocity.
    */
   public static final int material_emphasis_disabled = 2131165603;
   public static final int material_emphasis_high_type = 2131165605;
   public static final int material_emphasis_medium = 2131165606;
   public static final int material_text_view_test_line_height = 2131165619;
   public static final int material_text_view_test_line_height_override = 2131165620;
   /**
    * The mtrl_ names, from here to mtrl_transition_shared_axis_slide_distance, form the largest
    * group. They are 162 names spread over the 194 values from 2131165680 to 2131165873, so steps
    * larger than one occur inside the group.
    */
   public static final int mtrl_alert_dialog_background_inset_bottom = 2131165680;
   public static final int mtrl_alert_dialog_background_inset_end = 2131165681;
   public static final int mtrl_alert_dialog_background_inset_start = 2131165682;
   public static final int mtrl_alert_dialog_background_inset_top = 2131165683;
   public static final int mtrl_alert_dialog_picker_background_inset = 2131165684;
   public static final int mtrl_badge_horizontal_edge_offset = 2131165685;
   public static final int mtrl_badge_long_text_horizontal_padding = 2131165686;
   public static final int mtrl_badge_radius = 2131165687;
   public static final int mtrl_badge_text_horizontal_edge_offset = 2131165688;
   public static final int mtrl_badge_text_size = 2131165689;
   public static final int mtrl_badge_with_text_radius = 2131165692;
   /**
    * mtrl_bottomappbar_fabOffsetEndMode sorts before mtrl_bottomappbar_fab_bottom_margin because
    * the capital O has a lower character code than the underscore. It takes 2131165693 and the
    * other takes 2131165694, so ordering is by character code, not case-folded.
    */
   public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165693;
   public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165694;
   public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165695;
   public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165696;
   public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165697;
   public static final int mtrl_bottomappbar_height = 2131165698;
   public static final int mtrl_btn_corner_radius = 2131165699;
   public static final int mtrl_btn_dialog_btn_min_width = 2131165700;
   public static final int mtrl_btn_disabled_elevation = 2131165701;
   public static final int mtrl_btn_disabled_z = 2131165702;
   public static final int mtrl_btn_elevation = 2131165703;
   public static final int mtrl_btn_focused_z = 2131165704;
   public static final int mtrl_btn_hovered_z = 2131165705;
   public static final int mtrl_btn_icon_btn_padding_left = 2131165706;
   public static final int mtrl_btn_icon_padding = 2131165707;
   public static final int mtrl_btn_inset = 2131165708;
   public static final int mtrl_btn_letter_spacing = 2131165709;
   public static final int mtrl_btn_padding_bottom = 2131165711;
   public static final int mtrl_btn_padding_left = 2131165712;
   public static final int mtrl_btn_padding_right = 2131165713;
   public static final int mtrl_btn_padding_top = 2131165714;
   public static final int mtrl_btn_pressed_z = 2131165715;
   public static final int mtrl_btn_stroke_size = 2131165717;
   public static final int mtrl_btn_text_btn_icon_padding = 2131165718;
   public static final int mtrl_btn_text_btn_padding_left = 2131165719;
   public static final int mtrl_btn_text_btn_padding_right = 2131165720;
   public static final int mtrl_btn_text_size = 2131165721;
   public static final int mtrl_btn_z = 2131165722;
   /**
    * The 41 mtrl_calendar_ names hold 2131165724 through 2131165764 without a gap. They start two
    * above mtrl_btn_z's 2131165722.
    */
   public static final int mtrl_calendar_action_height = 2131165724;
   public static final int mtrl_calendar_action_padding = 2131165725;
   public static final int mtrl_calendar_bottom_padding = 2131165726;
   public static final int mtrl_calendar_content_padding = 2131165727;
   public static final int mtrl_calendar_day_corner = 2131165728;
   public static final int mtrl_calendar_day_height = 2131165729;
   public static final int mtrl_calendar_day_horizontal_padding = 2131165730;
   public static final int mtrl_calendar_day_today_stroke = 2131165731;
   public static final int mtrl_calendar_day_vertical_padding = 2131165732;
   public static final int mtrl_calendar_day_width = 2131165733;
   /**
    * mtrl_calendar_days_of_week_height comes after mtrl_calendar_day_width because the underscore
    * has a lower character code than s. That gives 2131165733 and then 2131165734.
    */
   public static final int mtrl_calendar_days_of_week_height = 2131165734;
   public static final int mtrl_calendar_dialog_background_inset = 2131165735;
   public static final int mtrl_calendar_header_content_padding = 2131165736;
   public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165737;
   public static final int mtrl_calendar_header_divider_thickness = 2131165738;
   public static final int mtrl_calendar_header_height = 2131165739;
   public static final int mtrl_calendar_header_height_fullscreen = 2131165740;
   public static final int mtrl_calendar_header_selection_line_height = 2131165741;
   public static final int mtrl_calendar_header_text_padding = 2131165742;
   public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165743;
   public static final int mtrl_calendar_header_toggle_margin_top = 2131165744;
   public static final int mtrl_calendar_landscape_header_width = 2131165745;
   public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165746;
   public static final int mtrl_calendar_month_horizontal_padding = 2131165747;
   public static final int mtrl_calendar_month_vertical_padding = 2131165748;
   public static final int mtrl_calendar_navigation_bottom_padding = 2131165749;
   public static final int mtrl_calendar_navigation_height = 2131165750;
   public static final int mtrl_calendar_navigation_top_padding = 2131165751;
   public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165752;
   public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165753;
   public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165754;
   public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165755;
   public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165756;
   public static final int mtrl_calendar_text_input_padding_top = 2131165757;
   public static final int mtrl_calendar_title_baseline_to_top = 2131165758;
   public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165759;
   public static final int mtrl_calendar_year_corner = 2131165760;
   public static final int mtrl_calendar_year_height = 2131165761;
   public static final int mtrl_calendar_year_horizontal_padding = 2131165762;
   public static final int mtrl_calendar_year_vertical_padding = 2131165763;
   public static final int mtrl_calendar_year_width = 2131165764;
   public static final int mtrl_card_checked_icon_margin = 2131165765;
   public static final int mtrl_card_checked_icon_size = 2131165766;
   public static final int mtrl_card_corner_radius = 2131165767;
   public static final int mtrl_card_dragged_z = 2131165768;
   public static final int mtrl_card_elevation = 2131165769;
   public static final int mtrl_card_spacing = 2131165770;
   public static final int mtrl_chip_pressed_translation_z = 2131165771;
   public static final int mtrl_chip_text_size = 2131165772;
   public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165773;
   public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165774;
   public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165775;
   public static final int mtrl_extended_fab_bottom_padding = 2131165776;
   public static final int mtrl_extended_fab_corner_radius = 2131165777;
   public static final int mtrl_extended_fab_disabled_elevation = 2131165778;
   public static final int mtrl_extended_fab_disabled_translation_z = 2131165779;
   public static final int mtrl_extended_fab_elevation = 2131165780;
   public static final int mtrl_extended_fab_end_padding = 2131165781;
   public static final int mtrl_extended_fab_end_padding_icon = 2131165782;
   public static final int mtrl_extended_fab_icon_size = 2131165783;
   public static final int mtrl_extended_fab_icon_text_spacing = 2131165784;
   public static final int mtrl_extended_fab_min_height = 2131165785;
   public static final int mtrl_extended_fab_min_width = 2131165786;
   public static final int mtrl_extended_fab_start_padding = 2131165787;
   public static final int mtrl_extended_fab_start_padding_icon = 2131165788;
   public static final int mtrl_extended_fab_top_padding = 2131165789;
   public static final int mtrl_extended_fab_translation_z_base = 2131165790;
   public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165791;
   public static final int mtrl_extended_fab_translation_z_pressed = 2131165792;
   public static final int mtrl_fab_elevation = 2131165793;
   public static final int mtrl_fab_min_touch_target = 2131165794;
   public static final int mtrl_fab_translation_z_hovered_focused = 2131165795;
   public static final int mtrl_fab_translation_z_pressed = 2131165796;
   public static final int mtrl_high_ripple_default_alpha = 2131165797;
   public static final int mtrl_high_ripple_focused_alpha = 2131165798;
   public static final int mtrl_high_ripple_hovered_alpha = 2131165799;
   public static final int mtrl_high_ripple_pressed_alpha = 2131165800;
   public static final int mtrl_large_touch_target = 2131165801;
   public static final int mtrl_low_ripple_default_alpha = 2131165802;
   public static final int mtrl_low_ripple_focused_alpha = 2131165803;
   public static final int mtrl_low_ripple_hovered_alpha = 2131165804;
   public static final int mtrl_low_ripple_pressed_alpha = 2131165805;
   public static final int mtrl_min_touch_target_size = 2131165806;
   public static final int mtrl_navigation_elevation = 2131165809;
   public static final int mtrl_navigation_item_horizontal_padding = 2131165810;
   public static final int mtrl_navigation_item_icon_padding = 2131165811;
   public static final int mtrl_navigation_item_icon_size = 2131165812;
   public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165813;
   public static final int mtrl_navigation_item_shape_vertical_margin = 2131165814;
   /**
    * The mtrl_shape_corner_size_ names start at 2131165838, a step of 24 from
    * mtrl_navigation_item_shape_vertical_margin's 2131165814. The large, medium and small names
    * follow in spelling order.
    */
   public static final int mtrl_shape_corner_size_large_component = 2131165838;
   public static final int mtrl_shape_corner_size_medium_component = 2131165839;
   public static final int mtrl_shape_corner_size_small_component = 2131165840;
   public static final int mtrl_slider_halo_radius = 2131165841;
   public static final int mtrl_slider_label_padding = 2131165842;
   public static final int mtrl_slider_label_radius = 2131165843;
   public static final int mtrl_slider_label_square_side = 2131165844;
   public static final int mtrl_slider_thumb_elevation = 2131165845;
   public static final int mtrl_slider_thumb_radius = 2131165846;
   public static final int mtrl_slider_track_height = 2131165847;
   public static final int mtrl_slider_track_side_padding = 2131165848;
   public static final int mtrl_slider_track_top = 2131165849;
   public static final int mtrl_slider_widget_height = 2131165850;
   public static final int mtrl_snackbar_action_text_color_alpha = 2131165851;
   public static final int mtrl_snackbar_background_corner_radius = 2131165852;
   public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165853;
   public static final int mtrl_snackbar_margin = 2131165854;
   /**
    * mtrl_switch_thumb_elevation holds 2131165857, three above mtrl_snackbar_margin's 2131165854,
    * while the mtrl_textinput_ names after it rise one at a time to 2131165866.
    */
   public static final int mtrl_switch_thumb_elevation = 2131165857;
   public static final int mtrl_textinput_box_corner_radius_medium = 2131165858;
   public static final int mtrl_textinput_box_corner_radius_small = 2131165859;
   public static final int mtrl_textinput_box_label_cutout_padding = 2131165860;
   public static final int mtrl_textinput_box_stroke_width_default = 2131165861;
   public static final int mtrl_textinput_box_stroke_width_focused = 2131165862;
   public static final int mtrl_textinput_counter_margin_start = 2131165863;
   public static final int mtrl_textinput_end_icon_margin_start = 2131165864;
   public static final int mtrl_textinput_outline_box_expanded_padding = 2131165865;
   public static final int mtrl_textinput_start_icon_margin_end = 2131165866;
   public static final int mtrl_toolbar_default_height = 2131165867;
   /**
    * The mtrl_tooltip_ names use capital letters (arrowSize, cornerSize, minHeight, minWidth) and
    * still sort by character code: a, c, minH, minW and p. That gives 2131165868 through
    * 2131165872.
    */
   public static final int mtrl_tooltip_arrowSize = 2131165868;
   public static final int mtrl_tooltip_cornerSize = 2131165869;
   public static final int mtrl_tooltip_minHeight = 2131165870;
   public static final int mtrl_tooltip_minWidth = 2131165871;
   public static final int mtrl_tooltip_padding = 2131165872;
   public static final int mtrl_transition_shared_axis_slide_distance = 2131165873;
   /**
    * The fifteen notification_ names hold the consecutive values 2131165874 through 2131165888.
    */
   public static final int notification_action_icon_size = 2131165874;
   public static final int notification_action_text_size = 2131165875;
   public static final int notification_big_circle_margin = 2131165876;
   public static final int notification_content_margin_start = 2131165877;
   public static final int notification_large_icon_height = 2131165878;
   public static final int notification_large_icon_width = 2131165879;
   public static final int notification_main_column_padding_top = 2131165880;
   public static final int notification_media_narrow_margin = 2131165881;
   public static final int notification_right_icon_size = 2131165882;
   public static final int notification_right_side_padding_top = 2131165883;
   public static final int notification_small_icon_background_padding = 2131165884;
   public static final int notification_small_icon_size_as_large = 2131165885;
   public static final int notification_subtext_size = 2131165886;
   public static final int notification_top_pad = 2131165887;
   public static final int notification_top_pad_large_text = 2131165888;
   /**
    * test_mtrl_calendar_day_cornerSize at 2131165890 falls after the notification_ names because n
    * precedes t, and before tooltip_ because te precedes to. Its mtrl_ inner part does not place
    * it in the mtrl_ group.
    */
   public static final int test_mtrl_calendar_day_cornerSize = 2131165890;
   /**
    * The eight tooltip_ names hold 2131165903 through 2131165910 without a gap.
    * tooltip_y_offset_touch at 2131165910 is the largest value in the table.
    */
   public static final int tooltip_corner_radius = 2131165903;
   public static final int tooltip_horizontal_padding = 2131165904;
   public static final int tooltip_margin = 2131165905;
   public static final int tooltip_precise_anchor_extra_offset = 2131165906;
   public static final int tooltip_precise_anchor_threshold = 2131165907;
   public static final int tooltip_vertical_padding = 2131165908;
   public static final int tooltip_y_offset_non_touch = 2131165909;
   public static final int tooltip_y_offset_touch = 2131165910;
}
