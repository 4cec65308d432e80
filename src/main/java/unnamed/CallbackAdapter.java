package unnamed;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatPresenter;
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon;

public final class CallbackAdapter implements zl, ValuePredicate {

    public final int variant;

    public final uD callback;

    public CallbackAdapter(int variant, uD callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public boolean test(Object obj) {
        uD function1 = this.callback;

        switch (variant) {
            case 2: case 4: case 6:
                int i = ToolbarStartTextTwoIcon.DEFAULT_STYLE;
                JL.n("", function1);
                return ((Boolean) function1.invoke(obj)).booleanValue();
            default:
                TradingChatConfig config = TradingChatFragment.Companion;
                JL.n("", function1);
                return ((Boolean) function1.invoke(obj)).booleanValue();
        }
    }

    @Override
    public void a(Object obj) {
        uD function1 = this.callback;

        switch (variant) {
            case 0:
                String tag = SupportChatPresenter.TAG;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 1:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 3:
                int i = ToolbarStartTextTwoIcon.DEFAULT_STYLE;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 5:
                int i2 = ToolbarStartTextTwoIcon.DEFAULT_STYLE;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 7:
                int i3 = ToolbarStartTextTwoIcon.DEFAULT_STYLE;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 8:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 9:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 10:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 11:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 12:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 13:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 14:
                TradingChatConfig config1 = TradingChatFragment.Companion;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 15:
                TradingChatConfig config2 = TradingChatFragment.Companion;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 17:
                TradingChatConfig config3 = TradingChatFragment.Companion;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 18:
                TradingChatConfig config4 = TradingChatFragment.Companion;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 19:
                TradingChatConfig config5 = TradingChatFragment.Companion;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 20:
                TradingChatConfig config6 = TradingChatFragment.Companion;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 21:
                TradingChatConfig config7 = TradingChatFragment.Companion;
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 22:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 23:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 24:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 25:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            case 26:
                JL.n("", function1);
                function1.invoke(obj);
                return;
            default:
                JL.n("", function1);
                function1.invoke(obj);
                return;
        }
    }
}
