/*
 * Sends crash reports through a transport at highest priority and tracks a send rate that adapts
 * to queue pressure. The queue capacity comes from the configured limit and bounds a single-thread
 * executor. getCurrentRate raises or lowers the rate by the number of whole intervals elapsed
 * since it last changed.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedReportSender {

    public final ReportTransport transport;
    public final double backoffMultiplier;
    public final double maxMultiplierFactor;
    public final long intervalMs;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final ViewAnimator resultCallback;

    public int currentRate;
    public long lastCheckTime;
    public final int capacity;

    public RateLimitedReportSender(ReportTransport transport, ReportQueueSettings config, ViewAnimator resultCallback) {
        this.backoffMultiplier = config.limit;
        this.maxMultiplierFactor = config.factor;
        this.intervalMs = config.intervalSeconds * 1000L;
        this.transport = transport;
        this.resultCallback = resultCallback;

        // The limit is truncated, so 10.7 gives capacity 10. A capacity below 1 makes
        // ArrayBlockingQueue throw IllegalArgumentException.
        this.capacity = (int) backoffMultiplier;
        this.queue = new ArrayBlockingQueue<>(capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);

        this.currentRate = 0;
        this.lastCheckTime = 0L;
    }

    public int getCurrentRate() {
        // The first call only starts the clock, so it sees zero elapsed intervals.
        if (lastCheckTime == 0L) {
            lastCheckTime = System.currentTimeMillis();
        }

        // Example: intervalMs 60000, currentRate 3, 130000 ms elapsed and queue not full gives 2
        // intervals, so the rate becomes max(0, 3 - 2) = 1.
        int allowed = (int) ((System.currentTimeMillis() - lastCheckTime) / intervalMs);

        // the rate grows while the queue is full and falls otherwise
        if (queue.size() == capacity) {
            allowed = Math.min(100, currentRate + allowed);
        } else {
            allowed = Math.max(0, currentRate - allowed);
        }

        // The timestamp moves only when the rate changes, so partial intervals keep adding up
        // across calls until they shift the rate.
        if (currentRate != allowed) {
            currentRate = allowed;
            lastCheckTime = System.currentTimeMillis();
        }

        return allowed;
    }

    public void sendReport(SessionReport reportWrapper, RegistrationCallback callback) {
        String message = "Sending report through Google DataTransport: " + reportWrapper.sessionId;
        // The debug line is built every time but logged only when the Crashlytics tag allows level
        // 3 (DEBUG).
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        Priority priority = Priority.HIGHEST;
        CrashReport report = reportWrapper.report;
        PrioritizedEvent event = new PrioritizedEvent(report, priority);
        // The task carries this sender, the caller's callback and the report wrapper, so
        // completion can be handled with the original report in hand.
        ScheduleTask task = new ScheduleTask(this, callback, reportWrapper, 3);

        transport.schedule(event, task);
    }

}
