/*
 * Saves a biometric on/off choice in the activity's variable storage when called as a no-argument
 * Kotlin function, then runs an optional callback. invoke hands off to saveAndNotify and returns
 * VoidResult.INSTANCE as its Unit-like result.
 */
package unnamed;

import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.functions.Function0;

public final class BiometricToggleAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final MainActivity activity;
    final boolean enable;
    final Function0 onSuccess;

    public BiometricToggleAction(MainActivity activity, boolean enable, Function0 onSuccess) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.activity = activity;
        this.enable = enable;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke() {
        this.saveAndNotify();
        return VoidResult.INSTANCE;
    }

    public final void saveAndNotify() {
        VariableStorage variableStorage = this.activity.getVariableStorage();
        // The flag is stored as the text "true" or "false", so readers must parse the string back.
        variableStorage.save("BIOMETRIC_STORAGE_KEY", String.valueOf(this.enable));

        Function0 callback = this.onSuccess;
        // A null onSuccess is allowed; the save still happens and nothing else runs.
        if (callback != null) {
            callback.invoke();
        }
    }
}
