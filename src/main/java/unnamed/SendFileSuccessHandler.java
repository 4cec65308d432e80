/*
 * Success callback for a file upload in a chat channel. It logs, reads the response body as text,
 * wraps that text in a MessageFile and serializes it with the manager's gson. It then sends the
 * result into the channel together with the stub message. Last, it sets one of three flags on the
 * thread source, chosen by the stored type.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageFile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SendFileSuccessHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    final String $channelId;
    final ChatManager $chatManager;
    final ChatMessage2 $stubMsg;
    /**
     * Selects which thread-source flag is set after sending: 0, 1 or 2. Any other value sets none.
     */
    final int $type;

    public SendFileSuccessHandler(ChatManager chatManager, String channelId, ChatMessage2 stubMsg, int type) {
        super(1);
        this.$chatManager = chatManager;
        this.$channelId = channelId;
        this.$stubMsg = stubMsg;
        this.$type = type;
    }

    /**
     * Generic Function1 entry point: it casts the argument, runs the typed invoke and returns
     * Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ResponseBody) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ResponseBody responseBody) {
        this.$chatManager.logger.f("Send file success");
        String body;
        // string() reads the whole body. An IOException is rethrown unchecked, so nothing is sent
        // and no flag is set.
        try {
            body = responseBody.string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        String messageItem = this.$chatManager.gson.i(new MessageFile(body, null, null, 6, null));
        ChatManager chatManager = this.$chatManager;
        String currentChannelId = this.$channelId;
        // Throws if the serializer returned null, before anything is sent.
        Intrinsics.checkNotNullExpressionValue(messageItem, "messageItem");
        chatManager.sendMessageInChannel(this.$stubMsg, currentChannelId, messageItem);
        // The message is already sent before this branch, so an unknown type only skips the flag
        // update.
        int type = this.$type;
        if (type == 0) {
            this.$chatManager.threadSource.o(true);
        } else if (type == 1) {
            this.$chatManager.threadSource.m(true);
        } else {
            if (type != 2) {
                return;
            }
            this.$chatManager.threadSource.b(true);
        }
    }
}
