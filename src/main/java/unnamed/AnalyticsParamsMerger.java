/*
 * Builds and logs an analytics event when the owning action has analytics with an event name. It
 * copies the incoming data map, merges the analytics' fixed params into its "properties" map, adds
 * "analyticsId", and hands the result to the dispatcher listener's logEvent. Param values are
 * turned into strings and replace existing keys, and each replaced non-null value is reported
 * through AppLogger. Without an owning action, analytics or event name, nothing is logged.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsParamsMerger extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Source of the analytics config; the separate action field only appears in the override error
     * message.
     */
    final DynamicAction ownerAction;
    final String analyticsId;
    final RouterDispatcher dispatcher;
    final DynamicAction action;

    public AnalyticsParamsMerger(DynamicAction dynamicAction, String str, RouterDispatcher routerDispatcher, DynamicAction dynamicAction2) {
        super(1);
        this.ownerAction = dynamicAction;
        this.analyticsId = str;
        this.dispatcher = routerDispatcher;
        this.action = dynamicAction2;
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry point for the untyped Function1 call: it casts the argument to a Map and
        // returns Unit.
        invoke((Map) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Map<String, ? extends Object> analyticsData) {
        Intrinsics.checkNotNullParameter(analyticsData, "analyticsData");
        DynamicAction dynamicAction = this.ownerAction;
        Map interplayProperties = null;
        Analytics analytics;
        if (dynamicAction != null) {
            analytics = dynamicAction.getAnalytics();
        } else {
            analytics = null;
        }
        String eventName;
        if (analytics != null) {
            eventName = analytics.getEventName();
        } else {
            eventName = null;
        }
        // Both checks must pass; otherwise the call returns silently without logging.
        if (analytics != null && eventName != null) {
            // toMutableMap gives a new map, so adding keys below leaves the caller's analyticsData
            // unchanged.
            LinkedHashMap newMapWithInterplay = (LinkedHashMap) MapsKt.toMutableMap(analyticsData);
            Object obj = newMapWithInterplay.get("properties");
            // "properties" is only merged when it is a Map; if it is missing or of another type, a
            // fresh empty map replaces it.
            if (obj instanceof Map) {
                interplayProperties = (Map) obj;
            }
            Map map;
            if (interplayProperties != null) {
                map = (LinkedHashMap) MapsKt.toMutableMap(interplayProperties);
            } else {
                map = new LinkedHashMap<>();
            }
            Map<String, Object> params = analytics.getParams();
            if (params != null) {
                String str = this.analyticsId;
                DynamicAction dynamicAction2 = this.action;
                for (Map.Entry entry : params.entrySet()) {
                    // Values are stored as strings, so a param of 5 ends up as "5" in the
                    // properties.
                    String paramStringValue = entry.getValue().toString();
                    // Only keys already holding a non-null value are reported; for example
                    // existing {"sum": "10"} plus param sum=20 logs an error and then stores "20".
                    if (map.get(entry.getKey()) != null) {
                        String message = "Field " + entry.getKey() + " was overridden in form " + str + " on action " + dynamicAction2;
                        Wi0 wi = new Wi0(message);
                        AppLogger.delegate.logError(wi);
                    }
                    map.put(entry.getKey(), paramStringValue);
                }
            }
            newMapWithInterplay.put("properties", map);
            String str2 = this.analyticsId;
            // A null analyticsId is sent as an empty string, so the key is always present in the
            // event.
            newMapWithInterplay.put("analyticsId", str2 == null ? "" : str2);
            this.dispatcher.listener.logEvent(eventName, newMapWithInterplay);
        }
    }
}
