/*
 * Immutable value pair of a class and its primitive counterpart, usable as a map or set key.
 * Equality and hashing both use the two fields together, and toString prints both simple names.
 */
package unnamed;

import java.util.Objects;

public final class ClassPair3 {
    public final Class type;
    public final Class primitiveType;

    public ClassPair3(Class type, Class primitiveType) {
        this.type = type;
        this.primitiveType = primitiveType;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ClassPair3)) {
            return false;
        }
        ClassPair3 classPair3 = (ClassPair3)object;
        // Both fields are dereferenced here and in toString, so each pair is expected to hold two
        // non-null classes.
        if (!classPair3.type.equals(this.type)) return false;
        if (!classPair3.primitiveType.equals(this.primitiveType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.type, this.primitiveType);
    }

    @Override
    public final String toString() {
        return this.type.getSimpleName() + " with primitive type: " + this.primitiveType.getSimpleName();
    }
}
