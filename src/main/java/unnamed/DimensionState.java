/*
 * Holds a pair of ints in raw and resolved forms. update records the raw pair, marks it pending,
 * and copies each value that is not the sentinel into the resolved pair, crossing them over when
 * swapped is set.
 */
package unnamed;

public final class DimensionState {
    public int lastFirst;
    public int lastSecond;
    public boolean pending;
    public int rawFirst;
    public int rawSecond;
    public int resolvedFirst;
    public int resolvedSecond;
    public boolean swapped;

    // Integer.MIN_VALUE marks a value that is left unchanged.
    public final void update(int first, int second) {
        this.rawFirst = first;
        this.rawSecond = second;
        this.pending = true;
        // Example: with swapped set, update(10, Integer.MIN_VALUE) sets resolvedSecond to 10 and
        // leaves resolvedFirst as it was.
        if (this.swapped) {
            if (second != Integer.MIN_VALUE) {
                this.resolvedFirst = second;
            }
            if (first != Integer.MIN_VALUE) {
                this.resolvedSecond = first;
                return;
            }
            return;
        }
        if (first != Integer.MIN_VALUE) {
            this.resolvedFirst = first;
        }
        if (second != Integer.MIN_VALUE) {
            this.resolvedSecond = second;
        }
    }
}
