/*
 * Stand-in for the chart library's series component (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (MountainAreaRenderer: addComponent(new SeriesComponent(0))): only what they use.
 */
package unnamed;

/** A part added to a series (kind 0: its drawing manager service). */
public final class SeriesComponent {
    public final int kind;

    public SeriesComponent(int kind) {
        this.kind = kind;
    }
}
