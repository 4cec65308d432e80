package unnamed

/**
 * This device's push token: kept on the device when Firebase hands a new one
 * (NotificationService.onNewToken) and sent to the broker with the client's push choices.
 */
object TokenSync {
    private const val KEY = "PUSH_TOKEN"

    /** The last token Firebase gave, or null before the first. */
    val token: String?
        get() = FilterController.getInstance().secureStorage.getValue(KEY)

    /** Keeps [token] as this device's push token. */
    @JvmStatic
    fun save(token: String) {
        FilterController.getInstance().secureStorage.putValue(KEY, token)
    }

    /** Keeps [token] and sends it with the push choices to the broker. */
    @JvmStatic
    fun update(token: String) {
        save(token)
        DisposableUtils.syncPushSettings()
    }
}
