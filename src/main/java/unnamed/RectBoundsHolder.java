/*
 * Final subclass that adds nothing to DayViewHolder, giving that base a concrete type that cannot
 * be extended further.
 */
package unnamed;

public final class RectBoundsHolder extends DayViewHolder {
}
