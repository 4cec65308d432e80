package unnamed;

public final class SelectionValidator extends kotlin.jvm.internal.Lambda implements UnaryInvoker {
    final ChatHistoryController controller;

    public SelectionValidator(ChatHistoryController chatHistoryController) {
        super(1);
        this.controller = chatHistoryController;
    }

    public final Boolean invoke(ChatWidgetArgs args) {
        Checks.checkNotNullParameter("it", args);
        // The argument is only null-checked. The result depends only on the state holder.
        return this.controller.stateHolder.isEnabled();
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ChatWidgetArgs) obj);
    }
}
