/*
 * Kotlin one-argument lambda run with a Throwable. When an error action was supplied, it goes with
 * the element mapper's callback handler to ViewUtils.invokeAction; otherwise nothing happens.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorActionHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final PdfElementMapper elementMapper;
    final DynamicAction onErrorAction;

    public ErrorActionHandler(final PdfElementMapper pdfElementMapper, final DynamicAction dynamicAction) {
        super(1);
        this.elementMapper = pdfElementMapper;
        this.onErrorAction = dynamicAction;
    }

    @Override
    public Object invoke(final Object o) {
        // The generic entry point casts its argument to Throwable, so any other type throws
        // ClassCastException, and it returns Unit as Function1 requires.
        this.invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Throwable e) {
        // A null throwable fails here, although the value is not used afterwards.
        Intrinsics.checkNotNullParameter(e, "");
        final ElementMapperCallback callbackHandler = this.elementMapper.callbackHandler;
        final DynamicAction onErrorAction = this.onErrorAction;
        if (onErrorAction == null) {
            return;
        } else {
            ViewUtils.invokeAction(callbackHandler, onErrorAction);
            return;
        }
    }

}
