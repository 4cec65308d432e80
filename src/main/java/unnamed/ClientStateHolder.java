package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * State event that carries the client state as a ValuePair.
 */
public final class ClientStateHolder extends StateEvent {

    public final ValuePair clientState;

    public ClientStateHolder(ValuePair valuePair) {
        super();
        Intrinsics.checkNotNullParameter(valuePair, "clientState");
        this.clientState = valuePair;
    }
}
