package unnamed;

/**
 * Holds colour resource ids; each field copies the R.color entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ColorRes {
    public static final int accent_blue = R.color.accent_blue;
    public static final int accent_blue_10 = R.color.accent_blue_10;
    public static final int dark_black_250 = R.color.dark_black_250;
    public static final int primary_black_300 = R.color.primary_black_300;
    public static final int primary_black_500 = R.color.primary_black_500;
    public static final int primary_black_900 = R.color.primary_black_900;
    public static final int primary_black_950 = R.color.primary_black_950;
    public static final int primary_red_900 = R.color.primary_red_900;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
