/*
 * An immutable description of a form-update request: URL, method, analytics id and fields, params,
 * header params, current and previous form fields, cache flag, two timeouts, request type and a
 * vibration value. equals, hashCode and toString cover exactly these thirteen values. The six
 * callback fields are mutable, are assigned from outside, and are ignored by all three methods, so
 * requests that differ only in callbacks compare equal. getLabel exposes the vibration value for
 * Labeled2.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UpdateFormRequest implements Action, Labeled2 {
    public final String url;
    public final String method;
    public final String analyticsId;
    public final List analyticsFields;
    public final Map params;
    public final Map headerParams;
    public final List fields;
    public final List prevFormFields;
    public final boolean useCache;
    public final Long requestTimeoutMs;
    public final Long longRequestTimeoutMs;
    public final RequestType requestType;
    public final String vibration;
    /**
     * The constructor never sets the callback slots, so they stay null until assigned, and
     * equality and hashing ignore them.
     */
    public Function0 onSuccessAction;
    public Function1 onSuccessCallback;
    public Function0 onErrorAction;
    public Function1 onErrorCallback;
    public Function1 onCancelAction;
    public Function1 onCancelCallback;

    /**
     * Only analyticsFields and requestType are checked for null. Params arrive as a LinkedHashMap,
     * which keeps its insertion order, but are stored as a plain Map.
     */
    public UpdateFormRequest(String url, String method, String analyticsId, List analyticsFields, LinkedHashMap params, Map headerParams, List fields, List prevFormFields, boolean useCache, Long requestTimeoutMs, Long longRequestTimeoutMs, RequestType requestType, String vibration) {
        Intrinsics.checkNotNullParameter(analyticsFields, "analyticsFields");
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        this.url = url;
        this.method = method;
        this.analyticsId = analyticsId;
        this.analyticsFields = analyticsFields;
        this.params = params;
        this.headerParams = headerParams;
        this.fields = fields;
        this.prevFormFields = prevFormFields;
        this.useCache = useCache;
        this.requestTimeoutMs = requestTimeoutMs;
        this.longRequestTimeoutMs = longRequestTimeoutMs;
        this.requestType = requestType;
        this.vibration = vibration;
    }

    @Override
    public final String getLabel() {
        return this.vibration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateFormRequest)) {
            return false;
        }
        UpdateFormRequest updateFormRequest = (UpdateFormRequest) other;
        return Intrinsics.areEqual(this.url, updateFormRequest.url) && Intrinsics.areEqual(this.method, updateFormRequest.method) && Intrinsics.areEqual(this.analyticsId, updateFormRequest.analyticsId) && Intrinsics.areEqual(this.analyticsFields, updateFormRequest.analyticsFields) && Intrinsics.areEqual(this.params, updateFormRequest.params) && Intrinsics.areEqual(this.headerParams, updateFormRequest.headerParams) && Intrinsics.areEqual(this.fields, updateFormRequest.fields) && Intrinsics.areEqual(this.prevFormFields, updateFormRequest.prevFormFields) && this.useCache == updateFormRequest.useCache && Intrinsics.areEqual(this.requestTimeoutMs, updateFormRequest.requestTimeoutMs) && Intrinsics.areEqual(this.longRequestTimeoutMs, updateFormRequest.longRequestTimeoutMs) && this.requestType == updateFormRequest.requestType && Intrinsics.areEqual(this.vibration, updateFormRequest.vibration);
    }

    @Override
    public final int hashCode() {
        int urlHash = this.url.hashCode() * 31;
        int methodHash = HashUtils.combineHash(this.method, urlHash, 31);
        String analyticsIdValue = this.analyticsId;
        int analyticsHash = HashUtils.combineHash((methodHash + (analyticsIdValue == null ? 0 : analyticsIdValue.hashCode())) * 31, 31, this.analyticsFields);
        Map map = this.params;
        int paramsHash = (analyticsHash + (map == null ? 0 : map.hashCode())) * 31;
        Map map2 = this.headerParams;
        int headerHash = (paramsHash + (map2 == null ? 0 : map2.hashCode())) * 31;
        List list = this.fields;
        int fieldsHash = (headerHash + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.prevFormFields;
        int cacheHash = (((fieldsHash + (list2 == null ? 0 : list2.hashCode())) * 31) + (this.useCache ? 1 : 0)) * 31;
        Long timeout = this.requestTimeoutMs;
        int timeoutHash = (cacheHash + (timeout == null ? 0 : timeout.hashCode())) * 31;
        Long longTimeout = this.longRequestTimeoutMs;
        int typeHash = (this.requestType.hashCode() + ((timeoutHash + (longTimeout == null ? 0 : longTimeout.hashCode())) * 31)) * 31;
        String vibrationValue = this.vibration;
        return typeHash + (vibrationValue != null ? vibrationValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MakeReturnUpdateFormRequest(url=");
        sb.append(this.url);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", analyticsId=");
        sb.append(this.analyticsId);
        sb.append(", analyticsFields=");
        sb.append(this.analyticsFields);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", headerParams=");
        sb.append(this.headerParams);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(", prevFormFields=");
        sb.append(this.prevFormFields);
        sb.append(", useCache=");
        sb.append(this.useCache);
        sb.append(", requestTimeoutMs=");
        sb.append(this.requestTimeoutMs);
        sb.append(", longRequestTimeoutMs=");
        sb.append(this.longRequestTimeoutMs);
        sb.append(", requestType=");
        sb.append(this.requestType);
        sb.append(", vibration=");
        return HashUtils.appendAndBuild(sb, this.vibration, ")");
    }
}
