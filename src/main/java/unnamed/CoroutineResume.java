package unnamed;
import kotlin.text.StringsKt;
import java.util.Objects;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;


/**
 * Moved out of CommonUtils (a merge of several libraries' helpers under one name): the coroutine library's cancellable resume and withContext. Its types are not in the tree yet.
 */
public final class CoroutineResume {

    private CoroutineResume() {
    }

    /**
     * A failed result becomes a FailedResult. A success with an onCancellation handler is wrapped
     * together with that handler. Continuations that are not DispatchedResumer are resumed
     * directly.
     */
    public static final void resumeCancellableWith(Continuation continuation, Object obj, CancellationHandler onCancellation) {
        if (continuation instanceof DispatchedResumer) {
            DispatchedResumer dispatchedResumer = (DispatchedResumer) continuation;
            Throwable exception = ResultCompat.exceptionOrNull_impl(obj);
            Object obj2;
            if (exception == null) {
                if (onCancellation != null) {
                    obj2 = new CancellableResult(onCancellation, obj);
                } else {
                    obj2 = obj;
                }
            } else {
                obj2 = new FailedResult(exception, false);
            }
            Continuation continuation2 = dispatchedResumer.delegate;
            continuation2.getContext();
            TypedChartElement typedChartElement = dispatchedResumer.dispatcher;
            // A dispatched resume stores the result and mode 1 on the resumer, so the dispatcher
            // can run it later.
            if (typedChartElement.isDispatchNeeded()) {
                dispatchedResumer.result = obj2;
                dispatchedResumer.resumeMode = 1;
                typedChartElement.dispatch(continuation2.getContext(), dispatchedResumer);
            } else {
                UnconfinedEventLoop unconfinedEventLoop = ThreadLocalHolder.getCurrent();
                // A use count of 2^32 or more means an unconfined run is already active on this
                // thread. The resume is then queued on that event loop instead of nesting another
                // call on the stack.
                if (unconfinedEventLoop.useCount >= 4294967296L) {
                    dispatchedResumer.result = obj2;
                    dispatchedResumer.resumeMode = 1;
                    unconfinedEventLoop.dispatchUnconfined(dispatchedResumer);
                } else {
                    // Every exit from this block must decrement the use count exactly once. The
                    // normal path does it at the end, and the rethrow path does it in the inner
                    // catch.
                    unconfinedEventLoop.incrementUseCount(true);
                    try {
                        Observable2 observable2 = (Observable2) continuation2.getContext().get(SwitchProvider.TYPE_4);
                        // If the job in the context is no longer active, the continuation resumes
                        // with the job's cancellation exception rather than the given value.
                        if (observable2 != null && !observable2.isActive()) {
                            CancellationException cancellationException = ((JobCore) observable2).getCancellationException();
                            dispatchedResumer.cancelWith(obj2, cancellationException);
                            dispatchedResumer.resumeWith(ResultCompat.constructor_impl(FailureResults.wrapThrowable(cancellationException)));
                        } else {
                            Object obj3 = dispatchedResumer.state;
                            TaskContext context = continuation2.getContext();
                            // Thread-context elements are installed for this resume. The finally
                            // restores them unless the undispatched completion reports that it
                            // still holds them.
                            Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, obj3);
                            ScopedResumeContinuation updateUndispatchedCompletion;
                            if (updateThreadContext != ThreadContextUtils.noThreadElements) {
                                updateUndispatchedCompletion = CaretGravity.updateUndispatchedCompletion(continuation2, context, updateThreadContext);
                            } else {
                                updateUndispatchedCompletion = null;
                            }
                            try {
                                continuation2.resumeWith(obj);
                            } finally {
                                if (updateUndispatchedCompletion == null || updateUndispatchedCompletion.clearThreadLocalIfSet()) {
                                    ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
                                }
                            }
                        }
                        // Drains events queued by nested unconfined resumes before the use count
                        // is released.
                        while (unconfinedEventLoop.processUnconfinedEvent()) {
                        }
                    } catch (Throwable th) {
                        try {
                            dispatchedResumer.handleException(th, null);
                        } catch (Throwable fatal) {
                            unconfinedEventLoop.decrementUseCount(true);
                            throw fatal;
                        }
                    }
                    unconfinedEventLoop.decrementUseCount(true);
                }
            }
        } else {
            continuation.resumeWith(obj);
        }
    }

    public static final Object withCoroutineContext(TaskContext coroutineContext, BinaryInvoker binaryInvoker, Continuation continuation) {
        TaskContext oldContext = continuation.getContext();
        TaskContext coroutineContext2;
        if (!((Boolean) coroutineContext.fold(Boolean.FALSE, BooleanIdentityFunction.INSTANCE)).booleanValue()) {
            coroutineContext2 = oldContext.plus(coroutineContext);
        } else {
            coroutineContext2 = CaretGravity.newCoroutineContext(oldContext, coroutineContext, false);
        }
        Observable2 observable2 = (Observable2) coroutineContext2.get(SwitchProvider.TYPE_4);
        // If the job in the merged context is no longer active, its cancellation exception is
        // thrown before any work starts.
        if (observable2 != null && !observable2.isActive()) {
            throw ((JobCore) observable2).getCancellationException();
        }
        Object result;
        // With an unchanged context the block runs in place. If only elements other than TYPE_TWO
        // differ, it runs undispatched, with thread-context elements installed and restored in the
        // finally. Otherwise it starts on a dispatching coroutine, and the result comes from that
        // coroutine.
        if (coroutineContext2 == oldContext) {
            ContextScopeCoroutine scopeCoroutine = new ContextScopeCoroutine(continuation, coroutineContext2);
            result = ViewHelper.runSuspending(scopeCoroutine, scopeCoroutine, binaryInvoker);
        } else {
            LibraryActionTypeOtherKinds key = LibraryActionTypeOtherKinds.TYPE_TWO;
            if (Intrinsics.areEqual(coroutineContext2.get(key), oldContext.get(key))) {
                InterceptorKey interceptorKey;
                ScopedResumeContinuation scopedResumeContinuation = new ScopedResumeContinuation(continuation, coroutineContext2.get(interceptorKey = InterceptorKey.KEY) == null ? coroutineContext2.plus(interceptorKey) : coroutineContext2);
                scopedResumeContinuation.threadLocal = new ThreadLocal();
                if (!(continuation.getContext().get(key) instanceof TypedChartElement)) {
                    Object updateThreadContext = ThreadContextUtils.updateThreadContext(coroutineContext2, null);
                    ThreadContextUtils.restoreThreadContext(coroutineContext2, updateThreadContext);
                    KeyValuePair keyValuePair = new KeyValuePair(coroutineContext2, updateThreadContext);
                    scopedResumeContinuation.threadLocal.set(keyValuePair);
                }
                Object updateThreadContext2 = ThreadContextUtils.updateThreadContext(coroutineContext2, null);
                try {
                    result = ViewHelper.runSuspending(scopedResumeContinuation, scopedResumeContinuation, binaryInvoker);
                } finally {
                    ThreadContextUtils.restoreThreadContext(coroutineContext2, updateThreadContext2);
                }
            } else {
                DispatchingCoroutine dispatchingCoroutine = new DispatchingCoroutine(continuation, coroutineContext2);
                DimensionUtils.startCoroutine(binaryInvoker, dispatchingCoroutine, dispatchingCoroutine);
                result = dispatchingCoroutine.getResult();
            }
        }
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        return result;
    }
}
