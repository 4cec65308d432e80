/*
 * Lists the calls the presenter makes on the actual-address questionnaire screen: progress,
 * snackbars, the country list, loaded details, messages and the save result.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse

/** The questionnaire's actual-address screen as AddressQuestionnairePresenter sees it. */
interface AddressQuestionnaireView : MvpView {
    fun dismissSnackbar()
    fun showProgress()
    fun hideProgress()
    fun showCountries(citizenshipCountry: QuestionnaireCitizenshipCountriesResponse)
    fun showDetails(questionnaire: QuestionnairesDetailsResponse)
    fun showMessage(errorMessage: String)
    fun showRetrySnackbar(errorMessage: String, errorCode: Int)
    /**
     * errorMessage may be null here, unlike in showMessage and showRetrySnackbar.
     */
    fun onSaveResult(errorMessage: String?)
}
