/*
 * Carries the dependencies a chat screen needs, in one of two shapes chosen by constructor. The
 * two-argument constructor sets only the final adapter and attachment-dialog fields and rejects
 * null for either. The six-argument one leaves those two null and fills the storage, notification,
 * toolbar, provider, repository and HTTP fields. Because every field is public, fields neither
 * constructor touches stay null until a caller assigns them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDependencies {
    public final ChatAdapter messagesAdapterDeps;
    public final AttachmentDialogs internalActions;
    // The trading chat's dependencies (TradingChatFragment), made by ChatModule.
    public Object chatActions;
    /**
     * Like chatActions, this field and the psmChatStreamConfig and serviceProviderBuilder fields
     * are set by neither constructor.
     */
    public Object messageConverter;
    public ChatDraftStorage draftStorage;
    public ChatNotificationIds notificationIds;
    public InstanceProvider toolbarProvider;
    public Object chatProvider;
    public ChatRepository chatRepository;
    public HttpClientGeneratorImpl httpClientGenerator;
    public Object psmChatStreamConfig;
    public Object serviceProviderBuilder;

    public ChatDependencies(ChatAdapter chatAdapter, AttachmentDialogs attachmentDialogs) {
        // Each check throws before any field is assigned and names the offending parameter.
        Intrinsics.checkNotNullParameter(chatAdapter, "messagesAdapterDeps");
        Intrinsics.checkNotNullParameter(attachmentDialogs, "internalActions");
        this.messagesAdapterDeps = chatAdapter;
        this.internalActions = attachmentDialogs;
    }

    /** The trading chat's dependencies; the support chat's two stay null. */
    public ChatDependencies(ChatDraftStorage draftStorage, ChatNotificationIds notificationIds, InstanceProvider toolbarProvider,
                            Object chatProvider, ChatRepository chatRepository, HttpClientGeneratorImpl httpClientGenerator) {
        this.messagesAdapterDeps = null;
        this.internalActions = null;
        this.draftStorage = draftStorage;
        this.notificationIds = notificationIds;
        this.toolbarProvider = toolbarProvider;
        this.chatProvider = chatProvider;
        this.chatRepository = chatRepository;
        this.httpClientGenerator = httpClientGenerator;
    }

    /** Holds one made instance (the chat toolbar helper). */
    public static final class InstanceProvider {
        public final Object instance;

        public InstanceProvider(Object instance) {
            this.instance = instance;
        }
    }
}
