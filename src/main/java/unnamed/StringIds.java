/*
 * A flat list of public int constants in name order, each read once when the class initialises, so
 * callers write StringIds.name wherever a string id is expected.
 */
package unnamed;

/**
 * Holds string resource ids; each field copies the R.string entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StringIds {
    /**
     * Each right-hand side names an R.string field, so deleting or renaming that resource stops
     * this class compiling; change both together.
     */
    public static final int action_download = R.string.action_download;
    public static final int action_open = R.string.action_open;
    public static final int action_repeat = R.string.action_repeat;
    public static final int action_share = R.string.action_share;
    public static final int aton_trading = R.string.aton_trading;
    /**
     * bis_number, du_number and iis_number are split apart only by name order; they are one family
     * of _number ids.
     */
    public static final int bis_number = R.string.bis_number;
    public static final int chat_document_action_dialog_title = R.string.chat_document_action_dialog_title;
    /**
     * The chat_showcase ids come in title and subtitle pairs, one pair per topic: open_subaccount,
     * qualification, securities_transfer and tax_refund.
     */
    public static final int chat_showcase_open_subaccount_subtitle = R.string.chat_showcase_open_subaccount_subtitle;
    public static final int chat_showcase_open_subaccount_title = R.string.chat_showcase_open_subaccount_title;
    public static final int chat_showcase_qualification_subtitle = R.string.chat_showcase_qualification_subtitle;
    public static final int chat_showcase_qualification_title = R.string.chat_showcase_qualification_title;
    public static final int chat_showcase_securities_transfer_subtitle = R.string.chat_showcase_securities_transfer_subtitle;
    public static final int chat_showcase_securities_transfer_title = R.string.chat_showcase_securities_transfer_title;
    public static final int chat_showcase_tax_refund_subtitle = R.string.chat_showcase_tax_refund_subtitle;
    public static final int chat_showcase_tax_refund_title = R.string.chat_showcase_tax_refund_title;
    /**
     * The _line3 suffix belongs to the resource name and is kept as it is; it also appears on the
     * buy and sell direction ids and the ready_for_sign title.
     */
    public static final int chat_stub_text_line3 = R.string.chat_stub_text_line3;
    public static final int chat_widget_buy_direction_line3 = R.string.chat_widget_buy_direction_line3;
    /**
     * The chat_widget ids mix titles, descriptions and button titles; a new one goes in name order
     * among them.
     */
    public static final int chat_widget_deleted_or_rejected = R.string.chat_widget_deleted_or_rejected;
    public static final int chat_widget_deleted_title = R.string.chat_widget_deleted_title;
    public static final int chat_widget_done_button_title = R.string.chat_widget_done_button_title;
    public static final int chat_widget_error_description = R.string.chat_widget_error_description;
    public static final int chat_widget_error_title = R.string.chat_widget_error_title;
    public static final int chat_widget_is_signed_title = R.string.chat_widget_is_signed_title;
    public static final int chat_widget_is_watched_title = R.string.chat_widget_is_watched_title;
    public static final int chat_widget_ready_for_sign_title_line3 = R.string.chat_widget_ready_for_sign_title_line3;
    public static final int chat_widget_sell_direction_line3 = R.string.chat_widget_sell_direction_line3;
    public static final int chat_widget_sign_button_title = R.string.chat_widget_sign_button_title;
    public static final int chat_widget_signed_button_title = R.string.chat_widget_signed_button_title;
    public static final int chat_widget_update_app_description = R.string.chat_widget_update_app_description;
    public static final int chat_widget_update_app_title = R.string.chat_widget_update_app_title;
    public static final int chat_widget_watch_and_sign_button_title = R.string.chat_widget_watch_and_sign_button_title;
    public static final int du_number = R.string.du_number;
    /**
     * empty_string is also copied in StringResources, StringResources2 and StringResources3, and
     * each copy holds the same R.string value.
     */
    public static final int empty_string = R.string.empty_string;
    public static final int iis_number = R.string.iis_number;
    /**
     * pos_long and pos_short form a matching pair, like the buy and sell direction ids above.
     */
    public static final int pos_long = R.string.pos_long;
    public static final int pos_short = R.string.pos_short;
    public static final int slash_string = R.string.slash_string;
    public static final int uploading_file = R.string.uploading_file;
}
