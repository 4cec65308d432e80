package unnamed;

/**
 * Holds layout resource ids; each field copies the R.layout entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class Layouts {
    public static final int navigation_bar_item_layout = R.layout.navigation_bar_item_layout;
    public static final int view_radio_selector = R.layout.view_radio_selector;
    public static final int view_sms_pin = R.layout.view_sms_pin;
}
