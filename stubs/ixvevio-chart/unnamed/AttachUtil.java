/*
 * Stand-in for the chart library's attach helpers (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartAxisBase, NumericChartView (parts swapped on an axis)): only what they use.
 */
package unnamed;

/** Attaches a part to an axis' services (when the axis is attached) and detaches it again. */
public final class AttachUtil {
    private AttachUtil() {
    }

    public static void attach(ChartAxisHost owner, Object part) {
        if (part instanceof Attachable && owner.isAttached()) {
            ((Attachable) part).attachTo(owner.getServices());
        }
    }

    public static void detach(ChartAxisHost owner, Object part) {
        if (part instanceof Attachable && ((Attachable) part).isAttached()) {
            ((Attachable) part).detach();
        }
    }
}
