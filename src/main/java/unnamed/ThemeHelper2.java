/*
 * Caches one ChartStyle per theme id in a static map. A style is built from a Context the first
 * time its id is applied and reused after that.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public abstract class ThemeHelper2 {

    public static final int themeResId;
    public static final HashMap themeCache;

    /**
     * Returns null for an id that has never been passed to applyTheme.
     */
    public static ChartStyle getCachedTheme(int themeId) {
        return (ChartStyle) themeCache.get(themeId);
    }

    public static void applyTheme(Stateful colorsController, int themeId, Context context) {
        ChartStyle chartStyle;
        HashMap cache = themeCache;
        // On a cache miss the context is used only to build the style, and later calls with the
        // same id ignore their context.
        if (cache.containsKey(themeId)) {
            chartStyle = (ChartStyle) cache.get(themeId);
        }
        else {
            chartStyle = new ChartStyle(context, themeId);
            cache.put(themeId, chartStyle);
        }
        colorsController.applyStyle(chartStyle);
    }

    static {
        themeCache = new HashMap<>();
        themeResId = IxveVioStyles.IxveVio_SciChartv4DarkStyle;
    }
}
