/*
 * Holds a further set of layout ids in the same shape: an abstract class with only public static
 * int fields, each read from the R.layout entry of the same name when the class initializes.
 * Renaming or deleting one of these layout files breaks compilation here until the field is
 * updated.
 */
package unnamed;

/**
 * Holds layout resource ids; each field copies the R.layout entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class LayoutResources {
    /**
     * Fields are kept in name order, as in the other layout-id holders, which makes a missing or
     * repeated entry easy to see.
     */
    public static final int empty_data_stub = R.layout.empty_data_stub;
    /**
     * The _line3 counterpart of this layout is held in LayoutResourceIds, so the two forms of one
     * layout live in different classes.
     */
    public static final int item_widget_button_trading = R.layout.item_widget_button_trading;
    public static final int sheet_fragment_choose_file = R.layout.sheet_fragment_choose_file;
    /**
     * The black variant sits beside the plain choose-file sheet, while its _line3 form is held in
     * LayoutIds.
     */
    public static final int sheet_fragment_choose_file_black = R.layout.sheet_fragment_choose_file_black;
    public static final int toolbar_two_icon = R.layout.toolbar_two_icon;
    public static final int view_bars_navigation = R.layout.view_bars_navigation;
    public static final int view_buttons_button = R.layout.view_buttons_button;
    public static final int view_chip = R.layout.view_chip;
    public static final int view_element_asset_progress = R.layout.view_element_asset_progress;
    public static final int view_element_name_wallet = R.layout.view_element_name_wallet;
    public static final int view_element_option_dov = R.layout.view_element_option_dov;
    public static final int view_element_pos = R.layout.view_element_pos;
    public static final int view_element_supply_demand = R.layout.view_element_supply_demand;
    public static final int view_horizontal_slider = R.layout.view_horizontal_slider;
    public static final int view_images_carousel = R.layout.view_images_carousel;
    public static final int view_inputs_input = R.layout.view_inputs_input;
    public static final int view_inputs_uneditable = R.layout.view_inputs_uneditable;
    public static final int view_notice_view_cell = R.layout.view_notice_view_cell;
    public static final int view_personal_manager = R.layout.view_personal_manager;
    public static final int view_popup_popup = R.layout.view_popup_popup;
    public static final int view_portfolio = R.layout.view_portfolio;
    public static final int view_portfolio_cell_group = R.layout.view_portfolio_cell_group;
    public static final int view_portfolio_multicurrency = R.layout.view_portfolio_multicurrency;
    public static final int view_portfolio_multicurrency_cell = R.layout.view_portfolio_multicurrency_cell;
    public static final int view_progressbar = R.layout.view_progressbar;
    public static final int view_sectiontitle = R.layout.view_sectiontitle;
    public static final int view_sectors_breakdown = R.layout.view_sectors_breakdown;
    public static final int view_service = R.layout.view_service;
    public static final int view_tab_buttons = R.layout.view_tab_buttons;
    public static final int view_tables_cell = R.layout.view_tables_cell;
    /**
     * New layout ids go in their sorted place within whichever holder is chosen; nothing here
     * checks that a name appears in only one holder.
     */
    public static final int view_text_with_checkbox = R.layout.view_text_with_checkbox;
}
