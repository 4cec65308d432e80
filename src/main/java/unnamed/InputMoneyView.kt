package unnamed

import moxy.MvpView
import ru.ralvoza.finance.feature.network.model.Currency
import ru.ralvoza.finance.network.model.InputDataResponse
import ru.ralvoza.finance.network.model.Place

/** The top-up screen (InputMoneyFragment): account, place, currency and amount, then the order to confirm. */
@JvmSuppressWildcards
interface InputMoneyView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showError(message: String)
    fun hideSnackbar()
    fun onInputDataLoaded(inputData: InputDataResponse)
    fun onPlacesFound(places: List<Place>)
    fun onCurrenciesFound(currencies: List<Currency>)
    fun showRetry(message: String, retry: Boolean)
    fun openConfirmDocument(assignmentId: Long, assignmentText: String)
}
