/*
 * Hashable key made of a value class and a qualifying outer class; equals and hashCode both use
 * the two classes.
 */
package unnamed;

public final class TypeKey {

    public final Class valueType;
    public final Class outerType;

    public TypeKey(Class outer, Class inner) {
        outerType = outer;
        valueType = inner;
    }

    /**
     * Unqualified keys use InternalMarker2 as the outer class, and toString leaves that class out.
     */
    public static TypeKey of(Class type) {
        return new TypeKey(InternalMarker2.class, type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || TypeKey.class != other.getClass()) return false;

        TypeKey typeKey = (TypeKey) other;

        if (!valueType.equals(typeKey.valueType)) return false;
        if (!outerType.equals(typeKey.outerType)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = valueType.hashCode();
        result = 31 * result + outerType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // For example, of(String.class) prints java.lang.String, while new TypeKey(Integer.class,
        // String.class) prints "@java.lang.Integer java.lang.String".
        if (outerType == InternalMarker2.class) {
            return valueType.getName();
        } else {
            return "@" + outerType.getName() + " " + valueType.getName();
        }
    }
}
