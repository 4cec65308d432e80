/*
 * One-argument Kotlin function over FilterItem whose answer ignores the item and reports only
 * controller.disposables.isActive(). The Object overload casts its argument, so anything other
 * than a FilterItem throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FilterLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    final TradingChatController controller;

    public FilterLambda(TradingChatController controller) {
        super(1);
        this.controller = controller;
    }

    public final Boolean invoke(final FilterItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return controller.disposables.isActive();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((FilterItem) o);
    }
}
