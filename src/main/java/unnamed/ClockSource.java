/*
 * Reports the current time in milliseconds: clock type 0 gives elapsed realtime since boot, and
 * any other type gives wall-clock time.
 */
package unnamed;

import android.os.SystemClock;

public final class ClockSource {
    public final int clockType;

    public ClockSource(int clockType) {
        this.clockType = clockType;
    }

    public final long now() {
        switch (this.clockType) {
            default:
                return System.currentTimeMillis();
            case 0:
                return SystemClock.elapsedRealtime();
        }
    }
}
