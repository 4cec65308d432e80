package unnamed

import android.content.SharedPreferences

/** Unsent chat input per channel: an in-memory cache over the app's preferences. */
class ChatDraftStorage(val preferences: SharedPreferences?) {
    val cache = HashMap<String, Any?>()

    fun clearDraft(channelId: String) {
        val key = "TRADING_CHAT_DRAFT_MESSAGE$channelId"
        cache.remove(key)
        preferences?.edit()?.remove(key)?.apply()
    }
}
