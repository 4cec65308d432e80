package unnamed

/**
 * Values screens of one flow hand each other by key (a money order being built, ...): a screen
 * puts one, a later screen takes it, and going back pops it.
 */
object AppBus {
    private val values = HashMap<String, Any?>()

    @JvmStatic
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    @JvmStatic
    fun pop(key: String): Any? = values.remove(key)
}
