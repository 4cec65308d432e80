/*
 * Pairs a Class with a SeriesFactory, both fixed at construction and left unchecked for null.
 */
package unnamed;

public final class ClassPair2 {
    public final Class type;

    public final SeriesFactory converter;

    public ClassPair2(Class other, SeriesFactory func) {
        this.type = other;
        this.converter = func;
    }
}
