/*
 * Reacts to a fragment result by turning its bundle into work on the hosting form. Branches 0, 1,
 * 3 and 4 read a return action from "action" and merge the bundle's "fields" map with that
 * action's params. They then perform a FormAction, PartialUpdate, UpdateAction or RequestAction on
 * the host, and branches 0 and 3 first send a layout update built from the action's changed
 * elements. Branch 2 reloads the host from "form" and "reloadAction" without shimmers. The default
 * branch either applies an update to the current form or opens a different form through the
 * router.
 */
package unnamed;

import androidx.fragment.app.FragmentResultListener;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.Fragment;

import ru.ralvoza.finance.core.fragments.fragment.FragmentExtKt;
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormArgumentsHolder;
import ru.ralvoza.finance.core.fragments.interfaces.UpdateSettings;
import ru.ralvoza.finance.core.fragments.store.BaseFormStore;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.PartialUpdate;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several fragment-result registrations, and `type` picks how the result
 * bundle is read. Each registration must pass the number whose branch expects the keys that its
 * sender puts in the bundle. The fragment is a form fragment (FormFragment or ModalFormFragment): a
 * DynamicFormHost whose base form arguments give the current form's id.
 */
public final class FormResultListener implements FragmentResultListener {
    /**
     * Selects the branch in onFragmentResult: 0 return form, 1 partial update, 2 reload, 3 return
     * update, 4 request; any other value opens or updates a form.
     */
    public final int type;
    /**
     * Cast to DynamicFormHost on every result, and also to BaseFormArgumentsHolder in the default
     * branch, so it must implement both or the casts throw ClassCastException.
     */
    public final Fragment fragment;

