/*
 * Observable that subscribes to its upstream with a wrapped observer: FlagFactory when kind is 0,
 * ModelCache built with 19 for any other kind.
 */
package unnamed;

public final class OperatorWrapper extends Observable2 {

    public final int kind;
    public final Observable2 upstream;

    public OperatorWrapper(ObservableSource observableSource, int kind) {
        this.kind = kind;
        this.upstream = observableSource;
    }

    @Override
    public final void subscribe(Observer3 observer) {
        switch (this.kind) {
            case 0:
                this.upstream.subscribeObserver(new FlagFactory(observer));
                return;
            default:
                // Every non-zero kind lands here.
                this.upstream.subscribeObserver(new ModelCache(19, observer));
                return;
        }
    }
}
