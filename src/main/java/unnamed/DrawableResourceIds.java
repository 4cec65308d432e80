/*
 * Maps fixed names to int identifiers, one public static final int field per name, with no methods
 * and no run-time lookup or checking. Callers read a field through the class name and pass the
 * integer on. Most fields have a literal initializer, which makes them compile-time constants that
 * are copied into each calling class when it compiles. Three fields are declared without
 * initializers and get their values in the static block at the bottom, so callers read those at
 * run time. Values rise down the list, mostly by one per field, with a few larger steps.
 */
package unnamed;

/**
 * Declaring the class abstract blocks direct instantiation with new. It has no instance state or
 * behaviour, so every member is reached statically, as in DrawableResourceIds.back. The implicit
 * default constructor still exists, so subclassing compiles, but a subclass would inherit only
 * these static fields.
 */
public abstract class DrawableResourceIds {
    /**
     * Starts the numbering at 2131230761, the smallest value in the table; the field on the next
     * line holds 2131230762. The initializer is a literal, so the field is a compile-time constant
     * and the compiler copies 2131230761 into every class that references it. If this number
     * changes and those callers are not recompiled, they keep the old value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
    /**
     * The 000 and 015 endings are only part of the names and do not carry numeric meaning. The two
     * values are just the next in sequence, 2131230766 and 2131230767, so the suffix cannot be
     * used to work out a value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_colored_material = 2131230768;
    public static final int abc_btn_default_mtrl_shape = 2131230769;
    public static final int abc_btn_radio_material = 2131230770;
    public static final int abc_btn_radio_material_anim = 2131230771;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    /**
     * Here too the 00001 and 00012 endings do not track the numbers. The values are 2131230774 and
     * 2131230775, one apart, even though the suffixes differ by eleven.
     */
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
    public static final int arrow_down = 2131230840;
    public static final int arrow_up = 2131230841;
    /**
     * avd_hide_password (2131230842) and m3_avd_hide_password (2131231197) are unrelated fields
     * with different values, despite the shared stem. Replacing one with the other in a caller
     * changes the integer passed on.
     */
    public static final int avd_hide_password = 2131230842;
    public static final int avd_show_password = 2131230843;
    /**
     * back is 2131230844. ic_back (2131231038), ic_back2, ic_back_gray and ic_back_grey further
     * down each hold their own value. Similar names here never share a value, so a caller must
     * pick the exact field it means.
     */
    public static final int back = 2131230844;
    public static final int background_top_underline_db800_db_750 = 2131230845;
    public static final int bg_chooser_value = 2131230846;
    public static final int bg_chooser_value_selected = 2131230847;
    public static final int bg_digit_key_board = 2131230848;
    public static final int bg_digit_key_board_default = 2131230849;
    public static final int bg_gc_open_account = 2131230850;
    public static final int bg_gray_rounded = 2131230851;
    public static final int bg_ib = 2131230852;
    public static final int bg_iia = 2131230853;
    public static final int bg_name_wallet = 2131230854;
    public static final int bg_name_wallet_iis = 2131230855;
    public static final int bg_name_wallet_trading = 2131230856;
    public static final int bg_open_iis_advertisement = 2131230857;
    public static final int bg_option_dov = 2131230858;
    public static final int bg_popup = 2131230859;
    public static final int bg_pos_dark = 2131230860;
    public static final int bg_pos_green = 2131230861;
    public static final int bg_pos_light = 2131230862;
    public static final int bg_pos_long = 2131230863;
    public static final int bg_pos_red = 2131230864;
    public static final int bg_pos_short = 2131230865;
    public static final int bg_progressbar = 2131230866;
    public static final int bg_side_switcher = 2131230867;
    /**
     * bg_side_switcher_arm holds 2131230868, and the next field, bg_tab_chat, holds 2131230870, so
     * the sequence steps by two here. Code must not get a field's value by adding one to its
     * neighbour's.
     */
    public static final int bg_side_switcher_arm = 2131230868;
    public static final int bg_tab_chat = 2131230870;
    public static final int bg_tab_deselected = 2131230871;
    public static final int bg_title_portfolio_percent = 2131230872;
    public static final int btn_border_blue_oval = 2131230873;
    public static final int btn_border_blue_rounded = 2131230874;
    public static final int btn_chat_normal_blue = 2131230875;
    public static final int btn_chat_pressed_blue = 2131230876;
    public static final int btn_checkbox_checked_mtrl = 2131230877;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230878;
    public static final int btn_checkbox_unchecked_mtrl = 2131230879;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230880;
    /**
     * The normal and pressed variants of one style are not adjacent. btn_normal_black is
     * 2131230881, while btn_pressed_black is 2131230892, eleven further on. No fixed offset leads
     * from a normal field to its pressed counterpart.
     */
    public static final int btn_normal_black = 2131230881;
    public static final int btn_normal_black_rounded = 2131230882;
    public static final int btn_normal_blue_rounded = 2131230883;
    public static final int btn_normal_blue_stroke = 2131230884;
    public static final int btn_normal_dark_blue_chat = 2131230885;
    public static final int btn_normal_ffffff = 2131230886;
    public static final int btn_normal_green_chat = 2131230887;
    public static final int btn_normal_light_blue_chat = 2131230888;
    public static final int btn_normal_medium_blue_chat = 2131230889;
    public static final int btn_normal_white = 2131230890;
    public static final int btn_normal_white_rounded = 2131230891;
    public static final int btn_pressed_black = 2131230892;
    public static final int btn_pressed_black_rounded = 2131230893;
    public static final int btn_pressed_blue_rounded = 2131230894;
    public static final int btn_pressed_blue_stroke = 2131230895;
    public static final int btn_pressed_dark_blue_chat = 2131230896;
    public static final int btn_pressed_db250 = 2131230897;
    public static final int btn_pressed_green_chat = 2131230898;
    public static final int btn_pressed_light_blue_chat = 2131230899;
    public static final int btn_pressed_medium_blue_chat = 2131230900;
    public static final int btn_pressed_white = 2131230901;
    public static final int btn_pressed_white_rounded = 2131230902;
    public static final int btn_radio_off_mtrl = 2131230903;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230904;
    public static final int btn_radio_on_mtrl = 2131230905;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230906;
    public static final int btn_solid_blue_rounded = 2131230907;
    public static final int button_click_effect_black = 2131230908;
    public static final int button_click_effect_black_rounded = 2131230909;
    public static final int button_click_effect_blue_rounded = 2131230910;
    public static final int button_click_effect_blue_stroke = 2131230911;
    public static final int button_click_effect_dark_blue_chat = 2131230912;
    public static final int button_click_effect_green_chat = 2131230913;
    public static final int button_click_effect_light_blue_chat = 2131230914;
    public static final int button_click_effect_medium_blue_chat = 2131230915;
    public static final int button_click_effect_red_rounded = 2131230916;
    public static final int button_click_effect_white = 2131230917;
    public static final int button_click_effect_white_db250 = 2131230918;
    public static final int button_click_effect_white_rounded = 2131230919;
    public static final int button_popup_blue_rounded = 2131230920;
    public static final int button_popup_click_blue_stroke = 2131230921;
    public static final int button_popup_pressed_blue_rounded = 2131230922;
    public static final int calendar_selected_range_bg_end = 2131230923;
    public static final int calendar_selected_range_bg_end_row_start = 2131230924;
    public static final int calendar_selected_range_bg_middle = 2131230925;
    public static final int calendar_selected_range_bg_row_end = 2131230926;
    public static final int calendar_selected_range_bg_row_start = 2131230927;
    public static final int calendar_selected_range_bg_start = 2131230928;
    public static final int calendar_selected_range_bg_start_row_end = 2131230929;
    public static final int calendar_selected_single_bg = 2131230930;
    public static final int calendar_today_icon = 2131230931;
    public static final int chat_arrow_down_line3 = 2131230932;
    public static final int chat_button_click_effect_black = 2131230933;
    public static final int chat_button_click_effect_black_rounded = 2131230934;
    public static final int chat_button_click_effect_blue = 2131230935;
    public static final int chat_cancel_button = 2131230936;
    public static final int chat_dialog_round_corner_top = 2131230937;
    public static final int chat_dialog_round_corner_top_line3 = 2131230938;
    public static final int chat_image_effect = 2131230939;
    public static final int chat_image_effect_black = 2131230940;
    public static final int chat_image_effect_black_clicked = 2131230941;
    public static final int chat_image_effect_black_normal = 2131230942;
    public static final int chat_image_effect_clicked = 2131230943;
    public static final int chat_image_effect_clicked_line3 = 2131230944;
    public static final int chat_image_effect_line3 = 2131230945;
    public static final int chat_image_effect_normal = 2131230946;
    /**
     * The values around chat_menu step irregularly. chat_image_effect_normal_line3 is 2131230947
     * and chat_menu is 2131230949, two higher. chat_normal follows at 2131230950, and
     * chat_widget_sign_button jumps two again to 2131230952.
     */
    public static final int chat_image_effect_normal_line3 = 2131230947;
    public static final int chat_menu = 2131230949;
    public static final int chat_normal = 2131230950;
    public static final int chat_widget_sign_button = 2131230952;
    public static final int chat_widget_signed_button = 2131230953;
    public static final int circle_drawable_shape_accent_blue = 2131230954;
    public static final int circle_drawable_shape_accent_blue_small = 2131230955;
    public static final int circle_drawable_shape_accent_indigo = 2131230956;
    public static final int circle_drawable_shape_blue = 2131230957;
    public static final int circle_drawable_shape_blue_counter = 2131230958;
    public static final int circle_drawable_shape_blue_primary_dark = 2131230959;
    public static final int circle_drawable_shape_green_primary = 2131230960;
    public static final int circle_drawable_shape_indigo_primary = 2131230961;
    public static final int circle_drawable_shape_red_with_stroke = 2131230962;
    public static final int circle_drawable_shape_white = 2131230963;
    /**
     * circle_drawable_shape_white_with_stroke holds 2131230964, and the next field,
     * common_full_open_on_phone, holds 2131230968, a step of four. It is one of the widest jumps
     * between neighbouring fields in the table.
     */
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
    public static final int default_scroll_handle_bottom = 2131230988;
    public static final int default_scroll_handle_left = 2131230989;
    public static final int default_scroll_handle_right = 2131230990;
    public static final int default_scroll_handle_top = 2131230991;
    public static final int design_fab_background = 2131230992;
    public static final int design_ic_visibility = 2131230993;
    public static final int design_ic_visibility_off = 2131230994;
    /**
     * design_password_eye (2131230995) and m3_password_eye (2131231199) are separate entries about
     * two hundred apart. Each name has its own identifier, so one cannot be derived from the
     * other.
     */
    public static final int design_password_eye = 2131230995;
    public static final int design_snackbar_background = 2131230996;
    public static final int dialog_round_corner_top = 2131230997;
    public static final int dialog_round_corner_top_black = 2131230998;
    public static final int dialog_round_corner_top_dark = 2131230999;
    public static final int divider_chat_select_accounts = 2131231000;
    public static final int divider_recycler_gs_items = 2131231001;
    public static final int divider_white_60 = 2131231002;
    public static final int donut_small = 2131231003;
    public static final int fingerprint_dialog_error = 2131231004;
    public static final int fingerprint_dialog_fp_icon = 2131231005;
    public static final int googleg_disabled_color_18 = 2131231006;
    public static final int googleg_standard_color_18 = 2131231007;
    public static final int gradient_calendar_header = 2131231008;
    /**
     * This field has no initializer, so it is a blank final rather than a compile-time constant.
     * Its value, 2131231009, is assigned once in the static block at the end. Callers compiled
     * against it read the field at run time instead of an inlined literal. Removing that
     * assignment would stop the class from compiling, because a static final must be definitely
     * assigned.
     */
    public static final int gradient_chat_image_placeholder;

