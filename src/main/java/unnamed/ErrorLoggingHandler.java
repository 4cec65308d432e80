/*
 * Kotlin one-argument callback that takes a Throwable and prints its stack trace, then returns
 * Unit. It keeps the view holder it was built with and reads that holder's adapter before
 * printing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorLoggingHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    final AttachedFileViewHolder holder;

    public ErrorLoggingHandler(AttachedFileViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object object) {
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        this.holder.adapter.getClass();
        error.printStackTrace();
    }
}
