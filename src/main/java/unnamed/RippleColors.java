/*
 * Static helpers that derive ripple colors from a ColorStateList. buildStateList maps selected,
 * focused and fallback states to colors read from the source list with their alpha doubled.
 * sanitizeColor replaces a null list with a transparent one and logs a warning on older releases,
 * and isEnabledAndActive tests a state set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public abstract class RippleColors {
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final String TAG = RippleColors.class.getSimpleName();

    public static ColorStateList buildStateList(ColorStateList rippleColor) {
        // ColorStateList uses the first spec that matches, so selected wins over focused and
        // StateSet.NOTHING acts as the catch-all. The catch-all takes the pressed color, while
        // selected takes the color for selected-and-pressed.
        return new ColorStateList(new int[][]{STATE_SELECTED, STATE_FOCUSED, StateSet.NOTHING}, new int[]{getRippleColor(rippleColor, STATE_SELECTED_PRESSED), getRippleColor(rippleColor, STATE_FOCUSED), getRippleColor(rippleColor, STATE_PRESSED)});
    }

    public static int getRippleColor(ColorStateList rippleColor, int[] state) {
        // Looks up the color for the given state, defaulting to the list's default color, and a
        // null list gives 0. The alpha passed to ColorMath.withAlpha is doubled and capped at 255:
        // 64 becomes 128, and 200 becomes 255.
        int defaultColor = rippleColor != null ? rippleColor.getColorForState(state, rippleColor.getDefaultColor()) : 0;
        return ColorMath.withAlpha(defaultColor, Math.min(Color.alpha(defaultColor) * 2, 255));
    }

    public static ColorStateList sanitizeColor(ColorStateList rippleColor) {
        if (rippleColor == null) {
            return ColorStateList.valueOf(0);
        }
        // Warns only on API 27 and below, and only when the default color is fully transparent but
        // the enabled-pressed color is not. The list is returned unchanged either way.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(rippleColor.getDefaultColor()) == 0 && Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return rippleColor;
    }

    /**
     * True only when the set contains state_enabled and at least one of focused, pressed or
     * hovered; an empty array gives false.
     */
    public static boolean isEnabledAndActive(int[] states) {
        boolean enabled = false;
        boolean active = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                active = true;
            }
        }
        return enabled && active;
    }
}
