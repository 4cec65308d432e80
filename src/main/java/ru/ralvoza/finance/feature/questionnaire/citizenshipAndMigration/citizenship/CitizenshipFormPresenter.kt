/*
 * Loads citizenship countries and identity documents from QuestionnaireCache and pushes them to
 * the Moxy view state. Both load methods follow one pattern: clear errors, show progress, and
 * dispose any earlier request of the same kind so only the newest result arrives. Progress is then
 * hidden on success or failure. An AuthException goes to showAuthError, and other errors go to
 * showError, tagged 1 for countries and 2 for documents.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.citizenship

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsRequest
import unnamed.CitizenshipFormView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class CitizenshipFormPresenter(): MvpPresenter<CitizenshipFormView>() {
    private var countriesDisposable: Disposable? = null
    private var documentsDisposable: Disposable? = null

    fun loadCountries() {
        viewState.clearErrors()
        viewState.showProgress()

        countriesDisposable?.dispose()
        countriesDisposable = QuestionnaireCache.getCitizenshipCountries()
            .compose(RxTransformers.defaults().schedulers().build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { questionnaireCountriesList ->
                    viewState.hideProgress()
                    viewState.showCountries(questionnaireCountriesList)
                },
                {
                    viewState.hideProgress()
                    // A null exception message is passed on as an empty string.
                    if (it is AuthException) viewState.showAuthError(it.message ?: "")
                    else viewState.showError(it.message ?: "", 1)
                }
            )
    }

    fun loadDocuments() {
        viewState.clearErrors()
        viewState.showProgress()

        // This method always requests documents with the IDENTITY_CARD type.
        val request = QuestionnaireDocumentsRequest("IDENTITY_CARD")
        documentsDisposable?.dispose()
        documentsDisposable = QuestionnaireCache.getDocuments(request)
            .compose(RxTransformers.defaults().schedulers().build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { questionnaireDocumentsList ->
                    viewState.hideProgress()
                    viewState.showDocuments(questionnaireDocumentsList)
                },
                {
                    viewState.hideProgress()
                    if (it is AuthException) viewState.showAuthError(it.message ?: "")
                    else viewState.showError(it.message ?: "", 2)
                }
            )
    }

    /**
     * Disposing both requests stops late results from reaching the view state after the presenter
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countriesDisposable?.dispose()
        documentsDisposable?.dispose()
    }
}
