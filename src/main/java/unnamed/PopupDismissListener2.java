/*
 * When the popup is dismissed, removes a global layout listener from the anchor view's tree
 * observer, so the listener stops firing after the popup closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {

    public final PopupMenuPopup owner;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener2(PopupMenuPopup popupMenuPopup,
                                 GlobalLayoutAdjuster layoutListener) {
        this.owner = popupMenuPopup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        final ViewTreeObserver observer = owner.anchorView.getViewTreeObserver();
        // A null observer skips removal. removeGlobalOnLayoutListener is the older, deprecated
        // name for removeOnGlobalLayoutListener.
        if (observer != null) {
            observer.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
