/*
 * Uncaught-exception handler that writes each throwable to the runtime logger's error channel,
 * tagged with the thread name given at construction.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final String threadName;
    public final AppHolder appHolder;

    public CrashHandler(AppHolder appHolder, String str) {
        this.appHolder = appHolder;
        this.threadName = str;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        MeasurementRuntime runtime = (MeasurementRuntime) this.appHolder.value;
        Logger3 logger = runtime.logger;
        MeasurementRuntime.ensureInitialized(logger);
        logger.errorChannel.log(this.threadName, e);
    }
}
