package unnamed;

public final class ChatDependencies {
    public final ChatAdapter messagesAdapterDeps;
    public final AttachmentDialogs internalActions;

    public ChatDependencies(ChatAdapter chatAdapter, AttachmentDialogs attachmentDialogs) {
        // Each argument goes through JL.n with its field name before being stored.
        JL.n("messagesAdapterDeps", chatAdapter);
        JL.n("internalActions", attachmentDialogs);
        this.messagesAdapterDeps = chatAdapter;
        this.internalActions = attachmentDialogs;
    }
}
