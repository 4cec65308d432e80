/*
 * Maps each VerticalPosition ordinal to a case number, TOP 1, CENTER 2, BOTTOM 3, for switch
 * statements.
 */
package unnamed;

// Ordinal lookup table for switches over VerticalPosition
public abstract class VerticalPositionSwitchMap {
    public static final int[] $SwitchMap$unnamed$VerticalPosition;

    static {
        // Sized by the enum's constant count so any ordinal indexes it; unset slots stay 0.
        int[] values = new int[VerticalPosition.values().length];
        // A constant absent at run time throws NoSuchFieldError, leaving its slot 0, which matches
        // no case.
        try {
            values[VerticalPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[VerticalPosition.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[VerticalPosition.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VerticalPosition = values;
    }
}
