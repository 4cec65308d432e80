package unnamed

import android.content.SharedPreferences

/** Ids of the chat notifications shown (TRADING_CHAT_IDS / SUPPORT_CHAT_IDS), cached over the preferences. */
class ChatNotificationIds(val preferences: SharedPreferences?) {
    val cache = HashMap<String, Any?>()

    fun getTradingChatIds(): Set<Int>? =
        (cache["TRADING_CHAT_IDS"] as Set<Int>?)
            ?: preferences?.getStringSet("TRADING_CHAT_IDS", null)?.map { it.toInt() }?.toSet()

    companion object {
        @JvmStatic
        fun toStringSet(ids: Set<Int>): Set<String> = ids.map { it.toString() }.toSet()
    }
}
