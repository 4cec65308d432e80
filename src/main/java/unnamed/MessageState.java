/*
 * Pairs a chat message with view state. body starts as the message's text, title and pinned start
 * null, flagged is fixed at false, and items stays null until assigned.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageState {
    public List items;
    public final ChatMessage message;
    public final boolean flagged;
    public String title;
    public Boolean pinned;
    public String body;

    public MessageState(ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "message");
        this.message = chatMessage;
        this.flagged = false;
        this.title = null;
        this.pinned = null;
        this.body = chatMessage.text;
    }
}
