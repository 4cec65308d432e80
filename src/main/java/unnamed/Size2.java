/*
 * Immutable pair of float width and height with value equality and a toString of the form
 * "2.0x3.0".
 */
package unnamed;

public final class Size2 {
    public final float width;
    public final float height;

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Size2) {
            Size2 ap = (Size2) obj;
            // Compares with float ==, so both dimensions must match exactly.
            if (this.width == ap.width && this.height == ap.height) {
                z = true;
            }
        }
        return z;
    }

    public final int hashCode() {
        // XOR of the bit patterns, so 2x3 and 3x2 share a hash even though they are not equal.
        return Float.floatToIntBits(this.height) ^ Float.floatToIntBits(this.width);
    }

    public final String toString() {
        return this.width + "x" + this.height;
    }
}
