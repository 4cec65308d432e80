/*
 * Protocol-buffer-style message with three fields: an int version, a byte string and a nested
 * KeyValueParams. Instance getters read the fields, and static helpers that take the target
 * message write them. dynamicMethod tells the message runtime how to make instances, builders, the
 * schema and one shared parser. parseFrom hands bytes to MessageType.parseMessage, starting from
 * the registered default instance.
 */
package unnamed;

public final class KeyValueConfig extends MessageType implements ValueSource2 {
   private static volatile MessageParser PARSER;
   private static final KeyValueConfig DEFAULT_INSTANCE;
   private int version_;
   private ByteString2 keyValue_;
   private KeyValueParams params_;
   public static final int VERSION_FIELD_NUMBER = 1;
   public static final int KEY_VALUE_FIELD_NUMBER = 2;
   public static final int PARAMS_FIELD_NUMBER = 3;

   public KeyValueConfig() {
      // The byte string starts as ByteString2.EMPTY, not null, so getKeyValue never returns null;
      // setKeyValue also refuses null.
      this.keyValue_ = ByteString2.EMPTY;
   }

   public final int getVersion() {
      return this.version_;
   }

   public static void clearVersion(KeyValueConfig config) {
      // Resets the version to 0, the value a new message holds.
      config.version_ = 0;
   }

   public final ByteString2 getKeyValue() {
      return this.keyValue_;
   }

   public static void setKeyValue(KeyValueConfig config, ByteString2 value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         config.keyValue_ = value;
      }
   }

   public final KeyValueParams getParams() {
      KeyValueParams params = this.params_;
      // An unset params_ reads as the KeyValueParams default instance, so callers never get null
      // but can't tell unset from default here.
      return params == null ? KeyValueParams.getDefaultInstance() : params;
   }

   public static void setParams(KeyValueConfig config, KeyValueParams value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         config.params_ = value;
      }
   }

   public static KeyValueConfigBuilder newBuilder() {
      return (KeyValueConfigBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static KeyValueConfig parseFrom(ByteString2 data, ExtensionLookup extensions) throws InvalidMessageException {
      return (KeyValueConfig) MessageType.parseMessage(DEFAULT_INSTANCE, data, extensions);
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new KeyValueConfig();
         case NEW_BUILDER:
            return new KeyValueConfigBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO: {
            // These strings name the fields above in field-number order 1, 2, 3.
            Object[] fieldNames = new Object[]{"version_", "keyValue_", "params_"};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            MessageParser parser = PARSER;
            if (parser == null) {
               // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
               // sees a built parser, and the lock stops two threads from each creating one.
               synchronized (KeyValueConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageParserImpl();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            // Reports 1 (initialized) without checking any field; the matching set request is
            // ignored.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      KeyValueConfig defaultInstance = new KeyValueConfig();
      DEFAULT_INSTANCE = defaultInstance;
      MessageType.registerDefaultInstance(KeyValueConfig.class, defaultInstance);
   }
}
