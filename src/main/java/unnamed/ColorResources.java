package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Holds colour resource ids; each field copies the R.color entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ColorResources {
    public static final int dark_black_30 = R.color.dark_black_30;
    public static final int primary_black_900 = R.color.primary_black_900;
    public static final int primary_black_950_50 = R.color.primary_black_950_50;
    public static final int white = R.color.white;

    /** The colour value of a colour resource, resolved against the context's theme. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
