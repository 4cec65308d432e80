/*
 * Stand-in for the chart library's default series extension (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView, which adds kind 1 to the smooth line series.
 */
package unnamed;

public final class DefaultSeriesExtension {
    public final int kind;

    public DefaultSeriesExtension(int kind) {
        this.kind = kind;
    }
}
