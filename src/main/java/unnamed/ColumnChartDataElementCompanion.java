package unnamed;

/** ColumnChartDataElement.Companion: the chart data base class's companion; it carries no members of its own. */
public final class ColumnChartDataElementCompanion {
}
