/*
 * Maps each FocusLostMode ordinal to a switch case number: MAIN to 1 and EXTRA to 2. Every other
 * slot stays 0, and a NoSuchFieldError on either constant also leaves its slot at 0.
 */
package unnamed;

public abstract class FocusLostModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$FocusLostMode;

    static {
        int[] modes = new int[FocusLostMode.values().length];
        try {
            modes[FocusLostMode.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[FocusLostMode.EXTRA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$FocusLostMode = modes;
    }
}
