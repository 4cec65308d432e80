/*
 * Maps ExtractMode ordinals to switch case numbers: WHOLE_STRING 1, PREFIX 2, CAPACITY 3,
 * EXTRACTED_VALUE_CAPACITY 4, with other slots left at 0.
 */
package unnamed;

public abstract class ExtractModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ExtractMode;

    static {
        // Filled in a local array and published to the field only after all four entries, each
        // guarded against NoSuchFieldError.
        int[] map = new int[ExtractMode.values().length];
        try {
            map[ExtractMode.WHOLE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExtractMode.PREFIX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExtractMode.CAPACITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExtractMode.EXTRACTED_VALUE_CAPACITY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ExtractMode = map;
    }
}
