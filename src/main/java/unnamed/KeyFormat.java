/*
 * Protocol-buffer-lite style message with two fields: an int key size (field 1) and a KeyParams
 * (field 2). A shared default instance is registered with MessageType when the class loads.
 * dynamicMethod answers the runtime's requests for new instances, builders, schema info, the
 * default instance and the parser. The static setters change the passed message in place.
 */
package unnamed;

public final class KeyFormat extends MessageType implements ValueSource2 {
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private int keySize_;
    private KeyParams params_;

    static {
        KeyFormat defaultInstance = new KeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        MessageType.registerDefaultInstance(KeyFormat.class, defaultInstance);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // An unset params_ reads as the default KeyParams instance, so getParams never returns
        // null.
        if (params == null) {
            return KeyParams.getDefaultInstance();
        }
        return params;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
            case NEW_BUILDER:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile field lets threads skip the lock once a parser
            // exists, and the second read inside the lock stops two threads from each creating
            // one.
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Always reports initialized (1); storing the memoized value does nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeyFormatBuilder newBuilder() {
        KeyFormatBuilder createBuilder = (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
        return createBuilder;
    }

    public static void setParams(KeyFormat b, KeyParams keyParams) {
        b.params_ = keyParams;
    }

    public static KeyFormat parseFrom(CodedInput bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidMessageException {
        // Parses with the default instance as the template and casts the result back to KeyFormat.
        KeyFormat keyFormat = (KeyFormat) MessageType.parsePartialFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        return keyFormat;
    }

    public static void setDefaultKeySize(KeyFormat b) {
        // Sets keySize_ to 32 regardless of its previous value.
        b.keySize_ = 32;
    }
}
