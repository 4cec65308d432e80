/*
 * Bundles an Executor with a service registry, work scheduler, event sink and a second executor
 * into one EventScheduler value. It holds no logic: the constructor stores each argument,
 * unchanged, in a public final field that callers read directly.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorDispatcher implements EventScheduler {

    /**
     * Records go to the logger named after DispatchRuntime, so they share that logger's level and
     * handlers.
     */
    public static final Logger logger = Logger.getLogger(DispatchRuntime.class.getName());

    public final Executor executor;

    public final ServiceRegistry serviceRegistry;

    public final WorkScheduler workScheduler;

    public final EventSink eventBus;

    public final Executor2 executor2;

    public ExecutorDispatcher(Executor executor, ServiceRegistry serviceRegistry, WorkScheduler workScheduler, EventSink eventBus, Executor2 executor2) {
        this.executor = executor;
        this.serviceRegistry = serviceRegistry;
        this.workScheduler = workScheduler;
        this.eventBus = eventBus;
        this.executor2 = executor2;
    }
}
