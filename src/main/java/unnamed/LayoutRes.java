package unnamed;

/**
 * Holds layout resource ids; each field copies the R.layout entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class LayoutRes {
    public static final int bottom_sheet_widget_options_item = R.layout.bottom_sheet_widget_options_item;
}
