/*
 * Pairs a base key with a safe-cast function. When the base is itself a CastKey, that key's own
 * base is stored instead, so nesting never goes past one level.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CastKey implements Lifecycle2 {
    public final Lifecycle2 baseKey;
    public final Function1 safeCast;

    public CastKey(Lifecycle2 baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        this.baseKey = baseKey instanceof CastKey ? ((CastKey) baseKey).baseKey : baseKey;
    }
}
