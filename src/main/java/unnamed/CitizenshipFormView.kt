/*
 * Lists the calls CitizenshipFormPresenter makes on the form. CitizenshipFormViewState implements
 * each one and queues it as a command, so views that attach later can receive it.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsResponse

/** The citizenship document form as CitizenshipFormPresenter sees it. */
interface CitizenshipFormView : MvpView {
    fun clearErrors()
    fun showProgress()
    fun hideProgress()
    fun showCountries(response: QuestionnaireCitizenshipCountriesResponse)
    fun showDocuments(response: QuestionnaireDocumentsResponse)
    /**
     * Of these calls, only the two errors run once and are then dropped; the others stay queued
     * for replay.
     */
    fun showAuthError(message: String)
    fun showError(message: String, errorType: Int)
}
