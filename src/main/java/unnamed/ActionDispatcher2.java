/*
 * Zero-argument Kotlin lambda that, when invoked, passes the captured onSuccess action to the
 * captured mapper's dispatchAction and returns Unit.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher2 extends kotlin.jvm.internal.Lambda implements Function0 {

    final PinInputElementMapper this$0;
    final DynamicAction onSuccess;

    public ActionDispatcher2(PinInputElementMapper mapper, DynamicAction onSuccess) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
        this.this$0 = mapper;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this$0.dispatchAction(onSuccess);
    }
}
