/*
 * Immutable pairing of a millisecond timestamp with the ReasonCode recorded for it.
 */
package unnamed;

public final class ReasonStamp {
    public final long timeMillis;
    public final ReasonCode reason;

    public ReasonStamp(long now, ReasonCode cause) {
        timeMillis = now;
        reason = cause;
    }

    static {
        ReasonCode unknown = ReasonCode.REASON_UNKNOWN;
    }
}
