/*
 * Accessibility delegate whose behavior is picked by an integer mode fixed at construction. In
 * node setup, modes 0 to 3 tweak the node after the View.AccessibilityDelegate in field a has
 * filled it: 0 may drop the parent, 1 and 3 clear collection info, 2 passes false to info.m. Any
 * other mode treats the host as a NestedScrollView and reports its scroll class and the
 * page-scroll actions that apply. Mode 4 also fills scroll events and performs page scrolls itself
 * when the superclass declines them.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

public final class ScrollViewAccessibilityDelegate extends L {
    /**
     * 4 enables scroll events and scroll actions, 0 to 3 select node tweaks, and any other value
     * gets the scroll-view node setup.
     */
    public final int mode;

    public ScrollViewAccessibilityDelegate(int mode) {
        this.mode = mode;
    }

    /**
     * Calls the superclass first; only in mode 4 does it then overwrite the event with the host's
     * scroll class name, scrollability and position, which requires a NestedScrollView host.
     */
    @Override
    public void c(View host, AccessibilityEvent event) {
        int currentMode = this.mode;
        super.c(host, event);

        if (currentMode == 4) {
            NestedScrollView scrollView = (NestedScrollView) host;
            event.setClassName(ScrollView.class.getName());

            // A range of 0 means the content fits, so the event is reported as not scrollable.
            boolean scrollable = scrollView.getScrollRange() > 0;
            event.setScrollable(scrollable);
            event.setScrollX(scrollView.getScrollX());
            event.setScrollY(scrollView.getScrollY());

            e0.c(event, scrollView.getScrollX());
            e0.d(event, scrollView.getScrollRange());
        }
    }

    /**
     * Each case lets the delegate in field a fill the node first and adjusts afterwards, so the
     * adjustments win over what it wrote.
     */
    @Override
    public final void d(View host, b0 info) {
        int currentMode = this.mode;

        switch (currentMode) {
            case 0:
                View.AccessibilityDelegate delegate = this.a;
                AccessibilityNodeInfo nodeInfo = info.a;
                
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                
                boolean isDrawerContent = DrawerLayout.i(host);
                // When DrawerLayout.i(host) is false, the node's parent is cleared and info.b is
                // set to -1 with it.
                if (!isDrawerContent) {
                    info.b = -1;
                    nodeInfo.setParent((View) null);
                }
                return;

            case 1:
            case 3:
                View.AccessibilityDelegate currentDelegate = this.a;
                AccessibilityNodeInfo currentNodeInfo = info.a;
                
                currentDelegate.onInitializeAccessibilityNodeInfo(host, currentNodeInfo);
                // Clearing collection info removes any list or grid structure the delegate
                // reported for the host.
                currentNodeInfo.setCollectionInfo((AccessibilityNodeInfo.CollectionInfo) null);
                return;

            case 2:
                this.a.onInitializeAccessibilityNodeInfo(host, info.a);
                info.m(false);
                return;

            // Mode 4 and any other unlisted mode land here, and the host must be a
            // NestedScrollView.
            default:
                this.a.onInitializeAccessibilityNodeInfo(host, info.a);
                NestedScrollView scrollView = (NestedScrollView) host;
                
                info.i(ScrollView.class.getName());
                
                boolean isEnabled = scrollView.isEnabled();
                if (isEnabled) {
                    int scrollRange = scrollView.getScrollRange();
                    // Actions are offered only for an enabled view with a positive range; example:
                    // with range 500, scrollY 0 offers only down and forward, 500 only up and
                    // backward, and 200 all four.
                    if (scrollRange > 0) {
                        info.m(true);
                        
                        int scrollY = scrollView.getScrollY();
                        if (scrollY > 0) {
                            info.b(AccessibilityActions.SCROLL_UP);
                            info.b(AccessibilityActions.SCROLL_BACKWARD);
                        }
                        
                        int currentScrollY = scrollView.getScrollY();
                        if (currentScrollY < scrollRange) {
                            info.b(AccessibilityActions.SCROLL_DOWN);
                            info.b(AccessibilityActions.SCROLL_FORWARD);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Only mode 4 adds handling, and only after the superclass declines the action: it pages the
     * view by one viewport and returns whether the position changed.
     */
    @Override
    public boolean g(View host, int action, Bundle args) {
        int currentMode = this.mode;
        
        if (currentMode != 4) {
            return super.g(host, action, args);
        }

        boolean handled = super.g(host, action, args);
        if (!handled) {
            NestedScrollView scrollView = (NestedScrollView) host;
            if (!scrollView.isEnabled()) {
                return false;
            }

            int viewportHeight = scrollView.getHeight();
            Rect displayFrame = new Rect();
            
            // The visible height replaces the full height only when the view is untransformed and
            // getGlobalVisibleRect reports a visible area; otherwise getHeight stays.
            if (scrollView.getMatrix().isIdentity()) {
                if (scrollView.getGlobalVisibleRect(displayFrame)) {
                    viewportHeight = displayFrame.height();
                }
            }

            int scrollAmount;
            switch (action) {
                case android.R.id.accessibilityActionScrollUp:
                case 8192: // ACTION_SCROLL_BACKWARD
                    // Example: height 1000 with top padding 20 and bottom padding 30 pages by 950;
                    // at scrollY 400 the target is max(400 - 950, 0) = 0, giving dy = -400.
                    scrollAmount = viewportHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                    int targetScrollUp = Math.max(scrollView.getScrollY() - scrollAmount, 0);
                    
                    if (targetScrollUp != scrollView.getScrollY()) {
                        // dx is the offset that brings the horizontal position back to 0.
                        int dx = 0 - scrollView.getScrollX();
                        int dy = targetScrollUp - scrollView.getScrollY();
                        scrollView.t(dx, true, dy);
                        return true;
                    }
                    // Already at the top, so nothing moves and the action is reported unhandled.
                    return false;

                case android.R.id.accessibilityActionScrollDown:
                case 4096: // ACTION_SCROLL_FORWARD
                    scrollAmount = viewportHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                    // Example: range 2000 at scrollY 1500 with a 950 page gives min(2450, 2000) =
                    // 2000, so dy is 500.
                    int targetScrollDown = Math.min(scrollView.getScrollY() + scrollAmount, scrollView.getScrollRange());
                    
                    if (targetScrollDown != scrollView.getScrollY()) {
                        int dx = 0 - scrollView.getScrollX();
                        int dy = targetScrollDown - scrollView.getScrollY();
                        scrollView.t(dx, true, dy);
                        return true;
                    }
                    return false;

                default:
                    return false;
            }
        }
        return handled;
    }
}
