/*
 * Lookup table that translates PreventMode ordinals to the case numbers 1 and 2; other slots stay
 * 0, and a missing constant is skipped instead of failing initialization.
 */
package unnamed;

public abstract class PreventModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PreventMode = new int[PreventMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$PreventMode[PreventMode.PREVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PreventMode[PreventMode.PREVENT_WHEN_EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
