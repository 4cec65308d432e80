/*
 * Each of the five apply overloads does the same two steps on its own stream type. First, an error
 * is replaced by the result of ApiErrorHandler.map; then, only when the flag is set, subscription
 * moves to the io scheduler and emissions to the Android main thread. The flag is fixed at
 * construction, so one instance treats every stream it composes the same way.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

/**
 * One transformer for every Rx2 stream type, so callers can pass it to any compose(): it turns
 * HTTP and I/O failures into the app's exceptions (see ApiErrorHandler.map) and, when asked, runs
 * the request on the io scheduler and delivers on the main thread.
 */
public final class ApiTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T>,
        MaybeTransformer<T, T>, FlowableTransformer<T, T>, CompletableTransformer {

    /**
     * ApiErrorHandler builds every one of its transformers with false, so those only map errors.
     */
    private final boolean schedulers;

    public ApiTransformer(boolean schedulers) {
        this.schedulers = schedulers;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Mapping comes before the scheduler calls, so with the flag set a mapped error is also
        // delivered on the main thread. Values pass through untouched; for example, an
        // HttpException with code 401 reaches the subscriber as AuthException.
        Observable<T> o = upstream.onErrorResumeNext((Throwable e) -> Observable.<T>error(ApiErrorHandler.map(e)));
        return schedulers ? o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : o;
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        Single<T> o = upstream.onErrorResumeNext((Throwable e) -> Single.<T>error(ApiErrorHandler.map(e)));
        return schedulers ? o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : o;
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        Maybe<T> o = upstream.onErrorResumeNext((Throwable e) -> Maybe.<T>error(ApiErrorHandler.map(e)));
        return schedulers ? o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : o;
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        Flowable<T> o = upstream.onErrorResumeNext((Throwable e) -> Flowable.<T>error(ApiErrorHandler.map(e)));
        return schedulers ? o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : o;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // Completable carries no value, yet the same instance serves it because the class also
        // implements CompletableTransformer, so only the error path applies here.
        Completable o = upstream.onErrorResumeNext(e -> Completable.error(ApiErrorHandler.map(e)));
        return schedulers ? o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : o;
    }
}
