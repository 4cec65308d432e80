/*
 * Maps each ContentKind ordinal to a case number for switching on ContentKind: MAIN gives 1, EXTRA
 * gives 2, and any other ordinal stays 0.
 */
package unnamed;

public abstract class ContentKindSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$dL;

    static {
        int[] ordinals = new int[ContentKind.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, which leaves that slot at 0.
        try {
            ordinals[ContentKind.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ContentKind.EXTRA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$dL = ordinals;
    }
}
