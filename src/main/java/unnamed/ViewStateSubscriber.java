/*
 * Receives the result of a request on behalf of an ObservableState: failures go to the listeners'
 * d, and a success stores the response, rebuilds the state from it and then calls the listeners'
 * e.
 */
package unnamed;

public final class ViewStateSubscriber extends AppUtils {
    public final ObservableState presenterHolder;

    public ViewStateSubscriber(ObservableState observableState) {
        this.presenterHolder = observableState;
    }

    @Override
    public final void onFailure(Throwable th) {
        ((yv) this.presenterHolder.listeners).d(th);
    }

    @Override
    public final void onResponse(MetadataSource metadataSource) {
        // The response goes into lock first because the new CacheProvider is built from lock, and
        // e is called only after state has been replaced.
        this.presenterHolder.lock = metadataSource;
        this.presenterHolder.state = new CacheProvider((MetadataSource) this.presenterHolder.lock, new ChatViewHelper(19), ((yv) this.presenterHolder.listeners).h);
        ((yv) this.presenterHolder.listeners).e();
    }
}
