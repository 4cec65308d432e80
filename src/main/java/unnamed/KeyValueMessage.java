/*
 * Protobuf-lite style message with an int version field (number 1) and a byte string keyValue
 * field (number 2), created and parsed through the shared MessageType machinery.
 */
package unnamed;

public final class KeyValueMessage extends MessageType implements ValueSource2 {
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private ByteString2 keyValue_;
    private static final KeyValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    public KeyValueMessage() {
        super();
        // Starts with the empty byte string, so getKeyValue never returns null on a fresh
        // instance.
        this.keyValue_ = ByteString2.EMPTY;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteString2 getKeyValue() {
        return this.keyValue_;
    }

    @Override
    public final Object dynamicMethod(final MessageMethod messageMethod) {
        switch (messageMethod) {
            default: {
                throw new UnsupportedOperationException();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KeyValueMessage();
            }
            case NEW_BUILDER: {
                return new CloneableState(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Field names here must match the private field names, which the runtime accesses
                // by name.
                return new MessageInfo(KeyValueMessage.DEFAULT_INSTANCE, "", new Object[] { "version_", "keyValue_" });
            }
            case GET_DEFAULT_INSTANCE: {
                return KeyValueMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER field lets the fast path skip the
                // lock, and the second check inside stops two threads each creating a parser.
                MessageParser parser = KeyValueMessage.PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = KeyValueMessage.PARSER;
                        if (parser == null) {
                            parser = new MessageParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized; the set request below stores nothing.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new KeyValueMessage();
        // Registration must run before any parse or builder call that looks up the default
        // instance.
        MessageType.registerDefaultInstance(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    public static void clearVersion(final KeyValueMessage keyValueMessage) {
        keyValueMessage.version_ = 0;
    }

    public static void setKeyValue(final KeyValueMessage keyValueMessage, final ByteString2 keyValue_) {
        // These getClass calls throw NullPointerException for a null message or value before the
        // field is written.
        keyValueMessage.getClass();
        keyValue_.getClass();
        keyValueMessage.keyValue_ = keyValue_;
    }

    public static CloneableState newBuilder() {
        // Builders start from the shared default instance.
        return (CloneableState)KeyValueMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueMessage parseFrom(final ByteString2 byteString2, final ExtensionLookup extensionLookup) throws ProtocolBufferException {
        return (KeyValueMessage) MessageType.parseMessage(KeyValueMessage.DEFAULT_INSTANCE, byteString2, extensionLookup);
    }
}
