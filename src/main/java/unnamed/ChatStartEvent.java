/*
 * Holds a chat id, name and message for the owning ChatRepository and, given a Payload, issues the
 * "chat.start" api request with them and the payload's two parts.
 */
package unnamed;

public final class ChatStartEvent extends ResponseHandler {
    public final ChatRepository this$0;
    public final String chatId;
    public final String chatName;
    public final String chatMessage;
    public final String chatExtra;

    public ChatStartEvent(ChatRepository chatRepository, String str, String str2, String str3) {
        super(false);
        this.this$0 = chatRepository;
        this.chatId = str;
        this.chatName = str2;
        this.chatMessage = str3;
        this.chatExtra = null;
    }

    @Override
    public final ChatCall createResult(Payload p) {
        // chatExtra is always null, as the only constructor sets it so; Boolean.TRUE is passed as
        // a fixed argument.
        return this.this$0.api.request("chat.start", Boolean.TRUE, this.chatId, p.first, p.second, this.chatName, this.chatMessage, this.chatExtra);
    }
}
