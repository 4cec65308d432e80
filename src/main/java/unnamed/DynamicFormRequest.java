/*
 * Holds every parameter of one dynamic-form request: url and method, analytics id and fields,
 * parameter and header maps, current and previous form fields, a cache flag, two optional
 * timeouts, the request type, a vibration label and a loading form. Equality, hashing and the
 * string form cover exactly these fourteen final fields, and the six public callback fields are
 * left out of all three. Labeled2 callers get the vibration string as the label.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DynamicFormRequest implements Action, Labeled2 {
    public final String url;
    public final String method;
    public final String analyticsId;
    /**
     * Checked for null in the constructor, unlike the other lists and maps, which may be null and
     * then match only another null.
     */
    public final List analyticsFields;
    public final Map params;
    public final Map headerParams;
    public final List fields;
    public final List prevFormFields;
    /**
     * Compared directly in equals and hashed as 1 for true and 0 for false.
     */
    public final boolean useCache;
    /**
     * Boxed and nullable, so a null timeout matches only another null and adds 0 to the hash.
     */
    public final Long requestTimeoutMs;
    public final Long longRequestTimeoutMs;
    /**
     * Must not be null: equals compares it by reference and hashCode calls hashCode on it with no
     * null guard.
     */
    public final RequestType requestType;
    /**
     * Returned as the label by getLabel, so it counts for both equality and labeling.
     */
    public final String vibration;
    /**
     * Typed as BaseForm, but the constructor only accepts a StepForm.
     */
    public final BaseForm loadingForm;
    /**
     * These six callbacks are public, mutable, set after construction, and ignored by equals,
     * hashCode and toString, so two requests that differ only in callbacks are equal.
     */
    public Function0 onComplete;
    public Function1 onCancelled;
    public Function0 onRetry;
    public Function1 onSuccess;
    public Function1 onFailure;
    public Function1 onDismiss;

    /**
     * Only analyticsFields and requestType are checked for null, and passing null for either makes
     * checkNotNullParameter throw before any field is set.
     */
    public DynamicFormRequest(String url, String method, String analyticsId, List analyticsFields, Map params, Map headerParams, List fields, List prevFormFields, boolean useCache, Long requestTimeoutMs, Long longRequestTimeoutMs, RequestType requestType, String vibration, StepForm loadingForm) {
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
        this.loadingForm = loadingForm;
    }

    @Override // unnamed.Labeled2
    public final String getLabel() {
        return this.vibration;
    }

    /**
     * Compares the fourteen data fields in declaration order and stops at the first mismatch.
     * areEqual counts two nulls as equal and otherwise calls equals on the first value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicFormRequest)) {
            return false;
        }
        DynamicFormRequest dynamicFormRequest = (DynamicFormRequest) obj;
        if (!Intrinsics.areEqual(this.url, dynamicFormRequest.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, dynamicFormRequest.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsId, dynamicFormRequest.analyticsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsFields, dynamicFormRequest.analyticsFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, dynamicFormRequest.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerParams, dynamicFormRequest.headerParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, dynamicFormRequest.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prevFormFields, dynamicFormRequest.prevFormFields)) {
            return false;
        }
        if (this.useCache != dynamicFormRequest.useCache) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestTimeoutMs, dynamicFormRequest.requestTimeoutMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longRequestTimeoutMs, dynamicFormRequest.longRequestTimeoutMs)) {
            return false;
        }
        if (this.requestType != dynamicFormRequest.requestType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vibration, dynamicFormRequest.vibration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadingForm, dynamicFormRequest.loadingForm)) {
            return false;
        }
        return true;
    }

    /**
     * Folds in the same fields that equals compares, in the same order, multiplying the running
     * value by 31 before each next field and using 0 for nulls, so equal requests hash alike.
     */
    public final int hashCode() {
        int hashCode = (this.url == null ? 0 : this.url.hashCode()) * 31;
        // The HashUtils helpers fold in method and then analyticsFields, each given the running
        // value and the multiplier 31.
        int m = HashUtils.addStringHash(this.method, hashCode, 31);
        String str = this.analyticsId;
        int b = HashUtils.addListHash((m + (str == null ? 0 : str.hashCode())) * 31, 31, this.analyticsFields);
        Map map = this.params;
        int hashCode2 = (b + (map == null ? 0 : map.hashCode())) * 31;
        Map map2 = this.headerParams;
        int hashCode3 = (hashCode2 + (map2 == null ? 0 : map2.hashCode())) * 31;
        List list = this.fields;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.prevFormFields;
        int hashCode5 = (hashCode4 + (list2 == null ? 0 : list2.hashCode())) * 31;
        int i = this.useCache ? 1 : 0;
        int i2 = (hashCode5 + i) * 31;
        Long l = this.requestTimeoutMs;
        int hashCode6 = (i2 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.longRequestTimeoutMs;
        // requestType is hashed without a null check, which relies on the constructor's check.
        int hashCode7 = (this.requestType.hashCode() + ((hashCode6 + (l2 == null ? 0 : l2.hashCode())) * 31)) * 31;
        String str2 = this.vibration;
        int hashCode8 = (hashCode7 + (str2 == null ? 0 : str2.hashCode())) * 31;
        BaseForm baseForm = this.loadingForm;
        return hashCode8 + (baseForm != null ? baseForm.hashCode() : 0);
    }

    public final String toString() {
        String url = this.url;
        String method = this.method;
        String analyticsId = this.analyticsId;
        List analyticsFields = this.analyticsFields;
        Map params = this.params;
        Map headerParams = this.headerParams;
        List fields = this.fields;
        List prevFormFields = this.prevFormFields;
        boolean useCache = this.useCache;
        Long requestTimeoutMs = this.requestTimeoutMs;
        Long longRequestTimeoutMs = this.longRequestTimeoutMs;
        RequestType requestType = this.requestType;
        String vibration = this.vibration;
        BaseForm baseForm = this.loadingForm;
        // The text starts with MakeReturnFormRequest rather than this class's name, and it lists
        // the same fourteen fields without the callbacks.
        return "MakeReturnFormRequest(url=" + url + ", method=" + method + ", analyticsId=" + analyticsId
                + ", analyticsFields=" + analyticsFields + ", params=" + params + ", headerParams=" + headerParams
                + ", fields=" + fields + ", prevFormFields=" + prevFormFields + ", useCache=" + useCache
                + ", requestTimeoutMs=" + requestTimeoutMs + ", longRequestTimeoutMs=" + longRequestTimeoutMs
                + ", requestType=" + requestType + ", vibration=" + vibration + ", loadingForm=" + baseForm + ")";
    }
}
