package unnamed;

/**
 * Holds layout resource ids; each field copies the R.layout entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class AppLayouts {
    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
}
