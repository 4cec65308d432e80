/*
 * Stand-in for the chart library's list helpers (the com.ixvevio chart library is not served here).
 * Written from its callers (the chart layout containers: addItem).
 */
package unnamed;

import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** Adds the item unless the list already holds it. */
    public static void addItem(List list, Object item) {
        if (!list.contains(item)) {
            list.add(item);
        }
    }
}
