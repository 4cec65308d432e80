/*
 * Pairs a given class with ConstraintChains.class, which every instance uses as its fallback.
 */
package unnamed;

public final class ClassPair {
    public final Class type;
    public final Class fallbackType;

    public ClassPair(Class cls) {
        this.type = cls;
        this.fallbackType = ConstraintChains.class;
    }
}
