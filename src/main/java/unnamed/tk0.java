package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;

public abstract class tk0 {
    // Clock drift tolerance in nanoseconds, configurable through a system property.
    public static final long a;

    public abstract sk0 a();

    static {
        // The default of 15 minutes becomes 900,000,000,000 ns.
        a = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue());
    }

    /**
     * Runs as soon as possible, with zero delay.
     */
    public Disposable b(Runnable run) {
        return c(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable c(Runnable run, long delay, TimeUnit unit) {
        // A fresh worker is obtained on every call.
        sk0 w = a();
        yU.A("run is null", run);
        qk0 task = new qk0(run, w);
        w.a(task, delay, unit);
        return task;
    }

    public Disposable d(Q20 run, long initialDelay, long period, TimeUnit unit) {
        sk0 w = a();
        CancellableRunnable periodicalRunner = new CancellableRunnable(run, w);
        Disposable delayed = w.c(periodicalRunner, initialDelay, period, unit);
        // That marker result is passed back as is instead of the wrapper.
        if (delayed == Pv.INSTANCE) {
            return delayed;
        }
        return periodicalRunner;
    }
}
