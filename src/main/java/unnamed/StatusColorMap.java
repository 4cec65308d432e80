/*
 * Maps each FieldStatus ordinal to a switch label, from DEFAULT as 1 through SUCCESS as 4.
 * Ordinals not listed are left at 0.
 */
package unnamed;

public abstract class StatusColorMap {
    // Switch case index for each FieldStatus ordinal.
    public static final int[] $SwitchMap$unnamed$FieldStatus;

    static {
        int[] iArr = new int[FieldStatus.values().length];
        // Each slot is guarded, so a constant absent at run time leaves its slot at 0 instead of
        // failing class setup.
        try {
            iArr[FieldStatus.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FieldStatus.SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FieldStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FieldStatus.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$FieldStatus = iArr;
    }
}
