package unnamed;

/**
 * Holds font resource ids; each field copies the R.font entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class FontIds {
    public static final int gotham_ssm_book = R.font.gotham_ssm_book;
}
