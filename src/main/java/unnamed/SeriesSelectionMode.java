/*
 * Chooses which series an operation covers: all, visible, selected or unselected.
 */
package unnamed;

public enum SeriesSelectionMode {
   AllSeries,
   AllVisibleSeries,
   SelectedSeries,
   UnselectedSeries
}
