package unnamed

import ru.ralvoza.finance.network.model.Profile

/** Field values the dynamic forms keep on the device for the session (in memory). */
class LocalFieldStorage {
    private val values = HashMap<String, String>()

    fun getValue(key: String): String? = values[key]

    fun putValue(key: String, value: String) {
        values[key] = value
    }

    /** The profile loaded when the main screen was opened (MainActivity.start). */
    var profile: Profile? = null
        private set

    fun saveProfile(profile: Profile) {
        this.profile = profile
    }
}
