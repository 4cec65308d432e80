/*
 * Value object for a route request: a route name, an optional analytics id, request parameters and
 * an optional vibration string, which getLabel returns. equals compares all four fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnRoute implements Command, RouteRequest {

    public final String routeName;
    public final String analyticsId;
    public final Map requestParams;
    public final String vibration;

    @Override
    public final String getLabel() {
        return this.vibration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnRoute)) {
            return false;
        }
        ReturnRoute pushRoute = (ReturnRoute) obj;
        return Intrinsics.areEqual(this.routeName, pushRoute.routeName) && Intrinsics.areEqual(this.analyticsId, pushRoute.analyticsId) && Intrinsics.areEqual(this.requestParams, pushRoute.requestParams) && Intrinsics.areEqual(this.vibration, pushRoute.vibration);
    }

    public final int hashCode() {
        // routeName and requestParams are dereferenced, so they must be non-null; the constructor
        // does not check them. A null analyticsId or vibration adds 0.
        int hashCode = (this.routeName.hashCode() * 31) + (this.analyticsId == null ? 0 : this.analyticsId.hashCode());
        return (((hashCode * 31) + this.requestParams.hashCode()) * 31) + (this.vibration != null ? this.vibration.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReturnRoute(routeName=");
        sb.append(this.routeName);
        sb.append(", analyticsId=");
        sb.append(this.analyticsId);
        sb.append(", requestParams=");
        sb.append(this.requestParams);
        sb.append(", vibration=");
        // HashUtils.appendAndBuild receives the builder, the vibration and the closing parenthesis
        // to finish the text.
        return HashUtils.appendAndBuild(sb, this.vibration, ")");
    }

    /**
     * Parameters map in order onto routeName, analyticsId, requestParams and vibration, whatever
     * their names.
     */
    public ReturnRoute(String routeType, String title, LinkedHashMap requestParams, String str) {
        this.routeName = routeType;
        this.analyticsId = title;
        this.requestParams = requestParams;
        this.vibration = str;
    }
}
