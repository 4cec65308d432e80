/*
 * Wraps a DelayedScheduler source. Each validate call subscribes a CountingObserver, built around
 * the given observer with the fixed value 3, to the wrapped source.
 */
package unnamed;

public final class DelayedTaskSender extends SourceWrapper {
    public final long delay;

    public DelayedTaskSender(DelayedScheduler delayedScheduler) {
        super(delayedScheduler);
        this.delay = 3L;
    }

    @Override
    public final void validate(Observer3 observer3) {
        CountingObserver countingObserver = new CountingObserver(observer3, this.delay);
        ((Observable3) this.source).subscribe(countingObserver);
    }
}
