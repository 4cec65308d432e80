/*
 * A one-argument Kotlin function that checks its string only for non-null and then returns whether
 * the controller's disposables are active. The text itself does not affect the result. The Object
 * overload casts its argument and delegates to the typed invoke.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StringValidator extends kotlin.jvm.internal.Lambda implements Function1 {
    final TradingChatController controller;

    public StringValidator(TradingChatController chatController) {
        super(1);
        this.controller = chatController;
    }

    public final Boolean invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "");
        return controller.disposables.isActive();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }
}
