/*
 * Integer ids of string resources, grouped by name prefix: abc_ entries for action bar, action
 * mode, chooser, search view, share and toolbar strings, md_ entries for dialog labels and a
 * storage-permission error, and a few standalone strings. They are static final int constants, so
 * callers copy the values in at compile time, and changing one here needs those callers rebuilt.
 */
package com.pelvalix.edgelighting.notification;

public final class StringIds {
    /**
     * The abc_ ids run from 2131886082 to 2131886108. Values 2131886090 through 2131886099 are
     * skipped, so the search entries start at 2131886100.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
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
     * The md_ ids form one unbroken block from 2131886425 to 2131886432, which is eight ids.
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
     * These last three ids sit outside the abc_ and md_ groups.
     */
    public static final int new_folder = 2131886492;
    public static final int search_menu_title = 2131886552;
    public static final int status_bar_notification_info_overflow = 2131886578;
}
