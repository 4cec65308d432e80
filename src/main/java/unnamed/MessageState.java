package unnamed;

import java.util.List;

public final class MessageState {
    public List items;
    public final ChatMessage message;
    public final boolean flagged;
    public String title;
    public Boolean pinned;
    public String body;

    /**
     * body starts as the message text; title and pinned start null, and flagged is final and
     * always false.
     */
    public MessageState(ChatMessage chatMessage) {
        JL.n("message", chatMessage);
        this.message = chatMessage;
        this.flagged = false;
        this.title = null;
        this.pinned = null;
        this.body = chatMessage.text;
    }
}
