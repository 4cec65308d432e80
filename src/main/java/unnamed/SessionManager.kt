package unnamed

/**
 * The session as the push handling sees it (FilterController.session): the device id the broker
 * gave, the live access token, the saved auto-login token, and where Firebase's push token is kept.
 */
class SessionManager(private val controller: FilterController) {
    val deviceId: String? get() = controller.secureStorage.deviceId
    val accessToken: String? get() = controller.token?.accessToken
    val refreshToken: String? get() = controller.secureStorage.refreshToken

    fun saveFcmToken(token: String) = TokenSync.save(token)
}
