/*
 * Stand-in for the chart library's themeable contract (the com.ixvevio chart library is not served here).
 * Written from its implementations in this tree (IxveVioLegend, SeriesTooltipCore, TextLabelContainer,
 * SciPieChartSurface) and ThemeHelper2, which hands each the ChartStyle of a theme.
 */
package unnamed;

public interface Stateful {
    void applyStyle(ChartStyle style);
}
