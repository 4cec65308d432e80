/*
 * Lookup table from ProtoOperation ordinals to case numbers 1 through 7 for switch statements. The
 * array is sized to the enum's value count, so unlisted constants keep 0. Each entry sits in its
 * own try, so a constant that is missing at run time raises NoSuchFieldError, which is swallowed
 * and leaves that slot at 0 while the others are still filled.
 */
package unnamed;

public abstract class ProtoOperationSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProtoOperation = new int[ProtoOperation.values().length];

    static {
        try {
            // Case numbers follow the listed order, not the ordinals.
            $SwitchMap$unnamed$ProtoOperation[ProtoOperation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoOperation[ProtoOperation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoOperation[ProtoOperation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoOperation[ProtoOperation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoOperation[ProtoOperation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoOperation[ProtoOperation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoOperation[ProtoOperation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
