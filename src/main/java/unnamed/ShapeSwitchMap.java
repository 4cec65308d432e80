/*
 * Maps ShapeKind ordinals to fixed numbers, ROUND_RECT to 1 and CIRCLE to 2. The table is filled
 * locally and published only once all entries are set.
 */
package unnamed;

public abstract class ShapeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ShapeKind;

    static {
        int[] is = new int[ShapeKind.values().length];
        try {
            is[ShapeKind.ROUND_RECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShapeKind.CIRCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ShapeKind = is;
    }
}
