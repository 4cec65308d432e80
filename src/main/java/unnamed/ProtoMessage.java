/*
 * Message type whose single default instance is created and registered with pM0 when the class
 * loads. p(n) switches on n - 1 and returns: the byte 1 for n = 1, a dN0 over the default instance
 * for 3, a new instance for 4, a BJ0 for 5, the default instance for 6, and null for any other n,
 * 2 included.
 */
package unnamed;

public final class ProtoMessage extends pM0 {
    private boolean flag;
    private int bitField;
    private yM0 items;
    private String name;

    static {
        final ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        pM0.i(ProtoMessage.class, (pM0)protoMessage);
    }

    @Override
    public final Object p(final int n) {
        switch (n - 1) {
            default: {
                return null;
            }

            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }

            case 4: {
                return new BJ0(ProtoMessage.DEFAULT_INSTANCE);
            }

            case 3: {
                return new ProtoMessage();
            }

            case 2: {
                return new dN0(ProtoMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ZJ0.class, ""});
            }

            case 0: {
                return (byte)1;
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    private static final ProtoMessage DEFAULT_INSTANCE;

    public ProtoMessage() {
        // New instances start with an empty name and items set to cN0.d instead of null.
        this.name = "";
        this.items = cN0.d;
    }
}
