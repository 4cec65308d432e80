/*
 * Protocol-buffer message with an int version (field 1) and a byte-string keyValue (field 2). A
 * default instance is registered at class load, and dynamicMethod serves the runtime's requests
 * for new instances, builders, schema info and the parser. Static setters exist for the builder to
 * change fields.
 */
package unnamed;

public final class VersionedKeyValue2 extends ProtoMessage implements ValueSource2 {
    private static final VersionedKeyValue2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts as the empty byte string, so getKeyValue never returns null on a fresh message.
     */
    private ByteString2 keyValue_ = ByteString2.EMPTY;
    private int version_;

    static {
        VersionedKeyValue2 versionedKeyValue2 = new VersionedKeyValue2();
        DEFAULT_INSTANCE = versionedKeyValue2;
        ProtoMessage.registerDefaultInstance(VersionedKeyValue2.class, versionedKeyValue2);
    }

    /**
     * The getClass calls throw NullPointerException for a null message or value before the field
     * is written.
     */
    public static void setKeyValue(VersionedKeyValue2 messageType1, ByteString2 dataElement) {
        messageType1.getClass();
        dataElement.getClass();
        messageType1.keyValue_ = dataElement;
    }

    /**
     * Resets version to 0, the proto3 default.
     */
    public static void clearVersion(VersionedKeyValue2 messageType1) {
        messageType1.version_ = 0;
    }

    public static DataElementCopy newBuilder() {
        return (DataElementCopy) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses from bytes against the default instance; malformed data raises
     * InvalidProtocolBufferException.
     */
    public static VersionedKeyValue2 parseFrom(ByteString2 data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyValue2) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final ByteString2 getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue2();
            case NEW_BUILDER:
                return new DataElementCopy(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The field-name list follows field-number order, 1 then 2, and the runtime maps
                // names to the fields by that order.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field makes sure only one parser is
                // created even when several threads ask at once.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VersionedKeyValue2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageParserImpl();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method request throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
