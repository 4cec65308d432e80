/*
 * Returns an accessibility node's extras Bundle by delegating directly to the platform getter.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeUtils {
    public static Bundle getNodeExtras(AccessibilityNodeInfo node) {
        return node.getExtras();
    }
}
