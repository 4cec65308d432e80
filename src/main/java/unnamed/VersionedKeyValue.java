/*
 * Holds a message with an integer version and a byte-string key value, built on a
 * generated-message base class. One default instance is created in the static block and registered
 * with the base class, and builders and parsing both start from it. The static setters change a
 * given instance directly. dynamicMethod answers the base class's requests for new instances,
 * builders, schema info and the parser.
 */
package unnamed;

public final class VersionedKeyValue extends MessageType implements ValueSource2 {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Created on first GET_PARSER request; volatile so other threads see the instance once it is
     * published.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;

    /**
     * Starts as EMPTY so a new instance never returns null from getKeyValue.
     */
    private ByteString2 keyValue_ = ByteString2.EMPTY;
    private int version_;

    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        MessageType.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }

    public static void setKeyValue(VersionedKeyValue message, ByteString2 value) {
        // getClass throws NullPointerException on a null message or value before the assignment,
        // so keyValue_ is never set to null here.
        message.getClass();
        value.getClass();
        message.keyValue_ = value;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.newMutableBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteString2 byteString2, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
        return (VersionedKeyValue) MessageType.parseFromInternal(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static void clearVersion(VersionedKeyValue message) {
        // Zero is also the value a new instance starts with.
        message.version_ = 0;
    }

    public final ByteString2 getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The listed names must match the declared field names.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        // Checking again inside the lock stops two threads from each creating and
                        // publishing a parser.
                        if (parser == null) {
                            parser = new MessageParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized (1) without checking any field, so setting
                // the memo has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
