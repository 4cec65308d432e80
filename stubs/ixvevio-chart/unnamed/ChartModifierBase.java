/*
 * Stand-in for the chart library's chart modifier base (the com.ixvevio chart library is not served here).
 * Written from its callers (IxveVioView's modifiers: a name, the services of the surface it is on, its attached state, whether it
 * is enabled and whether it still receives touches another modifier handled).
 */
package unnamed;

public abstract class ChartModifierBase {
    /** Whether the modifier is on a surface. */
    public static final class State {
        public boolean isAttached;
    }

    public final State state = new State();
    public String modifierName;
    public BehaviorHost surface;
    public boolean receiveHandledEvents;
    private boolean isEnabled = true;

    public final boolean getIsEnabled() {
        return isEnabled;
    }

    public final void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
