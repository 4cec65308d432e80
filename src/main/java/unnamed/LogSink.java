package unnamed;

/** Where the app's error reports and log messages go (AppLogger forwards to the current one). */
public interface LogSink {
    void logError(Throwable e);

    void logMessage(String message);
}
