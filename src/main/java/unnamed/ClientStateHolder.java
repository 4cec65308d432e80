package unnamed;

/**
 * State event that carries the client state as a ValuePair.
 */
public final class ClientStateHolder extends StateEvent {

    public final ValuePair clientState;

    public ClientStateHolder(ValuePair valuePair) {
        super();
        JL.n("clientState", valuePair);
        this.clientState = valuePair;
    }
}
