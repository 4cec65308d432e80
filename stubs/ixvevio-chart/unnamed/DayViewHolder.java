/*
 * Stand-in for the chart library's chart helpers (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (FifoBuffer.addObserver, ChartModifier): only what they use.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** Small chart helpers. */
public final class DayViewHolder {
    private DayViewHolder() {
    }

    /** Adds the element unless the list holds it already. */
    @SuppressWarnings("unchecked")
    public static void addElement(List list, Object element) {
        if (!list.contains(element)) {
            list.add(element);
        }
    }

    /**
     * Whether the series are drawn on more than one layout (axis pair), so each axis computes its own range: never
     * here, where every series of a surface shares its axes.
     */
    public static boolean hasMultipleLayouts(Collection series) {
        return false;
    }
}