    /**
     * This is also a blank final, set to 2131231010 in the static block. Giving it an initializer
     * here as well would not compile, since a final field can be assigned only once.
     */
    public static final int gradient_chat_image_placeholder_received_black;
    /**
     * This is the third blank final, set to 2131231011 in the static block. That keeps the values
     * ascending from gradient_calendar_header (2131231008) through the three blank finals.
     */
    public static final int gradient_chat_image_placeholder_received_black_with_text;
    /**
     * The literal 2131231012 continues directly after 2131231011, the value the static block gives
     * the field above. The ascending order therefore holds across both kinds of declaration.
     */
    public static final int gradient_chat_image_placeholder_send_black_with_text = 2131231012;
    public static final int gradient_chat_image_placeholder_sent_black = 2131231013;
    public static final int gradient_chat_shadow = 2131231014;
    public static final int ic_14_favorite = 2131231015;
    public static final int ic_18_arrow_down = 2131231016;
    public static final int ic_18_arrow_right = 2131231017;
    public static final int ic_18_attention = 2131231018;
    public static final int ic_18_lock = 2131231019;
    public static final int ic_24_arrow_right = 2131231020;
    public static final int ic_24_close = 2131231021;
    public static final int ic_24_navigation_calendar = 2131231022;
    public static final int ic_account = 2131231023;
    public static final int ic_action_open_iia = 2131231024;
    public static final int ic_arrow_back_black_24 = 2131231025;
    public static final int ic_arrow_down_blue = 2131231026;
    public static final int ic_arrow_falling = 2131231027;
    public static final int ic_arrow_falling_long = 2131231028;
    public static final int ic_arrow_growth = 2131231029;
    public static final int ic_arrow_growth_long = 2131231030;
    public static final int ic_arrow_right_grey_pb300 = 2131231031;
    public static final int ic_arrow_right_inner_accent_blue = 2131231032;
    public static final int ic_arrow_right_inner_small_solid = 2131231033;
    public static final int ic_arrow_right_inner_white_normal = 2131231034;
    public static final int ic_arrow_right_white_chat = 2131231035;
    public static final int ic_audio_pause = 2131231036;
    public static final int ic_audio_play = 2131231037;
    public static final int ic_back = 2131231038;
    public static final int ic_back2 = 2131231039;
    /**
     * ic_back_gray is 2131231040 and ic_back_grey is 2131231042, two apart despite names that
     * differ by one letter. ic_back_white at 2131231043 then steps by one, and ic_call_answer at
     * 2131231045 steps by two again.
     */
    public static final int ic_back_gray = 2131231040;
    public static final int ic_back_grey = 2131231042;
    public static final int ic_back_white = 2131231043;
    public static final int ic_call_answer = 2131231045;
    public static final int ic_call_answer_low = 2131231046;
    public static final int ic_call_answer_video = 2131231047;
    public static final int ic_call_answer_video_low = 2131231048;
    public static final int ic_call_decline = 2131231049;
    public static final int ic_call_decline_low = 2131231050;
    public static final int ic_camera = 2131231051;
    public static final int ic_camera_acm_support = 2131231052;
    public static final int ic_camera_acm_trade = 2131231053;
    public static final int ic_chat_arrow_up_line3 = 2131231054;
    public static final int ic_chat_back_line3 = 2131231055;
    public static final int ic_chat_back_line3_wrapper = 2131231056;
    public static final int ic_chat_back_line3v = 2131231057;
    public static final int ic_chat_blocked = 2131231058;
    public static final int ic_chat_camera_line3v = 2131231059;
    public static final int ic_chat_close_line3 = 2131231060;
    public static final int ic_chat_file = 2131231061;
    public static final int ic_chat_file_line3v = 2131231062;
    public static final int ic_chat_image_line3v = 2131231063;
    public static final int ic_chat_navbar = 2131231064;
    public static final int ic_chat_phone_line3 = 2131231065;
    public static final int ic_chat_phone_line3_wrapper = 2131231066;
    public static final int ic_chat_phone_line3v = 2131231067;
    public static final int ic_chat_plus_line3 = 2131231068;
    /**
     * ic_chat_plus_line3v holds 2131231069, and the next field, ic_chat_stub_connection, holds
     * 2131231072, a step of three. The numbers in this table are not contiguous.
     */
    public static final int ic_chat_plus_line3v = 2131231069;

