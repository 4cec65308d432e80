/*
 * Observable that, on each subscription, calls a supplier for a fresh initial value and subscribes
 * a CollectObserver holding that value and the callback to the upstream source.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObservableFromCallable extends BaseObservable {
    public final ResultValue upstream;
    public final Callable supplier;
    public final BiValueCallback scheduler;

    public ObservableFromCallable(final Observable3 upstream, final Callable supplier, final DynamicHolder scheduler) {
        this.upstream = upstream;
        this.supplier = supplier;
        this.scheduler = scheduler;
    }

    public final void subscribeActual(final CallbackObserver observer) {
        Object call;
        try {
            // Runs once per subscriber, so subscribers do not share an initial value.
            call = this.supplier.call();
            ObjectChecks.requireNonNull("The initialSupplier returned a null value", call);
        } catch (final Throwable t) {
            // A throwing supplier or a null result reports an error to the observer, and the
            // upstream is never subscribed.
            EmptyDisposables.error(t, observer);
            return;
        }
        final CollectObserver collectObserver = new CollectObserver(observer, call, this.scheduler);
        ((Observable3) this.upstream).subscribe(collectObserver);
    }
}
