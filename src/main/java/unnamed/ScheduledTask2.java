/*
 * Carries a start time and an end time. When run, it reaches the measurement scheduler through the
 * owner's component, checks that the scheduler is initialized, and queues a RunnableTask wrapping
 * this runnable on the worker.
 */
package unnamed;

public final class ScheduledTask2 implements Runnable {

    public final ComponentHolder owner;

    public final long startMillis;

    public final long endMillis;

    public ScheduledTask2(ComponentHolder owner, long startMillis, long endMillis) {
        this.owner = owner;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void run() {

        MeasurementScheduler scheduler = ((MeasurementService) ((UiModifier) owner.component).service).scheduler;
        MeasurementService.checkInitialized(scheduler);
        scheduler.runOnWorker(new RunnableTask(14, this));
    }
}
