/*
 * Lists the calls the presenter makes on the citizenship and migration questionnaire screen:
 * progress, snackbars, loaded details, messages, the result and the phone number.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse

/** The "citizenship and migration" questionnaire screen as AddingCitizenshipAndMigrationPresenter sees it. */
interface AddingCitizenshipAndMigrationView : MvpView {
    fun dismissSnackbar()
    fun showProgress()
    fun hideProgress()
    fun onDetailsLoaded(response: QuestionnairesDetailsResponse)
    fun showErrorMessage(message: String)
    fun showSnackbar(message: String, taskCode: Int)
    fun showResult(message: String?)
    fun setPhone(phone: String)
}
