/*
 * Stand-in for the chart library's pie segment (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioDonutView (value, fill, stroke) and the donut series that draws it.
 */
package unnamed;

/** One slice of a pie or donut series: its value, fill brush and outline pen. */
public final class Controller implements ChangeListener {
    /** The series holding the segment, told when the segment changes. */
    public ChangeListener owner;
    public final SizeProperty value = new SizeProperty(this, 0f);
    /** A LineSegmentPainter brush (SolidColorDecoration). */
    public final TaskDispatcher fill = new TaskDispatcher(0, this, null);
    /** A DashedStrokeStyle pen (StrokeStyle). */
    public final TaskDispatcher stroke = new TaskDispatcher(0, this, null);

    @Override
    public final void onChanged() {
        if (owner != null) {
            owner.onChanged();
        }
    }
}
