/*
 * Builds a table from each AnchorType ordinal to a fixed case number, LEFT 1 through BOTTOM 5, so
 * switches can branch on numbers that stay the same if the enum's order changes.
 */
package unnamed;

// Ordinal lookup table for switches over AnchorType
public abstract class AnchorTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$AnchorType = new int[AnchorType.values().length];

    static {
        // A constant missing at run time raises NoSuchFieldError, and the catch leaves that slot
        // at 0 while the other entries still fill in.
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.BASELINE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
