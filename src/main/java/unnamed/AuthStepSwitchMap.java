package unnamed;

/**
 * The PIN element's switch map over AuthStep (as javac/Kotlin generate for a switch on an enum): each step's
 * case number is its declaration position from 1 (SET 1, CONFIRM 2, POPUP_BIOMETRIC 3, LOGIN 4).
 */
public final class AuthStepSwitchMap {
    public static final int[] $SwitchMap$unnamed$AuthStep;

    static {
        int[] map = new int[AuthStep.values().length];
        map[AuthStep.SET.ordinal()] = 1;
        map[AuthStep.CONFIRM.ordinal()] = 2;
        map[AuthStep.POPUP_BIOMETRIC.ordinal()] = 3;
        map[AuthStep.LOGIN.ordinal()] = 4;
        $SwitchMap$unnamed$AuthStep = map;
    }

    private AuthStepSwitchMap() {
    }
}
