/*
 * Merges runs of list-update notifications of the same kind into one pending range and forwards
 * that range to the wrapped adapter only when an event arrives that cannot be merged. The pending
 * event is kept in the lastEvent fields, so callers must call dispatchLastEvent when a batch ends
 * or the last range is never delivered. Moves are never merged; they flush the pending event
 * first.
 */
package unnamed;

public final class BatchingListUpdateCallback implements DiffListAdapter {

    public final DiffListAdapter wrapped;

    // 0 = none, 1 = insert, 2 = remove, 3 = change
    public int lastEventType = 0;
    public int lastEventPosition = -1;

    public int lastEventCount = -1;
    public Object lastEventPayload = null;

    public BatchingListUpdateCallback(DiffListAdapter diffListAdapter) {
        this.wrapped = diffListAdapter;
    }

    /**
     * Sends the pending event to the wrapped adapter and resets the type to none; position and
     * count stay stale but are ignored while the type is 0.
     */
    public final void dispatchLastEvent() {
        int i2 = this.lastEventType;
        if (i2 == 0) {
            return;
        }
        DiffListAdapter diffListAdapter = this.wrapped;
        if (i2 == 1) {
            diffListAdapter.onInserted(this.lastEventPosition, this.lastEventCount);
        } else {
            if (i2 == 2) {
                diffListAdapter.onRemoved(this.lastEventPosition, this.lastEventCount);
            } else {
                if (i2 == 3) {
                    diffListAdapter.onChanged(this.lastEventPosition, this.lastEventCount);
                }
            }
        }
        this.lastEventPayload = null;
        this.lastEventType = 0;
    }

    @Override
    public final void onRemoved(int position, int count) {
        if (this.lastEventType == 2) {
            int lastPosition = this.lastEventPosition;
            // The new removal absorbs the pending one when the old start falls in the new range,
            // e.g. pending remove at 5 count 2, then remove at 3 count 2: 5 is in [3,5], giving
            // position 3 count 4.
            if (lastPosition >= position && lastPosition <= position + count) {
                this.lastEventCount += count;
                this.lastEventPosition = position;
                return;
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 2;
    }

    @Override
    public final void onMoved(int i2, int i3) {
        dispatchLastEvent();
        this.wrapped.onMoved(i2, i3);
    }

    @Override
    public final void onChanged(int position, int count) {
        if (this.lastEventType == 3) {
            int lastPosition = this.lastEventPosition;
            int lastEnd = this.lastEventCount + lastPosition;
            if (position <= lastEnd) {
                int end = position + count;
                // Merges only touching or overlapping ranges with no pending payload, e.g. pending
                // 4 count 3 (end 7), then 6 count 4 (end 10): becomes 4 count 6.
                if (end >= lastPosition && this.lastEventPayload == null) {
                    this.lastEventPosition = Math.min(position, lastPosition);
                    this.lastEventCount = Math.max(lastEnd, end) - this.lastEventPosition;
                    return;
                }
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventPayload = null;
        this.lastEventType = 3;
    }

    @Override
    public final void onInserted(int position, int count) {
        if (this.lastEventType == 1) {
            int lastPosition = this.lastEventPosition;
            if (position >= lastPosition) {
                int lastCount = this.lastEventCount;
                // An insert inside or right after the pending block extends it, e.g. pending 2
                // count 3, then insert at 4 count 1: 4 ≤ 5, giving 2 count 4.
                if (position <= lastPosition + lastCount) {
                    this.lastEventCount = lastCount + count;
                    this.lastEventPosition = Math.min(position, lastPosition);
                    return;
                }
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 1;
    }
}
