/*
 * Immutable triple that ties a key class and a value class to a Decoder.
 */
package unnamed;

public final class TypeBinding2 {
    public final Decoder converter;
    public final Class keyClass;
    public final Class valueClass;

    public TypeBinding2(Class keyClass, Class valueClass, Decoder converter) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.converter = converter;
    }
}
