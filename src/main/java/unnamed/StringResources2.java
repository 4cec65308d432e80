package unnamed;

/**
 * Holds string resource ids; each field copies the R.string entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StringResources2 {
    public static final int empty_string = R.string.empty_string;
}
