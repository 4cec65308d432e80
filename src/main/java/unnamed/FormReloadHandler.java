/*
 * Two-argument callback that receives a form and its reload action. It opens the form through
 * Navigator.openForm with the captured analytics id, event type and transaction override, then
 * hands the form to the optional success callback. The generic invoke casts both arguments and
 * returns Unit.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormReloadHandler extends kotlin.jvm.internal.Lambda implements BinaryInvoker {
    final String analyticsId;
    final EventTypes eventType;
    final boolean dynamicContainer;
    final Function1 overrideFragmentTransaction;
    final Function1 onRequestSuccess;
    final Navigator this$0;

    public FormReloadHandler(Navigator navigator, String str, boolean dynamicContainer, EventTypes renderOptions, Function1 overrideTransaction, Function1 onSuccess) {
        super(2);
        this.this$0 = navigator;
        this.analyticsId = str;
        this.dynamicContainer = dynamicContainer;
        this.eventType = renderOptions;
        this.overrideFragmentTransaction = overrideTransaction;
        this.onRequestSuccess = onSuccess;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((BaseForm) obj, (UpdateAction) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseForm baseForm, UpdateAction updateAction) {
        Intrinsics.checkNotNullParameter(baseForm, "form");
        Intrinsics.checkNotNullParameter(updateAction, "reloadAction");
        // A null form or action is rejected with an exception by the checks above before anything
        // opens.
        Navigator.openForm(this.this$0, this.analyticsId, baseForm, null, this.eventType, this.overrideFragmentTransaction, updateAction, false, false, 780);
        Function1 callback = this.onRequestSuccess;
        // The success callback runs only after openForm returns, and only when one was supplied.
        if (callback != null) {
            callback.invoke(baseForm);
        }
    }
}
