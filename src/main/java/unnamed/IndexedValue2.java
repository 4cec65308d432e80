/*
 * Immutable pair of an int index and an arbitrary value.
 */
package unnamed;

public final class IndexedValue2 {
    public final Object value;
    public final int index;

    public IndexedValue2(int index, Object value) {
        this.value = value;
        this.index = index;
    }
}
