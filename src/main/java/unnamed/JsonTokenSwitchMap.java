/*
 * Builds a table once, at class load, indexed by JsonTokenType ordinal, that gives six token types
 * the case numbers 1 to 6 so a switch can branch on the table value.
 */
package unnamed;

/**
 * Maps {@link JsonTokenType} constants to switch case indices.
 */
public abstract class JsonTokenSwitchMap {
    /**
     * Sized by the enum's constant count at runtime, so any constant not assigned below reads as
     * 0.
     */
    public static final int[] $SwitchMap$unnamed$JsonTokenType = new int[JsonTokenType.values().length];

    static {
        // Each assignment has its own catch, so a constant missing from the enum at runtime skips
        // only that entry and does not fail class initialization.
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
