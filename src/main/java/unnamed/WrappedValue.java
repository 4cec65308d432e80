/*
 * ValueBase subtype that only carries one object, set once into its final field.
 */
package unnamed;

public final class WrappedValue extends ValueBase {
    public final Object value;

    public WrappedValue(Object obj) {
        this.value = obj;
    }
}
