/*
 * Gives static access to rebasing a Resources.Theme in place.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ThemeHelper {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
