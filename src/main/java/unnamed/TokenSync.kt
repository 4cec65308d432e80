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

    @JvmStatic
    fun update(token: String) {
        FilterController.getInstance().secureStorage.putValue(KEY, token)
        DisposableUtils.syncPushSettings()
    }
}
