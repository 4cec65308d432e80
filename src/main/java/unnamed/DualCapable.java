/*
 * Joins TooltipEventHandler and InteractionListener in one type without adding members.
 */
package unnamed;

public interface DualCapable extends TooltipEventHandler, InteractionListener {
}
