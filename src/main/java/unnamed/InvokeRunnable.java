/*
 * Completion action that invokes its stored Function0 when run. Kind 0 accepts a null callback and
 * then does nothing. Any other kind requires the callback and throws from the Kotlin null check if
 * it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements CompletionAction {
    public final int kind;
    public final Function0 callback;

    public InvokeRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            default: {
                Function0 onTimeout = this.callback;
                Intrinsics.checkNotNullParameter(onTimeout, "$onTimeout");
                onTimeout.invoke();
                return;
            }
        }
    }
}
