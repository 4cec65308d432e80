/*
 * A switch table that maps ContentAlignment ordinals to fixed case numbers: START is 1, END is 2,
 * CENTER is 3, and any other constant is 0.
 */
package unnamed;

public abstract class ContentAlignmentSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentAlignment = new int[ContentAlignment.values().length];

    static {
        // A swallowed NoSuchFieldError leaves that slot at 0 instead of failing class setup.
        try {
            $SwitchMap$unnamed$ContentAlignment[ContentAlignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ContentAlignment[ContentAlignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ContentAlignment[ContentAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
