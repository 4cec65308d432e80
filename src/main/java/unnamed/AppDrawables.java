package unnamed;

/**
 * Holds drawable resource ids; each field copies the R.drawable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class AppDrawables {
    public static final int divider_recycler_gs_items = R.drawable.divider_recycler_gs_items;
}
