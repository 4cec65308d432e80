/*
 * Optional whose value is present. Equality and hash code follow the held value, and toString
 * renders as Optional.of(value).
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class PresentOptional extends OptionalValue {
    private final Object value;

    public PresentOptional(final Object value) {
        // equals and hashCode both dereference the value, so a null value makes them throw.
        this.value = value;
    }

    @Override
    public final boolean equals(@CheckForNull final Object o) {
        boolean b = false;
        if (o instanceof PresentOptional) {
            b = this.value.equals(((PresentOptional)o).value);
        }
        return b;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The constant offset keeps this hash different from the bare value's hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
