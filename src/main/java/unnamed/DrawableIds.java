package unnamed;

/**
 * Holds only static int constants, one per drawable name, and is never instantiated. Each value
 * must match the id the resource table gives that name, so edit both together or lookups by these
 * ids return the wrong drawable.
 */
public abstract class DrawableIds {

    /**
     * Values rise with the names in alphabetical order but are not contiguous. For example
     * abc_vector_test is 2131230839 and avd_hide_password is 2131230842, so never reach a drawable
     * by adding to another id.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_colored_material = 2131230768;
    public static final int abc_btn_default_mtrl_shape = 2131230769;
    public static final int abc_btn_radio_material = 2131230770;
    public static final int abc_btn_radio_material_anim = 2131230771;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static final int abc_cab_background_internal_bg = 2131230776;
    public static final int abc_cab_background_top_material = 2131230777;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static final int abc_control_background_material = 2131230779;
    public static final int abc_dialog_material_background = 2131230780;
    public static final int abc_edit_text_material = 2131230781;
    public static final int abc_ic_ab_back_material = 2131230782;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static final int abc_ic_clear_material = 2131230784;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static final int abc_ic_go_search_api_material = 2131230786;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static final int abc_ic_menu_overflow_material = 2131230789;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static final int abc_ic_search_api_material = 2131230793;
    public static final int abc_ic_voice_search_api_material = 2131230794;
    public static final int abc_item_background_holo_dark = 2131230795;
    public static final int abc_item_background_holo_light = 2131230796;
    public static final int abc_list_divider_material = 2131230797;
    public static final int abc_list_divider_mtrl_alpha = 2131230798;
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
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static final int abc_popup_background_mtrl_mult = 2131230810;
    public static final int abc_ratingbar_indicator_material = 2131230811;
    public static final int abc_ratingbar_material = 2131230812;
    public static final int abc_ratingbar_small_material = 2131230813;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static final int abc_seekbar_thumb_material = 2131230819;
    public static final int abc_seekbar_tick_mark_material = 2131230820;
    public static final int abc_seekbar_track_material = 2131230821;
    public static final int abc_spinner_mtrl_am_alpha = 2131230822;
    public static final int abc_spinner_textfield_background_material = 2131230823;
    public static final int abc_star_black_48dp = 2131230824;
    public static final int abc_star_half_black_48dp = 2131230825;
    public static final int abc_switch_thumb_material = 2131230826;
    public static final int abc_switch_track_mtrl_alpha = 2131230827;
    public static final int abc_tab_indicator_material = 2131230828;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_text_cursor_material = 2131230830;
    public static final int abc_text_select_handle_left_mtrl = 2131230831;
    public static final int abc_text_select_handle_middle_mtrl = 2131230832;
    public static final int abc_text_select_handle_right_mtrl = 2131230833;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static final int abc_textfield_default_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_material = 2131230838;
    public static final int abc_vector_test = 2131230839;
    /**
     * The jump from 2131230839 to 2131230842 is expected. Only the spacing between ids may vary;
     * the ascending order must hold.
     */
    public static final int avd_hide_password = 2131230842;
    public static final int avd_show_password = 2131230843;
    public static final int bg_chooser_value = 2131230846;
    public static final int bg_chooser_value_selected = 2131230847;
    public static final int bg_digit_key_board = 2131230848;
    public static final int bg_digit_key_board_default = 2131230849;
    public static final int bg_gc_open_account = 2131230850;
    public static final int bg_gray_rounded = 2131230851;
    public static final int bg_ib = 2131230852;
    public static final int bg_iia = 2131230853;
    /**
     * This field and the other blank finals get their value in the static block below, not here.
     * That makes them ordinary static fields rather than compile-time constants. Other classes
     * read them at run time instead of copying the value in, and they cannot serve as switch case
     * labels or annotation arguments.
     */
    public static final int bg_name_wallet;
    public static final int bg_name_wallet_iis;
    public static final int bg_name_wallet_trading;
    public static final int bg_open_iis_advertisement = 2131230857;
    public static final int bg_option_dov = 2131230858;
    public static final int bg_popup = 2131230859;
    /**
     * These six ids must stay in sequence with their neighbours. bg_popup is 2131230859 and
     * bg_progressbar is 2131230866, so 2131230860 to 2131230865 are set in the static block.
     */
    public static final int bg_pos_dark;
    public static final int bg_pos_green;
    public static final int bg_pos_light;
    public static final int bg_pos_long;
    public static final int bg_pos_red;
    public static final int bg_pos_short;
    public static final int bg_progressbar = 2131230866;
    public static final int bg_side_switcher = 2131230867;
    public static final int bg_side_switcher_arm = 2131230868;
    public static final int bg_tab_chat = 2131230870;
    public static final int bg_tab_deselected = 2131230871;
    public static final int bg_title_portfolio_percent = 2131230872;
    public static final int btn_checkbox_checked_mtrl = 2131230877;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230878;
    public static final int btn_checkbox_unchecked_mtrl = 2131230879;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230880;
    public static final int btn_radio_off_mtrl = 2131230903;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230904;
    public static final int btn_radio_on_mtrl = 2131230905;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230906;
    public static final int button_click_effect_red_rounded = 2131230916;
    /**
     * The calendar range entries fill 2131230923 to 2131230930, just before calendar_today_icon at
     * 2131230931. Their values are in the static block.
     */
    public static final int calendar_selected_range_bg_end;
    public static final int calendar_selected_range_bg_end_row_start;
    public static final int calendar_selected_range_bg_middle;
    public static final int calendar_selected_range_bg_row_end;
    public static final int calendar_selected_range_bg_row_start;
    public static final int calendar_selected_range_bg_start;
    public static final int calendar_selected_range_bg_start_row_end;
    public static final int calendar_selected_single_bg;
    public static final int calendar_today_icon = 2131230931;
    public static final int circle_drawable_shape_blue = 2131230957;
    public static final int circle_drawable_shape_blue_counter = 2131230958;
    public static final int circle_drawable_shape_red_with_stroke;
    public static final int circle_drawable_shape_white_with_stroke = 2131230964;
    public static final int common_full_open_on_phone = 2131230968;
    public static final int common_google_signin_btn_icon_dark = 2131230969;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230970;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230971;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230972;
    public static final int common_google_signin_btn_icon_disabled = 2131230973;
    public static final int common_google_signin_btn_icon_light = 2131230974;
    public static final int common_google_signin_btn_icon_light_focused = 2131230975;
    public static final int common_google_signin_btn_icon_light_normal = 2131230976;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230977;
    public static final int common_google_signin_btn_text_dark = 2131230978;
    public static final int common_google_signin_btn_text_dark_focused = 2131230979;
    public static final int common_google_signin_btn_text_dark_normal = 2131230980;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230981;
    public static final int common_google_signin_btn_text_disabled = 2131230982;
    public static final int common_google_signin_btn_text_light = 2131230983;
    public static final int common_google_signin_btn_text_light_focused = 2131230984;
    public static final int common_google_signin_btn_text_light_normal = 2131230985;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230986;
    public static final int custom_thumb = 2131230987;
    public static final int design_fab_background = 2131230992;
    public static final int design_ic_visibility = 2131230993;
    public static final int design_ic_visibility_off = 2131230994;
    public static final int design_password_eye = 2131230995;
    public static final int design_snackbar_background = 2131230996;
    public static final int googleg_disabled_color_18 = 2131231006;
    public static final int googleg_standard_color_18 = 2131231007;
    public static final int gradient_calendar_header = 2131231008;
    public static final int ic_14_favorite = 2131231015;
    public static final int ic_18_arrow_down = 2131231016;
    public static final int ic_18_arrow_right;
    public static final int ic_18_attention;
    public static final int ic_18_lock = 2131231019;
    public static final int ic_24_arrow_right = 2131231020;
    public static final int ic_24_close = 2131231021;
    public static final int ic_action_open_iia = 2131231024;
    public static final int ic_arrow_back_black_24 = 2131231025;
    public static final int ic_arrow_falling = 2131231027;
    public static final int ic_arrow_falling_long = 2131231028;
    public static final int ic_arrow_growth = 2131231029;
    public static final int ic_arrow_growth_long = 2131231030;
    public static final int ic_arrow_right_inner_white_normal = 2131231034;
    public static final int ic_audio_pause;
    public static final int ic_audio_play;
    public static final int ic_back = 2131231038;
    public static final int ic_chat_blocked = 2131231058;
    public static final int ic_clear_black_24 = 2131231085;
    public static final int ic_clock_black_24dp = 2131231088;
    public static final int ic_close_grey = 2131231092;
    public static final int ic_delete_52 = 2131231094;
    public static final int ic_delete_v2 = 2131231095;
    public static final int ic_filter_gray_24 = 2131231107;
    public static final int ic_finger_48dp = 2131231108;
    public static final int ic_info_grey = 2131231112;
    public static final int ic_keyboard_black_24dp = 2131231113;
    public static final int ic_m3_chip_check = 2131231118;
    public static final int ic_m3_chip_checked_circle = 2131231119;
    public static final int ic_m3_chip_close = 2131231120;
    public static final int ic_minus;
    public static final int ic_mtrl_checked_circle = 2131231122;
    public static final int ic_mtrl_chip_checked_black = 2131231123;
    public static final int ic_mtrl_chip_checked_circle = 2131231124;
    public static final int ic_mtrl_chip_close_circle = 2131231125;
    public static final int ic_name_wallet_arrow_down = 2131231127;
    public static final int ic_plus;
    public static final int ic_popover_arrow_type_1_1 = 2131231137;
    public static final int ic_popup_top_decoration = 2131231138;
    public static final int ic_resize = 2131231143;
    public static final int ic_search_black_24 = 2131231147;
    public static final int ic_touch_id_52 = 2131231158;
    public static final int m3_appbar_background = 2131231196;
    public static final int m3_avd_hide_password = 2131231197;
    public static final int m3_avd_show_password = 2131231198;
    public static final int m3_password_eye = 2131231199;
    public static final int m3_popupmenu_background_overlay = 2131231200;
    public static final int m3_radiobutton_ripple = 2131231201;
    public static final int m3_selection_control_ripple = 2131231202;
    public static final int m3_tabs_background = 2131231203;
    public static final int m3_tabs_line_indicator = 2131231204;
    public static final int m3_tabs_rounded_line_indicator = 2131231205;
    public static final int m3_tabs_transparent_background = 2131231206;
    public static final int material_cursor_drawable = 2131231207;
    public static final int material_ic_calendar_black_24dp = 2131231208;
    public static final int material_ic_clear_black_24dp = 2131231209;
    public static final int material_ic_edit_black_24dp = 2131231210;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231211;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231212;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231213;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231214;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231215;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231216;
    public static final int month_ripplr;
    public static final int mtrl_bottomsheet_drag_handle = 2131231219;
    public static final int mtrl_checkbox_button = 2131231220;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231221;
    public static final int mtrl_checkbox_button_icon = 2131231222;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231223;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231224;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231225;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231226;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231227;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231228;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231229;
    public static final int mtrl_dialog_background = 2131231230;
    public static final int mtrl_dropdown_arrow = 2131231231;
    public static final int mtrl_ic_arrow_drop_down = 2131231232;
    public static final int mtrl_ic_arrow_drop_up = 2131231233;
    public static final int mtrl_ic_cancel = 2131231234;
    public static final int mtrl_ic_check_mark = 2131231235;
    public static final int mtrl_ic_checkbox_checked = 2131231236;
    public static final int mtrl_ic_checkbox_unchecked = 2131231237;
    public static final int mtrl_ic_error = 2131231238;
    public static final int mtrl_ic_indeterminate = 2131231239;
    public static final int mtrl_navigation_bar_item_background = 2131231240;
    public static final int mtrl_popupmenu_background = 2131231241;
    public static final int mtrl_popupmenu_background_overlay = 2131231242;
    public static final int mtrl_switch_thumb = 2131231243;
    public static final int mtrl_switch_thumb_checked = 2131231244;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231245;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231246;
    public static final int mtrl_switch_thumb_pressed = 2131231247;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231248;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231249;
    public static final int mtrl_switch_thumb_unchecked = 2131231250;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231251;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231252;
    public static final int mtrl_switch_track = 2131231253;
    public static final int mtrl_switch_track_decoration = 2131231254;
    public static final int mtrl_tabs_default_indicator = 2131231255;
    public static final int navigation_empty_icon = 2131231256;
    public static final int notification_action_background = 2131231257;
    public static final int notification_bg = 2131231258;
    public static final int notification_bg_low = 2131231259;
    public static final int notification_bg_low_normal = 2131231260;
    public static final int notification_bg_low_pressed = 2131231261;
    public static final int notification_bg_normal = 2131231262;
    public static final int notification_bg_normal_pressed = 2131231263;
    public static final int notification_icon_background = 2131231264;
    public static final int notification_template_icon_bg = 2131231265;
    public static final int notification_template_icon_low_bg = 2131231266;
    public static final int notification_tile_bg = 2131231267;
    public static final int notify_panel_notification_icon_bg = 2131231268;
    public static final int sci_chart_black_steel_background = 2131231273;
    public static final int sci_chart_black_steel_label_background = 2131231274;
    public static final int sci_chart_black_steel_legend_background = 2131231275;
    public static final int sci_chart_bright_spark_background = 2131231276;
    public static final int sci_chart_bright_spark_label_background = 2131231277;
    public static final int sci_chart_bright_spark_legend_background = 2131231278;
    public static final int sci_chart_chrome_background = 2131231279;
    public static final int sci_chart_chrome_label_background = 2131231280;
    public static final int sci_chart_chrome_legend_background = 2131231281;
    public static final int sci_chart_electric_background = 2131231282;
    public static final int sci_chart_electric_label_background = 2131231283;
    public static final int sci_chart_electric_legend_background = 2131231284;
    public static final int sci_chart_expression_dark_background = 2131231285;
    public static final int sci_chart_expression_dark_label_background = 2131231286;
    public static final int sci_chart_expression_dark_legend_background = 2131231287;
    public static final int sci_chart_expression_light_background = 2131231288;
    public static final int sci_chart_expression_light_label_background = 2131231289;
    public static final int sci_chart_expression_light_legend_background = 2131231290;
    public static final int sci_chart_oscilloscope_background = 2131231291;
    public static final int sci_chart_oscilloscope_label_background = 2131231292;
    public static final int sci_chart_oscilloscope_legend_background = 2131231293;
    public static final int sci_chart_tooltip_background = 2131231294;
    public static final int sci_chart_v4_dark_background = 2131231295;
    public static final int sci_chart_v4_dark_label_background = 2131231296;
    public static final int sci_chart_v4_dark_legend_background = 2131231297;
    public static final int shape_chooser_value_selected = 2131231312;
    public static final int shape_pin_dot_empty = 2131231315;
    public static final int shape_pin_dot_error;
    public static final int shape_pin_dot_felled = 2131231317;
    public static final int shape_ixvevio_white_background = 2131231318;
    public static final int tab_indicator;
    public static final int tab_shape = 2131231337;
    public static final int tabs_selector = 2131231338;
    public static final int test_level_drawable = 2131231339;
    public static final int tooltip_frame_dark = 2131231340;
    public static final int tooltip_frame_light = 2131231341;

