/*
 * Sets a spinner adapter's drop-down theme only when it differs from the given theme, so an equal
 * theme causes no update.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

public abstract class SpinnerThemeHelper {
    public static void applyDropDownTheme(ThemedSpinnerAdapter themedSpinnerAdapter, Resources.Theme theme) {
        if (!TextHashing.isEqual(themedSpinnerAdapter.getDropDownViewTheme(), theme)) {
            themedSpinnerAdapter.setDropDownViewTheme(theme);
        }
    }
}
