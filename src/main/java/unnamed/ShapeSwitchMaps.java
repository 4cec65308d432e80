/*
 * Switch-case tables for two enums: ScaleMode.FillWidth maps to 1, and ShapeType ROUND_RECT and
 * CIRCLE map to 1 and 2. Every other ordinal stays 0, and a NoSuchFieldError on any listed
 * constant also leaves its slot at 0.
 */
package unnamed;

public abstract class ShapeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ScaleMode;
    public static final int[] $SwitchMap$unnamed$ShapeType;

    static {
        int[] scaleModes = new int[ScaleMode.values().length];
        try {
            scaleModes[ScaleMode.FillWidth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ScaleMode = scaleModes;
        // Each array is sized from values() at class load, so each ordinal has a slot.
        int[] shapeTypes = new int[ShapeType.values().length];
        try {
            shapeTypes[ShapeType.ROUND_RECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            shapeTypes[ShapeType.CIRCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ShapeType = shapeTypes;
    }
}
