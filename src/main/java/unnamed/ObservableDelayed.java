/*
 * Wraps each downstream observer in a ForwardingObserver built with the stored selector and
 * delayError.
 */
package unnamed;

public final class ObservableDelayed extends UpstreamOperator {

    public final ValueConsumer source;

    public final boolean delayError;

    public ObservableDelayed(ResultValue source,
                             ValueConsumer resultSelector) {
        super(source);
        this.source = resultSelector;
        this.delayError = false;
    }

    @Override
    public final void subscribeActual(Observer3 t) {
        ForwardingObserver parent = new ForwardingObserver(t, source, delayError);
        // The downstream gets its handle before the upstream subscription starts, so it can
        // dispose before the first value arrives.
        t.onSubscribe((SubscriptionHandle) parent.handle);
        ((Observable3)this.upstream).subscribe(parent);
    }

}
