package unnamed;

/**
 * Holds colour resource ids; each field copies the R.color entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class AppColors {
    public static final int accent_blue = R.color.accent_blue;
    public static final int cobalt_secondary = R.color.cobalt_secondary;
    public static final int coral_primary = R.color.coral_primary;
    public static final int coral_primary_light = R.color.coral_primary_light;
    public static final int grey_primary = R.color.grey_primary;
    public static final int grey_secondary = R.color.grey_secondary;
    public static final int indigo_primary_light = R.color.indigo_primary_light;
    public static final int indigo_secondary = R.color.indigo_secondary;
    public static final int primary_black_350 = R.color.primary_black_350;
    public static final int primary_black_900 = R.color.primary_black_900;
    public static final int primary_red_900 = R.color.primary_red_900;
}
