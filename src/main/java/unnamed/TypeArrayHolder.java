/*
 * Holds a TypeEntry array by reference; the array is not copied.
 */
package unnamed;

public final class TypeArrayHolder implements TypeGroup {
    public final TypeEntry[] items;

    public TypeArrayHolder(TypeEntry[] entries) {
        this.items = entries;
    }
}
