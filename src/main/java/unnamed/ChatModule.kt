package unnamed

import android.content.Context

/** What the chat screens take from the app: analytics and the chat's dependencies, made once per app. */
class ChatModule(context: Context) {
    val analyticsHelper: AnalyticsHelper = AnalyticsHelperImpl()
    val chatDependencies: ChatDependencies = ChatDependencies(
        ChatDraftStorage(context.getSharedPreferences("chat", Context.MODE_PRIVATE)),
        ChatNotificationIds(context.getSharedPreferences("chat", Context.MODE_PRIVATE)),
        ChatDependencies.InstanceProvider(ChatToolbarHelper()),
        ChatStreamProvider,
        ChatRepository(),
        HttpClientGeneratorImpl()
    )
}