    public static final int ic_chat_stub_connection = 2131231072;
    public static final int ic_chat_stub_messages = 2131231073;
    public static final int ic_chat_support = 2131231074;
    public static final int ic_chat_trader = 2131231075;
    public static final int ic_chat_trading = 2131231076;
    public static final int ic_chat_trading_widget_deleted = 2131231077;
    public static final int ic_chat_warning_line3 = 2131231078;
    public static final int ic_chat_widget_exclamation = 2131231079;
    public static final int ic_chat_widget_question = 2131231080;
    public static final int ic_chat_widgets_icon_allow = 2131231081;
    public static final int ic_chat_widgets_icon_doc = 2131231082;
    public static final int ic_chat_widgets_icon_wow = 2131231083;
    public static final int ic_check_acm = 2131231084;
    public static final int ic_clear_black_24 = 2131231085;
    public static final int ic_clip_button = 2131231086;
    public static final int ic_clock = 2131231087;
    public static final int ic_clock_black_24dp = 2131231088;
    public static final int ic_clock_dark = 2131231089;
    public static final int ic_clock_grey = 2131231090;
    public static final int ic_clock_light = 2131231091;
    public static final int ic_close_grey = 2131231092;
    public static final int ic_close_white = 2131231093;
    public static final int ic_delete_52 = 2131231094;
    public static final int ic_delete_v2 = 2131231095;
    public static final int ic_document = 2131231096;
    public static final int ic_document_acm_support = 2131231097;
    public static final int ic_document_acm_trade = 2131231098;
    public static final int ic_documents_chat = 2131231099;
    public static final int ic_down_button_red = 2131231100;
    /**
     * ic_down_button_white holds 2131231101, and the next field, ic_exchange_showcase, holds
     * 2131231104, another step of three.
     */
    public static final int ic_down_button_white = 2131231101;

