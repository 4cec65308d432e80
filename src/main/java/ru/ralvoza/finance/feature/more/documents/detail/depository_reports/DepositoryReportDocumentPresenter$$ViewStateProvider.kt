package ru.ralvoza.finance.feature.more.documents.detail.depository_reports

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SignDocumentViewState

/**
 * Moxy uses this SignDocumentViewState to buffer view commands and replay them on re-attach.
 */
class `DepositoryReportDocumentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?> {
        return SignDocumentViewState()
    }
}
