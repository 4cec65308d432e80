/*
 * Holds int identifiers as public static final fields, one field per resource name, for code that
 * reads them by name. Most fields are compile-time constants, but the two fingerprint fields are
 * blank finals set in the static initializer, so callers see them differently. Ids rise in the
 * same order as the names sort, with gaps between some groups.
 */
package unnamed;

/**
 * Declared abstract and given no instance members; callers read its static fields directly.
 */
public abstract class DrawableResourceIds2 {
    /**
     * A field initialized with a literal is a compile-time constant, so javac copies its value
     * into every class that reads it; changing a value here means recompiling those readers as
     * well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;
    public static final int abc_action_bar_item_background_material = 0x7f08002a;
    public static final int abc_btn_borderless_material = 0x7f08002b;
    public static final int abc_btn_check_material = 0x7f08002c;
    public static final int abc_btn_check_material_anim = 0x7f08002d;
    /**
     * Names that differ only in a numeric suffix still get their own consecutive ids, so each must
     * be chosen by its name rather than worked out from a neighbour.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
    public static final int abc_btn_colored_material = 0x7f080030;
    public static final int abc_btn_default_mtrl_shape = 0x7f080031;
    public static final int abc_btn_radio_material = 0x7f080032;
    public static final int abc_btn_radio_material_anim = 0x7f080033;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;
    public static final int abc_cab_background_internal_bg = 0x7f080038;
    public static final int abc_cab_background_top_material = 0x7f080039;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;
    public static final int abc_control_background_material = 0x7f08003b;
    public static final int abc_dialog_material_background = 0x7f08003c;
    public static final int abc_edit_text_material = 0x7f08003d;
    public static final int abc_ic_ab_back_material = 0x7f08003e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
    public static final int abc_ic_clear_material = 0x7f080040;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;
    public static final int abc_ic_go_search_api_material = 0x7f080042;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
    public static final int abc_ic_menu_overflow_material = 0x7f080045;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;
    public static final int abc_ic_search_api_material = 0x7f080049;
    public static final int abc_ic_voice_search_api_material = 0x7f08004a;
    public static final int abc_item_background_holo_dark = 0x7f08004b;
    public static final int abc_item_background_holo_light = 0x7f08004c;
    public static final int abc_list_divider_material = 0x7f08004d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;
    public static final int abc_list_focused_holo = 0x7f08004f;
    public static final int abc_list_longpressed_holo = 0x7f080050;
    public static final int abc_list_pressed_holo_dark = 0x7f080051;
    public static final int abc_list_pressed_holo_light = 0x7f080052;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080056;
    public static final int abc_list_selector_holo_dark = 0x7f080057;
    public static final int abc_list_selector_holo_light = 0x7f080058;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;
    public static final int abc_popup_background_mtrl_mult = 0x7f08005a;
    public static final int abc_ratingbar_indicator_material = 0x7f08005b;
    public static final int abc_ratingbar_material = 0x7f08005c;
    public static final int abc_ratingbar_small_material = 0x7f08005d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;
    public static final int abc_seekbar_thumb_material = 0x7f080063;
    public static final int abc_seekbar_tick_mark_material = 0x7f080064;
    public static final int abc_seekbar_track_material = 0x7f080065;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;
    public static final int abc_spinner_textfield_background_material = 0x7f080067;
    /**
     * The ids jump here from 0x7f080067 to 0x7f08006a, and again after abc_text_cursor_material,
     * so the next field cannot be reached by adding one to an id.
     */
    public static final int abc_switch_thumb_material = 0x7f08006a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;
    public static final int abc_tab_indicator_material = 0x7f08006c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;
    public static final int abc_text_cursor_material = 0x7f08006e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;
    public static final int abc_textfield_search_material = 0x7f080076;
    public static final int abc_vector_test = 0x7f080077;
    /**
     * The checkbox and radio entries each come in fours, two state names and two animation names,
     * with consecutive ids inside each group.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08009d;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009e;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009f;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a0;
    public static final int btn_radio_off_mtrl = 0x7f0800b7;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b8;
    public static final int btn_radio_on_mtrl = 0x7f0800b9;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ba;
    /**
     * Declared without an initializer, so unlike the other fields this is not a constant
     * expression; its value exists only once the class is initialized, and readers load it from
     * this class at run time instead of having it inlined.
     */
    public static final int fingerprint_dialog_error;
    public static final int fingerprint_dialog_fp_icon;
    /**
     * The notification entries run without gaps, each id one above the previous one.
     */
    public static final int notification_action_background = 0x7f080219;
    public static final int notification_bg = 0x7f08021a;
    public static final int notification_bg_low = 0x7f08021b;
    public static final int notification_bg_low_normal = 0x7f08021c;
    public static final int notification_bg_low_pressed = 0x7f08021d;
    public static final int notification_bg_normal = 0x7f08021e;
    public static final int notification_bg_normal_pressed = 0x7f08021f;
    public static final int notification_icon_background = 0x7f080220;
    public static final int notification_template_icon_bg = 0x7f080221;
    public static final int notification_template_icon_low_bg = 0x7f080222;
    public static final int notification_tile_bg = 0x7f080223;
    public static final int notify_panel_notification_icon_bg = 0x7f080224;
    /**
     * The dark entry comes before the light one, in keeping with the name order used throughout
     * the table.
     */
    public static final int tooltip_frame_dark = 0x7f08026c;
    public static final int tooltip_frame_light = 0x7f08026d;

    static {
        // These assignments run once, when the class is first initialized, and each blank final
        // must be assigned exactly once here or the class does not compile.
        fingerprint_dialog_error = 0x7f08011c;
        fingerprint_dialog_fp_icon = 0x7f08011d;
    }
}
