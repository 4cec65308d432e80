/*
 * Callback that takes one chat update and, when the controller has a listener registered, fetches
 * that fragment's chat dependencies and its lazily built type list. The update is checked for null
 * but not otherwise used here, and the call returns Unit.
 */
package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatUpdateListener extends kotlin.jvm.internal.Lambda implements Function1 {
    final TradingChatController controller;

    public ChatUpdateListener(final TradingChatController controller) {
        super(1);
        this.controller = controller;
    }

    public final void invoke(ChatUpdate chatUpdateItem) {
        // Read once so the null check and the cast use the same reference; with no listener
        // registered the update is ignored.
        ChatFragmentRef chatFragmentRef = this.controller.listener;
        if (chatFragmentRef != null) {
            Intrinsics.checkNotNullExpressionValue(chatUpdateItem, "chatUpdateItem");
            // The cast assumes the registered listener is a TradingChatFragment; any other type
            // throws ClassCastException.
            TradingChatFragment tradingChatFragment = (TradingChatFragment) chatFragmentRef;
            JL.p(tradingChatFragment);
            ChatDependencies chatDependencies = tradingChatFragment.getChatDependencies();
            // Reading lazyHolder forces its initialization on first access.
            List genericTypes = (List) tradingChatFragment.lazyHolder.getValue();
            chatDependencies.itemConverter.getClass();
            Intrinsics.checkNotNullParameter(genericTypes, "genericTypes");
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((ChatUpdate) o);
        return Unit.INSTANCE;
    }
}
