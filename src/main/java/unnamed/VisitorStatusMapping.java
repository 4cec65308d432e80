/*
 * Switch table that gives three VisitorErrorType constants the values 1, 2 and 3, indexed by their
 * ordinals; every other constant maps to 0.
 */
package unnamed;

public abstract class VisitorStatusMapping {
    // Maps error type ordinals to switch case indices.
    public static final int[] $SwitchMap$unnamed$VisitorErrorType;

    static {
        int[] is = new int[VisitorErrorType.values().length];
        try {
            // NoSuchFieldError is caught so a missing constant leaves its slot at 0 instead of
            // failing class initialization.
            is[VisitorErrorType.PROVIDED_VISITOR_EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VisitorErrorType.ACCOUNT_BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VisitorErrorType.VISITOR_BANNED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VisitorErrorType = is;
    }
}
