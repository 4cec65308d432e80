package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * State event that carries the client state as a Pair.
 */
public final class ClientStateHolder extends StateEvent {

    public final Pair clientState;

    public ClientStateHolder(Pair valuePair) {
        super();
        Intrinsics.checkNotNullParameter(valuePair, "clientState");
        this.clientState = valuePair;
    }
}
