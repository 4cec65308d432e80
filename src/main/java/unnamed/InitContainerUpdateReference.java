/*
 * Wraps a bound reference to a ModalFormFragment's postActionDelayed as a four-argument Kotlin
 * function, so callers can invoke it with untyped arguments.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InitContainerUpdateReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function4 {
    public InitContainerUpdateReference(Object obj) {
        // Arity 4 and this descriptor must match postActionDelayed(String, long, long,
        // DynamicAction) on ModalFormFragment.
        super(4, obj, ModalFormFragment.class, "postActionDelayed", "postActionDelayed(Ljava/lang/String;JJLru/ralvoza/finance/feature/network/dynamicForm/actions/DynamicAction;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The two numeric arguments arrive boxed and are read through Number.longValue, so any
        // Number subtype is accepted; the result is always Unit.
        invoke((String) obj, ((Number) obj2).longValue(), ((Number) obj3).longValue(), (DynamicAction) obj4);
        return Unit.INSTANCE;
    }

    public final void invoke(String str, long j, long j2, DynamicAction dynamicAction) {
        // Only the string is null-checked; the action is passed to the fragment as given.
        Intrinsics.checkNotNullParameter(str, "p0");
        ModalFormFragment modalFormFragment = (ModalFormFragment) this.receiver;
        modalFormFragment.postActionDelayed(str, j, j2, dynamicAction);
    }
}
