/*
 * Drives a screen that edits the actual address stored in a questionnaire: it loads citizenship
 * countries and questionnaire details for display, and it saves edits as an ACTUAL_ADDRESS change
 * request. Every request is an RxJava Single from QuestionnaireCache, run on the io scheduler and
 * delivered on the Android main thread. Each kind of request keeps its Disposable in its own
 * field, so repeating a call cancels the earlier one, and onDestroy cancels them all. A save goes
 * from saveAddress to submitChange and, on success, to loadAddress, which reports the result to
 * the view. On failure, an AuthException is shown as a plain message and any other error as a
 * retry snackbar.
 */
package ru.ralvoza.finance.feature.questionnaire.address

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireActualAddress
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireActualAddressDetails
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireChangeParts
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireChangeRequest
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse
import unnamed.AccountAnalytics
import unnamed.AddressQuestionnaireView
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RxTransformers
import io.reactivex.disposables.Disposable
import unnamed.EmptyResponse
import unnamed.ProductAnalytics
import io.reactivex.schedulers.Schedulers

@InjectViewState
class AddressQuestionnairePresenter : MvpPresenter<AddressQuestionnaireView>() {

    /**
     * One field per kind of request; disposing before reassigning keeps at most one subscription
     * of each kind alive.
     */
    private var countriesDisposable: Disposable? = null
    private var detailsDisposable: Disposable? = null
    private var extraDisposable: Disposable? = null
    private var changeDisposable: Disposable? = null

    private var addressDisposable: Disposable? = null

