/*
 * Two-argument callback that receives a loaded form and its reload action. It stores the form in
 * two caches on the captured Navigator and calls an optional success listener. It then either
 * updates the current form in place or opens it as a new screen. The in-place branch is taken only
 * when the form's id is non-null and equals the captured form id. Finally it passes the URL's hash
 * code, with a fixed label, to lw0.b.
 */
package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormRequestCallback extends kotlin.jvm.internal.Lambda implements BinaryInvoker {
    final Navigator this$0;
    final String $cacheKey;
    final String $shimmerKey;
    final Function1 $onRequestSuccess;
    final String $formId;
    final String $analyticsId;
    final Function1 $onClose;
    final List<String> $resultFields;
    final boolean $dynamicContainer;
    final EventTypes $eventType;
    final Function1 $overrideFragmentTransaction;
    final boolean $updateRootScreen;
    final String $url;

    public FormRequestCallback(Navigator navigator, String cacheKey, String shimmerKey, Function1 onSuccess, String formId, String screenId, Function1 onBack, List<String> resultKeys, boolean dynamicContainer, EventTypes eventType, Function1 overrideFragmentTransaction, boolean fullScreen, String url) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this$0 = navigator;
        $cacheKey = cacheKey;
        $shimmerKey = shimmerKey;
        $onRequestSuccess = onSuccess;
        $formId = formId;
        $analyticsId = screenId;
        $onClose = onBack;
        $resultFields = resultKeys;
        $dynamicContainer = dynamicContainer;
        $eventType = eventType;
        $overrideFragmentTransaction = overrideFragmentTransaction;
        $updateRootScreen = fullScreen;
        $url = url;
    }

    @Override
    public Object invoke(Object form, Object reloadAction) {
        // Bridge from the generic interface; the casts throw ClassCastException unless the
        // arguments are a BaseForm and an UpdateAction.
        invoke((BaseForm) form, (UpdateAction) reloadAction);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseForm form2, UpdateAction updateAction) {
        Intrinsics.checkNotNullParameter(form2, "form");
        Intrinsics.checkNotNullParameter(updateAction, "reloadAction");

        // Both caches are filled before the listener and navigation run, so code reached from them
        // can already find this form under either key.
        this.this$0.freshFormCache.put(this.$cacheKey, form2);
        this.this$0.shimmerFormCache.put(this.$shimmerKey, form2);

        Function1 function1 = this.$onRequestSuccess;
        if (function1 != null) {
            function1.invoke(form2);
        }

        boolean jumpToRootScreenForm;
        // A null id never matches, even when $formId is also null, so such forms always go down
        // the open-as-new-screen branch.
        if (form2.getId() != null && Intrinsics.areEqual(form2.getId(), this.$formId)) {
            jumpToRootScreenForm = true;
        } else {
            jumpToRootScreenForm = false;
        }

        if (jumpToRootScreenForm) {
            this.this$0.updateForm(form2, updateAction, ShimmerMode.NO_SHIMMERS);
        } else {
            // The captured analytics id, close handler, event type, transaction override and
            // root-screen flag are used only on this branch.
            Navigator.openForm$default(this.this$0, this.$analyticsId, form2, this.$onClose, this.$eventType, this.$overrideFragmentTransaction, updateAction, false, this.$updateRootScreen, 256);
        }

        AppUtils3 instance = lw0.a;
        // $url must be non-null here, or hashCode throws NullPointerException after the caches and
        // navigation have already been updated.
        lw0.b(this.$url.hashCode(), "Navigator.MakeFormRequest");
    }
}
