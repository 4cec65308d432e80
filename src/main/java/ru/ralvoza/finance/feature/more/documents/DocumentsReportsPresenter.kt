package ru.ralvoza.finance.feature.more.documents

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import unnamed.DocumentsReportsView
import unnamed.PortfolioHolder
import unnamed.PortfolioRequest
import unnamed.RxTransformers
import unnamed.SessionStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class DocumentsReportsPresenter : MvpPresenter<DocumentsReportsView>() {

    private var subscription: Disposable? = null

    fun loadReports() {
        // The previous request is disposed first, so repeated loadReports calls never leave two
        // subscriptions delivering to the view.
        subscription?.dispose()
        subscription = QuestionnaireCache.fetch(PortfolioRequest(PortfolioHolder.current(), arrayOf("REPORTS")))
            .compose(RxTransformers.single().handle().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { unsigned ->
                    SessionStore.saveReportId(unsigned.requestId)
                    // The icon is made visible before its image is requested. unsigned.requestId is saved
                    // for the session; the image is the badge dot the tab bar marks waiting documents with.
                    viewState.showIcon()
                    viewState.loadIcon(R.drawable.marsohod)
                },
                {}
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a request still in flight from calling viewState after the
        // presenter is destroyed.
        subscription?.dispose()
    }

}
