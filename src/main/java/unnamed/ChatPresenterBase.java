/*
 * Base presenter that gathers RxJava subscriptions in one CompositeDisposable and disposes them
 * all when the presenter is destroyed. Its helper applies the given error transformer, subscribes
 * on the io scheduler, delivers on the Android main thread and registers the subscription.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import moxy.MvpPresenter;
import moxy.MvpView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatPresenterBase<V extends MvpView> extends MvpPresenter<V> {
    public final CompositeDisposable disposables;

    public ChatPresenterBase() {
        super();
        this.disposables = new CompositeDisposable();
    }

    /**
     * The resources argument is only null-checked, not stored.
     */
    public ChatPresenterBase(ResourceProvider resources) {
        super();
        this.disposables = new CompositeDisposable();
        Intrinsics.checkNotNullParameter(resources, "resources");
    }

    /**
     * Static helper that takes the presenter explicitly; function1 receives each value and
     * function12 receives the error.
     */
    public static void subscribeWithErrorHandling(ChatPresenterBase $this, Observable observable, ObservableTransformer chatErrorHandle, Function1 function1, Function1 function12) {
        Intrinsics.checkNotNullParameter(chatErrorHandle, "chatErrorHandle");
        Observable chain = observable.compose(chatErrorHandle).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable changed = chain.subscribe(value -> function1.invoke(value), error -> function12.invoke(error));
        // Registering here ties the subscription's lifetime to onDestroy.
        $this.disposables.add(changed);
    }

    @Override // moxy.MvpPresenter
    public final void onDestroy() {
        super.onDestroy();
        // Disposes every registered subscription; a disposed CompositeDisposable also disposes
        // anything added to it later.
        this.disposables.dispose();
    }
}
