package ru.ralvoza.finance.feature.more.documents.detail.depository_reports

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.DocumentViewState

/**
 * Moxy uses this DocumentViewState to buffer view commands and replay them on re-attach.
 */
class `DepositoryReportDocumentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?> {
        return DocumentViewState()
    }
}
