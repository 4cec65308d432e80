/*
 * Subclass of CaretGravity that holds one bold flag, fixed at construction.
 */
package unnamed;

public final class StyleMarker extends CaretGravity {
    public final boolean bold;

    public StyleMarker(boolean bold) {
        this.bold = bold;
    }
}
