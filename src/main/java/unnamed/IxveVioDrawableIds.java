/*
 * Int constants naming background, label-background and legend-background drawables for each chart
 * theme, plus one tooltip background. They are compile-time constants, so code reading them gets
 * the values inlined, and editing one here means rebuilding that code.
 */
package unnamed;

/**
 * Identifiers for IxveVio theme drawables
 */
public abstract class IxveVioDrawableIds {

    /**
     * Values rise by exactly one per constant, in declaration order, down to the last constant of
     * the class.
     */
    public static final int sci_chart_black_steel_background = 2131231273;
    public static final int sci_chart_black_steel_label_background = 2131231274;
    public static final int sci_chart_black_steel_legend_background = 2131231275;
    public static final int sci_chart_bright_spark_background = 2131231276;
    public static final int sci_chart_bright_spark_label_background = 2131231277;
    public static final int sci_chart_bright_spark_legend_background = 2131231278;
    public static final int sci_chart_chrome_background = 2131231279;
    public static final int sci_chart_chrome_label_background = 2131231280;
    public static final int sci_chart_chrome_legend_background = 2131231281;
    public static final int sci_chart_electric_background = 2131231282;
    public static final int sci_chart_electric_label_background = 2131231283;
    public static final int sci_chart_electric_legend_background = 2131231284;
    public static final int sci_chart_expression_dark_background = 2131231285;
    public static final int sci_chart_expression_dark_label_background = 2131231286;
    public static final int sci_chart_expression_dark_legend_background = 2131231287;
    public static final int sci_chart_expression_light_background = 2131231288;
    public static final int sci_chart_expression_light_label_background = 2131231289;
    public static final int sci_chart_expression_light_legend_background = 2131231290;
    public static final int sci_chart_oscilloscope_background = 2131231291;
    public static final int sci_chart_oscilloscope_label_background = 2131231292;
    public static final int sci_chart_oscilloscope_legend_background = 2131231293;
    /**
     * Only the tooltip entry stands alone, without label and legend variants.
     */
    public static final int sci_chart_tooltip_background = 2131231294;

    /**
     * The v4 dark theme keeps the background, label and legend triple and continues the same
     * numbering after the tooltip entry.
     */
    public static final int sci_chart_v4_dark_background = 2131231295;
    public static final int sci_chart_v4_dark_label_background = 2131231296;
    public static final int sci_chart_v4_dark_legend_background = 2131231297;
}
