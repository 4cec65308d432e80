/*
 * Base for ob0 types whose offer always throws UnsupportedOperationException; the method is final,
 * so subclasses cannot change this.
 */
package unnamed;

public abstract class NonOfferableChannel implements ob0 {
    @Override // unnamed.ob0
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
