/*
 * A node in a circular doubly linked list of byte buffers; readable bytes run from pos up to limit
 * within data. owner marks a segment that may append to its array, and shared marks an array seen
 * by more than one segment. sharedCopy sets shared on both segments, so either can be read, but
 * writeTo will not compact a shared sink.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    public final byte[] data;
    public final boolean owner;
    public int pos;
    public Segment prev;
    public boolean shared;
    public int limit;
    public Segment next;

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public final Segment pop() {
        Segment segment = this.next;
        // A lone segment links to itself, so popping it returns null rather than itself.
        Segment result = segment == this ? null : segment;
        Segment previous = this.prev;
        Intrinsics.checkNotNull(previous);
        previous.next = this.next;
        Segment following = this.next;
        Intrinsics.checkNotNull(following);
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts the given segment right after this one. next must already be set, as it always is in
     * a circular list.
     */
    public final void push(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        Segment following = this.next;
        Intrinsics.checkNotNull(following);
        following.prev = segment;
        this.next = segment;
    }

    public final Segment sharedCopy() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    // Moves byteCount bytes into the sink, compacting the sink's data first when it would overflow.
    public final void writeTo(Segment segment, int byteCount) {
        Intrinsics.checkNotNullParameter(segment, "sink");
        if (!segment.owner) {
            throw new IllegalStateException("only owner can write".toString());
        }
        int sinkLimit = segment.limit;
        int newLimit = sinkLimit + byteCount;
        byte[] sinkData = segment.data;
        // 8192 is the array size. When appending would pass it, the unread bytes move to the start
        // first. Example: pos 6000, limit 8000, byteCount 500 gives 8500, so 2000 bytes move to
        // 0..2000 and the new 500 land at 2000..2500.
        if (newLimit > 8192) {
            if (segment.shared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = segment.pos;
            // Even after compaction the bytes would not fit, so the write is rejected.
            if (newLimit - sinkPos > 8192) {
                throw new IllegalArgumentException();
            }
            ArrayCopies.copyInto(0, sinkPos, sinkLimit, sinkData, sinkData);
            segment.limit -= segment.pos;
            segment.pos = 0;
        }
        int targetOffset = segment.limit;
        int start = this.pos;
        ArrayCopies.copyInto(targetOffset, start, start + byteCount, this.data, sinkData);
        segment.limit += byteCount;
        this.pos += byteCount;
    }

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }
}
