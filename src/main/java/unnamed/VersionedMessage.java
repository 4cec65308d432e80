/*
 * Message type whose dispatch answers generic requests by code, after subtracting one: 0 returns
 * the byte 1, 2 returns schema info built on the default instance, 3 a new empty message, 4 a
 * wrapper around the default instance and 5 the default instance itself. Any other code returns
 * null. The static block creates and registers that default instance. A new message starts with
 * the EMPTY entry list, and getSubMessage returns the default ProtoDefaultMessage when none is
 * set.
 */
package unnamed;

public final class VersionedMessage extends ProtoMessage2 {

    private static final VersionedMessage DEFAULT_INSTANCE;

    private int bitField;

    private ProtoDefaultMessage subMessage;

    private FieldList entries;

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ConfigMessage.class, ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new VersionedMessage();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public VersionedMessage() {
        this.entries = ObjectArrayList.EMPTY;
    }

    public final ProtoDefaultMessage getSubMessage() {
        ProtoDefaultMessage protoDefaultMessage = this.subMessage;
        return protoDefaultMessage == null ? ProtoDefaultMessage.getDefaultInstance() : protoDefaultMessage;
    }

    public final FieldList getEntries() {
        return this.entries;
    }

    static {
        VersionedMessage instance = new VersionedMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(VersionedMessage.class, instance);
    }
}
