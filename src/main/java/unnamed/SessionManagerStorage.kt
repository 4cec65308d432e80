package unnamed

import android.content.Context

/**
 * Where the support chat keeps the client's session between screens (the support-chat identity the screen opened
 * its session with): SupportChatPresenter hands it back to the view with the chat info.
 */
class SessionManagerStorage(context: Context) {
    private val prefs = context.getSharedPreferences("support_chat_session", Context.MODE_PRIVATE)

    /** The chat user id the last session was opened for, or null. */
    var chatUserId: String?
        get() = prefs.getString("chat_user_id", null)
        set(value) = prefs.edit().putString("chat_user_id", value).apply()
}
