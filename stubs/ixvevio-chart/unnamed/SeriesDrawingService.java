/*
 * Stand-in for the chart library's series drawing service (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (MountainAreaRenderer): only what they use.
 */
package unnamed;

/** Draws the lines and areas of a series (looked up in the series' services). */
public interface SeriesDrawingService {
}
