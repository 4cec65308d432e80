/*
 * Kotlin one-argument function that passes a permission grant result to
 * TradingChatFragment.handlePermissionResult along with the captured fragment.
 */
package unnamed;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final TradingChatFragment chatFragment;

    public PermissionResultHandler(TradingChatFragment tradingChatFragment) {
        super(1);
        this.chatFragment = tradingChatFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic invoke casts its argument to Boolean and returns Unit.
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        TradingChatFragment tradingChatFragment = this.chatFragment;
        // Throws if the result is null, before the fragment is called.
        Intrinsics.checkNotNullExpressionValue(bool, "isGranted");
        TradingChatFragment.handlePermissionResult(tradingChatFragment, bool);
    }
}
