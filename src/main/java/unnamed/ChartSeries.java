package unnamed;

/**
 * Series of a form column chart (ChartColumnViewModel.series / lines): one column series
 * (OneColumnSeries), two columns side by side (TwoColorData), columns around a base line
 * (BaseLineColumnSeries) or a line (ColoredLine).
 */
public abstract class ChartSeries {
}