    public static final int ic_exchange_showcase = 2131231104;
    public static final int ic_eye_off = 2131231105;
    public static final int ic_eye_on = 2131231106;
    public static final int ic_filter_gray_24 = 2131231107;
    public static final int ic_finger_48dp = 2131231108;
    public static final int ic_gallery = 2131231109;
    public static final int ic_gallery_acm_support = 2131231110;
    public static final int ic_gallery_acm_trade = 2131231111;
    public static final int ic_info_grey = 2131231112;
    /**
     * The values jump from 2131231113 for ic_keyboard_black_24dp to 2131231116 for
     * ic_list_item_checked_blue. They then step by two to 2131231118 for ic_m3_chip_check.
     */
    public static final int ic_keyboard_black_24dp = 2131231113;

    public static final int ic_list_item_checked_blue = 2131231116;

    public static final int ic_m3_chip_check = 2131231118;
    public static final int ic_m3_chip_checked_circle = 2131231119;
    public static final int ic_m3_chip_close = 2131231120;
    public static final int ic_minus = 2131231121;
    public static final int ic_mtrl_checked_circle = 2131231122;
    public static final int ic_mtrl_chip_checked_black = 2131231123;
    public static final int ic_mtrl_chip_checked_circle = 2131231124;
    public static final int ic_mtrl_chip_close_circle = 2131231125;
    public static final int ic_muted_trade = 2131231126;
    /**
     * ic_name_wallet_arrow_down is 2131231127 and ic_ok_black is 2131231129, a step of two. The
     * three ic_ok fields that follow then run consecutively to 2131231131.
     */
    public static final int ic_name_wallet_arrow_down = 2131231127;

