/*
 * Pairs an Intent with a RegistrationCallback created anew for each wrapper.
 */
package unnamed;

import android.content.Intent;

public final class IntentWrapper {
    public final Intent intent;

    public final RegistrationCallback state = new RegistrationCallback();

    public IntentWrapper(final Intent intent) {
        this.intent = intent;
    }
}
