package unnamed

import android.content.Context
import ru.ralvoza.finance.App

/**
 * The client's screen settings kept on the device (FilterController.getSettings()): whether the
 * portfolio shows advertisements and whether its stories strip is collapsed, the assignment types chosen in the filter, the client id.
 */
class FilterSettings {

    private val prefs get() = App.appContext.getSharedPreferences("filter_settings", Context.MODE_PRIVATE)

    fun getShowAds(): Boolean = prefs.getBoolean("show_ads", true)

    fun setShowAds(show: Boolean) {
        prefs.edit().putBoolean("show_ads", show).apply()
    }

    /** The assignment types chosen in the filter, null until a choice is made. */
    var types: List<String>?
        get() = prefs.getString("types", null)?.split(",")?.filter { it.isNotEmpty() }
        set(value) {
            prefs.edit().putString("types", value?.joinToString(",")).apply()
        }

    /** Whether the portfolio's stories strip is collapsed (the client folds it with its arrow). */
    fun isStoriesCollapsed(): Boolean = prefs.getBoolean("stories_collapsed", false)

    fun setStoriesCollapsed(collapsed: Boolean) {
        prefs.edit().putBoolean("stories_collapsed", collapsed).apply()
    }

    fun getClientId(): String? = prefs.getString("client_id", null)

    fun setClientId(clientId: String?) {
        prefs.edit().putString("client_id", clientId).apply()
    }

    /** Whether the NPS survey was answered or dismissed. */
    fun isNpsCompleted(): Boolean = prefs.getBoolean("nps_completed", false)

    /** Marks the NPS survey as answered (it is not offered again). */
    fun setNpsCompleted(completed: Boolean) {
        prefs.edit().putBoolean("nps_completed", completed).apply()
    }
}
