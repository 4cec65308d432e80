/*
 * Stand-in for the chart library's smooth line pass-data factory (the com.ixvevio chart library is not served here; IxveVioView names it
 * SeriesFactory(1), a name the tree's image-source factory holds). Kind 1 is the one IxveVioView makes.
 */
package unnamed;

public final class SplineSeriesFactory {
    public final int kind;

    public SplineSeriesFactory(int kind) {
        this.kind = kind;
    }
}
