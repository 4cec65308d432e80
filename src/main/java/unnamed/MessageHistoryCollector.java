/*
 * Function1 that handles a chat history response. It maps the response to messages, advances the
 * shared static SessionState.timeout, then passes the channel id and messages to the callback.
 * Only the last mapped message's timestamp counts, not the largest one.
 */
package unnamed;

import java.util.ArrayList;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessagesHistoryResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MessageHistoryCollector extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatManager chatManager;
    final HistoryCallback callback;

    public MessageHistoryCollector(ChatManager chatManager, HistoryCallback historyCallback) {
        super(1);
        this.chatManager = chatManager;
        this.callback = historyCallback;
    }

    @Override
    public Object invoke(Object p1) {
        // Generic entry point. It casts the argument and returns VoidResult.INSTANCE as the unit
        // result.
        invoke((MessagesHistoryResponse)p1);
        return VoidResult.INSTANCE;
    }

    public final void invoke(MessagesHistoryResponse messagesHistoryResponse) {
        ChatManager chatManager = this.chatManager;
        // A null response fails here, before the mapping runs.
        Intrinsics.checkNotNull(messagesHistoryResponse, "response");
        ArrayList chatMessages = ChatManager.mapHistory(chatManager, messagesHistoryResponse);
        if (!chatMessages.isEmpty()) {
            Long timestamp = ((ChatMessage2) chatMessages.get(chatMessages.size() - 1)).timestamp;
            if (timestamp != null) {
                long timestampMillis = timestamp.longValue();
                chatManager.getClass();
                Long currentTimeout = (Long) SessionState.timeout;
                // A missing timeout counts as -1, so any last timestamp above -1 replaces it.
                // Example: null timeout and last timestamp 5000 store 5000; a later history ending
                // at 4000 leaves it at 5000.
                long currentTimeoutMillis = currentTimeout != null ? currentTimeout.longValue() : -1L;
                if (timestampMillis > currentTimeoutMillis) {
                    chatManager.getClass();
                    SessionState.timeout = timestamp;
                }
            }
        }
        String channelId = chatManager.fileChannelId;
        // A null fileChannelId is reported as an empty string. The callback runs even when the
        // mapped list is empty.
        this.callback.onHistoryLoaded(channelId == null ? "" : channelId, chatMessages);
    }
}
