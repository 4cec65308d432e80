/*
 * Forwards error and message logging to a static delegate that starts as a DefaultLogSink, first
 * rejecting null arguments through Kotlin's null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppLogger implements LogSink {

    /**
     * Public and mutable, so reassigning it redirects every later call made through INSTANCE.
     */
    public static LogSink delegate = new DefaultLogSink(1);
    public static final AppLogger INSTANCE;

    @Override
    public final void logError(Throwable e) {
        Intrinsics.checkNotNull(e, "e");
        delegate.logError(e);
    }

    @Override
    public final void logMessage(String message) {
        Intrinsics.checkNotNull(message, "message");
        delegate.logMessage(message);
    }

    static {
        AppLogger logger = new AppLogger();
        INSTANCE = logger;
    }
}
