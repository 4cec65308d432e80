package unnamed

/**
 * Flags of the running app that screens set for one another: a PIN was just created at the start
 * of a session, and the targets a push asked the main screen to open.
 */
object AppState {
    private var pinCreated = false
    private var questionnaireExpired = false
    private var reportsReady = false
    private var profileSettingsOpened = false
    private var reportsOpened = false

    /** Signed in: the live session token is there (FilterController.token). */
    fun isAuthorized(): Boolean = FilterController.getInstance().token != null

    /** Each change of the client's access token (signed in or out), from the current state on. */
    fun observeAuthState(): io.reactivex.Observable<Boolean> = ApiSession.authChanges().map { isAuthorized() }

    fun setPinCreated(value: Boolean) { pinCreated = value }
    fun isPinCreated(): Boolean = pinCreated

    fun setQuestionnaireExpired(value: Boolean) { questionnaireExpired = value }
    fun isQuestionnaireExpired(): Boolean = questionnaireExpired

    fun setReportsReady(value: Boolean) { reportsReady = value }
    fun isReportsReady(): Boolean = reportsReady

    fun setProfileSettingsOpened(value: Boolean) { profileSettingsOpened = value }
    fun isProfileSettingsOpened(): Boolean = profileSettingsOpened

    fun setReportsOpened(value: Boolean) { reportsOpened = value }
    fun isReportsOpened(): Boolean = reportsOpened
}
