/*
 * Message type with private flags, name and description fields. Its static initializer creates a
 * default instance and registers it with ProtoMessage2. dynamicMethod answers numbered requests
 * with objects built around that default.
 */
package unnamed;

public final class TextMessage extends ProtoMessage2 {
    private static final TextMessage DEFAULT_INSTANCE;
    private int flags_;
    private String name_ = "";
    private String description_ = "";

    static {
        TextMessage TextMessage = new TextMessage();
        DEFAULT_INSTANCE = TextMessage;
        ProtoMessage2.registerDefaultInstance(TextMessage.class, TextMessage);
    }



    @Override
    public final Object dynamicMethod(int i) {
        // Requests are one-based. 1 gives the byte 1, 3 gives a RawMessageInfo over the default, 4
        // gives a new empty instance, 5 gives a ProtoWrapper around the default, and 6 gives the
        // default itself. 2 and any other number give null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoWrapper(DEFAULT_INSTANCE);
                }
                return new TextMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
