/*
 * Maps the ordinals of SET, CONFIRM, POPUP_BIOMETRIC and LOGIN to case numbers 1 to 4; any other
 * StepType constant keeps 0. Each NoSuchFieldError catch lets initialization continue if that
 * constant is absent at run time.
 */
package unnamed;

public abstract class StepTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$StepType;

    static {
        int[] iArr = new int[StepType.values().length];
        try {
            iArr[StepType.SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StepType.CONFIRM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StepType.POPUP_BIOMETRIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StepType.LOGIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StepType = iArr;
    }
}
