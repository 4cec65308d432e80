package unnamed;

/**
 * Holds layout resource ids; each field copies the R.layout entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class SheetLayouts {
    public static final int sheet_fragment_widget_form = R.layout.sheet_fragment_widget_form;
}
