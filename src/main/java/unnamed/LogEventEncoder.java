/*
 * Encodes a LogEventRecord into a ProtoWriter as two fields: the source string under proto tag 1
 * and the eventsDropped value under tag 2. Both field descriptors are built once in the static
 * initializer and shared through the singleton INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ObserverCommandSet {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldSpec LOG_SOURCE_DESCRIPTOR;
    public static final FieldSpec LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        // Each descriptor carries a ProtoTag entry whose tag number is the field's wire number, so
        // changing 1 or 2 changes the encoded format.
        ProtoTagBuilder logSourceTag = ProtoTagBuilder.create();
        logSourceTag.tag = 1;
        HashMap logSourceProperties = HashUtils.hashMapOf(ProtoTag.class, logSourceTag.build());
        LOG_SOURCE_DESCRIPTOR = new FieldSpec("logSource", HashUtils.toUnmodifiableMap(logSourceProperties));

        ProtoTagBuilder logEventDroppedTag = ProtoTagBuilder.create();
        logEventDroppedTag.tag = 2;
        HashMap logEventDroppedProperties = HashUtils.hashMapOf(ProtoTag.class, logEventDroppedTag.build());
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldSpec("logEventDropped", HashUtils.toUnmodifiableMap(logEventDroppedProperties));
    }

    @Override
    public final void accept(final Object logEventRecord, final Object objectEncoderContext) throws IOException {
        // Both arguments are cast without a check, so any other type throws ClassCastException
        // before anything is written.
        LogEventRecord encoderContext = (LogEventRecord) logEventRecord;
        ProtoWriter protoWriter = (ProtoWriter) objectEncoderContext;

        String logSource = encoderContext.source;
        protoWriter.writeObject(LOG_SOURCE_DESCRIPTOR, logSource);

        // The fields are written in tag order: source first, then eventsDropped.
        protoWriter.writeObject(LOG_EVENT_DROPPED_DESCRIPTOR, encoderContext.eventsDropped);
    }
}
