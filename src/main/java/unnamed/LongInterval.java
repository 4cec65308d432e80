/*
 * A range of long values that counts as empty when start is greater than end. Every empty range is
 * equal to every other, and toString prints start..end.
 */
package unnamed;

public final class LongInterval extends ComparableRange {
    static {
        new LongInterval(1L, 0L);
    }

    public LongInterval(long start, long end) {
        super(start, end);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongInterval) {
            if (isEmpty() && ((LongInterval) obj).isEmpty()) {
                return true;
            }
            LongInterval longInterval = (LongInterval) obj;
            if (this.start == longInterval.start && this.end == longInterval.end) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1 to agree with equals. Otherwise the long hashes combine
        // as end + 31 * start; for example, 2..3 gives 3 + 62 = 65.
        if (isEmpty()) {
            return -1;
        }
        return (int) ((this.end ^ (this.end >>> 32)) + ((this.start ^ (this.start >>> 32)) * 31));
    }

    public final boolean isEmpty() {
        return this.start > this.end;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
