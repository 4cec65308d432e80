/*
 * createCall wraps the observable in an ObservableDelayed with a new CallIdProvider, and getBase
 * returns a new DispatchFactory on every call.
 */
package unnamed;

public final class CallFactory implements CallFactoryInterface, Wrapper {
    @Override
    public final ResultValue createCall( Observable3 observable) {
        CallIdProvider callIdProvider = new CallIdProvider(28);
        return new ObservableDelayed(observable,callIdProvider);
    }

    @Override
    public final CallFactoryInterface getBase() {
        return new DispatchFactory(19);
    }
}
