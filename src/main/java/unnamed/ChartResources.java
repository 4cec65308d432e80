package unnamed;

/**
 * Holds drawable resource ids; each field copies the R.drawable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ChartResources {
    public static final int sci_chart_v4_dark_background = R.drawable.sci_chart_v4_dark_background;
    public static final int sci_chart_v4_dark_label_background = R.drawable.sci_chart_v4_dark_label_background;
    public static final int sci_chart_v4_dark_legend_background = R.drawable.sci_chart_v4_dark_legend_background;
}
