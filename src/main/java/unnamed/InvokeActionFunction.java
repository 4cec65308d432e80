/*
 * Kotlin function reference that takes a DynamicAction, calls invokeAction on the FormFragment it
 * was bound to, and returns Unit.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeActionFunction extends FunctionReferenceBase implements Function1 {
    public InvokeActionFunction(Object target) {
        // Arity 1. The target must be a FormFragment, since invoke casts the receiver to that
        // type.
        super(1, target, FormFragment.class, "invokeAction", "invokeAction(Lru/ralvoza/finance/feature/network/dynamicForm/actions/DynamicAction;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((DynamicAction)o);
        return Unit.INSTANCE;
    }

    public final void invoke(DynamicAction action) {
        Intrinsics.checkNotNullParameter(action, "p0");
        ((FormFragment)this.receiver).invokeAction(action);
    }
}
