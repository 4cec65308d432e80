/*
 * Two styles, PAINT_BORDER and FILL, each storing an int (0 and 1) that getColor returns.
 */
package unnamed;

public enum PaintStyle {
    PAINT_BORDER(0),
    FILL(1);

    public static final PaintStyleCompanion Companion = new PaintStyleCompanion();
    private final int color;

    PaintStyle(int i) {
        this.color = i;
    }

    public final int getColor() {
        return this.color;
    }
}
