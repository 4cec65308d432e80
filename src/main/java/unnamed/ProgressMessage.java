/*
 * Message class holding a title, a summary, start and end times in milliseconds, a float and a
 * weight. presenceBits records which optional fields were set explicitly. The static setters and
 * clearers change a value and its bit together, and the has-methods test those bits. A single
 * default instance is registered with ProtoMessage2 when the class loads and backs newBuilder and
 * dynamicMethod.
 */
package unnamed;

public final class ProgressMessage extends ProtoMessage2 {
    private static final ProgressMessage DEFAULT_INSTANCE;
    /**
     * Bits: 0x1 startMillis, 0x2 title, 0x4 summary, 0x8 endMillis, 0x20 weight. No method here
     * sets 0x10.
     */
    private int presenceBits;
    private String title;
    private String summary;
    private long startMillis;
    private long endMillis;
    private float floatValue;
    private double weight;

    public ProgressMessage() {
        // Strings start empty rather than null, so a fresh message never returns null from its
        // getters.
        this.title = "";
        this.summary = "";
    }

    static {
        final ProgressMessage defaultInstance;
        defaultInstance = (DEFAULT_INSTANCE = new ProgressMessage());
        ProtoMessage2.registerDefaultInstance(ProgressMessage.class, defaultInstance);
    }

    public static void setEndMillis(final ProgressMessage progressMessage, final long endMillis) {
        progressMessage.presenceBits |= 8;
        progressMessage.endMillis = endMillis;
    }

    public static void clearEndMillis(final ProgressMessage progressMessage) {
        // -9 is ~8, so only the endMillis bit is cleared, e.g. 0b1101 becomes 0b0101.
        progressMessage.presenceBits &= -9;
        progressMessage.endMillis = 0L;
    }

    public static void setWeight(final ProgressMessage progressMessage, final double weight) {
        progressMessage.presenceBits |= 32;
        progressMessage.weight = weight;
    }

    public static void clearWeight(final ProgressMessage progressMessage) {
        // -33 is ~0x20, which clears just the weight bit.
        progressMessage.presenceBits &= -33;
        progressMessage.weight = 0.0;
    }

    public static ProgressMessageBuilder newBuilder() {
        // Builders always start from the shared default instance.
        return (ProgressMessageBuilder)ProgressMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setStartMillis(final ProgressMessage progressMessage,
            final long startMillis) {
        progressMessage.presenceBits |= 0x1;
        progressMessage.startMillis = startMillis;
    }

    public static void setTitle(final ProgressMessage progressMessage,
            final String title) {
        // getClass() throws NullPointerException for a null title, so the field never holds null.
        title.getClass();
        progressMessage.presenceBits |= 0x2;
        progressMessage.title = title;
    }

    public static void setSummary(final ProgressMessage progressMessage,
            final String summary) {
        summary.getClass();
        progressMessage.presenceBits |= 0x4;
        progressMessage.summary = summary;
    }

    public static void clearSummary(final ProgressMessage progressMessage) {
        progressMessage.presenceBits &= -5;
        // Reset to the default instance's summary, which is the empty string set by the
        // constructor.
        progressMessage.summary = ProgressMessage.DEFAULT_INSTANCE.summary;
    }

    public final boolean hasWeight() {
        final int presenceBits = this.presenceBits;
        final boolean b = true;
        // b is always true, so the bit test alone decides the result.
        return (presenceBits & 0x20) != 0x0 && b;
    }

    public final boolean hasEndMillis() {
        final int presenceBits = this.presenceBits;
        final boolean b = true;
        return (presenceBits & 0x8) != 0x0 && b;
    }

    public final boolean hasStartMillis() {
        final int presenceBits = this.presenceBits;
        final boolean b = true;
        return (presenceBits & 0x1) != 0x0 && b;
    }

    public final boolean hasSummary() {
        final int presenceBits = this.presenceBits;
        final boolean b = true;
        return (presenceBits & 0x4) != 0x0 && b;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // Dispatches on n - 1. n=1 returns byte 1, n=3 message info, n=4 a new instance, n=5 a new
        // builder and n=6 the default instance. Any other n, such as 2 or 7, returns null.
        switch (n - 1) {
        case 0: {
            return (byte)1;
        }
        case 5: {
            return ProgressMessage.DEFAULT_INSTANCE;
        }
        case 4: {
            return new ProgressMessageBuilder(ProgressMessage.DEFAULT_INSTANCE);
        }
        case 3: {
            return new ProgressMessage();
        }
        case 2: {
            return new RawMessageInfo(ProgressMessage.DEFAULT_INSTANCE,
                    "", new Object[]{"", "", "", "", "", "", ""});
        }
        default:
            return null;
        }
    }

    public final double getWeight() {
        return this.weight;
    }

    public final long getEndMillis() {
        return this.endMillis;
    }

    public final long getStartMillis() {
        return this.startMillis;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSummary() {
        return this.summary;
    }
}
