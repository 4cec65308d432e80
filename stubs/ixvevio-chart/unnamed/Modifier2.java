/*
 * Stand-in for the chart library's chart modifier contract (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartModifier, ChartView.getViewportManager, ChartRenderer): only what they use.
 */
package unnamed;

/** A chart modifier attached to a surface's services; its updates can be suspended. */
public interface Modifier2 extends Attachable, UpdateSuspendable {
    void onSuspensionEnded(UpdateSuspension suspension);

    /** Redraws what the modifier drives. */
    void refresh();

    UpdateSuspension createSuspension();

    @Override
    default void onUpdateResumed(UpdateSuspension suspension) {
        onSuspensionEnded(suspension);
    }
}
