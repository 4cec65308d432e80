package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDependencies {
    public final ChatAdapter messagesAdapterDeps;
    public final AttachmentDialogs internalActions;

    public ChatDependencies(ChatAdapter chatAdapter, AttachmentDialogs attachmentDialogs) {
        // Each argument goes through JL.n with its field name before being stored.
        Intrinsics.checkNotNullParameter(chatAdapter, "messagesAdapterDeps");
        Intrinsics.checkNotNullParameter(attachmentDialogs, "internalActions");
        this.messagesAdapterDeps = chatAdapter;
        this.internalActions = attachmentDialogs;
    }
}
