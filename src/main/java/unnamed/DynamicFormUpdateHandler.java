/*
 * Wraps a dynamic-form update handler so each update is forwarded first and then, when an
 * analytics callback exists, reported as an analytics event. The two parameter maps are merged,
 * and their scalar values and one level of nested maps are flattened into string properties. These
 * are sent with the form's own analytics parameters, its analytic id and the milliseconds elapsed
 * since requestStart. The handler holds no mutable state, so one instance can report many updates,
 * each timed from the same start.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DynamicFormUpdateHandler extends kotlin.jvm.internal.Lambda implements BinaryInvoker {
    final BinaryInvoker onDynamicForm;
    final Function1 onAnalyticsData;
    final Navigator navigator;
    final Map<String, Object> params;
    final Map<String, Object> analyticsFieldsParams;
    /**
     * Start time in System.currentTimeMillis() units; every report measures elapsed time from this
     * one value, not from the previous update.
     */
    final long requestStart;

    public DynamicFormUpdateHandler(BinaryInvoker binaryInvoker, Function1 function1, Navigator navigator, Map<String, ? extends Object> map, Map<String, ? extends Object> map2, long l) {
        super(2);
        this.onDynamicForm = binaryInvoker;
        this.onAnalyticsData = function1;
        this.navigator = navigator;
        this.params = (Map<String, Object>) map;
        this.analyticsFieldsParams = (Map<String, Object>) map2;
        this.requestStart = l;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        this.invoke((BaseForm)object, (UpdateAction)object2);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseForm baseForm, UpdateAction event) {
        Intrinsics.checkNotNullParameter(baseForm, "dynamicForm");
        Intrinsics.checkNotNullParameter(event, "event");
        // The wrapped handler always runs, even when no analytics callback is set.
        this.onDynamicForm.invoke(baseForm, event);
        Function1 analyticsCallback = this.onAnalyticsData;
        if (analyticsCallback != null) {
            Map<String, Object> params = this.params;
            // A null params map counts as empty; on a shared key the analyticsFieldsParams value
            // wins, because plus lets the right-hand map override.
            LinkedHashMap mergedParams = (LinkedHashMap) MapsKt.plus(params == null ? MapsKt.emptyMap() : params, this.analyticsFieldsParams);
            // Elapsed milliseconds, e.g. requestStart 1000 and now 1450 give 450, sent as the
            // string "450".
            long timeout = System.currentTimeMillis() - this.requestStart;
            Map analyticsData = new LinkedHashMap<>();
            String analyticId = baseForm.getAnalyticId();
            // A form without an analytic id reports an empty string rather than null.
            if (analyticId == null) {
                analyticId = "";
            }
            ArrayList properties = new ArrayList<>();
            // Plain values are kept as is, nested maps are flattened into "outer_inner" keys
            for (Map.Entry entry : (Set<Map.Entry>) mergedParams.entrySet()) {
                Object value = entry.getValue();
                ArrayList entryProperties = new ArrayList<>();
                // Values that are neither String, Number nor Map, such as booleans, lists or null,
                // add no property at all.
                if (value instanceof String || value instanceof Number) {
                    Object key = entry.getKey();
                    String text = String.valueOf(entry.getValue());
                    entryProperties.add(new Pair(key, text));
                } else if (value instanceof Map) {
                    Map nested = (Map) value;
                    ArrayList nestedProperties = new ArrayList<>(nested.size());
                    for (Map.Entry nestedEntry : (Set<Map.Entry>) nested.entrySet()) {
                        Object outerKey = entry.getKey();
                        Object innerKey = nestedEntry.getKey();
                        // Example: outer key "card" holding {"type": "visa", "n": 2} yields
                        // "card_type" -> "visa" and "card_n" -> "2"; deeper maps become text
                        // through String.valueOf and are not flattened further.
                        String key = outerKey + "_" + innerKey;
                        String text = String.valueOf(nestedEntry.getValue());
                        nestedProperties.add(new Pair(key, text));
                    }
                    entryProperties.addAll(nestedProperties);
                }
                CollectionsKt.addAll(properties, entryProperties);
            }
            analyticsData.put("properties", MapUtils.toMap(properties));
            analyticsData.put("nextProperties", baseForm.getAnalyticsParams());
            analyticsData.put("nextAnalyticId", analyticId);
            analyticsData.put("timeout", String.valueOf(timeout));
            analyticsCallback.invoke(analyticsData);
        }
    }
}
