/*
 * Adapts a no-argument Kotlin function into a one-argument function: the argument is cast to View
 * and then ignored, the wrapped function runs, and Unit is returned.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ClickListenerAdapter extends kotlin.jvm.internal.Lambda
        implements Function1 {
    final Function0 clickListener;

    public ClickListenerAdapter(
            Function0 function0
    ) {
        // Arity 1 matches the Function1 contract this lambda implements.
        super(1);
        this.clickListener = function0;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        this.clickListener.invoke();
    }
}
