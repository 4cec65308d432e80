package unnamed;

/**
 * Immutable pair of a SharedStore and an int, both fixed at construction.
 */
public final class IndexedValue {
    public final SharedStore index;
    public final int value;

    public IndexedValue(SharedStore sharedStore, int value) {
        this.index = sharedStore;
        this.value = value;
    }
}
