/*
 * Abstract helper whose subclasses supply a leading Bytes value and a trailing item.
 */
package unnamed;

public abstract class LayoutPairBase extends ViewHelper {
    public LayoutPairBase() {
    }

    public abstract Bytes getLeading();
    public abstract TrailingItem getTrailing();
}
