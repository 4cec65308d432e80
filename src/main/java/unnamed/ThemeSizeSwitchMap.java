/*
 * Builds two ordinal-to-case tables: StatusColor Green and Red map to 1 and 2, and ShowDuration
 * LONG and SHORT map to 1 and 2. Unlisted constants read 0, and each NoSuchFieldError catch keeps
 * class initialization going when a constant is absent at run time.
 */
package unnamed;

public abstract class ThemeSizeSwitchMap {

    public static final int[] $SwitchMap$unnamed$StatusColor;
    public static final int[] $SwitchMap$unnamed$ShowDuration;

    static {
        int[] iArr = new int[StatusColor.values().length];
        try {
            iArr[StatusColor.Green.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StatusColor.Red.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatusColor = iArr;
        int[] iArr2 = new int[ShowDuration.values().length];
        try {
            iArr2[ShowDuration.LONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ShowDuration.SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ShowDuration = iArr2;
    }
}
