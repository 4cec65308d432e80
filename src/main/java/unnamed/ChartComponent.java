/*
 * Joins the touch-target and tooltip-event roles into one type without adding members.
 */
package unnamed;

public interface ChartComponent extends TouchTarget, TooltipEventHandler {
}
