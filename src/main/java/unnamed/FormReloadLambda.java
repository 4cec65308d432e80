/*
 * Two-argument Kotlin lambda run when a form has been fetched. It stores the form in two Navigator
 * caches under its keys. It forwards the update to commandBus only when the active screen shows
 * that form. It then ends the async trace section keyed by the url's hash.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FormReloadLambda extends kotlin.jvm.internal.Lambda implements BinaryInvoker {

    final Navigator navigator;

    final String cacheKey;

    final String shimmerKey;

    final String url;

    public FormReloadLambda(Navigator navigator, String cacheKey, String shimmerKey, String url) {
        // Arity 2 for the Kotlin Lambda base, matching the two-argument invoke.
        super(2);
        this.navigator = navigator;
        this.cacheKey = cacheKey;
        this.shimmerKey = shimmerKey;
        this.url = url;
    }

    @Override // unnamed.BinaryInvoker
    public Object invoke(Object p1, Object p2) {
        invoke((BaseForm) p1, (UpdateAction) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseForm baseForm, UpdateAction updateAction) {
        ObjectPool objectPool;
        Intrinsics.checkNotNullParameter(baseForm, "form");
        Intrinsics.checkNotNullParameter(updateAction, "reloadAction");
        // Both caches get the new form before any screen is told, so they hold it even when no
        // update is sent.
        navigator.freshFormCache.put(cacheKey, baseForm);
        navigator.shimmerFormCache.put(shimmerKey, baseForm);
        Fragment activeFragment = navigator.getActiveFragment();
        FlowCallbacks flowCallbacks;
        // A fragment that is not a FlowCallbacks yields null, and Intrinsics.areEqual(null, id) is
        // true only when the form's id is also null.
        if (activeFragment instanceof FlowCallbacks) {
            flowCallbacks = (FlowCallbacks) activeFragment;
        } else {
            flowCallbacks = null;
        }
        // Only the screen currently showing this form receives the update.
        if (Intrinsics.areEqual(flowCallbacks != null ? flowCallbacks.getFormId() : null, baseForm.getId())) {
            navigator.commandBus.updateForm(baseForm, updateAction);
        }
        objectPool = AppTrace.instance;
        // The url's hashCode is the section cookie, so equal url strings always end a section with
        // the same cookie.
        AppTrace.endAsyncSection(this.url.hashCode(), "Navigator.MakeFormRequest");
    }
}
