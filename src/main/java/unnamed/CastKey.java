package unnamed;

public final class CastKey implements Lifecycle2 {
    public final Lifecycle2 baseKey;
    public final Function1 safeCast;

    public CastKey(Lifecycle2 baseKey, Function1 safeCast) {
        Intrinsics.n("baseKey", baseKey);
        Intrinsics.n("safeCast", safeCast);
        this.safeCast = safeCast;
        // Unwraps a nested CastKey, so baseKey is never itself a CastKey.
        this.baseKey = baseKey instanceof CastKey ? ((CastKey) baseKey).baseKey : baseKey;
    }
}
