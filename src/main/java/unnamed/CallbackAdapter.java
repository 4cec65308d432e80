/*
 * Wraps a single Function1 and exposes it both as a boolean test and as a one-argument action. An
 * integer variant picks a switch branch in each method. In every branch shown, each variant
 * behaves the same way: test returns the callback's result as a boolean, and a passes the value to
 * the callback and drops the result. A variant that is not listed, such as 16 in a or 0 in test,
 * falls through to the default branch, which does the same thing.
 */
package unnamed;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatPresenter;
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements zl, ValuePredicate {

    /**
     * Selects the switch branch in both test and a; it is fixed at construction.
     */
    public final int variant;

    /**
     * The wrapped function is checked for null on every call rather than in the constructor, so a
     * null callback only fails when the adapter is first used.
     */
    public final Function1 callback;

    public CallbackAdapter(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * Returns the callback's answer for obj by casting it to Boolean and unboxing it. A callback
     * returning null therefore throws a NullPointerException, and one returning a non-Boolean
     * throws a ClassCastException. Variants 2, 4 and 6 take the first branch and every other value
     * takes the default.
     */
    @Override
    public boolean test(Object obj) {
        Function1 function1 = this.callback;

        switch (variant) {
            case 2: case 4: case 6:
                int i = ToolbarStartTextTwoIcon.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function1, "");
                return ((Boolean) function1.invoke(obj)).booleanValue();
            default:
                TradingChatConfig config = TradingChatFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "");
                return ((Boolean) function1.invoke(obj)).booleanValue();
        }
    }

    /**
     * Runs the callback for its side effect and ignores what it returns, so unlike test it accepts
     * any return type. Each listed variant from 0 to 26 and the default run the same two steps.
     */
    @Override
    public void a(Object obj) {
        Function1 function1 = this.callback;

        switch (variant) {
            case 0:
                String tag = SupportChatPresenter.TAG;
                // The null check comes before the call, so with a null callback obj is never
                // passed on and the call throws instead.
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 3:
                int i = ToolbarStartTextTwoIcon.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 5:
                int i2 = ToolbarStartTextTwoIcon.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 7:
                int i3 = ToolbarStartTextTwoIcon.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 14:
                TradingChatConfig config1 = TradingChatFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 15:
                TradingChatConfig config2 = TradingChatFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 17:
                TradingChatConfig config3 = TradingChatFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 18:
                TradingChatConfig config4 = TradingChatFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 19:
                TradingChatConfig config5 = TradingChatFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 20:
                TradingChatConfig config6 = TradingChatFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 21:
                TradingChatConfig config7 = TradingChatFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            // Covers 2, 4, 6, 16 and any value outside 0 to 26, with the same behaviour as the
            // listed cases.
            default:
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
        }
    }
}
