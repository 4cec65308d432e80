package unnamed;

/**
 * Error callback that only prints the throwable's stack trace.
 */
public final class StackTraceLogger extends WO implements uD {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    public StackTraceLogger() {
        super(1);
    }

    /**
     * A non-Throwable argument fails here with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return oy0.a;
    }

    public final void invoke(Throwable th) {
        th.printStackTrace();
    }
}