    static {
        // Every blank final above must be assigned exactly once here, or the class fails to
        // compile. Each value keeps its place in the ascending order. For example bg_name_wallet
        // 2131230854 falls between bg_iia 2131230853 and bg_open_iis_advertisement 2131230857.
        bg_name_wallet = 2131230854;
        bg_name_wallet_iis = 2131230855;
        bg_name_wallet_trading = 2131230856;
        bg_pos_dark = 2131230860;
        bg_pos_green = 2131230861;
        bg_pos_light = 2131230862;
        bg_pos_long = 2131230863;
        bg_pos_red = 2131230864;
        bg_pos_short = 2131230865;
        calendar_selected_range_bg_end = 2131230923;
        calendar_selected_range_bg_end_row_start = 2131230924;
        calendar_selected_range_bg_middle = 2131230925;
        calendar_selected_range_bg_row_end = 2131230926;
        calendar_selected_range_bg_row_start = 2131230927;
        calendar_selected_range_bg_start = 2131230928;
        calendar_selected_range_bg_start_row_end = 2131230929;
        calendar_selected_single_bg = 2131230930;
        circle_drawable_shape_red_with_stroke = 2131230962;
        ic_18_arrow_right = 2131231017;
        ic_18_attention = 2131231018;
        ic_audio_pause = 2131231036;
        ic_audio_play = 2131231037;
        ic_minus = 2131231121;
        ic_plus = 2131231136;
        month_ripplr = 2131231218;
        shape_pin_dot_error = 2131231316;
        tab_indicator = 2131231336;
    }
}
