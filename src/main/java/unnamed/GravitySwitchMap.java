/*
 * Maps each AnchorSide constant's ordinal to a fixed number from 1 to 9 that does not depend on
 * declaration order. Slots with no entry stay 0.
 */
package unnamed;

public abstract class GravitySwitchMap {
    /**
     * Sized to the number of AnchorSide constants at class initialization, so every ordinal has a
     * slot.
     */
    public static final int[] $SwitchMap$unnamed$AnchorSide = new int[AnchorSide.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at runtime (NoSuchFieldError)
        // leaves only its own slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.BASELINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