    public FormResultListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    /**
     * The request key str plays no part in choosing a branch; only type does.
     */
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        BaseForm baseForm;
        UpdateAction updateAction;
        Map fieldsMap = null;
        int i = this.type;
        DynamicFormHost host = (DynamicFormHost) this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // The action is used only if it has the expected class. Anything else, including a
                // missing "action" key, ends the branch with no effect.
                Object actionValue = bundle.get("action");
                ReturnFormAction returnFormAction;
                if (actionValue instanceof ReturnFormAction) {
                    returnFormAction = (ReturnFormAction) actionValue;
                } else {
                    returnFormAction = null;
                }
                if (returnFormAction != null) {
                    Object fieldsValue = bundle.get("fields");
                    // A missing or non-Map "fields" entry counts as an empty map.
                    if (fieldsValue instanceof Map) {
                        fieldsMap = (Map) fieldsValue;
                    }
                    Map fields = fieldsMap;
                    if (fields == null) {
                        fields = MapsKt.emptyMap();
                    }
                    Map params = returnFormAction.getParams();
                    // MapsKt.plus copies fields into a new LinkedHashMap and then puts params, so
                    // params win on a shared key: fields {a=1, b=2} and params {b=3} give {a=1,
                    // b=3}. The cast holds because plus returns a LinkedHashMap.
                    LinkedHashMap mergedFields = (LinkedHashMap) MapsKt.plus(fields, params == null ? MapsKt.emptyMap() : params);
                    // The new action keeps the return action's url, method, field names,
                    // previous-form fields, analytics and loading form, passes the merged map as
                    // its fifth argument, and passes null for the remaining slots.
                    FormAction formAction = new FormAction(returnFormAction.getUrl(), returnFormAction.getMethod(), returnFormAction.getFields(), returnFormAction.getPrevFormFields(), mergedFields, null, returnFormAction.getAnalytics(), null, null, null, null, null, returnFormAction.getLoadingForm(), null);
                    // The same getElementsChanged() list, or an empty list when it is null, fills
                    // all three list arguments of sendLayout.
                    List first = returnFormAction.getElementsChanged();
                    if (first == null) {
                        first = CollectionsKt.emptyList();
                    }
                    List second = returnFormAction.getElementsChanged();
                    if (second == null) {
                        second = CollectionsKt.emptyList();
                    }
                    List third = returnFormAction.getElementsChanged();
                    if (third == null) {
                        third = CollectionsKt.emptyList();
                    }
                    // The layout update with ReturnForm settings is sent before the action is
                    // performed.
                    host.sendLayout(first, second, third, null, null, UpdateSettings.ReturnForm.INSTANCE);
                    host.performAction(formAction);
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Object actionValue = bundle.get("action");
                ReturnPartialUpdateAction returnPartialUpdateAction;
                if (actionValue instanceof ReturnPartialUpdateAction) {
                    returnPartialUpdateAction = (ReturnPartialUpdateAction) actionValue;
                } else {
                    returnPartialUpdateAction = null;
                }
                if (returnPartialUpdateAction != null) {
                    Object fieldsValue = bundle.get("fields");
                    if (fieldsValue instanceof Map) {
                        fieldsMap = (Map) fieldsValue;
                    }
                    Map fields = fieldsMap;
                    if (fields == null) {
                        fields = MapsKt.emptyMap();
                    }
                    Map params = returnPartialUpdateAction.getParams();
                    LinkedHashMap mergedFields = (LinkedHashMap) MapsKt.plus(fields, params == null ? MapsKt.emptyMap() : params);
                    String url = returnPartialUpdateAction.getUrl();
                    String method = returnPartialUpdateAction.getMethod();
                    List<String> fieldNames = returnPartialUpdateAction.getFields();
                    List<BaseElement> elements = returnPartialUpdateAction.getElements();
                    Analytics analytics = returnPartialUpdateAction.getAnalytics();
                    // A partial update sends no layout first. The action carries the returned
                    // elements, the merged map and Boolean.FALSE as its last argument.
                    host.performAction(new PartialUpdate(url, method, fieldNames, null, mergedFields, null, analytics, elements, Boolean.FALSE));
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Object formValue = bundle.get("form");
                if (formValue instanceof BaseForm) {
                    baseForm = (BaseForm) formValue;
                } else {
                    baseForm = null;
                }
                Object reloadValue = bundle.get("reloadAction");
                if (reloadValue instanceof UpdateAction) {
                    updateAction = (UpdateAction) reloadValue;
                } else {
                    updateAction = null;
                }
                // The form and the reload action go to loadForm as read, even when either is null,
                // and the reload uses NO_SHIMMERS.
                host.loadForm(baseForm, updateAction, BaseFormStore.ShimmerLoadingType.NO_SHIMMERS);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Object actionValue = bundle.get("action");
                ReturnUpdateAction returnUpdateAction;
                if (actionValue instanceof ReturnUpdateAction) {
                    returnUpdateAction = (ReturnUpdateAction) actionValue;
                } else {
                    returnUpdateAction = null;
                }
                if (returnUpdateAction != null) {
                    Object fieldsValue = bundle.get("fields");
                    if (fieldsValue instanceof Map) {
                        fieldsMap = (Map) fieldsValue;
                    }
                    Map fields = fieldsMap;
                    if (fields == null) {
                        fields = MapsKt.emptyMap();
                    }
                    Map params = returnUpdateAction.getParams();
                    LinkedHashMap mergedFields = (LinkedHashMap) MapsKt.plus(fields, params == null ? MapsKt.emptyMap() : params);
                    // Built like the FormAction in branch 0, from the update action's url, method,
                    // field names and analytics plus the merged map.
                    UpdateAction newUpdateAction = new UpdateAction(returnUpdateAction.getUrl(), returnUpdateAction.getMethod(), returnUpdateAction.getFields(), null, mergedFields, null, returnUpdateAction.getAnalytics());
                    List first = returnUpdateAction.getElementsChanged();
                    if (first == null) {
                        first = CollectionsKt.emptyList();
                    }
                    List second = returnUpdateAction.getElementsChanged();
                    if (second == null) {
                        second = CollectionsKt.emptyList();
                    }
                    List third = returnUpdateAction.getElementsChanged();
                    if (third == null) {
                        third = CollectionsKt.emptyList();
                    }
                    // As in branch 0, the layout update goes out before the action is performed.
                    host.sendLayout(first, second, third, null, null, UpdateSettings.ReturnForm.INSTANCE);
                    host.performAction(newUpdateAction);
                    return;
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Object actionValue = bundle.get("action");
                ReturnRequestAction returnRequestAction;
                if (actionValue instanceof ReturnRequestAction) {
                    returnRequestAction = (ReturnRequestAction) actionValue;
                } else {
                    returnRequestAction = null;
                }
                if (returnRequestAction != null) {
                    Object fieldsValue = bundle.get("fields");
                    if (fieldsValue instanceof Map) {
                        fieldsMap = (Map) fieldsValue;
                    }
                    Map fields = fieldsMap;
                    if (fields == null) {
                        fields = MapsKt.emptyMap();
                    }
                    Map params = returnRequestAction.getParams();
                    // No layout update comes before the request; the merged map is built inline in
                    // the same way as in the other branches.
                    host.performAction(new RequestAction(returnRequestAction.getUrl(), returnRequestAction.getMethod(), returnRequestAction.getFields(), null, (LinkedHashMap) MapsKt.plus(fields, params == null ? MapsKt.emptyMap() : params), null, returnRequestAction.getAnalytics(), null));
                    break;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Object formValue = bundle.get("form");
                if (formValue instanceof BaseForm) {
                    baseForm = (BaseForm) formValue;
                } else {
                    baseForm = null;
                }
                Object reloadValue = bundle.get("reloadAction");
                if (reloadValue instanceof UpdateAction) {
                    updateAction = (UpdateAction) reloadValue;
                } else {
                    updateAction = null;
                }
                // Intrinsics.areEqual compares the ids null-safely. A form whose id equals the
                // current form's id is applied in place with the reload action, a form with
                // another id is opened through the router, and a missing form does nothing.
                if (baseForm == null || !Intrinsics.areEqual(((BaseFormArgumentsHolder) this.fragment).getFormId(), baseForm.getId())) {
                    if (baseForm != null) {
                        FragmentExtKt.findRouter(this.fragment).openForm(baseForm);
                    }
                } else {
                    FragmentExtKt.findRouter(this.fragment).applyFormUpdate(baseForm, updateAction);
                }
            }
        }
    }
}
