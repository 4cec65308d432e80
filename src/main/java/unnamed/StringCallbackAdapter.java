/*
 * Adapts a Function1 to be called through the generic invoke. The argument is cast to String
 * (ClassCastException otherwise) and passed to onSuccess, and Unit is returned whatever onSuccess
 * gives back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAdapter extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 onSuccess;

    public StringCallbackAdapter(Function1 function1) {
        super(1);
        this.onSuccess = function1;
    }

    @Override
    public Object invoke(Object str) {
        invoke((String) str);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        this.onSuccess.invoke(str);
    }
}
