/*
 * Gathers the layout resource ids of the app's button, input, keyboard, PIN, popup and portfolio
 * views in one holder of static fields. Each value is read from the matching R.layout entry when
 * the class is initialised, so callers get the same number that R.layout holds. Being abstract,
 * the class cannot be instantiated and only serves its static fields.
 */
package unnamed;

/**
 * Holds layout resource ids; each field copies the R.layout entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class PopupLayoutIds {
    /**
     * Entries are kept in alphabetical order of the layout name. Assigning each field from
     * R.layout rather than from a literal keeps the id in step with aapt's numbering.
     */
    public static final int month_picker_dialog = R.layout.month_picker_dialog;
    public static final int view_audio_player = R.layout.view_audio_player;
    public static final int view_bars_navigation = R.layout.view_bars_navigation;
    public static final int view_buttons_button = R.layout.view_buttons_button;
    public static final int view_calendar = R.layout.view_calendar;
    public static final int view_dynamic_button = R.layout.view_dynamic_button;
    public static final int view_element_name_wallet = R.layout.view_element_name_wallet;
    public static final int view_element_option_dov = R.layout.view_element_option_dov;
    public static final int view_element_pos = R.layout.view_element_pos;
    public static final int view_inputs_input = R.layout.view_inputs_input;
    public static final int view_inputs_uneditable = R.layout.view_inputs_uneditable;
    public static final int view_ixvevio_round_button = R.layout.view_ixvevio_round_button;
    public static final int view_keyboard = R.layout.view_keyboard;
    public static final int view_pin_biometric_popup = R.layout.view_pin_biometric_popup;
    public static final int view_pin_input = R.layout.view_pin_input;
    public static final int view_pin_keyboard = R.layout.view_pin_keyboard;
    public static final int view_popup_popup = R.layout.view_popup_popup;
    public static final int view_portfolio = R.layout.view_portfolio;
    public static final int view_portfolio_multicurrency = R.layout.view_portfolio_multicurrency;
    public static final int view_portfolio_multicurrency_cell = R.layout.view_portfolio_multicurrency_cell;
    public static final int view_progressbar = R.layout.view_progressbar;
    public static final int view_sectiontitle = R.layout.view_sectiontitle;
    /**
     * The left and right side switchers are two separate layouts, so each side has its own id.
     */
    public static final int view_side_switcher_left = R.layout.view_side_switcher_left;
    public static final int view_side_switcher_right = R.layout.view_side_switcher_right;
    public static final int view_slider = R.layout.view_slider;
    public static final int view_tab_buttons = R.layout.view_tab_buttons;
}
