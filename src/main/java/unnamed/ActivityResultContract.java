/*
 * Subclasses turn an input into a launch Intent, and turn a result code plus the returned Intent
 * into an output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object obj);

    /**
     * By default this rejects a null context and otherwise returns null.
     */
    public ImmediateResult b(Context context, Object obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(int i, Intent intent);
}
