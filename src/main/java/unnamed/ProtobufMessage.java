/*
 * Protobuf-lite message type with no declared fields, built around a single default instance that
 * is registered at class load. parseFrom and dynamicMethod serve parsing, building and metadata
 * requests through that instance.
 */
package unnamed;

public final class ProtobufMessage extends MessageType implements ValueSource2 {
    private static final ProtobufMessage DEFAULT_INSTANCE;
    /**
     * volatile so that the double-checked lazy creation in dynamicMethod publishes a fully built
     * parser.
     */
    private static volatile MessageParser PARSER;

    static {
        ProtobufMessage protobufMessage = new ProtobufMessage();
        DEFAULT_INSTANCE = protobufMessage;
        MessageType.registerDefaultInstance(ProtobufMessage.class, protobufMessage);
    }

    public static ProtobufMessage parseFrom(ByteString2 byteString2, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Partial parsing means that missing required data does not cause a failure here.
        return (ProtobufMessage) MessageType.parsePartialFrom(DEFAULT_INSTANCE, byteString2, extensionRegistryLite);
    }

    public static ProtobufMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtobufMessage();
            case NEW_BUILDER:
                return new TypedDelegate(DEFAULT_INSTANCE, 0);
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The field is read once without a lock, then checked again under the class lock,
                // so concurrent first calls still create only one parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtobufMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageParserImpl();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // This always reports the message as initialized, and the setter below ignores its
                // value and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any method kind not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
