package unnamed;

/**
 * Holds colour resource ids; each field copies the R.color entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ColorResources2 {
    public static final int accent_blue = R.color.accent_blue;
    public static final int accent_blue_10 = R.color.accent_blue_10;
    public static final int accent_danger = R.color.accent_danger;
    public static final int accent_indigo2 = R.color.accent_indigo2;
    public static final int accent_moh = R.color.accent_moh;
    public static final int accent_teal = R.color.accent_teal;
    public static final int dark_black_300 = R.color.dark_black_300;
    public static final int gradient_green_end = R.color.gradient_green_end;
    public static final int gradient_green_start = R.color.gradient_green_start;
    public static final int gradient_pink_end = R.color.gradient_pink_end;
    public static final int gradient_pink_start = R.color.gradient_pink_start;
    public static final int primary_black_100 = R.color.primary_black_100;
    public static final int primary_black_150 = R.color.primary_black_150;
    public static final int primary_black_300 = R.color.primary_black_300;
    public static final int primary_black_350 = R.color.primary_black_350;
    public static final int primary_black_500 = R.color.primary_black_500;
    public static final int primary_black_900 = R.color.primary_black_900;
    public static final int shimmer_color = R.color.shimmer_color;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
