/*
 * Lists the six calls MigrationFormPresenter makes on the form; MigrationFormViewState queues them
 * by strategy and forwards them to the attached views.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsResponse

/** The right-to-stay form as MigrationFormPresenter sees it. */
interface MigrationFormView : MvpView {
    fun clear()
    fun showProgress()
    fun hideProgress()
    fun showDocuments(response: QuestionnaireDocumentsResponse)
    fun showAuthError(message: String)
    fun showError(message: String)
}
