package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.Profile
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse

/** Profile settings as ProfileSettingsPresenter sees it. */
interface ProfileSettingsView : MvpView {
    fun clearErrors()
    /** [questionnaire]: the profile and questionnaire card's progress, else the settings' (push) progress. */
    fun showLoading(questionnaire: Boolean)
    fun hideLoading(questionnaire: Boolean)
    fun onBiometricCheckDone()
    fun onBiometricCheckFailed()
    fun onLoggedOut()
    fun onPinDisabled()
    fun onProfileUpdateRequested()
    fun resetPushSwitch()
    fun updatePushSwitches()
    fun setQuestionnaireStatus(title: String?, subtitle: String?, response: QuestionnairesSummaryResponse)
    fun showAuthError(message: String)
    /** [errorType] says which request failed (0 the profile, 1..7 the settings' requests). */
    fun showError(message: String, errorType: Int)
    fun showDataIsOldDisclaimer(title: String, message: String?, details: String?)
    fun showFingerprintNotEnrolled()
    fun showInfoDialog(title: String?, message: String?)
    fun showProfile(profile: Profile)
    fun showProfitInfo(title: String?, message: String?)
    fun showPushError(message: String)
    fun showPushUnavailable()
}
