package unnamed;

/**
 * Holds layout resource ids; each field copies the R.layout entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class LayoutResourceIds {
    public static final int item_widget_button_trading_line3 = R.layout.item_widget_button_trading_line3;
    public static final int item_widget_form_option = R.layout.item_widget_form_option;
}
