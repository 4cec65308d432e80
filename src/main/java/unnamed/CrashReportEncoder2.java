/*
 * Encoder that writes one execution record into a ProtoWriter passed in as the context. Five
 * fields go out in a fixed order under the five By keys: threads, exception, appExitInfo, signal,
 * binaries. The keys are built once in the static block and shared by the single instance.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder2 implements ObserverCommandSet {
    public static final CrashReportEncoder2 instance = new CrashReportEncoder2();
    public static final By THREADS;
    public static final By EXCEPTION;
    public static final By APP_EXIT_INFO;
    public static final By SIGNAL;
    public static final By BINARIES;

    @Override
    public final void accept(Object value, Object context) throws IOException {
        ProtoWriter protoWriter = (ProtoWriter)context;
        // The value must be an ExecutionInfoBuilder at runtime, or this cast throws
        // ClassCastException before anything is written.
        ExecutionInfoBuilder executionInfoBuilder = (ExecutionInfoBuilder)((ExecutionInfo)value);
        AttributeMap attributeMap = executionInfoBuilder.attributeMap;
        protoWriter.writeObject(THREADS, attributeMap);
        ExceptionData exceptionData = executionInfoBuilder.exceptionData;
        protoWriter.writeObject(EXCEPTION, exceptionData);
        protoWriter.writeObject(APP_EXIT_INFO, executionInfoBuilder.appExitInfo);
        protoWriter.writeObject(SIGNAL, executionInfoBuilder.signal);
        protoWriter.writeObject(BINARIES, executionInfoBuilder.binaries);
    }

    static {
        // These must run before accept, because a By key that is still null would be passed to
        // writeObject.
        THREADS = By.a("threads");
        EXCEPTION = By.a("exception");
        APP_EXIT_INFO = By.a("appExitInfo");
        SIGNAL = By.a("signal");
        BINARIES = By.a("binaries");
    }
}
