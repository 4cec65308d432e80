/*
 * Stand-in for the chart library's modifier group (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView: a modifier that holds child modifiers (pan, pinch zoom).
 */
package unnamed;

public final class ChartModifierGroup extends ChartModifierBase {
    public ChartModifierCollection childModifiers = new ChartModifierCollection();
}
