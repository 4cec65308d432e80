/*
 * One-argument Kotlin function that ignores its Boolean input. It returns
 * fragment.stateHolder.isEnabled() as read at the moment of the call.
 */
package unnamed;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import kotlin.jvm.functions.Function1;

public final class IsEnabledMapper extends kotlin.jvm.internal.Lambda
        implements Function1 {
    final TradingChatFragment fragment;

    public IsEnabledMapper(TradingChatFragment tradingChatFragment) {
        super(1);
        this.fragment = tradingChatFragment;
    }

    public final Boolean invoke(Boolean it) {
        return this.fragment.stateHolder.isEnabled();
    }

    @Override
    public Object invoke(Object bool) {
        return invoke((Boolean) bool);
    }
}
