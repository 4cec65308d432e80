/*
 * Plain mutable holder: two flags and a start and end offset.
 */
package unnamed;

public final class FlagState {
    public boolean animating;
    public int endOffset;
    public boolean enabled;
    public int startOffset;
}
