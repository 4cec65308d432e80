/*
 * Maps each JsonType ordinal to a case number: NULL 1, NUMBER 2, STRING 3. Any other constant
 * stays 0. If a named constant is absent at runtime, its NoSuchFieldError is caught, so class
 * setup still finishes.
 */
package unnamed;

public abstract class JsonTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$JsonType = new int[JsonType.values().length];

    static {
        try {
            $SwitchMap$unnamed$JsonType[JsonType.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$JsonType[JsonType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$JsonType[JsonType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
