/*
 * Holds named int identifiers for other code to refer to by name. All but four are compile-time
 * constants set at declaration. The four fingerprint entries are blank finals assigned in the
 * static initializer.
 */
package unnamed;

public abstract class ViewIdResources {
    /**
     * Values rise down the list, which is in name order, so neighbouring names have nearby values,
     * but the numbers are not contiguous across the whole class.
     */
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The 32 custom action entries hold the contiguous values 2131361808 to 2131361839 in string
     * order of their names. So suffix 2 is 2131361820 while suffix 10 is 2131361810: look entries
     * up by name rather than computing from the suffix.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * Values jump from 2131361839 to 2131361868 here; no field in this class uses the numbers
     * between.
     */
    public static final int action_bar = 2131361868;
    public static final int action_bar_activity_content = 2131361869;
    public static final int action_bar_container = 2131361870;
    public static final int action_bar_root = 2131361871;
    public static final int action_bar_spinner = 2131361872;
    public static final int action_bar_subtitle = 2131361873;
    public static final int action_bar_title = 2131361874;
    public static final int action_container = 2131361881;
    public static final int action_context_bar = 2131361882;
    public static final int action_divider = 2131361883;
    public static final int action_image = 2131361884;
    public static final int action_menu_divider = 2131361885;
    public static final int action_menu_presenter = 2131361886;
    public static final int action_mode_bar = 2131361887;
    public static final int action_mode_bar_stub = 2131361888;
    public static final int action_mode_close_button = 2131361889;
    public static final int action_text = 2131361890;
    public static final int actions = 2131361891;
    public static final int activity_chooser_view_content = 2131361892;
    public static final int add = 2131361893;
    public static final int alertTitle = 2131361897;
    public static final int async = 2131361915;
    public static final int blocking = 2131361938;
    public static final int buttonPanel = 2131361961;
    /**
     * Another jump, from 2131361961 to 2131362046, separates buttonPanel from checkbox, so
     * adjacent fields cannot be assumed one apart.
     */
    public static final int checkbox = 2131362046;
    public static final int checked = 2131362047;
    public static final int chronometer = 2131362049;
    public static final int content = 2131362077;
    public static final int contentPanel = 2131362079;
    public static final int custom = 2131362089;
    public static final int customPanel = 2131362090;
    public static final int decor_content_parent = 2131362097;
    public static final int default_activity_button = 2131362101;
    public static final int dialog_button = 2131362110;
    public static final int edit_query = 2131362138;
    public static final int expand_activities_button = 2131362154;
    public static final int expanded_menu = 2131362155;
    /**
     * Declared without an initializer and assigned in the static block. Unlike the other fields,
     * these four are not constant expressions: other classes read them at run time instead of
     * inlining them, and they cannot be used as switch case labels.
     */
    public static final int fingerprint_description;
    public static final int fingerprint_error;
    public static final int fingerprint_icon;
    public static final int fingerprint_subtitle;
    public static final int forever = 2131362179;
    public static final int fragment_container_view_tag = 2131362182;
    public static final int group_divider = 2131362199;
    public static final int home = 2131362211;
    public static final int icon = 2131362216;
    public static final int icon_group = 2131362231;
    public static final int image = 2131362237;
    public static final int info = 2131362244;
    public static final int italic = 2131362253;
    public static final int line1 = 2131362311;
    public static final int line3 = 2131362312;
    public static final int listMode = 2131362314;
    public static final int list_item = 2131362315;
    public static final int message = 2131362347;
    public static final int multiply = 2131362388;
    public static final int none = 2131362414;
    public static final int normal = 2131362415;
    public static final int notification_background = 2131362417;
    public static final int notification_main_column = 2131362418;
    public static final int notification_main_column_container = 2131362419;
    public static final int off = 2131362421;
    public static final int on = 2131362423;
    public static final int parentPanel = 2131362441;
    public static final int progress_circular = 2131362486;
    public static final int progress_horizontal = 2131362487;
    public static final int radio = 2131362497;
    public static final int right_icon = 2131362530;
    public static final int right_side = 2131362531;
    public static final int screen = 2131362547;
    public static final int scrollIndicatorDown = 2131362550;
    public static final int scrollIndicatorUp = 2131362551;
    public static final int scrollView = 2131362552;
    public static final int search_badge = 2131362554;
    public static final int search_bar = 2131362555;
    public static final int search_button = 2131362557;
    public static final int search_close_btn = 2131362558;
    public static final int search_edit_frame = 2131362559;
    public static final int search_go_btn = 2131362560;
    public static final int search_mag_icon = 2131362561;
    public static final int search_plate = 2131362562;
    public static final int search_src_text = 2131362563;
    public static final int search_voice_btn = 2131362577;
    public static final int select_dialog_listview = 2131362580;
    public static final int shortcut = 2131362614;
    public static final int spacer = 2131362632;
    public static final int split_action_bar = 2131362635;
    public static final int src_atop = 2131362640;
    public static final int src_in = 2131362641;
    public static final int src_over = 2131362642;
    public static final int submenuarrow = 2131362659;
    public static final int submit_area = 2131362660;
    public static final int tabMode = 2131362671;
    /**
     * The tag_ entries span 2131362672 to 2131362683 with gaps, such as between
     * tag_accessibility_pane_title at 2131362675 and tag_screen_reader_focusable at 2131362679.
     */
    public static final int tag_accessibility_actions = 2131362672;
    public static final int tag_accessibility_clickable_spans = 2131362673;
    public static final int tag_accessibility_heading = 2131362674;
    public static final int tag_accessibility_pane_title = 2131362675;
    public static final int tag_screen_reader_focusable = 2131362679;
    public static final int tag_transition_group = 2131362681;
    public static final int tag_unhandled_key_event_manager = 2131362682;
    public static final int tag_unhandled_key_listeners = 2131362683;
    public static final int text = 2131362691;
    public static final int text2 = 2131362692;
    public static final int textSpacerNoButtons = 2131362697;
    public static final int textSpacerNoTitle = 2131362698;
    public static final int time = 2131362724;
    public static final int title = 2131362725;
    public static final int titleDividerNoCustom = 2131362727;
    public static final int title_template = 2131362730;
    public static final int topPanel = 2131362759;
    public static final int unchecked = 2131362777;
    public static final int uniform = 2131362779;
    public static final int up = 2131362783;
    public static final int visible_removing_fragment_view_tag = 2131362800;
    public static final int wrap_content = 2131362814;

    static {
        // Runs once when the class is initialized. Java requires each of the four blank finals to
        // be assigned exactly once here, or the class does not compile.
        fingerprint_description = 2131362164;
        fingerprint_error = 2131362165;
        fingerprint_icon = 2131362166;
        fingerprint_subtitle = 2131362167;
    }
}
