/*
 * Maps the ordinals of four LicenseTypeVM constants to switch labels from 1 to 4, so that code can
 * switch on license state using plain ints.
 */
package unnamed;

public abstract class LicenseTypeSwitchMap {
    /**
     * The array is sized from values() when the class loads, so every constant has a slot.
     * Constants not listed below stay 0, and so does any whose lookup throws NoSuchFieldError.
     */
    public static final int[] $SwitchMap$unnamed$LicenseTypeVM = new int[LicenseTypeVM.values().length];

    static {
        try {
            $SwitchMap$unnamed$LicenseTypeVM[LicenseTypeVM.LicenseTypeNoLicense.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LicenseTypeVM[LicenseTypeVM.LicenseTypeInvalidLicense.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LicenseTypeVM[LicenseTypeVM.LicenseTypeSubscriptionExpired.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LicenseTypeVM[LicenseTypeVM.LicenseTypeTrialExpired.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
