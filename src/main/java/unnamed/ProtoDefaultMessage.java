/*
 * Protobuf-lite style message with one shared default instance, which is registered with
 * ProtoMessage2 when the class loads. dynamicMethod answers numbered requests, and the fields list
 * starts as the shared empty list.
 */
package unnamed;

public final class ProtoDefaultMessage extends ProtoMessage2 {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    private FieldList fields = ObjectArrayList.EMPTY;

    static {
        ProtoDefaultMessage defaultMessage = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        ProtoMessage2.registerDefaultInstance(ProtoDefaultMessage.class, defaultMessage);
    }

    public static ProtoDefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1. Request 1 returns byte 1, 3 returns the message info, 4 a
        // new instance, 5 a ProtoMessageLiteJavadoc8 wrapping the default, and 6 the default
        // itself. Request 2, request 7 and any other number return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageLiteJavadoc8(DEFAULT_INSTANCE);
                }
                return new ProtoDefaultMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", LabelMessage.class});
        }
        return (byte) 1;
    }

    public final int getSize() {
        // Counts the entries in the current fields list, which is 0 for the empty starting list.
        return this.fields.size();
    }

    public final FieldList getFields() {
        return this.fields;
    }
}
