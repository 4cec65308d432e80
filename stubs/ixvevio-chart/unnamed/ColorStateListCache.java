/*
 * Stand-in for the chart library's colour helpers (the com.ixvevio chart library is not served here).
 * Written from its callers (ChartStyle's band colours, FixedSizeItem, BorderPaintHolder: withAlpha).
 */
package unnamed;

public final class ColorStateListCache {
    private ColorStateListCache() {
    }

    /** The colour with its alpha set to the fraction given (0..1). */
    public static int withAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFF) | (a << 24);
    }
}
