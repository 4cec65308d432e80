/*
 * Immutable wrapper around one boolean whose equality and hash depend only on that value.
 */
package unnamed;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    /**
     * Equal only to another object of exactly this class holding the same value, so null and other
     * types give false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && BooleanHolder.class == other.getClass()) {
            BooleanHolder holder = (BooleanHolder) other;
            return this.value == holder.value;
        } else {
            return false;
        }
    }

    /**
     * Hash is 1 for true and 0 for false, matching equals.
     */
    public final int hashCode() {
        byte result;
        if (this.value) {
            result = 1;
        } else {
            result = 0;
        }

        return result;
    }
}
