/*
 * Static pass-through that returns PopupWindow's maximum available height for the given anchor,
 * offset and bottom-decorations flag.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static int getMaxAvailableHeight(PopupWindow popupWindow, View anchorView, int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(anchorView, yOffset, ignoreBottomDecorations);
    }
}
