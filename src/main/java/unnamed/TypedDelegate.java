/*
 * Subclass of aE tagged with a class id. Every branch of both switches does the same thing, so a
 * returns the inherited field a and clone returns h_2(), whatever the id.
 */
package unnamed;

public final class TypedDelegate extends aE implements OV {

    public final int $classId;

    /**
     * The id only selects among the switch branches below, which all give the same result.
     */
    public TypedDelegate(dE message, int i) {
        super(message);
        this.$classId = i;
    }

    @Override
    public final dE a() {
        switch (this.$classId) {
            case 0:
                return a;
            case 1:
                return a;
            case 2:
                return a;
            case 3:
                return a;
            case 4:
                return a;
            default:
                return a;
        }
    }

    /**
     * Overrides Object.clone without declaring CloneNotSupportedException and returns whatever
     * h_2() produces.
     */
    @Override
    public final Object clone() {
        switch (this.$classId) {
            case 0:
                return h_2();
            case 1:
                return h_2();
            case 2:
                return h_2();
            case 3:
                return h_2();
            case 4:
                return h_2();
            default:
                return h_2();
        }
    }
}
