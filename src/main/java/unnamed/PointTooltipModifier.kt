package unnamed

/**
 * The IxveVio line chart's touched-point tooltips (IxveVioView names it PointSelectionModifier with six arguments, a
 * name the tree's series hit tests hold): the point's row card, the value tooltip with its date format and currency,
 * the values by date, the rollover style, what runs when a point is pressed, and whether the value tooltip is hidden.
 */
class PointTooltipModifier(
    val pointTooltip: FrameLayoutTooltipAdapter,
    val tooltipViews: TooltipViews,
    val valuesByKey: Map<Long, Double>,
    val rolloverStyle: RolloverStyle?,
    val onPointPressed: (Long) -> Unit,
    val hideInfoTooltip: Boolean,
)
