/*
 * Pairs a Bytes source with a fixed reference to the ConstraintChains class.
 */
package unnamed;

public final class ClassRefHolder {
    public final Bytes source;
    public final Class targetClass;

    public ClassRefHolder(Bytes bytes) {
        this.source = bytes;
        this.targetClass = ConstraintChains.class;
    }
}
