package unnamed

import android.content.Context

/**
 * Keeps the time of the user's last action in this session (the session timer counts from it).
 */
class SessionHelper(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("session", Context.MODE_PRIVATE)

    /** Marks now as the time of the last user action. */
    fun touch() {
        prefs.edit().putLong(LAST_ACTION, System.currentTimeMillis()).apply()
    }

    val lastActionTime: Long get() = prefs.getLong(LAST_ACTION, 0L)

    private companion object {
        const val LAST_ACTION = "last_action"
    }
}
