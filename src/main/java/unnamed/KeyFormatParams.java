/*
 * Protobuf-lite style message holding two int fields, key size and version, with field numbers 2
 * and 3. A shared default instance is created and registered in the static initializer, and
 * newBuilder, parseFrom and dynamicMethod all start from it. dynamicMethod answers the runtime's
 * requests by kind: field info, new instances and builders, the default instance and a lazily
 * created parser.
 */
package unnamed;

public final class KeyFormatParams extends MessageType implements ValueSource2 {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static final KeyFormatParams DEFAULT_INSTANCE;
    private int keySize_;
    private int version_;
    private static volatile P50 PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;

    static {
        KeyFormatParams keyFormatParams = new KeyFormatParams();
        DEFAULT_INSTANCE = keyFormatParams;
        MessageType.registerDefaultInstance(KeyFormatParams.class, keyFormatParams);
    }

    public static ProtoBuilderCopy newBuilder() {
        return (ProtoBuilderCopy) DEFAULT_INSTANCE.newBuilderInstance();
    }

    /**
     * Writes keySize_ on the passed instance in place rather than producing a copy.
     */
    public static void access$setKeySize(KeyFormatParams params, int keySize) {
        params.keySize_ = keySize;
    }

    /**
     * Parses using the default instance as the prototype; parse failures surface as SL.
     */
    public static KeyFormatParams parseFrom(ByteString2 byteString, ExtensionRegistryLite extensionRegistry) throws SL {
        return (KeyFormatParams) MessageType.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports every instance as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // These names must match the declared fields exactly, since the runtime locates
                // the fields by name.
                Object[] objects = {"keySize_", "version_"};
                KeyFormatParams instance = DEFAULT_INSTANCE;
                return new Ze0(instance, "", objects);

            case NEW_MUTABLE_INSTANCE:
                return new KeyFormatParams();

            case NEW_BUILDER:
                return new ProtoBuilderCopy(KeyFormatParams.DEFAULT_INSTANCE);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                P50 parser = KeyFormatParams.PARSER;
                if (parser == null) {
                    synchronized (KeyFormatParams.class) {
                        parser = KeyFormatParams.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            KeyFormatParams.PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                // Any other method kind is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
