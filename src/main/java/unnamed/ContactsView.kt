/*
 * Declares the questionnaire contacts screen's commands: progress and snackbar toggles, binding
 * questionnaire details with citizenship countries, an error dialog and the submit outcome.
 * ContactsViewState queues and replays them.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse

/** The questionnaire's contacts screen as ContactsPresenter sees it. */
interface ContactsView : MvpView {
    fun hideSnackbar()
    fun showProgress()
    fun hideProgress()
    fun bindQuestionnaire(
        questionnairesDetailsResponse: QuestionnairesDetailsResponse,
        questionnaireCitizenshipCountriesResponse: QuestionnaireCitizenshipCountriesResponse
    )
    fun showErrorDialog(message: String)
    fun showSnackbar(message: String, action: Int)
    fun onSubmitResult(error: String?)
}
