/*
 * Stand-in for the chart library's axis layout manager (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView, which moves an axis between the axis groups of its old and new side when the
 * side changes: the groups by side, whether they are horizontal and primary, and the surface they are on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class AxisLayoutController implements LayoutManager {
    /** The axes laid out on one side of the surface. */
    public static final class AxisGroup {
        public final ArrayList<Object> axes = new ArrayList<>();

        public void add(Object axis) {
            axes.add(axis);
        }
    }

    public final ChartView surface;
    private final HashMap<String, AxisGroup> groups = new HashMap<>();

    public AxisLayoutController(ChartView surface) {
        this.surface = surface;
    }

    /** The group of the axes on this side (made when it is first asked for). */
    public AxisGroup getAxisGroup(Object side, boolean isHorizontal, boolean isPrimary) {
        String key = side + "/" + isHorizontal + "/" + isPrimary;
        AxisGroup group = groups.get(key);
        if (group == null) {
            group = new AxisGroup();
            groups.put(key, group);
        }
        return group;
    }
}
