/*
 * Static helpers for dp and sp conversion, rectangle backgrounds, visibility and fragment
 * arguments. Every dp conversion goes through one private method that uses
 * TypedValue.applyDimension with the context's display metrics. The many extra names only
 * delegate. Variants that return an int round with Math.round, and float variants return the exact
 * scaled value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** dp/sp to pixel conversion, rounded backgrounds, visibility and Bundle helpers of the views and fragments. */
public final class DimensionUtils {
    /**
     * There are no instances, only static members.
     */
    private DimensionUtils() {
    }

    /**
     * Multiplies by the display density. At density 2.625, 16 dp gives 42.0 and 1.5 dp gives
     * 3.9375.
     */
    private static float dp(Resources resources, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(Context context, int dp) {
        // Math.round rounds halves up. So 3.9375 becomes 4, and 2.5 would become 3.
        return Math.round(dp(context.getResources(), dp));
    }

    /**
     * The arguments are in the other order but give the same rounded result.
     */
    public static int dpToPx(int dp, Context context) {
        return dpToPx(context, dp);
    }

    /**
     * Not rounded: at density 2.625, 1.5 dp stays 3.9375.
     */
    public static float dpToPx(float dp, Context context) {
        return dp(context.getResources(), dp);
    }

    /** Fractional dp to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp(context.getResources(), dp));
    }

    public static int toPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(int dp, Context context) {
        return dpToPx(context, dp);
    }

    public static float toPx(float dp, Context context) {
        return dp(context.getResources(), dp);
    }

    public static int dpToPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxInt(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPixelSize(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /**
     * The sp unit scales with the user's font size setting as well as the display density, so the
     * same sp value can give more pixels than the same dp value.
     */
    public static float spToPx(float sp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    /**
     * Rectangle filled with the background colour, corners of the given radius (pixels) and a
     * stroke when both width and colour are given. The flag is the callers' selected/unselected
     * marker; both states draw the same shape.
     */
    public static GradientDrawable createRoundedDrawable(Context context, Integer backgroundColor, boolean selected,
                                                         Integer radius, Integer strokeWidth, Integer strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (backgroundColor != null) {
            drawable.setColor(backgroundColor);
        }
        if (radius != null) {
            // The radius is in pixels and applies to all four corners. A null radius leaves square
            // corners.
            drawable.setCornerRadius(radius);
        }
        // A border is drawn only when both the width and the colour are given. Either one alone
        // draws no border.
        if (strokeWidth != null && strokeColor != null) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    public static GradientDrawable createBackground(Context context, Integer backgroundColor, boolean selected,
                                                    Integer radius, Integer strokeWidth, Integer strokeColor) {
        return createRoundedDrawable(context, backgroundColor, selected, radius, strokeWidth, strokeColor);
    }

    /** VISIBLE when the condition holds, GONE otherwise. */
    public static void setVisible(View view, boolean visible) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** Puts a fragment argument under its property name, by the value's type. */
    public static void putArgument(Bundle bundle, String key, Object value) {
        if (value == null) {
            // The key is still written, holding null, so reading it back with getString returns
            // null.
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Bundle) {
            // Bundle is itself Parcelable, so this test has to come before the Parcelable one for
            // putBundle to be used.
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            // A value that is both Parcelable and Serializable is stored as Parcelable, because
            // this test comes first.
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            // Any other type, such as a plain Object, fails at once. The message names the key and
            // the class.
            throw new IllegalArgumentException("Type of argument " + key + " is not supported: " + value.getClass());
        }
    }

    /** Puts a map of strings (null kept as null) as a serializable HashMap. */
    public static void putStringMap(Bundle bundle, String key, Map<String, ?> map) {
        // The entries are copied into a HashMap because a plain Map is not Serializable. The copy
        // also means that later changes to the caller's map do not reach the bundle.
        bundle.putSerializable(key, map == null ? null : new HashMap<>(map));
    }
}
