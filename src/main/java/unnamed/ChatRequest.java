/*
 * Picks a chat client call by kind. Kind 0 calls readByVisitor with chat.read_by_visitor, and any
 * other kind calls close with chat.close, each with the payload's chatId and userId.
 */
package unnamed;

public final class ChatRequest extends ResponseHandler {
    public final int kind;
    public final ChatRepository chatApi;

    public ChatRequest(ChatRepository chatRepository, int kind) {
        super(false);
        this.kind = kind;
        this.chatApi = chatRepository;
    }

    @Override
    public final ApiCall createResult(Payload payload) {
        switch (this.kind) {
            case 0:
                return this.chatApi.client.readByVisitor("chat.read_by_visitor", payload.chatId, payload.userId);
            default:
                return this.chatApi.client.close("chat.close", payload.chatId, payload.userId);
        }
    }
}