    fun loadCountries() {
        viewState.dismissSnackbar()
        viewState.showProgress()
        // Cancels a still-running countries load, so a retry cannot deliver two results to the
        // view.
        countriesDisposable?.dispose()
        countriesDisposable = QuestionnaireCache.getCitizenshipCountries()
                .compose(RxTransformers.get().singleTransformer<QuestionnaireCitizenshipCountriesResponse>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    viewState.showCountries(it)
                }, {
                    it.printStackTrace()
                    viewState.hideProgress()
                    // Auth failures get a plain message with no retry; a null message becomes an
                    // empty string. Other errors pass tag 1 to the snackbar, while details use 2
                    // and a change uses 4.
                    if (it is AuthException)
                        viewState.showMessage(it.message ?: "")
                    else
                        viewState.showRetrySnackbar(it.message ?: "", 1)
                })
    }

    /**
     * Same flow as loadCountries, but it delivers QuestionnairesDetailsResponse to showDetails and
     * uses retry tag 2.
     */
    fun loadDetails() {
        viewState.dismissSnackbar()
        viewState.showProgress()
        detailsDisposable?.dispose()
        detailsDisposable = QuestionnaireCache.getQuestionnairesDetails()
            .compose(RxTransformers.get().singleTransformer<QuestionnairesDetailsResponse>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.showDetails(it)
            }, {
                it.printStackTrace()
                viewState.hideProgress()
                if (it is AuthException)
                    viewState.showMessage(it.message ?: "")
                else
                    viewState.showRetrySnackbar(it.message ?: "", 2)
            })
    }

    /**
     * Disposes every held subscription, so no success or error callback touches viewState after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        countriesDisposable?.dispose()
        detailsDisposable?.dispose()
        extraDisposable?.dispose()
        changeDisposable?.dispose()
        addressDisposable?.dispose()
    }

    /**
     * Runs only after a successful change and ends the progress that submitChange left showing.
     * The fetched details are not passed on, and both outcomes call onSaveResult(null).
     */
    private fun loadAddress() {
        addressDisposable?.dispose()
        // The actual address is part of the questionnaire details.
        addressDisposable = QuestionnaireCache.getQuestionnairesDetails()
            .compose(RxTransformers.get().singleTransformer<QuestionnairesDetailsResponse>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.onSaveResult(null)
            }, {
                // A failure is not reported as an error: the screen closes as saved.
                viewState.hideProgress()
                viewState.onSaveResult(null)
            })
    }

    /**
     * Form values come in as nullable strings, and currentAddress is the address already stored.
     * forceNewAddress decides whether the form values or the stored detail values fill the
     * request's details.
     */
    fun saveAddress(juridicalStatus: String?, relationType: String?, postalCode: String?,
                    regionName: String?, districtName: String?, cityName: String?, areaName: String?,
                    buildingName: String?, houseName: String?, streetName: String?,
                    currentAddress: QuestionnaireActualAddress?, countryCode: Long?, countryName: String?, text: String?, flat: String?,
                    forceNewAddress: Boolean) {
        val address = currentAddress?.details
        // True only when every field equals its stored counterpart; houseName is compared with
        // house and buildingName with building. If currentAddress is null, every stored value
        // reads as null, so an all-null form gives true.
        val newChange = ((postalCode == address?.postalCode)
                && (regionName == address?.regionName)
                && (districtName == address?.districtName)
                && (cityName == address?.cityName)
                && (areaName == address?.areaName)
                && (buildingName == address?.building)
                && (streetName == address?.streetName)
                && (houseName == address?.house)
                && (countryCode == currentAddress?.countryCode)
                && (countryName == currentAddress?.countryName)
                && (text == currentAddress?.text)
                && (flat == address?.flat))

        // INSERT only when the address differs and none of the new values is set
        val operation = when {
            (newChange) -> "UPDATE"
            (postalCode == null)
                    && (regionName == null)
                    && (districtName == null)
                    && (cityName == null)
                    && (areaName == null)
                    && (buildingName == null)
                    && (houseName == null)
                    && (countryCode == null)
                    && (countryName == null)
                    && (text == null) -> "INSERT"
            else -> "UPDATE"
        }

        // Example: with currentAddress carrying postalCode "123" and every input null, newChange
        // is false and the all-null branch picks INSERT. streetName and flat are not part of that
        // check. Details exist only when forced or already stored. Without force they copy the
        // stored values unchanged, so edited detail fields are dropped, and the positions passed
        // null stay unset.
        val details = if (forceNewAddress || (address != null)) {
            QuestionnaireActualAddressDetails((if (forceNewAddress) postalCode else address?.postalCode), (if (forceNewAddress) regionName else address?.regionName), null,
                (if (forceNewAddress) districtName else address?.districtName), null,
                (if (forceNewAddress) cityName else address?.cityName), null,
                (if (forceNewAddress) areaName else address?.areaName), null,
                (if (forceNewAddress) streetName else address?.streetName),
                null, (if (forceNewAddress) houseName else address?.house),
                (if (forceNewAddress) buildingName else address?.building),
                (if (forceNewAddress) flat else address?.flat))
        } else {
            // Reached when not forced and nothing is stored, so the request carries only the
            // top-level fields.
            null
        }
        // Country code, country name and text always come from the form, whatever forceNewAddress
        // is.
        val changeAddress = QuestionnaireActualAddress(countryCode, countryName, text, details)
        submitChange(juridicalStatus, relationType, operation, changeAddress)
    }

    /**
     * Wraps the single address in one ACTUAL_ADDRESS part carrying the chosen operation, and marks
     * the form as changed.
     */
    private fun submitChange(juridicalStatus: String?, relationType: String?, operation: String?, address: QuestionnaireActualAddress) {
        val body = QuestionnaireChangeRequest()
        body.juridicalStatus = juridicalStatus
        body.relationType = relationType
        val parts = arrayListOf<QuestionnaireChangeParts>()
        parts.add(QuestionnaireChangeParts("ACTUAL_ADDRESS",
            operation, mutableListOf<QuestionnaireActualAddress>().also { list -> list.add(address) }
        ))
        body.parts = parts
        body.formIsChanged = true
        viewState.dismissSnackbar()
        viewState.showProgress()
        // Only the newest submission's outcome reaches the view; an earlier one stops being
        // observed.
        changeDisposable?.dispose()
        changeDisposable = QuestionnaireCache
            .changeQuestionnaire(body)
            .compose(RxTransformers.get().singleTransformer<EmptyResponse>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Progress stays visible until the refreshed questionnaire arrives; the screen then
                // closes with its result.
                loadAddress()
                // Success is logged once the change call succeeds, whatever the follow-up details
                // load returns.
                AccountAnalytics.logQuestionnaireChanged(this, true)
                ProductAnalytics.logQuestionnaireChanged(this, true)
            }, {
                // On failure the progress is hidden here, because no reload follows; retry tag 4
                // marks the change request.
                viewState.hideProgress()
                it.printStackTrace()
                if (it is AuthException)
                    viewState.showMessage(it.message ?: "")
                else
                    viewState.showRetrySnackbar(it.message ?: "", 4)
                // The failure message goes to both analytics calls and may be null.
                AccountAnalytics.logQuestionnaireChanged(this, false, it.message)
                ProductAnalytics.logQuestionnaireChanged(this, false, it.message)
            })
    }
}
