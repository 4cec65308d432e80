/*
 * Drives the money-input form: it loads the starting data from QuestionnaireCache, narrows places
 * and currencies to those that fit the chosen account, and sends the input-order request,
 * reporting each step through the view state. Both network calls show progress, run on the io
 * scheduler and report on the main thread. Each call keeps its own Disposable, so repeating a call
 * cancels the previous one. Authorisation failures go to showError and all other failures go to
 * showRetry.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.input

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.network.model.Currency
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.AccountAssignment
import ru.ralvoza.finance.network.model.InputAssignmentRequest
import ru.ralvoza.finance.network.model.InputDataResponse
import ru.ralvoza.finance.network.model.Place
import unnamed.InputMoneyView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class InputMoneyPresenter : MvpPresenter<InputMoneyView>() {

    /**
     * Each field holds the current subscription of one request. It is disposed before a new call
     * and in onDestroy, so only the latest call reaches the view.
     */
    private var inputDataDisposable: Disposable? = null
    private var inputDisposable: Disposable? = null

    // запрос начальных данных для формирования поручения
    fun loadInputData() {
        viewState.hideSnackbar()
        viewState.showProgress()
        inputDataDisposable?.dispose()

        val getInputDataObservable = QuestionnaireCache
            .getInputData()
            .compose(RxTransformers.getInstance().getTransformers().errorTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        inputDataDisposable = getInputDataObservable.subscribe({
            viewState.hideProgress()
            viewState.onInputDataLoaded(it)
        }, {
            viewState.hideProgress()
            when (it) {
                is AuthException -> {
                    viewState.showError(it.message ?: "")
                }
                else -> {
                    // A null message is passed as an empty string; the retry flag is true here and
                    // false in createAssignment.
                    viewState.showRetry(it.message ?: "", true)
                }
            }
        })
    }

    // Запрос на создание поручения пополнения счета
    fun createAssignment(
        accountId: Long,
        placeId: Long,
        currencyCode: String,
        amount: Double,
        phone: String,
    ) {
        viewState.hideSnackbar()
        viewState.showProgress()

        val request =
            InputAssignmentRequest(accountId, placeId, currencyCode, amount, phone)

        inputDisposable?.dispose()

        val createAssignmentSingle = QuestionnaireCache
            .createInputAssignment(request)
            .compose(RxTransformers.getInstance().getTransformers().errorTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        inputDisposable = createAssignmentSingle.subscribe({
            viewState.hideProgress()
            // On success, the created order's id and text go to the view for the confirmation
            // step.
            viewState.openConfirmDocument(it.assignmentId, it.assignmentText)
        }, {
            viewState.hideProgress()
            when (it) {
                is AuthException -> {
                    viewState.showError(it.message ?: "")
                }
            else -> {
                    viewState.showRetry(it.message ?: "", false)
                }
            }
        })
    }

    // Фильтруем список допустимых валют для выбранного счета
    fun filterCurrencies(place: Place?, assignment: AccountAssignment?) {

        if (assignment != null && place != null) {
            // Keeps, in the account's own order, those of the account's currencies that the place
            // also lists, using Currency equality. Example: account RUB, USD, EUR and place USD,
            // RUB give RUB, USD. A null account list gives an empty result, and if either argument
            // is null the view is not called at all.
            val filteredList = mutableListOf<Currency>()

            val placeCurrencies = place.currencies
            val assignmentCurrencies = assignment.currencies

            // Получаем пересечение этих множеств
            assignmentCurrencies?.forEach { accountCurrency ->
                if (placeCurrencies?.contains(accountCurrency) == true) {
                    filteredList.add(accountCurrency)
                }
            }
            viewState.onCurrenciesFound(filteredList)
        }
    }

    // Фильтруем список площадок, доступных для выбранного счета
    fun filterPlaces(account: AccountAssignment, response: InputDataResponse?) {

        if (response != null) {
            // account.places holds place ids, so each response place is kept when its id is
            // listed, in the response's order. Example: response places with ids 1, 2, 3 and
            // account ids 3, 1 give places 1 and 3. A null response sends nothing to the view.
            val filteredList = mutableListOf<Place>()

            val accountPlaces = account.places
            val assignmentPlaces = response.places

            // Получаем пересечение этих множеств
            assignmentPlaces?.forEach { place ->
                if (accountPlaces?.contains(place?.id) == true) {
                    filteredList.add(place)
                }
            }

            viewState.onPlacesFound(filteredList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still in flight so its callbacks no longer reach the view.
        inputDataDisposable?.dispose()
        inputDisposable?.dispose()
    }
}
