/*
 * Stand-in for the chart library's "surface rendered" message (the com.ixvevio chart library is not served here).
 * Written from its caller PieChartView, which publishes it on the surface's event bus after each draw.
 */
package unnamed;

public final class DrawEvent {
    public final Object sender;

    public DrawEvent(Object sender) {
        this.sender = sender;
    }
}
