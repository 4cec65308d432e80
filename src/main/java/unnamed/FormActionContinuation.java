package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;

public final class FormActionContinuation extends LambdaBase implements uD {
    final boolean isLast;
    final Navigator navigator;
    final List<DynamicAction> actions;
    final int currentIndex;
    final String formId;
    final String analyticsId;
    final uD onLongRequest;
    final sD onCancelableRequest;
    final uD onRequestSuccess;
    final uD onRequestError;
    final List<String> analyticsFields;
    final uD onAnalyticsData;
    final RequestType requestType;

    public FormActionContinuation(boolean isLast, Navigator navigator, List<? extends DynamicAction> list, int currentIndex, String formId, String analyticsId, uD onLongRequest, sD onCancelableRequest, uD onRequestSuccess, uD onRequestError, List<String> analyticsFields, uD onAnalyticsData, RequestType requestType) {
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
        return oy0.a;
    }

    public final void invoke(String s) {
        // Run the next action of the chain unless this one was the last
        if (!isLast) {
            navigator.runFormChain(actions, currentIndex + 1, formId, analyticsId, onLongRequest, onCancelableRequest, onRequestSuccess, onRequestError, analyticsFields, onAnalyticsData, requestType);
        }
    }
}
