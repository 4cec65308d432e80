/*
 * Predicate that only null-checks its ChatWidgetArgs and answers with the controller's
 * stateHolder.isEnabled() at call time. The Object overload casts its argument, so any other
 * argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SelectionValidator extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatHistoryController controller;

    public SelectionValidator(ChatHistoryController chatHistoryController) {
        super(1);
        this.controller = chatHistoryController;
    }

    public final Boolean invoke(ChatWidgetArgs args) {
        Intrinsics.checkNotNullParameter(args, "it");
        return this.controller.stateHolder.isEnabled();
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ChatWidgetArgs) obj);
    }
}
