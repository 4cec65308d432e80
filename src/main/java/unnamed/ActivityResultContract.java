package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object obj);

    public ImmediateResult b(Context context, Object obj) {
        Intrinsics.n("context", context);
        return null;
    }

    public abstract Object parseResult(int i, Intent intent);
}
