/*
 * Maps the ordinal of each of three Alignment constants to a switch label from 1 to 3, so that
 * code can switch on an Alignment using plain ints.
 */
package unnamed;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$unnamed$Alignment;

    static {
        int[] ordinals = new int[Alignment.values().length];
        // Each lookup is guarded on its own. A constant missing at run time raises
        // NoSuchFieldError, which is swallowed, and its slot stays 0.
        try {
            ordinals[Alignment.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Alignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Alignment.BOTTOM_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Alignment = ordinals;
    }
}
