/*
 * Operator that subscribes to its upstream through a SubscribeNextTask. The constructor fixes the
 * delay at 0 and the scheduler to ErrorFactory.DEFAULT_PROVIDER.
 */
package unnamed;

public final class SubscribeOperator extends Operator {
    public final long delay;
    public final Adapter scheduler;

    @Override
    public final void subscribeActual(Observer3 observer) {
        Observer3 downstream = observer;
        SequentialDisposable sd = new SequentialDisposable();
        // The downstream receives the SequentialDisposable before the task starts subscribing.
        downstream.onSubscribe(sd);
        long j = this.delay;
        new SubscribeNextTask(downstream, j, this.scheduler, sd, this.upstream).subscribeNext();
    }

    public SubscribeOperator(ObservableSource source) {
        super(source);
        SwitchProvider provider = ErrorFactory.DEFAULT_PROVIDER;
        this.scheduler = provider;
        this.delay = 0;
    }
}
