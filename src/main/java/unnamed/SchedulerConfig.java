/*
 * Holds a clock and per-priority delay limits and computes a delay from them for a given priority,
 * target timestamp and attempt number. equals and hashCode use both fields.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SchedulerConfig {

    public final ClockSource clock;

    public final Map<Priority, DelayLimits> values;

    public SchedulerConfig(ClockSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    public final long computeDelay(final Priority priority, final long unixTimestamp, final int i) {
        // This is the time left until the target timestamp, and it is negative once the timestamp
        // has passed.
        long timeToComputed = unixTimestamp - clock.now();
        // A priority missing from the map yields null, which makes the next line throw
        // NullPointerException.
        DelayLimits delayLimits = values.get(priority);

        long baseDelayLimit = delayLimits.baseDelay;

        // i is treated as 1-based, so the first attempt uses exponent 0.
        long printedPriority = i - 1;

        // With baseDelay 1000 and i = 2: 1000 × 3¹ × max(1, ln 10000 / ln 1000 = 4/3) = 4000. With
        // i = 1, log(0) is −∞, the ratio becomes −0.0 and max picks 1, which gives 1000. A
        // baseDelay of 1 or less uses 2 inside the log.
        long timeToSend = (long) (baseDelayLimit * Math.pow(3, printedPriority)
                * Math.max(1, Math.log(10000) / Math.log(printedPriority * (baseDelayLimit > 1 ? baseDelayLimit : 2))));
        // The result is at least the time left until the timestamp and at most maxDelay, and
        // maxDelay wins when the two conflict. For example, 4000 with a maxDelay of 3000 gives
        // 3000.
        return Math.min(Math.max(timeToSend, timeToComputed), delayLimits.maxDelay);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig) object;
            Object a = this.clock;
            Object b = that.clock;

            return a.equals(b) && this.values.equals(that.values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are mixed with the multiplier 1000003, so the hash depends on both the clock
        // and the map.
        int h = 1000003;
        h ^= clock.hashCode();
        h *= 1000003;
        h ^= values.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("SchedulerConfig{clock=");
        result.append(clock);
        result.append(", values=");
        result.append(values);
        result.append("}");
        return result.toString();
    }

}
