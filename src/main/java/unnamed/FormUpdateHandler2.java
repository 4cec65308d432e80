/*
 * Two-argument Kotlin lambda that handles a form update request: it flags the listener as
 * updating, forwards the form and its action, then notifies an optional success callback with the
 * form.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormUpdateHandler2 extends kotlin.jvm.internal.Lambda implements BinaryInvoker {
    final FlowFormListener returnFormListener;
    final Function1 onRequestSuccess;

    public FormUpdateHandler2(final FlowFormListener returnFormListener, final Function1 onRequestSuccess) {
        super(2);
        this.returnFormListener = returnFormListener;
        this.onRequestSuccess = onRequestSuccess;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Untyped entry point used by the BinaryInvoker interface; casts both arguments and always
        // returns Unit.
        this.invoke((BaseForm) o, (UpdateAction) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(final BaseForm baseForm, final UpdateAction action) {
        Intrinsics.checkNotNullParameter(baseForm, "form");
        Intrinsics.checkNotNullParameter(action, "reloadAction");
        // Sets the updating flag before onFormUpdate runs, so the listener already sees itself as
        // updating while it handles the request.
        this.returnFormListener.setUpdating(true);
        this.returnFormListener.onFormUpdate(baseForm, action);
        final Function1 onRequestSuccess = this.onRequestSuccess;
        // The success callback is optional; a null one is skipped.
        if (onRequestSuccess != null) {
            onRequestSuccess.invoke(baseForm);
        }
    }
}
