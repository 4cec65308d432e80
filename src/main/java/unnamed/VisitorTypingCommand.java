/*
 * Request that reports a typing state for a chat. It sends the action name chat.visitor_typing
 * through the repository's api together with the typing flag, chat id and stopped flag, and adds
 * the payload's id and data.
 */
package unnamed;

public final class VisitorTypingCommand extends ResponseHandler {
    public final ChatRepository owner;
    public final boolean typing;
    public final String chatId;
    public final boolean stopped;

    /**
     * The visitorId argument is stored as chatId and includeHtml as stopped.
     */
    public VisitorTypingCommand(ChatRepository repository, boolean typing, String visitorId, boolean includeHtml) {
        super(false);
        this.owner = repository;
        this.typing = typing;
        this.chatId = visitorId;
        this.stopped = includeHtml;
    }

    @Override
    public final ApiCall createResult(Payload payload) {
        return owner.api.request("chat.visitor_typing", typing, chatId, stopped, payload.id, payload.data);
    }
}
