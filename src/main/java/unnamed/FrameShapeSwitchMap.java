/*
 * Gives each FrameShape a fixed number by ordinal: Square 1, Rectangle 2, SeventhWidth 3 and
 * FreeForm 4, with 0 for any other constant. Each store catches NoSuchFieldError, so a constant
 * absent at run time leaves its slot 0.
 */
package unnamed;

public abstract class FrameShapeSwitchMap {
    public static final int[] $SwitchMap$unnamed$FrameShape;

    static {
        int[] map = new int[FrameShape.values().length];
        try {
            map[FrameShape.Square.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FrameShape.Rectangle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FrameShape.SeventhWidth.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FrameShape.FreeForm.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FrameShape = map;
    }
}
