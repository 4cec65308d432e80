/*
 * Lists section kinds with fixed numeric codes and maps a code back to its constant by linear
 * search.
 */
package unnamed;

public enum DexSectionType {
    DEX_FILES(0L),
    EXTRA_DESCRIPTORS(1L),
    CLASSES(2L),
    METHODS(3L),
    AGGREGATION_COUNT(4L);

    private final long mValue;

    private DexSectionType(long j) {
        this.mValue = j;
    }

    public static DexSectionType fromValue(long j) {
        DexSectionType[] values = values();
        for (int i = 0; i < values.length; i++) {
            if (values[i].getValue() == j) {
                return values[i];
            }
        }
        // Any code outside 0 to 4, such as 5 or -1, has no constant and is rejected.
        throw new IllegalArgumentException("Unsupported FileSection Type " + j);
    }

    public long getValue() {
        return this.mValue;
    }
}
