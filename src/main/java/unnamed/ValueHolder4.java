package unnamed;

/**
 * Holds one RouterDispatcher fixed at construction. Null is not rejected.
 */
public final class ValueHolder4 {
    public final RouterDispatcher value;

    public ValueHolder4(RouterDispatcher routerDispatcher) {
        this.value = routerDispatcher;
    }
}
