/*
 * ValueBase holder for one Boolean that cannot be reassigned and may be null.
 */
package unnamed;

public final class BooleanValue extends ValueBase {
    public final Boolean value;

    public BooleanValue(Boolean bool) {
        this.value = bool;
    }
}
