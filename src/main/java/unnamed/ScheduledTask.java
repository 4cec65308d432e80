/*
 * Delayed task whose behaviour is chosen by kind. Kind 0 disconnects the owner from its service if
 * it is still connected, logging an inactivity message. Any other kind only logs a warning that
 * tasks have been queued for a long time.
 */
package unnamed;

public final class ScheduledTask extends DelayedPoster {
    /**
     * Selects which of the two tasks {@link #run()} performs.
     */
    public final int kind;
    public final MeasurementHelper owner;

    public ScheduledTask(MeasurementHelper owner, AppDependencies appDependencies, int kind) {
        super(appDependencies);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MeasurementHelper owner = this.owner;
                // The worker-thread check runs before the connection state is read. Each branch
                // also initializes the logger before it uses one of the logger's channels.
                owner.checkOnWorkerThread();
                if (owner.isConnected()) {
                    Logger3 logger = ((MeasurementRuntime) owner.runtime).logger;
                    MeasurementRuntime.ensureInitialized(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    owner.disconnect();
                }
            } break;
            default: {
                Logger3 logger = ((MeasurementRuntime) owner.runtime).logger;
                MeasurementRuntime.ensureInitialized(logger);
                logger.warn.log("Tasks have been queued for a long time");
            } break;
        }
    }
}
