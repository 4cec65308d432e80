/*
 * A StateBase subclass that only forwards its int argument to the base constructor.
 */
package unnamed;

public final class ChipDrawableState extends StateBase {
    public ChipDrawableState(int i) {
        super(i);
    }
}
