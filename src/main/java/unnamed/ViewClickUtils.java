/*
 * Reports whether a view has any click listener attached.
 */
package unnamed;

import android.view.View;

public abstract class ViewClickUtils {
    public static boolean hasClickListeners(View view) {
        return view.hasOnClickListeners();
    }
}
