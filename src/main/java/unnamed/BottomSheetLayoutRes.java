package unnamed;

/**
 * Holds layout resource ids; each field copies the R.layout entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class BottomSheetLayoutRes {
    public static final int bottom_sheet_holder_item = R.layout.bottom_sheet_holder_item;
    public static final int bottom_sheet_holder_item_black = R.layout.bottom_sheet_holder_item_black;
    public static final int item_row_option = R.layout.item_row_option;
    public static final int select_option_dialog_view = R.layout.select_option_dialog_view;
    public static final int sheet_fragment_custom_layout = R.layout.sheet_fragment_custom_layout;
    public static final int view_chat_showcase_item = R.layout.view_chat_showcase_item;
}
