/*
 * Protobuf-lite style message holding a single int field, version_, at field number 1. The static
 * block creates and registers the default instance. parseFrom, NEW_BUILDER, BUILD_MESSAGE_INFO and
 * GET_DEFAULT_INSTANCE all share that instance. dynamicMethod answers the runtime's requests for
 * new instances, schema, builder and parser.
 */
package unnamed;

public final class VersionInfo extends MessageType implements ValueSource2 {
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int version_;

    public static VersionInfo parseFrom(ByteString2 data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses into a message modelled on the shared default instance; the default itself is not
        // changed.
        return (VersionInfo) MessageType.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static { 
        // The instance is registered at class load so the runtime can find it before any parse or
        // builder request.
        VersionInfo defaultInstance = new VersionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        MessageType.registerDefaultInstance(VersionInfo.class, defaultInstance);
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so every instance counts as initialized, and the matching set
                // request stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new VersionInfo();
            case BUILD_MESSAGE_INFO:
                Object objects[] = new Object[] {
                    "version_"
                };
                // The schema lists the single field name, paired with the info string the runtime
                // reads.
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_BUILDER:
                return new TypedDelegate(DEFAULT_INSTANCE, 5);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on a volatile field: the parser is built at most once,
                // and other threads see it only fully built.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
