/*
 * WildcardType with either one lower bound and Object as its upper bound, named "? super X", or
 * just an upper bound, named "? extends X", or "?" for Object. The constructor checks the bounds,
 * and equality and naming go through AppUtils2 helpers.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {

    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Throws IllegalArgumentException on more than one lower bound, or on anything other than
        // exactly one upper bound.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }

        if (lowerBounds.length == 1) {
            // getClass() forces a NullPointerException on a null bound before it is stored.
            lowerBounds[0].getClass();
            AppUtils2.checkNotPrimitive(lowerBounds[0]);

            // With a lower bound, the upper bound must be Object.class, as in "? super String".
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }

            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            upperBounds[0].getClass();
            AppUtils2.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Accepts any WildcardType, not only this class, and compares through
        // AppUtils2.typesEqual.
        return other instanceof WildcardType
                && AppUtils2.typesEqual(this, (WildcardType) other);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type lowerBound = this.lowerBound;
        // With no lower bound, the shared AppUtils2.emptyTypes array is returned rather than a new
        // one.
        return lowerBound != null ? new Type[] {lowerBound} : AppUtils2.emptyTypes;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[] {this.upperBound};
    }

    @Override
    public final int hashCode() {
        // This equals Arrays.hashCode of the lower-bounds array XOR that of the upper-bounds
        // array: a one-element array hashes to 31 plus the element hash, and an empty one to 1.
        int h = this.lowerBound != null ? this.lowerBound.hashCode() + 31 : 1;
        return h ^ (this.upperBound.hashCode() + 31);
    }

    public final String toString() {
        StringBuilder sb;
        Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            sb = new StringBuilder("? super ");
            sb.append(AppUtils2.typeToName(lowerBound));
        } else {
            Type upperBound = this.upperBound;
            if (upperBound == Object.class) {
                return "?";
            }

            sb = new StringBuilder("? extends ");
            sb.append(AppUtils2.typeToName(upperBound));
        }

        return sb.toString();
    }
}