    public static final int ic_ok_black = 2131231129;
    public static final int ic_ok_green = 2131231130;
    public static final int ic_ok_white = 2131231131;
    public static final int ic_password_error = 2131231132;
    public static final int ic_percent_showcase = 2131231133;
    public static final int ic_phone_line_grey = 2131231134;
    public static final int ic_phone_line_white = 2131231135;
    public static final int ic_plus = 2131231136;
    public static final int ic_popover_arrow_type_1_1 = 2131231137;
    public static final int ic_popup_top_decoration = 2131231138;
    public static final int ic_qualification_showcase = 2131231139;
    public static final int ic_quik_showcase = 2131231140;
    public static final int ic_refresh = 2131231141;
    public static final int ic_report_warning = 2131231142;
    public static final int ic_resize = 2131231143;
    public static final int ic_save_arrow = 2131231144;
    public static final int ic_save_arrow_small = 2131231145;
    public static final int ic_search = 2131231146;
    public static final int ic_search_black_24 = 2131231147;
    public static final int ic_send_button = 2131231148;
    public static final int ic_send_button_disabled = 2131231149;
    public static final int ic_send_button_enabled = 2131231150;
    public static final int ic_share_blue_bold = 2131231151;
    public static final int ic_share_light = 2131231152;
    /**
     * ic_share_white_bold holds 2131231153, and the next field, ic_stub_error_data, holds
     * 2131231155, a step of two.
     */
    public static final int ic_share_white_bold = 2131231153;

