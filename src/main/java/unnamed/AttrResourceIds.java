package unnamed;

/**
 * Holds theme attribute ids; each field copies the R.attr entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class AttrResourceIds {
    public static final int colorPrimary = R.attr.colorPrimary;
}
