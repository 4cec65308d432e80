/*
 * Encoder that writes one crash session's fields to an encoder context under named field
 * descriptors. One shared INSTANCE and the static descriptors are reused across calls. accept
 * casts its two arguments to the session and writer types, then writes all eleven fields in a
 * fixed order.
 */
package unnamed;

import java.io.IOException;

public final class SessionJsonEncoder implements ObserverCommandSet {

    public static final SessionJsonEncoder INSTANCE = new SessionJsonEncoder();
    public static final FieldDescriptor generatorKey = FieldDescriptor.of("generator");
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");
    public static final FieldDescriptor startedAtKey = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor endedAtKey = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor crashedKey = FieldDescriptor.of("crashed");
    public static final FieldDescriptor appKey = FieldDescriptor.of("app");
    public static final FieldDescriptor userKey = FieldDescriptor.of("user");
    public static final FieldDescriptor osKey = FieldDescriptor.of("os");
    public static final FieldDescriptor deviceKey = FieldDescriptor.of("device");
    public static final FieldDescriptor eventsKey = FieldDescriptor.of("events");
    public static final FieldDescriptor generatorTypeKey = FieldDescriptor.of("generatorType");

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        CrashSession session = (CrashSession) obj;
        ProtoWriter objectEncoderContext = (ProtoWriter) obj2;
        // The session must actually be a CrashSessionData; any other CrashSession implementation
        // fails this cast with ClassCastException.
        CrashSessionData sessionData = (CrashSessionData) session;
        objectEncoderContext.writeObject(generatorKey, sessionData.generator);

        // The identifier string is written as bytes encoded in CharsetHolder's charset, not as
        // text.
        objectEncoderContext.writeObject(identifierKey, (sessionData.identifier).getBytes(CharsetHolder.charset));

        // startedAt goes out as a primitive long, crashed as a boolean and generatorType as an
        // int. Every other field goes through writeObject and is passed as it is, nested values
        // included.
        objectEncoderContext.writeLong(startedAtKey, sessionData.startedAt);
        objectEncoderContext.writeObject(endedAtKey, sessionData.endedAt);
        objectEncoderContext.writeBoolean(crashedKey, sessionData.crashed);
        objectEncoderContext.writeObject(appKey, sessionData.app);
        objectEncoderContext.writeObject(userKey, sessionData.user);
        objectEncoderContext.writeObject(osKey, sessionData.os);
        objectEncoderContext.writeObject(deviceKey, sessionData.device);
        objectEncoderContext.writeObject(eventsKey, sessionData.events);
        objectEncoderContext.writeInt(generatorTypeKey, sessionData.generatorType);
    }
}
