/*
 * Mutable integer rectangle whose width and height are plain edge differences, negative when the
 * edges are swapped.
 */
package unnamed;

public final class IntRect {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public final int height() {
        return this.bottom - this.top;
    }

    public final int width() {
        return this.right - this.left;
    }
}
