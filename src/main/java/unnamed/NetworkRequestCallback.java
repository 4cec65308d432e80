/*
 * Kotlin one-argument lambda run with the raw response string of a Navigator request. It first
 * ends the async trace section keyed by the URL's hash code. An empty response is then reported as
 * an error. Any other response sets the shared success flag and launches a coroutine that parses
 * it into a FormUpdateHandler. That handler holds the success callback and, when a dynamic-form
 * invoker was given, a DynamicFormUpdateHandler carrying the analytics callback, parameters and
 * start time. Exceptions during setup are logged and passed to the optional error callback.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class NetworkRequestCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final String url;
    final boolean allowEmptyResponse;
    final Function1 onRequestError;
    /**
     * A Ref wrapper shared with whoever created this lambda, so the true written here is visible
     * to it.
     */
    final Ref.BooleanRef requestSuccess;
    final Navigator navigator;
    final String method;
    final Map<String, Object> requestParams;
    final Function1 onRequestSuccess;
    final BinaryInvoker onDynamicForm;
    final Function1 onAnalyticsData;
    final Map<String, Object> params;
    final Map<String, Object> analyticsFieldsParams;
    final long requestStart;

    public NetworkRequestCallback(String url, boolean allowEmptyResponse, Function1 onRequestError, Ref.BooleanRef requestSuccess, Navigator navigator, String method, Map<String, ? extends Object> requestParams, Function1 onRequestSuccess, BinaryInvoker onDynamicForm, Function1 onAnalyticsData, Map<String, ? extends Object> params, Map<String, ? extends Object> analyticsFieldsParams, long requestStart) {
        super(1);
        this.url = url;
        this.allowEmptyResponse = allowEmptyResponse;
        this.onRequestError = onRequestError;
        this.requestSuccess = requestSuccess;
        this.navigator = navigator;
        this.method = method;
        this.requestParams = (Map<String, Object>) requestParams;
        this.onRequestSuccess = onRequestSuccess;
        this.onDynamicForm = onDynamicForm;
        this.onAnalyticsData = onAnalyticsData;
        this.params = (Map<String, Object>) params;
        this.analyticsFieldsParams = (Map<String, Object>) analyticsFieldsParams;
        this.requestStart = requestStart;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String responseString) {
        AppUtils3 tracer = AsyncTracer.instance;
        // The section is ended by name plus the URL's hash code, so this pair must match the one
        // used when it began.
        int hash = this.url.hashCode();
        AsyncTracer.endAsyncSection(hash, "Navigator.NetworkRequest");
        // A null or empty response fails unless allowEmptyResponse is set. With it set, an empty
        // string goes on to parsing, while a null one throws at the null check below and ends in
        // the catch block.
        if ((responseString == null || responseString.length() == 0) && !this.allowEmptyResponse) {
            Exception exception = new Exception(HashUtils.concat("Empty response: ", this.url));
            AppLogger.delegate.logError(exception);
            Function1 errorHandler = this.onRequestError;
            if (errorHandler != null) {
                errorHandler.invoke(exception);
            }
        } else {
            // Set before any parsing starts, so it stays true even when the launch below throws.
            this.requestSuccess.element = true;
            try {
                Navigator navigator = this.navigator;
                Intrinsics.checkNotNullExpressionValue(responseString, "responseString");
                String requestUrl = this.url;
                String requestMethod = this.method;
                Map<String, Object> map = this.requestParams;
                Function1 successCallback = this.onRequestSuccess;
                BinaryInvoker binaryInvoker = this.onDynamicForm;
                DynamicFormUpdateHandler callback = null;
                // Built only when an invoker was given; otherwise FormUpdateHandler receives null.
                DynamicFormUpdateHandler dynamicFormUpdateHandler = binaryInvoker != null ? new DynamicFormUpdateHandler(binaryInvoker, this.onAnalyticsData, this.navigator, this.params, this.analyticsFieldsParams, this.requestStart) : null;
                // Null check on navigator; a null one throws here and is handled by the catch
                // block.
                navigator.getClass();
                FormUpdateHandler formUpdateHandler = new FormUpdateHandler(dynamicFormUpdateHandler, requestUrl, requestMethod, map, successCallback, responseString);
                CoroutineScopeHolder holder = MainActivity.SELECTOR_TIMEOUT;
                CoroutineScopeHolder coroutineScopeHolder = MainActivity.SELECTOR_TIMEOUT;
                // callback is always null here, so the block gets only the response and the form
                // handler.
                ResponseParseBlock block = new ResponseParseBlock(responseString, formUpdateHandler, callback);
                MessageLiteToString3 emptyContext = MessageLiteToString3.INSTANCE;
                CoroutineStartMode startMode = CoroutineStartMode.DEFAULT;
                // Merges the scope's context with an empty one, then adds the default dispatcher
                // unless the merged context already is it or has a TYPE_TWO element.
                MethodInvocation2 collect = CaretGravity.combineContexts(coroutineScopeHolder.coroutineContext, emptyContext, true);
                if (collect != CoroutineDispatchers.defaultDispatcher && collect.get(LibraryActionTypeOtherKinds.TYPE_TWO) == null) {
                    collect = collect.plus(CoroutineDispatchers.defaultDispatcher);
                }
                RequestCoroutine coroutine = startMode.isLazy() ? new LazyRequestCoroutine(collect, block) : new RequestCoroutine(collect, true);
                startMode.invoke(block, coroutine, coroutine);
            } catch (Exception e) {
                AppLogger.delegate.logError(e);
                Function1 errorHandler = this.onRequestError;
                if (errorHandler != null) {
                    errorHandler.invoke(e);
                }
            }
        }
    }

}
