/*
 * Forwards each dismissal of a popup window to the dismiss method of the held controller.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupController controller;

    public PopupDismissListener(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss() {
        this.controller.dismiss();
    }
}