    public static final int ic_stub_error_data = 2131231155;
    public static final int ic_subaccount_showcase = 2131231156;
    public static final int ic_subtract = 2131231157;
    public static final int ic_touch_id_52 = 2131231158;
    public static final int image = 2131231159;
    public static final int incoming_file = 2131231160;
    public static final int incoming_file_black = 2131231161;
    /**
     * In this family the clicked field comes before the normal one. incoming_file_clicked is
     * 2131231162 and incoming_file_normal is 2131231164. The size of a value says nothing about
     * which state it names.
     */
    public static final int incoming_file_clicked = 2131231162;
    public static final int incoming_file_clicked_black = 2131231163;
    public static final int incoming_file_normal = 2131231164;
    public static final int incoming_file_normal_black = 2131231165;
    public static final int incoming_msg = 2131231166;
    public static final int incoming_msg_black = 2131231167;
    public static final int incoming_msg_clicked = 2131231168;
    public static final int incoming_msg_clicked_black = 2131231169;
    public static final int incoming_msg_normal = 2131231170;
    public static final int incoming_msg_normal_black = 2131231171;
    public static final int incoming_msg_normal_dark = 2131231172;
    public static final int incoming_msg_normal_line3 = 2131231173;
    public static final int incoming_support_widget_status = 2131231174;
    public static final int incoming_trading_widget_status = 2131231175;
    public static final int incoming_widget_buy_background = 2131231176;
    public static final int incoming_widget_common_background = 2131231177;
    public static final int incoming_widget_deeplink_support = 2131231178;
    public static final int incoming_widget_deeplink_support_line3 = 2131231179;
    public static final int incoming_widget_deleted = 2131231180;
    public static final int incoming_widget_disabled = 2131231181;
    public static final int incoming_widget_info_message = 2131231182;
    public static final int incoming_widget_info_message_dark = 2131231183;
    public static final int incoming_widget_is_signed = 2131231184;
    public static final int incoming_widget_is_watched = 2131231185;
    public static final int incoming_widget_options_button = 2131231186;
    public static final int incoming_widget_other_type_background = 2131231187;
    public static final int incoming_widget_ready_for_sign = 2131231188;
    public static final int incoming_widget_select_account_background = 2131231189;
    public static final int incoming_widget_sell_background = 2131231190;
    public static final int incoming_widget_status = 2131231191;
    public static final int incoming_widget_tag = 2131231192;
    public static final int input_underline_2 = 2131231193;
    public static final int item_normal_black_rounded = 2131231194;
    public static final int item_pressed_black_rounded = 2131231195;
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
    public static final int modal_header = 2131231217;
    /**
     * month_ripplr must be referenced with exactly this spelling. Java field names are matched
     * character for character, and any other spelling does not compile.
     */
    public static final int month_ripplr = 2131231218;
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
    public static final int photo_camera = 2131231269;
    public static final int round_background_corner_radius3 = 2131231270;
    public static final int round_background_corner_radius6 = 2131231271;
    public static final int rounded_dialog = 2131231272;
    /**
     * The chart entries come in groups of three per theme name: background, label background, and
     * legend background. Each group has consecutive values; black_steel, for example, runs from
     * 2131231273 to 2131231275. sci_chart_tooltip_background, at 2131231294, is a single entry
     * between the oscilloscope group and the v4_dark group.
     */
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
    public static final int sending_file = 2131231298;
    public static final int sending_file_background = 2131231299;
    /**
     * The black sending-file backgrounds run in declaration order. sending_file_background_black
     * is 2131231300, black_clicked is 2131231301, and black_normal is 2131231302. The plain
     * clicked and normal variants follow at 2131231303 and 2131231304.
     */
    public static final int sending_file_background_black = 2131231300;
    public static final int sending_file_background_black_clicked = 2131231301;
    public static final int sending_file_background_black_normal = 2131231302;
    public static final int sending_file_background_clicked = 2131231303;
    public static final int sending_file_background_normal = 2131231304;
    public static final int sending_file_black = 2131231305;
    public static final int sending_file_clicked = 2131231306;
    public static final int sending_file_clicked_black = 2131231307;
    public static final int sending_file_normal = 2131231308;
    public static final int sending_file_normal_black = 2131231309;
    public static final int sending_msg_normal = 2131231310;
    public static final int sending_msg_normal_line3 = 2131231311;
    public static final int shape_chooser_value_selected = 2131231312;
    public static final int shape_circle_item_assignment = 2131231313;
    public static final int shape_info_message_bg = 2131231314;
    /**
     * The three pin-dot shapes hold consecutive values, 2131231315 to 2131231317. That adjacency
     * comes only from the declaration order; inserting a field between them would break it.
     */
    public static final int shape_pin_dot_empty = 2131231315;
    public static final int shape_pin_dot_error = 2131231316;
    public static final int shape_pin_dot_felled = 2131231317;
    public static final int shape_ixvevio_white_background = 2131231318;
    public static final int shape_tag_background_blue = 2131231319;
    public static final int shape_tag_background_green = 2131231320;
    public static final int shape_tag_background_green_small = 2131231321;
    public static final int shape_tag_background_grey = 2131231322;
    public static final int shape_tag_background_grey_dark_small = 2131231323;
    public static final int shape_tag_background_grey_small = 2131231324;
    public static final int shape_tag_background_light = 2131231325;
    public static final int shape_tag_background_red = 2131231326;
    public static final int shape_tag_background_red_small = 2131231327;
    public static final int shape_tag_count_pif = 2131231328;
    public static final int shape_total_money_frame = 2131231329;
    public static final int shimmer_circle = 2131231330;
    public static final int shimmer_end = 2131231331;
    public static final int shimmer_full = 2131231332;
    public static final int shimmer_middle = 2131231333;
    public static final int shimmer_start = 2131231334;
    public static final int show_password_selector = 2131231335;
    public static final int tab_indicator = 2131231336;
    public static final int tab_shape = 2131231337;
    public static final int tabs_selector = 2131231338;
    public static final int test_level_drawable = 2131231339;
    public static final int tooltip_frame_dark = 2131231340;
    /**
     * tooltip_frame_light holds 2131231341, and the next field, widget_form_item_black_rounded,
     * holds 2131231343, a step of two.
     */
    public static final int tooltip_frame_light = 2131231341;
    public static final int widget_form_item_black_rounded = 2131231343;
    /**
     * Holds 2131231344, the largest value in the table, so every field lies between 2131230761 and
     * this number. That span covers 584 integers, more than the fields declared, because of the
     * larger steps noted above.
     */
    public static final int widget_form_item_pressed_green_rounded = 2131231344;

    static {
        // The static block runs once, when the class is initialized, for example on the first read
        // of one of these three fields. Reading a literal-initialized field does not start
        // initialization, because its value was already copied into the caller at compile time.
        gradient_chat_image_placeholder = 2131231009;
        // These assignments keep the ascending order of the declarations: 2131231009, 2131231010,
        // 2131231011. That places them between gradient_calendar_header at 2131231008 and the
        // literal 2131231012 that follows.
        gradient_chat_image_placeholder_received_black = 2131231010;
        // These three fields are not constant variables, so they cannot be used as switch case
        // labels or as annotation element values. Every other field in the table can be, because
        // its initializer is a literal.
        gradient_chat_image_placeholder_received_black_with_text = 2131231011;
    }
}
