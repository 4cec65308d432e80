/*
 * One-argument function that takes an access token and asks the chat repository's API for a page
 * of messages from one channel. The page skips a given number of messages, caps the count, and is
 * sorted newest first by timestamp. The channel, skip and count are captured when the function is
 * built; the token arrives at call time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MessagesFetchFunction
extends kotlin.jvm.internal.Lambda
implements Function1 {
    final ChatManager chatManager;
    final String $channelId;
    final long $skip;
    final int $numberOfMessages;

    public MessagesFetchFunction(ChatManager chatManager, String channelId, long skip, int numberOfMessages) {
        super(1);
        this.chatManager = chatManager;
        this.$channelId = channelId;
        this.$skip = skip;
        this.$numberOfMessages = numberOfMessages;
    }

    public final ResultValue invoke(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        ChatRepository repository = this.chatManager.repository;
        // The filter is built from the channel id alone, with null for the second criterion.
        String filter = ChatManager.buildFilter(this.$channelId, null);
        long skip = this.$skip;
        int count = this.$numberOfMessages;
        this.chatManager.getClass();
        repository.getClass();
        Intrinsics.checkNotNullParameter(filter, "filter");
        return repository.api.getMessages(accessToken, filter, skip, count, true, "[{\"selector\":\"timestamp\",\"desc\":true}]");
    }

    @Override
    public Object invoke(Object object) {
        // Bridge for the untyped Function1 interface; any argument that is not a String fails the
        // cast.
        return invoke((String)object);
    }
}
