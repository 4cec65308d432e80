/*
 * Three fixed sizes, each storing an integer height: 8, 16 or 32.
 */
package unnamed;

public enum ItemSize {
    SMALL(8),
    MEDIUM(16),
    LARGE(32);
    
    private final int height;

    ItemSize(int i) {
        this.height = i;
    }

    public final int getHeight() {
        return this.height;
    }
}
