/*
 * Callback that continues a chain of dynamic form actions once one step finishes. It keeps every
 * argument of the chain run. When it is invoked with a string, it asks the navigator to run the
 * chain from the next index with the same callbacks and settings, unless this step was marked
 * last. The string itself does not affect the index passed on.
 */
package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class FormActionContinuation extends kotlin.jvm.internal.Lambda implements Function1 {
    final boolean isLast;
    final Navigator navigator;
    final List<DynamicAction> actions;
    final int currentIndex;
    final String formId;
    final String analyticsId;
    final Function1 onLongRequest;
    final Function0 onCancelableRequest;
    final Function1 onRequestSuccess;
    final Function1 onRequestError;
    final List<String> analyticsFields;
    final Function1 onAnalyticsData;
    final RequestType requestType;

    /**
     * super(1) declares a one-argument function; the list reference is stored as given, so later
     * changes to the caller's list are seen when the chain continues.
     */
    public FormActionContinuation(boolean isLast, Navigator navigator, List<? extends DynamicAction> list, int currentIndex, String formId, String analyticsId, Function1 onLongRequest, Function0 onCancelableRequest, Function1 onRequestSuccess, Function1 onRequestError, List<String> analyticsFields, Function1 onAnalyticsData, RequestType requestType) {
        super(1);
        this.isLast = isLast;
        this.navigator = navigator;
        this.actions = (List<DynamicAction>) list;
        this.currentIndex = currentIndex;
        this.formId = formId;
        this.analyticsId = analyticsId;
        this.onLongRequest = onLongRequest;
        this.onCancelableRequest = onCancelableRequest;
        this.onRequestSuccess = onRequestSuccess;
        this.onRequestError = onRequestError;
        this.analyticsFields = analyticsFields;
        this.onAnalyticsData = onAnalyticsData;
        this.requestType = requestType;
    }

    @Override
    public Object invoke(Object s) {
        invoke((String) s);
        return Unit.INSTANCE;
    }

    /**
     * With currentIndex 2 and isLast false, runFormChain is called with index 3; with isLast true,
     * nothing happens.
     */
    public final void invoke(String s) {
        // Run the next action of the chain unless this one was the last
        if (!isLast) {
            navigator.runFormChain(actions, currentIndex + 1, formId, analyticsId, onLongRequest, onCancelableRequest, onRequestSuccess, onRequestError, analyticsFields, onAnalyticsData, requestType);
        }
    }
}
