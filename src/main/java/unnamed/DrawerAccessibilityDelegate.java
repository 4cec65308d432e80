/*
 * Accessibility delegate shared by two layouts: the DrawerLayout constructor sets mode 0 and the
 * SlidingPaneLayout one sets mode 1, and each override switches on mode and casts layout back to
 * the matching type. Node info is built by letting the wrapped delegate fill a copy of the node
 * and then moving chosen properties onto the real node. Children are added only when the layout's
 * own checks allow it. Events sent up from children are filtered by the same i() and b() checks
 * used when adding those children.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.List;
import java.util.WeakHashMap;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateBase
{
    /**
     * Scratch rectangle reused by every node-info call to carry bounds from the copy to the real
     * node.
     */
    public final Rect tempRect;
    public final ViewGroup layout;
    public final int mode;

    public DrawerAccessibilityDelegate(DrawerLayout drawerlayout)
    {
        tempRect = new Rect();
        mode = 0;
        layout = drawerlayout;
    }

    public DrawerAccessibilityDelegate(SlidingPaneLayout spl)
    {
        tempRect = new Rect();
        mode = 1;
        layout = spl;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event)
    {
        switch (mode) {

            case 0:
                // Event type 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED. For that type the
                // text is filled here and true is returned without calling the wrapped delegate.
                if(event.getEventType() == 32) {
                    List<CharSequence> eventText = event.getText();
                    DrawerLayout drawerLayout = (DrawerLayout) layout;
                    View drawer = drawerLayout.f();
                    if(drawer != null) {
                        int gravity = drawerLayout.h(drawer);
                        // The gravity is made absolute using the layout direction, so it resolves
                        // to 3 (Gravity.LEFT) or 5 (Gravity.RIGHT). Those values pick title L or
                        // M, and any other value adds no text.
                        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, LayoutDirectionHelper.getLayoutDirection(drawerLayout));
                        CharSequence title = null;
                        if(absoluteGravity == 3) title = drawerLayout.L;
                        else if(absoluteGravity == 5) title = drawerLayout.M;
                        if(title != null) eventText.add(title);
                    }
                    return true;
                } else
                return delegate.dispatchPopulateAccessibilityEvent(host, event);
            default:
                return super.dispatchPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event)
    {
        switch (mode) {

            case 0:
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                break;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName(SlidingPaneLayout.class.getName());
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info)
    {
        Rect rect = tempRect;
        View.AccessibilityDelegate accessibilityDelegate = delegate;
        switch (mode){

            case 0:
            {
            AccessibilityNodeInfo nodeInfo = info.nodeInfo;
            // When the static c0 flag is set, the wrapped delegate fills the real node directly.
            // Otherwise it fills a copy, and only the properties below are carried across.
            if(DrawerLayout.c0)
            {
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
            } else
            {
                AccessibilityNodeInfo copy = AccessibilityNodeInfo.obtain(nodeInfo);
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, copy);
                // The wrapper's virtual id fields are set to -1 in step with setSource and
                // setParent, which bind the node to the host view and its accessibility parent.
                info.virtualDescendantId = -1;
                nodeInfo.setSource(host);
                ViewParent parent = ViewCompat.getParentForAccessibility(host);
                if(parent instanceof View)
                {
                    View parentView = (View) parent;
                    info.parentVirtualDescendantId = -1;
                    nodeInfo.setParent(parentView);
                }
                copy.getBoundsInScreen(rect);
                nodeInfo.setBoundsInScreen(rect);
                nodeInfo.setVisibleToUser(copy.isVisibleToUser());
                nodeInfo.setPackageName(copy.getPackageName());
                info.setClassName(copy.getClassName());
                info.setContentDescription(copy.getContentDescription());
                nodeInfo.setEnabled(copy.isEnabled());
                nodeInfo.setFocused(copy.isFocused());
                nodeInfo.setAccessibilityFocused(copy.isAccessibilityFocused());
                nodeInfo.setSelected(copy.isSelected());
                info.addAction(copy.getActions());
                ViewGroup group = (ViewGroup) host;
                int childCount = group.getChildCount();
                // Only children that pass the static i() check become child nodes.
                for(int index = 0; index < childCount; index++)
                {
                    View child = group.getChildAt(index);
                    if(DrawerLayout.i(child))
                        nodeInfo.addChild(child);
                }
            }

            // These lines run in both branches. The node always reports the DrawerLayout class
            // name, is never focusable or focused, and loses the focus and clear-focus actions.
            info.setClassName("androidx.drawerlayout.widget.DrawerLayout");
            nodeInfo.setFocusable(false);
            nodeInfo.setFocused(false);
            nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.FOCUS.action);
            nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.CLEAR_FOCUS.action);
                break;
            }

            default:
            {
            int childIndex = 0;
            AccessibilityNodeInfo nodeInfo = info.nodeInfo;
            // Unlike mode 0, this branch always works on a copy. It also carries over bounds in
            // parent, clickability, long-clickability, focusability and movement granularities.
            AccessibilityNodeInfo copy = AccessibilityNodeInfo.obtain(nodeInfo);
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, copy);
            copy.getBoundsInParent(rect);
            info.setBoundsInParent(rect);
            copy.getBoundsInScreen(rect);
            nodeInfo.setBoundsInScreen(rect);
            nodeInfo.setVisibleToUser(copy.isVisibleToUser());
            nodeInfo.setPackageName(copy.getPackageName());
            info.setClassName(copy.getClassName());
            info.setContentDescription(copy.getContentDescription());
            nodeInfo.setEnabled(copy.isEnabled());
            nodeInfo.setClickable(copy.isClickable());
            nodeInfo.setFocusable(copy.isFocusable());
            nodeInfo.setFocused(copy.isFocused());
            nodeInfo.setAccessibilityFocused(copy.isAccessibilityFocused());
            nodeInfo.setSelected(copy.isSelected());
            nodeInfo.setLongClickable(copy.isLongClickable());
            info.addAction(copy.getActions());
            nodeInfo.setMovementGranularities(copy.getMovementGranularities());
            // The class name is set twice: first to the copy's name, which is then overwritten
            // with the SlidingPaneLayout class name.
            info.setClassName(SlidingPaneLayout.class.getName());
            info.virtualDescendantId = -1;
            nodeInfo.setSource(host);
            ViewParent parent = ViewCompat.getParentForAccessibility(host);
            if(parent instanceof View)
            {
                View parentView = (View) parent;
                info.parentVirtualDescendantId = -1;
                nodeInfo.setParent(parentView);
            }
            SlidingPaneLayout paneLayout = (SlidingPaneLayout) layout;
            int childCount = paneLayout.getChildCount();
            // The loop stops at childCount, so an empty layout adds no children. A child is added
            // only when b() is false and its visibility is 0 (View.VISIBLE), and it is first
            // marked important for accessibility (value 1).
            do
            {
                if(childIndex >= childCount)
                    break;
                View child = paneLayout.getChildAt(childIndex);
                if(!paneLayout.b(child) && child.getVisibility() == 0)
                {
                    ViewCompat.setImportantForAccessibility(child, 1);
                    nodeInfo.addChild(child);
                }
                childIndex++;
            } while(true);
                break;
            }

        }

    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event)
    {
        boolean flag = true;

        switch (mode) {

            case 0:
            // For drawers, a child's event is dropped (false) only when c0 is false and i(child)
            // is false; otherwise the wrapped delegate decides.
            return !DrawerLayout.c0 && !DrawerLayout.i(child) ?
                    false : delegate.onRequestSendAccessibilityEvent(host, child, event);
            default:
            // For sliding panes, an event from a child for which b() is true is dropped; any other
            // child's event goes to the wrapped delegate.
            if(!((SlidingPaneLayout) layout).b(child))
            flag = delegate.onRequestSendAccessibilityEvent(host, child, event);
            else
                flag = false;
            break;
        }
        return flag;
    }
}
