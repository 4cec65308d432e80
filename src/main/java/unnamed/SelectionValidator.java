package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionValidator extends kotlin.jvm.internal.Lambda implements UnaryInvoker {
    final ChatHistoryController controller;

    public SelectionValidator(ChatHistoryController chatHistoryController) {
        super(1);
        this.controller = chatHistoryController;
    }

    public final Boolean invoke(ChatWidgetArgs args) {
        Intrinsics.checkNotNullParameter(args, "it");
        // The argument is only null-checked. The result depends only on the state holder.
        return this.controller.stateHolder.isEnabled();
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ChatWidgetArgs) obj);
    }
}
