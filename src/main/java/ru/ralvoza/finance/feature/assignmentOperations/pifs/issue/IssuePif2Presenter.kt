/*
 * Loads PIF documents for a request body and routes the result to the view. A new load cancels the
 * previous one, hides the snackbar and shows progress. Success hides progress and shows the
 * documents. Failures are sorted by type and server code into an alert, a message dialog or a
 * retry snackbar.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.issue

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.caches.DataCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.DocumentsPifResponse
import ru.ralvoza.finance.network.model.PifsDocumentBody

import unnamed.IssuePif2View
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@InjectViewState
class IssuePif2Presenter : MvpPresenter<IssuePif2View>() {

    private var disposable: Disposable? = null

    fun loadDocuments(issuePifDocumentBody: PifsDocumentBody) {
        // Disposing the previous subscription keeps an older, slower response from overwriting a
        // newer one.
        if (disposable != null) {
            disposable!!.dispose()
        }
        viewState.hideSnackbar()
        viewState.showProgress()

        disposable = DataCache.fetchPifDocuments(issuePifDocumentBody)
            .compose(RxTransformers.single().withSchedulers().build<DocumentsPifResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: DocumentsPifResponse ->
                    viewState.hideProgress()
                    viewState.showDocuments(response)
                },
                { throwable: Throwable ->
                    viewState.hideProgress()
                    // Both paths hide progress first; a null error message becomes an empty string
                    // for every view call.
                    if (throwable is AuthException) {
                        viewState.showAlert(throwable.message ?: "")
                    } else if (throwable is ServerException) {
                        handleServerError(throwable)
                    } else {
                        viewState.showSnackbarWithRetry(throwable.message ?: "")
                    }
                })
    }

    private fun handleServerError(throwable: Throwable) {
        if (throwable !is ServerException) return
        when (throwable.code) {
            // Only server code 50040 gets the blocking dialog, whose button leaves the screen; any
            // other code offers a retry.
            50040 -> viewState.showMessageDialog(throwable.message ?: "")
            else -> viewState.showSnackbarWithRetry(throwable.message ?: "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending load once the presenter is destroyed so no result reaches the view.
        if (disposable != null) {
            disposable!!.dispose()
        }
    }
}
