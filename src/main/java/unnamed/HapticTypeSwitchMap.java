/*
 * Gives each HapticType a fixed number by ordinal: DEFAULT 1, LIGHT 2, MEDIUM 3, HEAVY 4, ERROR 5,
 * SUCCESS 6 and WARNING 7, with 0 for any other constant. Each store catches NoSuchFieldError, so
 * a constant absent at run time leaves its slot 0 while the rest are still filled.
 */
package unnamed;

public abstract class HapticTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$HapticType;

    static {
        int[] map = new int[HapticType.values().length];
        try {
            map[HapticType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HapticType.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HapticType.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HapticType.HEAVY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HapticType.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[HapticType.SUCCESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[HapticType.WARNING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HapticType = map;
    }
}
