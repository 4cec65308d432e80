package unnamed;

/**
 * Holds colour resource ids; each field copies the R.color entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class DesignColorIds {
    public static final int accent_danger = R.color.accent_danger;
    public static final int accent_teal = R.color.accent_teal;
    public static final int primary_black_500 = R.color.primary_black_500;
    public static final int primary_black_900 = R.color.primary_black_900;
}
