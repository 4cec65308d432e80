package unnamed;

/**
 * Holds colour resource ids; each field copies the R.color entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ColorIds {
    public static final int accent_blue = R.color.accent_blue;
    public static final int grey_secondary_dark = R.color.grey_secondary_dark;
    public static final int grey_secondary_light = R.color.grey_secondary_light;
    public static final int primary_black_300 = R.color.primary_black_300;
    public static final int primary_black_900 = R.color.primary_black_900;
    public static final int primary_black_950 = R.color.primary_black_950;
    public static final int white = R.color.white;
}
