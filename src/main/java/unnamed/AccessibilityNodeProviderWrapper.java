/*
 * Exposes virtual accessibility nodes by forwarding each request to a NodeProviderDelegate. Node
 * lookup and focus lookup return the info field of the holder the delegate hands back, or null
 * when it returns none. Actions pass straight through with the delegate's result.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider {
    public final NodeProviderDelegate delegate;

    public AccessibilityNodeProviderWrapper(NodeProviderDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoHolder item = this.delegate.getItem(virtualViewId);
        if (item == null) {
            return null;
        }
        return item.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.performAction(virtualViewId, action, arguments);
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String query, int virtualViewId) {
        // Returns null for every query and id; getClass only throws NullPointerException when
        // delegate is null.
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        NodeInfoHolder range = this.delegate.getRange(focusType);
        if (range == null) {
            return null;
        }
        return range.info;
    }
}
