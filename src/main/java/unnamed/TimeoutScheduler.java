/*
 * Restarts a single timeout on the main thread each time g() is called. Pending callbacks are
 * removed, and RunnableTask(0, this) is posted after a delay in seconds. The delay is read from
 * the key-value store under TIMEOUT_VAR, or is defaultTimeoutSeconds when that value is missing or
 * gr0.R gives null. Of the other listener callbacks, only l does anything.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutScheduler implements TransitionListener3 {
    /**
     * Computed once in the static block below, and used whenever storage holds no usable value.
     */
    public static final long defaultTimeoutSeconds;
    public final FragmentActivity activity;
    public final KeyValueStore variableStorage;
    /**
     * Bound to the main looper, so the timeout task runs on the main thread whichever thread calls
     * g().
     */
    public final Handler handler;

    // 15 minutes, converted to whole seconds
    static {
        // the reads of du.c and eu.a force class initialization
        int durationInit = du.c;
        fu minutes = fu.MINUTES;
        Intrinsics.checkNotNullParameter(minutes, "unit");
        fu seconds = fu.SECONDS;
        // The encoding branch depends on how fu.MINUTES is ordered against fu.SECONDS. In each
        // branch, the low bit of rawDuration records the unit of the stored value.
        int compareTo = minutes.compareTo(seconds);
        long amount = 15;
        long rawDuration;
        if (compareTo <= 0) {
            // Shifting left leaves the low bit 0, which the decoder below reads as nanoseconds.
            rawDuration = ck.d(amount, minutes, fu.NANOSECONDS) << 1;
            int init = eu.a;
        } else {
            fu nanoseconds = fu.NANOSECONDS;
            long maxInUnit = ck.d(4611686018426999999L, nanoseconds, minutes);
            long minInUnit;
            WR range = new YR(minInUnit = -maxInUnit, maxInUnit);
            if (minInUnit <= amount && amount <= range.b) {
                rawDuration = ck.d(amount, minutes, nanoseconds) << 1;
                int init = eu.a;
            } else {
                fu milliseconds = fu.MILLISECONDS;
                Intrinsics.checkNotNullParameter(milliseconds, "targetUnit");
                long convert = milliseconds.getTimeUnit$kotlin_stdlib().convert(amount, minutes.getTimeUnit$kotlin_stdlib());
                long bound = -4611686018427387903L;
                // Out-of-range values are clamped to the bounds written here before shifting, and
                // adding 1 sets the low bit that marks milliseconds.
                if (convert >= -4611686018427387903L) {
                    bound = 4611686018427387903L;
                    if (convert > 4611686018427387903L) {
                        convert = bound;
                    }
                } else {
                    convert = bound;
                }
                rawDuration = (convert << 1) + 1L;
                int init = eu.a;
            }
        }
        Intrinsics.checkNotNullParameter(seconds, "unit");
        long result;
        // Values equal to du.a or du.b map straight to Long.MAX_VALUE and Long.MIN_VALUE instead
        // of being decoded.
        if (rawDuration == du.a) {
            result = Long.MAX_VALUE;
        } else if (rawDuration == du.b) {
            result = Long.MIN_VALUE;
        } else {
            // For example, a raw value of 1800000000000 has low bit 0, so 900000000000 is read as
            // nanoseconds. TimeUnit.convert then gives 900 seconds, dropping any fraction.
            long value = rawDuration >> 1;
            fu sourceUnit;
            if (((int) rawDuration & 1) == 0) {
                sourceUnit = fu.NANOSECONDS;
            } else {
                sourceUnit = fu.MILLISECONDS;
            }
            Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
            result = seconds.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
        }
        defaultTimeoutSeconds = result;
    }

    public TimeoutScheduler(FragmentActivity fragmentActivity, KeyValueStore keyValueStore) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(keyValueStore, "variableStorage");
        this.activity = fragmentActivity;
        this.variableStorage = keyValueStore;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override // unnamed.TransitionListener3
    public final void g() {
        // Removing every pending callback first means repeated calls postpone the timeout instead
        // of stacking several tasks.
        this.handler.removeCallbacksAndMessages(null);
        long j = defaultTimeoutSeconds;
        String string = this.variableStorage.getString("TIMEOUT_VAR");
        if (string != null) {
            Long longOrNull = gr0.R(string);
            if (longOrNull != null) {
                j = longOrNull.longValue();
            }
        }
        // Seconds become milliseconds here: for example, a stored value that gr0.R parses to 60
        // gives a 60000 ms delay.
        this.handler.postDelayed(new RunnableTask(0, this), j * 1000);
    }

    @Override // unnamed.TransitionListener3
    public final void l(String str, String str2) {
        MapUtils.p(str);
    }

    @Override // unnamed.TransitionListener3
    public final void a() {
    }

    @Override // unnamed.TransitionListener3
    public final void b() {
    }

    @Override // unnamed.TransitionListener3
    public final void c() {
    }

    @Override // unnamed.TransitionListener3
    public final void d() {
    }

    @Override // unnamed.TransitionListener3
    public final void e() {
    }

    @Override // unnamed.TransitionListener3
    public final void f() {
    }

    @Override // unnamed.TransitionListener3
    public final void h(float f) {
    }

    @Override // unnamed.TransitionListener3
    public final void i(Intent intent) {
    }

    @Override // unnamed.TransitionListener3
    public final void j() {
    }

    @Override // unnamed.TransitionListener3
    public final void k(LifecycleEvent lifecycleEvent) {
    }
}
