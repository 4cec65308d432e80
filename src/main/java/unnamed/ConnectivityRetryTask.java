/*
 * Runnable for one retry attempt of an event request. It first runs an indexed action over the
 * handler's request through the guarded store, then checks the active network. When connected it
 * performs the request at this attempt; otherwise it queues a connectivity check for the same
 * attempt. A RetryException reports failure with the attempt count raised by one, and the
 * completion runnable runs in every case.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class ConnectivityRetryTask implements Runnable {
    public final RetryHandler handler;
    public final EventRequest listener;
    public final int attempt;
    public final Runnable onFinished;

    public ConnectivityRetryTask(RetryHandler retryHandler, EventRequest request, int i, Runnable runnable) {
        this.handler = retryHandler;
        this.listener = request;
        this.attempt = i;
        this.onFinished = runnable;
    }

    @Override
    public final void run() {
        EventRequest request = this.listener;
        int attempt = this.attempt;
        Runnable runnable = this.onFinished;
        RetryHandler retryHandler = this.handler;
        SyncGuard executor = retryHandler.executor;
        try {
            Request request2 = retryHandler.request;
            // A null request throws NullPointerException, which the RetryException catch does not
            // handle, so it propagates after the finally block.
            Objects.requireNonNull(request2);
            IndexedAction action = new IndexedAction(25, request2);
            ((SqlEventStore) executor).runGuarded(action);

            ConnectivityManager connectivityManager =
                  (ConnectivityManager) retryHandler.context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo =
                  connectivityManager.getActiveNetworkInfo();
            // A missing network info counts as disconnected, the same as a network that is present
            // but not connected.
            if (!(activeNetworkInfo == null || !activeNetworkInfo.isConnected())) {
                // Вы находитесь в состоянии подключения
                retryHandler.perform(request, attempt);
            } else {
                // Вы не находитесь в состоянии подключения
                ConnectivityCheckTask checkTask =
                      new ConnectivityCheckTask(attempt, retryHandler, request);
                ((SqlEventStore) executor).runGuarded(checkTask);
            }
        } catch (RetryException exception) {
            // The reported count is one past the current attempt: attempt 2 is reported as 3.
            retryHandler.failureHandler.onFailure(
                  request, attempt + 1, false);
        } finally {
            // Placed in finally so the completion signal fires whether the attempt was performed,
            // deferred or threw.
            runnable.run();
        }
    }
}
