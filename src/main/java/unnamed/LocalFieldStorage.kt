package unnamed

/** Field values the dynamic forms keep on the device for the session (in memory). */
class LocalFieldStorage {
    private val values = HashMap<String, String>()

    fun getValue(key: String): String? = values[key]

    fun putValue(key: String, value: String) {
        values[key] = value
    }
}
