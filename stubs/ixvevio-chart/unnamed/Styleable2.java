/*
 * Stand-in for the chart library's tooltip contract (the com.ixvevio chart library is not served here).
 * Written from its callers (TooltipBase, TooltipView): a tooltip joins a tooltip host and leaves it.
 */
package unnamed;

public interface Styleable2 {
    void attachTo(TooltipEventHandler handler);

    void detachFrom(TooltipEventHandler handler);
}
