/*
 * Mutable holder for buffer bookkeeping: an owner, counters, positions, offsets and an entry list.
 * It starts with no offsets array, index 0 and an empty list.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferState {
    public BufferOwner owner;
    public int count = 0;
    public boolean closed;
    public int index;
    public int limit;
    public int mark;
    public int offset;
    public int[] offsets;
    public int position;
    public final ArrayList entries;
    public int capacity;

    public BufferState() {
        this.offsets = null;
        this.index = 0;
        this.entries = new ArrayList();
    }
}
