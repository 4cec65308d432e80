package unnamed;

/**
 * Holds string resource ids; each field copies the R.string entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ChatStringIds {
    public static final int slash_string = R.string.slash_string;
}
