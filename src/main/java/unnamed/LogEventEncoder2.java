/*
 * Writes a log event to a ProtoWriter as five keyed fields. It uses one shared stateless instance
 * and key constants built once at class load and reused by every call.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder2 implements ObserverCommandSet {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    public static final By TIMESTAMP_KEY = By.a("timestamp");
    public static final By TYPE_KEY = By.a("type");
    public static final By APP_KEY = By.a("app");
    public static final By DEVICE_KEY = By.a("device");
    public static final By LOG_KEY = By.a("log");

    @Override // unnamed.ObserverCommandSet
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException unless value is a LogEventModel and context is a
        // ProtoWriter.
        LogEventBase logEvent = (LogEventBase) value;
        ProtoWriter objectEncoderContext = (ProtoWriter) context;
        LogEventModel logEventModel = (LogEventModel) logEvent;
        // Fields are written in a fixed order: timestamp first as a long, then the other four as
        // objects. An IOException from any write stops the remaining writes.
        objectEncoderContext.writeLong(TIMESTAMP_KEY, logEventModel.timestamp);
        objectEncoderContext.writeObject(TYPE_KEY, logEventModel.type);
        By appKey = APP_KEY;
        objectEncoderContext.writeObject(appKey, logEventModel.app);
        By deviceKey = DEVICE_KEY;
        objectEncoderContext.writeObject(deviceKey, logEventModel.device);
        By logKey = LOG_KEY;
        objectEncoderContext.writeObject(logKey, logEventModel.log);
    }
}
