package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringValidator extends kotlin.jvm.internal.Lambda implements SingleArgFunction {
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
