/*
 * Lookup tables that turn the ordinals of AuthConfigStatus and ConfigStatus into small case
 * numbers for switch statements.
 */
package unnamed;

public abstract class ConfigStatusSwitchMaps {
    /**
     * Indexed by ordinal: OK maps to 1, BAD_CONFIG to 2 and AUTH_ERROR to 3, while any other
     * constant's slot stays 0.
     */
    public static final int[] $SwitchMap$unnamed$AuthConfigStatus = new int[AuthConfigStatus.values().length];
    public static final int[] $SwitchMap$unnamed$ConfigStatus;

    static {
        // Each entry has its own NoSuchFieldError catch, so one failing assignment leaves only
        // that slot at 0 and the rest still fill.
        try {
            $SwitchMap$unnamed$AuthConfigStatus[AuthConfigStatus.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AuthConfigStatus[AuthConfigStatus.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AuthConfigStatus[AuthConfigStatus.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConfigStatus = new int[ConfigStatus.values().length];
        try {
            $SwitchMap$unnamed$ConfigStatus[ConfigStatus.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConfigStatus[ConfigStatus.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
