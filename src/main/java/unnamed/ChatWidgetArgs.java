/*
 * Groups the values needed to act on one chat widget: the parsed nested JSON, numeric widget id,
 * description, raw data, message id and message state.
 */
package unnamed;

import com.google.gson.Gson;

import ru.ralvoza.finance.feature.chatwebim.data.ChatWidgetNestedJson;
import kotlin.jvm.internal.Intrinsics;

public final class ChatWidgetArgs {
    public final String data;
    public final String description;
    public final Gson gson;
    public final MessageState message;
    public final String msgId;
    public final ChatWidgetNestedJson nestedJson;
    public final int widgetId;

    public ChatWidgetArgs(ChatWidgetNestedJson chatWidgetNestedJson, int widgetId, String description, String data, String msgId, MessageState messageState) {
        // Only the nested JSON is null-checked, so the strings and the message state may be null;
        // each instance also builds its own Gson.
        Intrinsics.checkNotNullParameter(chatWidgetNestedJson, "chatWidgetNestedJson");
        this.nestedJson = chatWidgetNestedJson;
        this.widgetId = widgetId;
        this.description = description;
        this.data = data;
        this.msgId = msgId;
        this.message = messageState;
        this.gson = new Gson();
    }
}
