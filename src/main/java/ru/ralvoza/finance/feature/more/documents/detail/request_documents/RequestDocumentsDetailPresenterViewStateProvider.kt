/*
 * Supplies the Moxy view state for RequestDocumentsDetailPresenter, which stores and replays the
 * commands sent to RequestDocumentsView.
 */
package ru.ralvoza.finance.feature.more.documents.detail.request_documents

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.RequestDocumentsViewState

/**
 * Hands Moxy a new RequestDocumentsViewState on every call.
 */
class `RequestDocumentsDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RequestDocumentsViewState()
    }
}
