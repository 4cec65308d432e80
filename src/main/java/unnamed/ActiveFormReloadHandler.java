/*
 * Reloads a form after a two-argument call with the form and its update action. The navigator
 * updates the form only when it is the form on screen. The form is then passed to an optional
 * success callback, whether or not the update was sent.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActiveFormReloadHandler extends kotlin.jvm.internal.Lambda implements BinaryInvoker {

    final Function1 onRequestSuccess;
    final Navigator navigator;

    public ActiveFormReloadHandler(Navigator navigator, Function1 function1) {
        super(2);
        this.navigator = navigator;
        this.onRequestSuccess = function1;
    }

    public final void invoke(BaseForm form, UpdateAction updateAction) {
        Intrinsics.checkNotNullParameter(form, "form");
        Intrinsics.checkNotNullParameter(updateAction, "reloadAction");
        Fragment fragment = this.navigator.getActiveFragment();

        String formId = null;
        FormFragment formFragment = fragment instanceof FormFragment ? (FormFragment) fragment : null;
        if (formFragment != null) {
            formId = formFragment.getFormId();
        }
        // only reload when the form belongs to the fragment on screen
        if (form.getId() == null || Intrinsics.areEqual(form.getId(), formId)) {
            // A form with a null id is always updated, whatever fragment is active.
            this.navigator.updateForm(form, updateAction, ShimmerMode.NO_SHIMMERS);
        }
        // Runs even when the update was skipped. A null callback is allowed and then nothing is
        // reported.
        Function1 function1 = this.onRequestSuccess;
        if (function1 != null) {
            function1.invoke(form);
        }
    }

    /**
     * Untyped entry point for the two-argument call: it casts both arguments to their types and
     * returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        this.invoke((BaseForm) obj, (UpdateAction) obj2);
        return Unit.INSTANCE;
    }
}
