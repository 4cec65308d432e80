/*
 * Loads the document list for the migration form and moves MigrationFormView through clear,
 * progress, and then either the documents or an error. The request goes through QuestionnaireCache
 * on the io scheduler and its result arrives on the main thread. The presenter keeps the
 * subscription so that a repeat call or onDestroy can cancel it.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.migration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsRequest
import unnamed.MigrationFormView
import unnamed.RxTransformers

@InjectViewState
class MigrationFormPresenter : MvpPresenter<MigrationFormView>() {

    private var documentsDisposable: Disposable? = null

    fun loadDocuments() {
        viewState.clear()
        viewState.showProgress()
        val request = QuestionnaireDocumentsRequest("RIGHT_TO_STAY")

        // Disposing the earlier request first means only the latest response reaches the view.
        documentsDisposable?.dispose()
        documentsDisposable = QuestionnaireCache.getDocuments(request)
                .compose(RxTransformers.singleTransformers().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    viewState.hideProgress()
                    // Progress is hidden on both the success and error paths before any result is
                    // shown.
                    viewState.showDocuments(response)
                }, { error ->
                    viewState.hideProgress()
                    // Auth failures take their own view path, and a null message becomes an empty
                    // string.
                    if (error is AuthException) {
                        viewState.showAuthError(error.message ?: "")
                    } else {
                        viewState.showError(error.message ?: "")
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still running so that no callback reaches a destroyed view state.
        documentsDisposable?.dispose()
    }
}
