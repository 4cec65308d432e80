/*
 * Immutable description of a partial-update request: url and method, params and headers, form
 * fields, timeout, request type and UI flags, plus callbacks that can be set after construction.
 * equals, hashCode and toString all cover the same fourteen final fields, so the three stay
 * consistent with each other. getLabel exposes the vibration value as the label.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PartialUpdateCommand implements Action, Labeled2 {
    public final List analyticsFields;
    public final String analyticsId;
    public final List elements;
    public final List fields;
    public final Map headerParams;
    public final String method;
    public final Map params;
    public final List prevFormFields;
    public final Long requestTimeoutMs;
    public final RequestType requestType;
    /**
     * onSuccess, onError, onCancel and onAnalytics are mutable and are left out of equals, hashCode and
     * toString. Two commands that differ only in these callbacks compare equal.
     */
    public Function1 onSuccess;
    public Function1 onError;
    public Function1 onCancel;
    /** Gets the analytics data of the answer. */
    public Function1 onAnalytics;
    public final String url;
    public final boolean useCache;
    public final boolean useShimmers;
    public final String vibration;

    /**
     * Only analyticsFields and requestType are rejected when null, and every other argument may be
     * null. The lists and maps are stored by reference, so later changes to them show through this
     * command and change its hashCode.
     */
    public PartialUpdateCommand(String str, String str2, List list, String str3, List list2, LinkedHashMap linkedHashMap, Map map, List list3, List list4, boolean z, Long l, RequestType requestType, boolean z2, String str4) {
        Intrinsics.checkNotNullParameter(list, "analyticsFields");
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        this.url = str;
        this.analyticsId = str2;
        this.analyticsFields = list;
        this.method = str3;
        this.elements = list2;
        // The params argument is declared as LinkedHashMap, so callers must pass an
        // insertion-ordered map, even though the field is typed Map.
        this.params = linkedHashMap;
        this.headerParams = map;
        this.fields = list3;
        this.prevFormFields = list4;
        this.useCache = z;
        this.requestTimeoutMs = l;
        this.requestType = requestType;
        this.useShimmers = z2;
        this.vibration = str4;
    }

    @Override // unnamed.Labeled2
    public final String getLabel() {
        return this.vibration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialUpdateCommand)) {
            return false;
        }
        PartialUpdateCommand partialUpdateCommand = (PartialUpdateCommand) obj;
        // Compares the same fourteen fields as hashCode and toString. References use null-safe
        // areEqual; the booleans and requestType use ==.
        return Intrinsics.areEqual(this.url, partialUpdateCommand.url) && Intrinsics.areEqual(this.analyticsId, partialUpdateCommand.analyticsId) && Intrinsics.areEqual(this.analyticsFields, partialUpdateCommand.analyticsFields) && Intrinsics.areEqual(this.method, partialUpdateCommand.method) && Intrinsics.areEqual(this.elements, partialUpdateCommand.elements) && Intrinsics.areEqual(this.params, partialUpdateCommand.params) && Intrinsics.areEqual(this.headerParams, partialUpdateCommand.headerParams) && Intrinsics.areEqual(this.fields, partialUpdateCommand.fields) && Intrinsics.areEqual(this.prevFormFields, partialUpdateCommand.prevFormFields) && this.useCache == partialUpdateCommand.useCache && Intrinsics.areEqual(this.requestTimeoutMs, partialUpdateCommand.requestTimeoutMs) && this.requestType == partialUpdateCommand.requestType && this.useShimmers == partialUpdateCommand.useShimmers && Intrinsics.areEqual(this.vibration, partialUpdateCommand.vibration);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme: each field's hash, or 0 for null, is added and the sum is
        // multiplied by 31 before the next field. For example, a null url makes the first step 0 *
        // 31 = 0.
        int result = (this.url == null ? 0 : this.url.hashCode()) * 31;
        String str = this.analyticsId;
        result = HashUtils.b((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.analyticsFields);
        result = HashUtils.g(this.method, result, 31);
        // From elements on, each nullable field is folded in inline; changing this order changes
        // every hash produced.
        result = (result + (this.elements == null ? 0 : this.elements.hashCode())) * 31;
        result = (result + (this.params == null ? 0 : this.params.hashCode())) * 31;
        result = (result + (this.headerParams == null ? 0 : this.headerParams.hashCode())) * 31;
        result = (result + (this.fields == null ? 0 : this.fields.hashCode())) * 31;
        result = (result + (this.prevFormFields == null ? 0 : this.prevFormFields.hashCode())) * 31;
        // Booleans contribute 1 for true and 0 for false, so a true useCache adds 1 before the
        // multiply.
        result = (result + (this.useCache ? 1 : 0)) * 31;
        result = (result + (this.requestTimeoutMs == null ? 0 : this.requestTimeoutMs.hashCode())) * 31;
        // No null check is needed here because the constructor rejects a null requestType.
        result = (this.requestType.hashCode() + result) * 31;
        result = (result + (this.useShimmers ? 1 : 0)) * 31;
        // The last field is added without a final multiply.
        return result + (this.vibration == null ? 0 : this.vibration.hashCode());
    }

    @Override
    public final String toString() {
        // Output starts with PartialUpdateRequest( rather than the class name, then lists the
        // fields in the same order as equals.
        StringBuilder sb = new StringBuilder("PartialUpdateRequest(url=");
        sb.append(this.url);
        sb.append(", analyticsId=");
        sb.append(this.analyticsId);
        sb.append(", analyticsFields=");
        sb.append(this.analyticsFields);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", elements=");
        sb.append(this.elements);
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
        sb.append(", requestType=");
        sb.append(this.requestType);
        sb.append(", useShimmers=");
        sb.append(this.useShimmers);
        sb.append(", vibration=");
        return HashUtils.n(sb, this.vibration, ")");
    }
}
