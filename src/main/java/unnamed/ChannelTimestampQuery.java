/*
 * Wraps a one-argument function that, given an access token, asks the chat manager's repository
 * API for a channel's history, filtered by channel id and timestamp.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ChannelTimestampQuery extends kotlin.jvm.internal.Lambda implements Function1 {

    final ChatManager chatManager;
    final String channelId;
    final Long timestamp;

    public ChannelTimestampQuery(ChatManager chatManager, String channelId, Long timestamp) {
        super(1);
        this.chatManager = chatManager;
        this.channelId = channelId;
        this.timestamp = timestamp;
    }

    public final ResultValue invoke(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");

        Repository repository = chatManager.repository;
        String filter = ChatManager.buildHistoryFilter(channelId, timestamp);

        // The JSON sort spec orders results by timestamp with the newest first.
        return repository.api.query(accessToken, filter, true, "[{\"selector\":\"timestamp\",\"desc\":true}]");
    }

    @Override
    public Object invoke(Object accessToken) {
        // A non-String argument fails here with a ClassCastException.
        return invoke((String) accessToken);
    }
}
