package unnamed;

import moxy.MvpPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatPresenterBase extends MvpPresenter {
    public final Kk disposables;

    public ChatPresenterBase(ResourceProvider resources) {
        super();
        this.disposables = new Kk(0);
        Intrinsics.checkNotNullParameter(resources, "resources");
    }

    /**
     * The presenter is passed as $this. The subscription is added to disposables, so onDestroy
     * cancels it along with every other subscription.
     */
    public static void subscribeWithErrorHandling(ChatPresenterBase $this, n20 observable, Wrapper wrapper, Function1 function1, Function1 function12) {
        Intrinsics.checkNotNullParameter(wrapper, "chatErrorHandle");
        n20 chain = observable.a(wrapper.getBase()).l(BackgroundSchedulers.DEFAULT).g(SchedulerHolder.getScheduler());
        OnNextAdapter next = new OnNextAdapter(function1);
        IndexedConsumer onNextFn = new IndexedConsumer(3, next);
        OnErrorWrapper error = new OnErrorWrapper(function12);
        Disposable2 changed = chain.i(onNextFn, new IndexedConsumer(4, error), new InvokeRunnable(null, 0));
        $this.disposables.a(changed);
    }

    @Override // moxy.MvpPresenter
    public final void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and disposes all collected subscriptions.
        this.disposables.dispose();
    }
}
