/*
 * Static helper that forwards the touch-modal setting to the given PopupWindow.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowCompat2 {
    public static void setTouchModal(PopupWindow popupWindow, boolean z) {
        popupWindow.setTouchModal(z);
    }
}
