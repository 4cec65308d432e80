/*
 * Width and height pair, stored as given without any checks.
 */
package unnamed;

public final class SizeValue implements SourceInterface {
    public final int width;
    public final int height;

    public SizeValue(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
