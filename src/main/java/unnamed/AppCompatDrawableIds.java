/*
 * Holds integer drawable identifiers as public static final int fields for other code to read.
 * Some get their value in the declaration and the rest are blank finals set in the static block
 * below. Within each run the values rise by one in declaration order, and there are gaps before
 * the btn_checkbox, btn_radio and test/tooltip runs.
 */
package unnamed;

/**
 * Declared abstract and given only static fields, so it serves purely as a holder and no instance
 * of it is ever created.
 */
public abstract class AppCompatDrawableIds {
    /**
     * A blank final, which the static block must assign exactly once or the class fails to
     * compile. Because it is not a compile-time constant, another class reading it performs a real
     * field read, and that read triggers initialization of this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Initialized with a constant expression in its declaration, so this is a compile-time
     * constant that javac copies into every class that reads it. A changed value here reaches
     * those classes only when they are recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * These two take the values 2131230766 and 2131230767, which follow
     * abc_btn_check_material_anim (2131230765, set in the static block). Declaration-initialized
     * and blank fields share one numbering.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    /**
     * The three abc_cab fields are blank finals that get 2131230776 to 2131230778 in the static
     * block, directly after abc_btn_switch_to_on_mtrl_00012 at 2131230775.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230779;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131230782;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static final int abc_ic_clear_material = 2131230784;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230786;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230789;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131230793;
    public static final int abc_ic_voice_search_api_material = 2131230794;
    public static final int abc_item_background_holo_dark = 2131230795;
    public static final int abc_item_background_holo_light = 2131230796;
    public static final int abc_list_divider_material = 2131230797;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131230799;
    public static final int abc_list_longpressed_holo = 2131230800;
    public static final int abc_list_pressed_holo_dark = 2131230801;
    public static final int abc_list_pressed_holo_light = 2131230802;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static final int abc_list_selector_background_transition_holo_light = 2131230804;
    public static final int abc_list_selector_disabled_holo_dark = 2131230805;
    public static final int abc_list_selector_disabled_holo_light = 2131230806;
    public static final int abc_list_selector_holo_dark = 2131230807;
    public static final int abc_list_selector_holo_light = 2131230808;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_star_black_48dp;
    public static final int abc_star_half_black_48dp;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    /**
     * A declaration constant (2131230829) sitting between two blank finals:
     * abc_tab_indicator_material gets 2131230828 and abc_text_cursor_material gets 2131230830.
     * Moving a field between the two styles therefore keeps the sequence only if its value moves
     * with it.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl;
    public static final int abc_text_select_handle_middle_mtrl;
    public static final int abc_text_select_handle_right_mtrl;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * The abc_ run ends at 2131230838 and this run starts at 2131230877. The identifiers are not
     * contiguous across groups, so no identifier can be derived from another by adding an offset.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230877;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230878;
    public static final int btn_checkbox_unchecked_mtrl = 2131230879;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230880;
    /**
     * There is another jump here, from 2131230880 to 2131230903, after which the four btn_radio
     * values run consecutively.
     */
    public static final int btn_radio_off_mtrl = 2131230903;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230904;
    public static final int btn_radio_on_mtrl = 2131230905;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230906;
    /**
     * This field and the two tooltip fields use 2131231339 to 2131231341, far past the btn_radio
     * run that ends at 2131230906.
     */
    public static final int test_level_drawable = 2131231339;
    public static final int tooltip_frame_dark = 2131231340;
    public static final int tooltip_frame_light = 2131231341;

    static {
        // Runs once during class initialization, before any outside code can observe the blank
        // finals. The assignments are listed in ascending value order, and the language's
        // definite-assignment rule guarantees that each blank final declared above is set exactly
        // once here.
        abc_ab_share_pack_mtrl_alpha = 2131230761;
        abc_btn_borderless_material = 2131230763;
        abc_btn_check_material = 2131230764;
        abc_btn_check_material_anim = 2131230765;
        abc_btn_colored_material = 2131230768;
        abc_btn_default_mtrl_shape = 2131230769;
        abc_btn_radio_material = 2131230770;
        abc_btn_radio_material_anim = 2131230771;
        abc_cab_background_internal_bg = 2131230776;
        abc_cab_background_top_material = 2131230777;
        abc_cab_background_top_mtrl_alpha = 2131230778;
        abc_dialog_material_background = 2131230780;
        abc_edit_text_material = 2131230781;
        abc_ic_commit_search_api_mtrl_alpha = 2131230785;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
        abc_ic_menu_cut_mtrl_alpha = 2131230788;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
        abc_ic_menu_selectall_mtrl_alpha = 2131230791;
        abc_ic_menu_share_mtrl_alpha = 2131230792;
        abc_list_divider_mtrl_alpha = 2131230798;
        abc_menu_hardkey_panel_mtrl_mult = 2131230809;
        abc_popup_background_mtrl_mult = 2131230810;
        abc_ratingbar_indicator_material = 2131230811;
        abc_ratingbar_material = 2131230812;
        abc_ratingbar_small_material = 2131230813;
        // The three seekbar values 2131230819 to 2131230821 continue directly from
        // abc_scrubber_track_mtrl_alpha (2131230818), which is a declaration constant.
        abc_seekbar_thumb_material = 2131230819;
        abc_seekbar_tick_mark_material = 2131230820;
        abc_seekbar_track_material = 2131230821;
        abc_spinner_mtrl_am_alpha = 2131230822;
        abc_spinner_textfield_background_material = 2131230823;
        abc_star_black_48dp = 2131230824;
        abc_star_half_black_48dp = 2131230825;
        abc_switch_thumb_material = 2131230826;
        abc_switch_track_mtrl_alpha = 2131230827;
        abc_tab_indicator_material = 2131230828;
        abc_text_cursor_material = 2131230830;
        abc_text_select_handle_left_mtrl = 2131230831;
        abc_text_select_handle_middle_mtrl = 2131230832;
        abc_text_select_handle_right_mtrl = 2131230833;
        abc_textfield_activated_mtrl_alpha = 2131230834;
        abc_textfield_default_mtrl_alpha = 2131230835;
        abc_textfield_search_activated_mtrl_alpha = 2131230836;
        abc_textfield_search_default_mtrl_alpha = 2131230837;
        abc_textfield_search_material = 2131230838;
    }
}
