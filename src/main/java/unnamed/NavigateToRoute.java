/*
 * Value object for a navigation action: a route name, an optional analytics id, request parameters
 * and a vibration label that getLabel returns. equals, hashCode and toString use only these four
 * fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToRoute implements Action, Labeled2 {
    public final String routeName;
    public final String analyticsId;
    public final Map requestParams;
    public final String vibration;
    /** Overrides how the opened screen's fragment is shown; left out of equality. */
    public Function1 fragmentTransaction;

    /**
     * requestParams is kept by reference, so later changes to the caller's map change equality and
     * hashing.
     */
    public NavigateToRoute(String routeName, String analyticsId, LinkedHashMap requestParams, String vibration) {
        this.routeName = routeName;
        this.analyticsId = analyticsId;
        this.requestParams = requestParams;
        this.vibration = vibration;
    }

    /**
     * Map equality ignores order, so two routes whose LinkedHashMaps hold the same entries in
     * different insertion order are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToRoute)) {
            return false;
        }
        NavigateToRoute route = (NavigateToRoute) other;
        String otherRouteName = route.routeName;
        if (!Intrinsics.areEqual(this.routeName, otherRouteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsId, route.analyticsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestParams, route.requestParams)) {
            return false;
        }
        return (Intrinsics.areEqual(this.vibration, route.vibration) ? 1 : 0) != 0;
    }

    @Override
    public final String getLabel() {
        return this.vibration;
    }

    /**
     * routeName and requestParams are hashed without a null check, so a null in either throws
     * here, while a null analyticsId or vibration adds 0.
     */
    @Override
    public int hashCode() {
        int result = this.routeName.hashCode() * 31;
        String analyticsIdValue = this.analyticsId;
        result = (result + (analyticsIdValue == null ? 0 : analyticsIdValue.hashCode())) * 31;
        result = (this.requestParams.hashCode() + result) * 31;
        String vibrationValue = this.vibration;
        return result + (vibrationValue != null ? vibrationValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NavigateToRoute(routeName=");
        builder.append(this.routeName);
        builder.append(", analyticsId=");
        builder.append(this.analyticsId);
        builder.append(", requestParams=");
        builder.append(this.requestParams);
        builder.append(", vibration=");
        return HashUtils.n(builder, this.vibration, ")");
    }
}
