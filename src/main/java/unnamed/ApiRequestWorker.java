/*
 * Runs requests one at a time on a loop thread and posts each outcome to callbackExecutor.
 * processQueue polls every 100 ms until pendingRequest is set, then passes it to processRequest.
 * processRequest reuses currentCall if one is left over, or otherwise blocks on the queue for the
 * next ResponseHandler, and sends it through dispatchResponse. The error code of an HttpFailure
 * that reaches processQueue decides what happens next: the call is dropped, held until a new
 * payload arrives, or the whole loop stops. The loop always ends with running cleared.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;

import ru.mellelor.android.sdk.impl.items.responses.ErrorResponse;

public final class ApiRequestWorker extends RequestLoop {

  /**
   * Holds at most 128 waiting calls; take() in processRequest blocks while it is empty and no call
   * is being retried.
   */
  public final ArrayBlockingQueue queue =
      new ArrayBlockingQueue<>(128);

  /**
   * Volatile so the polling loops see a payload written from another thread; the reinit wait
   * compares it by reference, so only a new object ends that wait.
   */
  public volatile Payload pendingRequest;

  /**
   * Stays set after a failure that reaches processQueue, so the next pass resends the same call
   * instead of taking a new one.
   */
  public ResponseHandler currentCall;

  public ApiRequestWorker(HandlerExecutor executor, p30 listener) {
    super(executor, listener);
  }

  @Override
  public final void processQueue() {
    try {
      while (this.running) {
        Payload currentParams = this.pendingRequest;
        if (currentParams == null) {
          // Sleeps in 100 ms steps rather than blocking, so clearing running ends the wait within
          // one step; interrupts are swallowed.
          while (this.running && this.pendingRequest == null) {
            try {
              Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
          }
          currentParams = this.pendingRequest;
        }
        try {
          if (this.running) {
            processRequest(currentParams);
          }
        } catch (HttpFailure ex) {
          // A null error code matches neither string and falls through to the last branch, which
          // stops the loop.
          if ("wrong-argument-value".equals(ex.getError())) {
            currentCall = null;
          } else if ("reinit-required".equals(ex.getError())) {
            // Keeps currentCall and waits until a different payload object is set, then the same
            // call is resent with it.
            while (this.running && currentParams == this.pendingRequest) {
              try {
                Thread.sleep(100);
              } catch (InterruptedException ignored) {
              }
            }
          } else {
            this.running = false;
            this.callbackExecutor.execute(new DispatchRunnable(1, this, ex));
          }
        } catch (InterruptedIOException ex) {
          // Only a SocketTimeoutException rethrown by processRequest gets here; the call is
          // reported with code 0 and dropped.
          this.callbackExecutor.execute(new FailureRunnable(currentCall, 0));
          currentCall = null;
        } catch (RequestAbortedException ex2) {
          // the current call is kept and sent again
        }
      }
    } finally {
      this.running = false;
    }
  }

  public final void dispatchResponse(Payload jsonParams, ResponseHandler processor) {
    ErrorResponse response = performRequest(processor.createResult(jsonParams));
    if (processor.retryable) {
      DispatchRunnable runnable = new DispatchRunnable(3, processor, response, false);
      this.callbackExecutor.execute(runnable);
    }
  }

  public final void processRequest(Payload requestParams) throws InterruptedIOException {
    Executor executor = this.callbackExecutor;
    ResponseHandler currentCall;
    // A call left over from a failed pass is sent again before anything new is taken from the
    // queue.
    if (this.currentCall != null) {
      currentCall = this.currentCall;
    } else {
      try {
        currentCall = (ResponseHandler) queue.take();
      } catch (InterruptedException e2) {
        // An interrupt during take() returns with currentCall unchanged, and the outer loop checks
        // running again.
        return;
      }
      this.currentCall = currentCall;
    }
    try {
      // dispatchResponse() can throw these checked exceptions without declaring them
      if (false) {
        throw new FileNotFoundException();
      }
      if (false) {
        throw new InterruptedIOException();
      }
      dispatchResponse(requestParams, currentCall);
    } catch (java.io.FileNotFoundException e3) {
      executor.execute(new FailureRunnable(currentCall, 1));
    } catch (java.io.InterruptedIOException e5) {
      // Timeouts go up to processQueue, which reports and drops the call; any other interrupted
      // I/O is reported here with code 2.
      if (!(e5 instanceof java.net.SocketTimeoutException)) {
        executor.execute(new FailureRunnable(currentCall, 2));
      } else {
        throw e5;
      }
    } catch (HttpFailure httpFailure) {
      String error = httpFailure.getError();
      // Errors with no code, or on calls that are not a special case, are rethrown with
      // currentCall still set, and processQueue's error-code checks decide its fate.
      if (error == null || !currentCall.isSpecialCase()) {
        throw httpFailure;
      }
      if (currentCall.retryable) {
        String message = httpFailure.getError();
        executor.execute(new DispatchRunnable(2, currentCall, message, false));
      }
    }
    // Reached only when the call finished or its failure was reported here, so it is not sent
    // again.
    this.currentCall = null;
  }
}
