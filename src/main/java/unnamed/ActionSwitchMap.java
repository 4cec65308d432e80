/*
 * Builds an int table indexed by PinCodeMode ordinal that gives SET, CONFIRM and LOGIN the case
 * numbers 1, 2 and 3. A mode that is missing at run time leaves its slot at 0.
 */
package unnamed;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$PinCodeMode;

    static {
        int[] mapping = new int[PinCodeMode.values().length];
        try {
            mapping[PinCodeMode.SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PinCodeMode.CONFIRM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PinCodeMode.LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PinCodeMode = mapping;
    }
}
