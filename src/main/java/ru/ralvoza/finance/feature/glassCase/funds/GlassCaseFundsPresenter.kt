/*
 * Loads the funds for GlassCaseFundsFragment from DataRepository and drives the view through its
 * Moxy viewState. loadFunds shows progress, then clears any earlier load, dialog and stub. It
 * fetches on the io scheduler and delivers on the main thread, either the data or a stub plus an
 * error. onDestroy stops any load in flight.
 */
package ru.ralvoza.finance.feature.glassCase.funds

import moxy.InjectViewState
import moxy.MvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.DataRepository
import io.reactivex.disposables.Disposable
import unnamed.DisposableUtils
import unnamed.GlassCaseFundsView
import io.reactivex.schedulers.Schedulers

@InjectViewState
class GlassCaseFundsPresenter : MvpPresenter<GlassCaseFundsView>() {

    private val TAG = GlassCaseFundsPresenter::class.simpleName

    private val dataSubject = DataRepository.getInstance()
    private var loadSubscription: Disposable? = null

    fun loadFunds() {
        viewState.showProgress()

        // A repeated call cancels the earlier request, so only the newest result reaches the view.
        DisposableUtils.dispose(loadSubscription)
        viewState.dismissDialog()
        viewState.setStubVisible(false)

        loadSubscription = dataSubject
            .getGlassCaseFunds()
            .compose(DataRepository.getInstance().getErrorHandler().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    viewState.showFunds(data = data)
                    // Progress is hidden only after the list is handed to the view.
                    viewState.hideProgress()
                },
                { error ->
                    viewState.hideProgress()
                    // On failure the empty-data stub is shown behind the error dialog.
                    viewState.setStubVisible(true)

                    // A null message becomes an empty string, because showError takes a non-null
                    // String.
                    viewState.showError(error.message ?: "")
                    TAG
                    error.message
                }
            )
    }

    /**
     * Disposing here stops a pending load from calling the view after the presenter is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        DisposableUtils.dispose(loadSubscription)
    }
}
