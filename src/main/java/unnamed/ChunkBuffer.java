/*
 * Plain holder with an empty chunk list, a capacity fixed at 5, and start and end counters that
 * begin at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class ChunkBuffer {
    public final ArrayList chunks = new ArrayList<>();
    public final int capacity;

    public long end;
    public long start;

    public ChunkBuffer() {
        capacity = 5;
        end = 0L;
        start = 0L;
    }
}
