/*
 * Turns a history-since response into a single update for a listener. Items flagged as deleted are
 * gathered as a set of ids. The remaining items become messages through the sync controller's
 * message factory. Both go out together with the response's has-more flag, a flag for an initial
 * load (no since token) and the revision token from the response.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.mellelor.android.sdk.impl.items.MessageItem;
import ru.mellelor.android.sdk.impl.items.responses.HistorySinceResponse;

public final class HistoryResponseCallback
implements ResponseListener {
    public final SyncController messageProcessor;
    public final MultiAdapter historyListener;
    public final String sinceToken;

    public HistoryResponseCallback(SyncController syncController, MultiAdapter historyListener, String sinceToken) {
        this.messageProcessor = syncController;
        this.historyListener = historyListener;
        this.sinceToken = sinceToken;
    }

    @Override
    public final void onResponse(Object object) {
        HistorySinceResponse.HistoryResponseData historyResponseData = ((HistorySinceResponse)object).c();
        // With no data the listener still gets an update: empty messages and deletions, no more
        // pages, and the original since token passed back as the revision.
        if (historyResponseData == null) {
            List emptyMessages = Collections.emptyList();
            Set emptyDeleted = Collections.emptySet();
            String token = this.sinceToken;
            boolean isInitial = token == null;
            this.historyListener.requestUpdate(emptyMessages, emptyDeleted, false, isInitial, token);
            return;
        }
        List items = historyResponseData.b();
        // Sized to the full item count as an upper bound, because deleted items are filtered out
        // below.
        ArrayList messageItems = new ArrayList<>(items.size());
        HashSet deletedIds = new HashSet<>();
        // deleted items are reported by id, the rest are converted to messages
        for (MessageItem messageItem : (List<MessageItem>)items) {
            if (messageItem.q()) {
                deletedIds.add(messageItem.g());
                continue;
            }
            messageItems.add(messageItem);
        }
        // Throws a NullPointerException when the response has no revision, before any messages are
        // built.
        historyResponseData.c().getClass();
        ArrayList messages = this.messageProcessor.messageFactory.createMessages(messageItems);
        boolean hasMore = historyResponseData.a();
        // A request made without a since token counts as the initial load.
        boolean isInitial = this.sinceToken == null;
        String revision = historyResponseData.c();
        this.historyListener.requestUpdate(messages, deletedIds, hasMore, isInitial, revision);
    }
}
