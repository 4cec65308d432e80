/*
 * Gathers layout resource ids in an abstract holder that has only public static int fields and no
 * methods. Being abstract stops direct instantiation but not subclassing. Each initializer names
 * an R.layout field, so renaming or deleting a layout file stops this class compiling until the
 * matching field is changed or removed.
 */
package unnamed;

/**
 * Holds layout resource ids; each field copies the R.layout entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class LayoutIds {
    /**
     * Entries are sorted by name, which makes duplicates and near-duplicates against the sibling
     * holders easy to spot when adding one.
     */
    public static final int card_item_key_value = R.layout.card_item_key_value;
    public static final int custom_snackbar_view = R.layout.custom_snackbar_view;
    public static final int fragment_chat_support_line3 = R.layout.fragment_chat_support_line3;
    public static final int fragment_chat_trading_line3 = R.layout.fragment_chat_trading_line3;
    public static final int fragment_context_popup = R.layout.fragment_context_popup;
    public static final int fragment_dynamic_features_debug = R.layout.fragment_dynamic_features_debug;
    public static final int fragment_flow = R.layout.fragment_flow;
    public static final int fragment_form = R.layout.fragment_form;
    public static final int fragment_popup_form = R.layout.fragment_popup_form;
    public static final int fragment_show_image = R.layout.fragment_show_image;
    public static final int item_dynamic_trading_line3 = R.layout.item_dynamic_trading_line3;
    public static final int item_file_received_line3 = R.layout.item_file_received_line3;
    public static final int item_file_sent_line3 = R.layout.item_file_sent_line3;
    public static final int item_message_received_line3 = R.layout.item_message_received_line3;
    public static final int item_message_sent_line3 = R.layout.item_message_sent_line3;
    public static final int item_multi_picker_element = R.layout.item_multi_picker_element;
    public static final int item_picker_element = R.layout.item_picker_element;
    public static final int item_picker_subtitle_element = R.layout.item_picker_subtitle_element;
    public static final int item_portfolio_tariff = R.layout.item_portfolio_tariff;
    public static final int item_typing_status_line3 = R.layout.item_typing_status_line3;
    public static final int item_widget_deeplink_line3 = R.layout.item_widget_deeplink_line3;
    public static final int item_widget_form_received_trading_line3 = R.layout.item_widget_form_received_trading_line3;
    public static final int item_widget_received_line3 = R.layout.item_widget_received_line3;
    /**
     * Each value is read from R.layout when this class initializes, so it matches the ids of the
     * running build's resources. An id therefore means something only within one build and should
     * not be stored for use by another.
     */
    public static final int sci_chart_shimmer = R.layout.sci_chart_shimmer;
    /**
     * The plain form of this choose-file sheet, and its black variant, are held in
     * LayoutResources, so a search by layout name has to cover every holder.
     */
    public static final int sheet_fragment_choose_file_line3 = R.layout.sheet_fragment_choose_file_line3;
    public static final int tariff_view = R.layout.tariff_view;
    public static final int toolbar_start_text_two_icon = R.layout.toolbar_start_text_two_icon;
    public static final int view_action_button = R.layout.view_action_button;
    public static final int view_badge_button = R.layout.view_badge_button;
    public static final int view_date_period_picker = R.layout.view_date_period_picker;
    public static final int view_dialog_two_button = R.layout.view_dialog_two_button;
    public static final int view_edit_field = R.layout.view_edit_field;
    public static final int view_form_loader = R.layout.view_form_loader;
    public static final int view_input_with_button = R.layout.view_input_with_button;
    public static final int view_ixvevio = R.layout.view_ixvevio;
    public static final int view_portfolio_money = R.layout.view_portfolio_money;
    public static final int view_portfolio_money_collapsed_group = R.layout.view_portfolio_money_collapsed_group;
    public static final int view_portfolio_money_expanded_group = R.layout.view_portfolio_money_expanded_group;
    public static final int view_portfolio_money_expanded_group_item = R.layout.view_portfolio_money_expanded_group_item;
    public static final int view_portfolio_period = R.layout.view_portfolio_period;
    public static final int view_quantity_input = R.layout.view_quantity_input;
    /**
     * The _line3 form of this status bar layout is held separately in LayoutIds3, not next to it
     * here.
     */
    public static final int view_status_message_bar_light = R.layout.view_status_message_bar_light;
}
