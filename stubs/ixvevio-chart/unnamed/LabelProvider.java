/*
 * Stand-in for the chart library's label provider (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ModeHolder.setLabelProvider, XAxisLabelProvider, YAxisLabelProvider): only what they use.
 */
package unnamed;

/** The text an axis shows for a value. */
public interface LabelProvider {
    CharSequence formatLabel(Comparable value);
}
