package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Holds colour resource ids; each field copies the R.color entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class Colors {
    public static final int dark_black_350 = R.color.dark_black_350;
    public static final int gradient_blue_end = R.color.gradient_blue_end;
    public static final int gradient_blue_start = R.color.gradient_blue_start;
    public static final int white = R.color.white;

    /** The colour with its alpha channel replaced by alpha (0-255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The foreground colour laid over the background colour. */
    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
