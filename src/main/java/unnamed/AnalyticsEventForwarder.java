/*
 * Forwards analytics events to a callback as a Bundle, and kind chooses how. Kind 0 relays only
 * allowed event names, under message code 2. Any other kind relays the full event details under
 * code 3, unless the event is filtered out.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements EventListener3 {
    public final int kind;
    public final Object target;

    public AnalyticsEventForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.EventListener3
    public final void onEvent(long timestampMillis, Bundle params, String origin, String eventName) {
        switch (this.kind) {
            case 0:
                AllowedEventsHolder holder = (AllowedEventsHolder) this.target;
                // Events outside the holder's allowed set are dropped without sending anything.
                if (((HashSet) holder.allowedEvents).contains(eventName)) {
                    Bundle bundle2 = new Bundle();
                    HashSet eventNames = EventFilter.eventNames;
                    String translated = CommonUtils.translate(eventName, DayViewHolder.PATTERN, DayViewHolder.REPLACEMENT);
                    // A null translation means no rewrite applies, so the original event name is
                    // kept.
                    if (translated != null) {
                        eventName = translated;
                    }
                    bundle2.putString("events", eventName);
                    ((CallbackWrapper) holder.callback).send(2, bundle2);
                    return;
                }
                return;
            default:
                CodedWriterAdapter adapter = (CodedWriterAdapter) this.target;
                // Events with no origin, or whose name is in the shared filter set, are not
                // forwarded.
                if (origin == null || EventFilter.eventNames.contains(eventName)) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("name", eventName);
                bundle3.putLong("timestampInMillis", timestampMillis);
                bundle3.putBundle("params", params);
                ((CallbackWrapper) adapter.delegate).send(3, bundle3);
                return;
        }
    }
}
