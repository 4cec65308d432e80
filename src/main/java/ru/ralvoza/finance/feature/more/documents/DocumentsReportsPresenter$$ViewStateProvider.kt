/*
 * Moxy view-state provider whose getViewState builds a new DocumentsReportsViewState on every
 * call, so no instance is reused between calls.
 */
package ru.ralvoza.finance.feature.more.documents

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.DocumentsReportsViewState

class `DocumentsReportsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * @return new view state instance
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return DocumentsReportsViewState()
    }
}
