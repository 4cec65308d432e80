/*
 * Protobuf-lite style message holding an int version (field 1) and a byte-string key value (field
 * 3). A single default instance, created and registered in the static block, is the prototype for
 * builders and parsing. dynamicMethod answers the runtime's requests: creating instances, building
 * the builder, describing fields and supplying a shared parser. The static setters write the
 * fields directly.
 */
package unnamed;

public final class VersionedKeyValueMessage extends MessageType implements ValueSource2 {
    private static final VersionedKeyValueMessage DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Created lazily on the first GET_PARSER request with double-checked locking; volatile makes
     * the published parser visible to other threads.
     */
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString2 keyValue_ = ByteString2.EMPTY;
    private int version_;

    static {
        VersionedKeyValueMessage versionedKeyValueMessage = new VersionedKeyValueMessage();
        DEFAULT_INSTANCE = versionedKeyValueMessage;
        MessageType.registerDefaultInstance(VersionedKeyValueMessage.class, versionedKeyValueMessage);
    }

    /**
     * Resets the version to 0, the same value an unset field reads.
     */
    public static void clearVersion(VersionedKeyValueMessage message) {
        message.version_ = 0;
    }

    /**
     * The getClass calls act as null checks, so a null message or value throws before the field
     * changes.
     */
    public static void setKeyValue(VersionedKeyValueMessage message, ByteString2 keyValue) {
        message.getClass();
        keyValue.getClass();
        message.keyValue_ = keyValue;
    }

    public static CloneableNode2 newBuilder() {
        // The builder starts from the default instance, so unset fields read 0 and EMPTY.
        return (CloneableNode2) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValueMessage parseFrom(ByteString2 keyValue, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (VersionedKeyValueMessage) MessageType.parseFrom(DEFAULT_INSTANCE, keyValue, registry);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValueMessage();
            case NEW_BUILDER:
                return new CloneableNode2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The listed names must match the declared fields, in field-number order, for the
                // runtime to map fields 1 and 3.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, for every instance, and the matching SET request
                // is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method constant throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString2 getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
