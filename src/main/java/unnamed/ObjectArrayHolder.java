/*
 * Holds an object array passed in at construction.
 */
package unnamed;

public final class ObjectArrayHolder {

    public final Object[] values;

    public ObjectArrayHolder(long[] keys, Object[] values) {
        this.values = values;
    }
}
