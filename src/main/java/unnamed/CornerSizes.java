/*
 * Immutable set of four corner values, one per corner, plus a shared zero-size corner constant.
 */
package unnamed;

public final class CornerSizes {
    public static final CornerValue ZERO = new CornerValue(0.0F);
    public final Corner bottomLeft;
    public final Corner bottomRight;
    public final Corner topLeft;
    public final Corner topRight;

    /**
     * Parameter order is top-left, bottom-left, top-right, bottom-right, not clockwise, so callers
     * must pass them in that order.
     */
    public CornerSizes(Corner topLeft, Corner bottomLeft, Corner topRight, Corner bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
