/*
 * Static forwards to PopupWindow setters that exist only from Android API 23 (epicenter bounds)
 * and API 29 (clipped to screen).
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper2 {
    public static void applyEpicenterBounds(PopupWindow window, Rect rect) {
        window.setEpicenterBounds(rect);
    }

    public static void applyClippedToScreen(PopupWindow window, boolean value) {
        window.setIsClippedToScreen(value);
    }
}
