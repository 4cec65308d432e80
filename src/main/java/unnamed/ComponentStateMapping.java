/*
 * Lookup table mapping each ComponentState ordinal to a switch case number from 1 to 3; ordinals
 * not assigned below stay 0.
 */
package unnamed;

public abstract class ComponentStateMapping {
    /**
     * Sized from values() so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$unnamed$ComponentState = new int[ComponentState.values().length];

    // Constants missing at runtime are skipped
    static {
        try {
            $SwitchMap$unnamed$ComponentState[ComponentState.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ComponentState[ComponentState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ComponentState[ComponentState.DESTROYED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
