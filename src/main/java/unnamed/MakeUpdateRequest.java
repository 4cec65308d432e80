/*
 * Immutable description of an update request: url, method, analytics id and fields, request and
 * header params, form fields and previous form fields, cache flag, two optional timeouts, request
 * type and a vibration label. equals, hashCode and toString cover exactly these thirteen final
 * fields. The six callback fields are public, mutable, start null and take no part in equality,
 * hashing or text.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class MakeUpdateRequest implements Action, Labeled2 {
    public Function0 startCallback;
    public Function1 successCallback;
    public Function0 finishCallback;
    public Function1 errorCallback;
    public Function1 responseCallback;
    public Function1 resultCallback;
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
     * analyticsFields and requestType must be non-null and throw here otherwise; every other
     * argument may be null. params is kept by reference, so changing the caller's map later
     * changes this object's hash and equality.
     */
    public MakeUpdateRequest(String url, String method, String analyticsId, List analyticsFields, LinkedHashMap params, Map headerParams, List fields, List prevFormFields, boolean useCache, Long requestTimeoutMs, Long longRequestTimeoutMs, RequestType requestType, String vibration) {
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

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Nullable
     * fields match when both are null. The maps use Map equality, so the same entries in a
     * different insertion order still match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MakeUpdateRequest)) {
            return false;
        }
        MakeUpdateRequest request = (MakeUpdateRequest) other;
        String otherUrl = request.url;
        if (!Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, request.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsId, request.analyticsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsFields, request.analyticsFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, request.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerParams, request.headerParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, request.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prevFormFields, request.prevFormFields)) {
            return false;
        }
        if (this.useCache != request.useCache) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestTimeoutMs, request.requestTimeoutMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longRequestTimeoutMs, request.longRequestTimeoutMs)) {
            return false;
        }
        // requestType is compared by identity, not with equals().
        if (this.requestType != request.requestType) {
            return false;
        }
        return (Intrinsics.areEqual(this.vibration, request.vibration) ? 1 : 0) != 0;
    }

    @Override
    public final String getLabel() {
        return this.vibration;
    }

    @Override
    public int hashCode() {
        // requestType is dereferenced without a null check, so hashing throws if it is null; a
        // null url adds 0.
        int result = (this.url == null ? 0 : this.url.hashCode()) * 31;
        result = DataClassHelper.mixStringHash(this.method, result, 31);
        result = DataClassHelper.mixListHash((result + (this.analyticsId == null ? 0 : this.analyticsId.hashCode())) * 31, 31, this.analyticsFields);
        // Each step adds a field's hash to the running value and multiplies by 31; for example, a
        // running value of 10 with null params gives (10 + 0) * 31 = 310.
        result = (result + (this.params == null ? 0 : this.params.hashCode())) * 31;
        result = (result + (this.headerParams == null ? 0 : this.headerParams.hashCode())) * 31;
        result = (result + (this.fields == null ? 0 : this.fields.hashCode())) * 31;
        result = (result + (this.prevFormFields == null ? 0 : this.prevFormFields.hashCode())) * 31;
        int useCacheHash = this.useCache ? 1 : 0;
        // useCache adds 1 when true and 0 when false.
        result = (result + (useCacheHash != 0 ? 1 : useCacheHash)) * 31;
        result = (result + (this.requestTimeoutMs == null ? 0 : this.requestTimeoutMs.hashCode())) * 31;
        result = (result + (this.longRequestTimeoutMs == null ? 0 : this.longRequestTimeoutMs.hashCode())) * 31;
        result = (this.requestType.hashCode() + result) * 31;
        String vibrationValue = this.vibration;
        return result + (vibrationValue != null ? vibrationValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, and a null field prints as "null".
        StringBuilder builder = new StringBuilder("MakeUpdateRequest(url=");
        builder.append(this.url);
        builder.append(", method=");
        builder.append(this.method);
        builder.append(", analyticsId=");
        builder.append(this.analyticsId);
        builder.append(", analyticsFields=");
        builder.append(this.analyticsFields);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(", headerParams=");
        builder.append(this.headerParams);
        builder.append(", fields=");
        builder.append(this.fields);
        builder.append(", prevFormFields=");
        builder.append(this.prevFormFields);
        builder.append(", useCache=");
        builder.append(this.useCache);
        builder.append(", requestTimeoutMs=");
        builder.append(this.requestTimeoutMs);
        builder.append(", longRequestTimeoutMs=");
        builder.append(this.longRequestTimeoutMs);
        builder.append(", requestType=");
        builder.append(this.requestType);
        builder.append(", vibration=");
        return DataClassHelper.appendEnd(builder, this.vibration, ")");
    }
}
