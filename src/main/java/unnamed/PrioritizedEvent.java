/*
 * Immutable event holding a payload and a w80 priority, compared by both values. The constructor
 * throws NullPointerException when either argument is null, so equals, hashCode and toString can
 * dereference them freely.
 */
package unnamed;

public final class PrioritizedEvent {
    public final Object payload;
    public final w80 priority;

    public PrioritizedEvent(Object payload, w80 priority) {
        // Each field is checked just before it is assigned, so a null payload is reported first
        // even when priority is null too.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PrioritizedEvent) {
            PrioritizedEvent prioritizedEvent = (PrioritizedEvent)object;
            prioritizedEvent.getClass();
            Object otherPayload = prioritizedEvent.payload;
            // Payload is compared first, and a mismatch returns false without looking at the
            // priority.
            if (!this.payload.equals(otherPayload)) return false;
            w80 priority = this.priority;
            w80 otherPriority = prioritizedEvent.priority;
            if (priority.equals(otherPriority)) return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // the absent code field contributes the first multiplication step
        int hash = (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003;
        int priorityHash = this.priority.hashCode();
        return priorityHash ^ hash;
    }

    @Override
    public final String toString() {
        w80 priority = this.priority;
        Object payload = this.payload;
        // The code part is always printed as null because this class stores none.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + "}";
    }
}
