/*
 * Message type holding a priority, a name and two flags, with presence bits kept in bitField0. The
 * static block builds the shared default instance and registers it with ProtoMessage2.
 * invokeMethod answers numbered requests with that instance, fresh instances or helper objects.
 */
package unnamed;

public final class NamedMessage extends ProtoMessage2 {
    private static final NamedMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: 1 for name, 2 for priority, 4 for active and 8 for hidden.
     */
    private int bitField0;
    private int priority;
    private String name = "";
    private boolean active;
    private boolean hidden;


    static {
        NamedMessage defaultInstance = new NamedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(NamedMessage.class, defaultInstance);
    }

    public final int getPriority() {
        return this.priority;
    }


    public final String getName() {
        return this.name;
    }


    public final boolean isActive() {
        return this.active;
    }


    public final boolean isHidden() {
        return this.hidden;
    }


    public final boolean hasPriority() {
        return (this.bitField0 & 2) != 0;
    }


    public final boolean hasActive() {
        return (this.bitField0 & 4) != 0;
    }


    public final boolean hasHidden() {
        return (this.bitField0 & 8) != 0;
    }




    public static void setName(NamedMessage message, String value) {
        // A null value throws NullPointerException here, before the name or its presence bit
        // changes.
        value.getClass();
        message.bitField0 |= 1;
        message.name = value;
    }


    @Override
    public Object invokeMethod(int method) {
        // Codes start at 1, so code 1 lands on case 0. Code 3 returns a RawMessageInfo for the
        // default instance, code 4 a new empty message, code 6 the shared default, and unknown
        // codes null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:

                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new NamedMessage();
            case 4:
                return new ProxyDataSource(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
   }


}
